package ads;

/** Stand-in (Google Mobile Ads SDK): a failed ad load and its message. */
public final class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
