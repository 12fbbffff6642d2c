package com.github.gcacace.signaturepad.a;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a drawn signature as a file the screens can show and upload.
 */
public class SignatureFile {

    /**
     * Writes the bitmap as JPEG to "name.jpg" in the app's files directory, replacing the last
     * one of that name. Returns the file's absolute path, or null when it could not be written.
     */
    public static String save(Bitmap bitmap, String name, Context context) {
        File file = new File(context.getFilesDir(), name + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
