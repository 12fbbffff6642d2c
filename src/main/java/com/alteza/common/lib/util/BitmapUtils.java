package com.alteza.common.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;

import com.alteza.common.module.log.Logger;

import java.io.IOException;

/**
 * Bitmap scaling and decoding helpers.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Scales src to exactly the size of rect.
     *
     * @param keepRatio     true keeps the picture's proportions: it is scaled to cover the
     *                      whole rect and the overflow is cut off evenly on both sides. False
     *                      stretches it to the rect.
     * @param recycleSource recycles src once the scaled copy exists.
     * @return the scaled bitmap; src itself when it already has the rect's size; null when src is
     * null or the rect is empty.
     */
    public static Bitmap fitToRect(Rect rect, Bitmap src, boolean keepRatio, boolean recycleSource) {
        if (src == null || rect == null || rect.width() <= 0 || rect.height() <= 0) {
            return null;
        }
        int targetWidth = rect.width();
        int targetHeight = rect.height();
        int width = src.getWidth();
        int height = src.getHeight();
        if (width == targetWidth && height == targetHeight) {
            return src;
        }
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect from;
        if (keepRatio) {
            float scale = Math.max((float) targetWidth / width, (float) targetHeight / height);
            int cropWidth = Math.round(targetWidth / scale);
            int cropHeight = Math.round(targetHeight / scale);
            int left = (width - cropWidth) / 2;
            int top = (height - cropHeight) / 2;
            from = new Rect(left, top, left + cropWidth, top + cropHeight);
        } else {
            from = new Rect(0, 0, width, height);
        }
        canvas.drawBitmap(src, from, new Rect(0, 0, targetWidth, targetHeight), paint);
        if (recycleSource) {
            src.recycle();
        }
        return result;
    }

    /**
     * The power-of-two sample size that brings width × height within maxWidth × maxHeight, or
     * closest above it. For 4000 × 3000 into 1500 × 1500 it is 2.
     */
    public static int calculateInSampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= maxWidth || height / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Decodes the image file at path, at most about maxWidth × maxHeight, and turns it upright
     * as its EXIF orientation says. Null when the file is not an image or cannot be read.
     */
    public static Bitmap decodeFile(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return rotate(bitmap, readDegree(path));
    }

    /**
     * The clockwise rotation, in degrees, that the EXIF orientation of the file asks for; 0 when
     * there is none.
     */
    public static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            Logger.error(e);
            return 0;
        }
    }

    /**
     * Rotates bitmap clockwise by degree. The original is recycled when a rotated copy is made.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
