/*
 * Handles a button press by building an ACTION_SEND intent of type message/rfc822, with the title
 * as subject and the trace as body, and offering it through a chooser with the same title.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/** The crash dialog's send button: mails the saved stack trace and deletes it. */
public final class SendCrashReportListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String trace;
    public final String title;

    public SendCrashReportListener(Activity activity, String trace, String title) {
        this.activity = activity;
        this.trace = trace;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, trace);
        activity.startActivity(Intent.createChooser(intent, title));
        // The file is removed right after the chooser starts, so it is gone whether or not a mail
        // is actually sent.
        activity.deleteFile("stack.trace");
    }
}
