package com.obreno.information.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The almanac database (table huangli2012: jx, gz, yi, ji) ships as the asset DB_NAME. On first
 * use it is copied into the app's databases directory, where it can be opened read-write.
 */
public class MyDatabaseHelper {

    public static final String DB_NAME = "huangli.db";

    public Context mContext;

    public MyDatabaseHelper(Context context) {
        mContext = context;
    }

    /**
     * Copies the asset unless an earlier call already did, and returns the copy's path.
     */
    public String copyDbFile() throws IOException {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            File dir = dbFile.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Written to a temporary file first, so a failed copy never leaves a partial database.
            File tmpFile = new File(dbFile.getPath() + ".tmp");
            InputStream is = mContext.getAssets().open(DB_NAME);
            OutputStream os = new FileOutputStream(tmpFile);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = is.read(buffer)) > 0) {
                    os.write(buffer, 0, count);
                }
            } finally {
                os.close();
                is.close();
            }
            if (!tmpFile.renameTo(dbFile)) {
                throw new IOException("cannot move " + tmpFile + " to " + dbFile);
            }
        }
        return dbFile.getPath();
    }
}
