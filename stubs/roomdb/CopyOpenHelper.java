package roomdb;

import android.content.Context;

import java.io.File;

import sqlite.OpenHelper;

/** Stand-in (AndroidX Room SQLiteCopyOpenHelper): a helper that wraps another, with the asset or file to copy from. */
public final class CopyOpenHelper implements OpenHelper {
    public final Context context;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final int databaseVersion;
    public final OpenHelper delegate;

    public CopyOpenHelper(Context context, String copyFromAssetPath, File copyFromFile, int databaseVersion, OpenHelper delegate) {
        this.context = context;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.databaseVersion = databaseVersion;
        this.delegate = delegate;
    }
}
