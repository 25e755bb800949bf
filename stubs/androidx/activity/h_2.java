package androidx.activity;

/** Stand-in (AndroidX internal string helper). */
public final class h_2 {
    /** Appends both parts and returns the text. */
    public static String n(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
