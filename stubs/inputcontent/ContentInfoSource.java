package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in (AndroidX Core InputContentInfoCompat internals): the content URI and its description. */
public interface ContentInfoSource {
    Uri getUri();

    ClipDescription getClipDescription();
}
