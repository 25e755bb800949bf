/*
 * Provides an SQLite database shipped as the asset Homa.ttf and installs it into the app's
 * databases directory on first use. createDatabase checks whether the file exists. If it does not,
 * opening and closing the helper lets SQLiteOpenHelper create the directory and an empty file,
 * which copyDatabase then overwrites with the asset's bytes.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ir.telrolix.coffeecupreading.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Static and rewritten by every constructor call; it ends in a slash, so file names are
     * appended to it directly.
     */
    public static String databasePath = "";
    public SQLiteDatabase database;
    public final Context context;

    public DataBaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade, so all tables come from the copied asset.
        super(context, "Homa.ttf", null, 1);
        App.log("DataBaseHelper-DataBaseHelper()");
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public final void onCreate(SQLiteDatabase db) {}

    public final void createDatabase() {
        App.log("DataBaseHelper-createDataBase()");
        App.log("DataBaseHelper-checkDataBase()");
        // An existing file is left as it is, so a changed asset is not copied over an installed
        // database.
        if(!new File(databasePath + "Homa.ttf").exists()) {
            getReadableDatabase();
            close();
            try {
                copyDatabase();
                Log.e("DataBaseHelper","createDatabase database created");
            } catch (IOException e) {
                // The IOException is turned into an Error, which catch (Exception) blocks do not
                // catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    public final void copyDatabase() throws IOException{
        App.log("DataBaseHelper-copyDataBase()");
        InputStream inputStream = this.context.getAssets().open("Homa.ttf");
        OutputStream outputStream = new FileOutputStream(databasePath + "Homa.ttf");
        byte[] buffer = new byte[1024];
        while (true) {
            // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
            int read = inputStream.read(buffer);
            if (read > 0) {
                outputStream.write(buffer, 0, read);
            } else {
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                return;
            }
        }
    }

    public final synchronized void close() {
        App.log("DataBaseHelper-close()");
        SQLiteDatabase db = this.database;
        // Closes any database kept in the field before SQLiteOpenHelper closes its own connection.
        if (db != null) {
            db.close();
        }
        super.close();
    }
}
