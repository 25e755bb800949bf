package z1;

/** Stand-in (Google Mobile Ads SDK): the request configuration; -1 means "not set". */
public final class o {
    public int a = -1;
    public int b = -1;
}
