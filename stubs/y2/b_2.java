package y2;

/** Stand-in (Google Mobile Ads SDK): an object wrapper as handed to the ads service. */
public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
