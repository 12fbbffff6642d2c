/*
 * Saves a bitmap as a JPEG in the app's storage directory and returns the file path, or null if
 * writing fails with an IOException.
 */
package com.alteza.change.biz.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.toast.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapSaver {

    /***
     * 保存图片
     *
     * @param bitmap 图片数据
     * @param name 文件名（不含扩展名）
     * @return 保存后的文件路径，失败时为 null
     */
    public static String saveBitmap(Bitmap bitmap, String name) {

        String filePath = null;
        try {
            File dir = FileUtils.getStorageDir(AppHelper.getContext(), false);
            // The result of mkdirs is not checked; if the directory still cannot be created,
            // opening the file throws and the method returns null.
            if (!dir.exists()) dir.mkdirs();

            // An existing file with the same name is overwritten.
            File file = new File(dir, name + ".jpg");

            writeJpeg(bitmap, file);

            filePath = file.getPath();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return filePath;
    }

    private static void writeJpeg(Bitmap bitmap, File jpgFile) throws IOException {
        // JPEG has no alpha channel, so the image is drawn over an opaque white copy and
        // transparent areas come out white.
        Bitmap whiteBackgroundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whiteBackgroundBitmap);
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawBitmap(bitmap, 0, 0, null);

        OutputStream stream = new FileOutputStream(jpgFile);
        // Quality 80 on Android's 0–100 scale.
        whiteBackgroundBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }
}
