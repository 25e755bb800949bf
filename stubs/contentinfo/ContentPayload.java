package contentinfo;

import android.net.Uri;

/** Stand-in (AndroidX Core ContentInfoCompat internals): a payload's link URI and the platform object it wraps, if any. */
public interface ContentPayload {
    Uri getUriField();

    Object getNothing();
}
