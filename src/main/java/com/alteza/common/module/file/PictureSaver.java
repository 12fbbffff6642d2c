/*
 * Saves a Bitmap or Drawable as a PNG in a subfolder of the public DCIM directory, registers it
 * with MediaStore, and shows the outcome as a toast. saveDrawable and saveBitmap run the work on
 * BackgroundExecutor. There, drawableToBitmap first turns a Drawable into a Bitmap. saveToGallery
 * then checks storage state and write permission, inserts a MediaStore row, streams the PNG
 * through the returned Uri and finally updates the row's size. saveToGallery returns a localized
 * message instead of throwing, and that message is posted as a toast 50 ms later through
 * DelayUtils. saveJpeg with getSaveDirectory writes a JPEG under app-specific storage instead.
 */
package com.alteza.common.module.file;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureSaver {

	/**
	 * Checked by hasWritePermission before saveToGallery writes anything to public storage.
	 */
	private static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

	/**
	 * Uses the app-specific "savePic" external directory when external storage is mounted,
	 * otherwise the internal files directory. If getExternalFilesDir returns null, it builds a
	 * fixed path under /sdcard from the package name and creates it with mkdirs.
	 */
	private static File getSaveDirectory() {
		Context context = AppHelper.getContext();
		File dir;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			dir = context.getExternalFilesDir("savePic");
		} else {
			dir = context.getFilesDir();
		}
		if (dir == null) {
			dir = new File("/sdcard/Android/data/" + context.getPackageName() + "/files/" + "savePic");
			dir.mkdirs();
		}

		return dir;
	}

	/**
	 * Names the file after the current epoch milliseconds and writes it as a quality-100 JPEG.
	 * Stream errors are only logged, so the absolute path is returned even when the write failed.
	 * The MediaStore insert and scan broadcast are also attempted either way.
	 */
	private static String saveJpeg(Context context, Bitmap bitmap) {
		File dir = getSaveDirectory();
		if (!dir.exists()) {
			dir.mkdir();
		}

		final String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(dir, fileName);
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			Logger.logException(e);
		} catch (IOException e) {
			Logger.logException(e);
		} finally {
			CommonUtils.closeQuietly(outputStream);
		}

		final String absolutePath = file.getAbsolutePath();
		try {
			// Registers the written file with MediaStore's image table. A FileNotFoundException
			// here is logged, and the scan broadcast below still runs.
			MediaStore.Images.Media.insertImage(context.getContentResolver(), absolutePath, fileName, null);
		} catch (FileNotFoundException e) {
			Logger.logException(e);
		}
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.parse("file://" + absolutePath)));

		return absolutePath;
	}

	/**
	 * Returns one of three localized messages. No bitmap gives one message. Storage not mounted,
	 * permission missing, a null insert Uri or a stream failure all give the no-storage message.
	 * Success gives a message formatted with dirPath.
	 */
	private static String saveToGallery(Context context, Bitmap bitmap) {
		if (bitmap == null) {
			return AppHelper.getString2(AppConstants.string.save_image_no_bitmap);
		}

		// If getExternalStorageState throws NullPointerException, this value is not MEDIA_MOUNTED,
		// so the check below returns the no-storage message.
		String sdCardState = "";
		try {
			sdCardState = Environment.getExternalStorageState();
		} catch (NullPointerException e) {
		}
		if (!Environment.MEDIA_MOUNTED.equals(sdCardState) || !hasWritePermission(context)) {
			return AppHelper.getString2(AppConstants.string.save_image_no_storage);
		}

		// mkdir creates only the last path level, so this relies on the DCIM directory already
		// existing.
		String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "GjjGallery";
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdir();
		}

		// DATE_TAKEN is stored in milliseconds, while DATE_ADDED and DATE_MODIFIED are stored in
		// seconds, so both values are kept.
		long timeMillis = System.currentTimeMillis();
		long timeSeconds = timeMillis / 1000;
		StringBuilder sb = CommonUtils.obtainStringBuilder();
		sb.append(CommonUtils.formatTimestamp(timeMillis));
		sb.append(".png");
		final String fileName = sb.toString();
		// A second builder is obtained for the full path, since the first one's content has
		// already become fileName.
		sb = CommonUtils.obtainStringBuilder();
		sb.append(dirPath);
		sb.append(File.separator);
		sb.append(fileName);
		String filePath = sb.toString();

		ContentValues values = new ContentValues();
		ContentResolver contentResolver = context.getContentResolver();
		// DATA records the absolute path that is later passed to new File(...).length() for the
		// SIZE update.
		values.put(MediaStore.Images.ImageColumns.DATA, filePath);
		values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
		values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
		values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timeMillis);
		values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timeSeconds);
		values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timeSeconds);
		values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
		// WIDTH and HEIGHT are only put on API 16 and above.
		if (Build.VERSION.SDK_INT >= 16) {
			final int width = bitmap.getWidth();
			final int height = bitmap.getHeight();
			values.put(MediaStore.Images.ImageColumns.WIDTH, width);
			values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
		}

		// 添加图片到系统数据库
		Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// A null Uri means MediaStore did not create a row, so no file is written and the
		// no-storage message is returned.
		if (uri == null) {
			return AppHelper.getString2(AppConstants.string.save_image_no_storage);
		}
		OutputStream outputStream = null;
		try {
			outputStream = contentResolver.openOutputStream(uri);
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
		} catch (FileNotFoundException e) {
			Logger.logException(e);
			return AppHelper.getString2(AppConstants.string.save_image_no_storage);
		} catch (IOException e) {
			Logger.logException(e);
			return AppHelper.getString2(AppConstants.string.save_image_no_storage);
		} finally {
			CommonUtils.closeQuietly(outputStream);
		}

		// Clearing the values makes the update write only SIZE. Size is measured after finally has
		// closed the stream.
		values.clear();
		values.put(MediaStore.Images.ImageColumns.SIZE, new File(filePath).length());
		contentResolver.update(uri, values, null, null);

		return AppHelper.getFormattedString(AppConstants.string.save_image_success, new Object[]{dirPath});
	}

	/**
	 * Returns true only when the permission is granted to this process or to the calling process.
	 */
	private static boolean hasWritePermission(Context context) {
		int pi = context.checkCallingOrSelfPermission(WRITE_STORAGE_PERMISSION);
		return pi == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * A BitmapDrawable returns its own bitmap unchanged. Any other drawable is drawn into a new
	 * bitmap of its intrinsic size. A null drawable, or one whose intrinsic width or height is not
	 * positive (a ColorDrawable reports -1), yields null, which saveToGallery turns into the
	 * no-bitmap message.
	 */
	private static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			bitmap = bitmapDrawable.getBitmap();
		} else if (drawable instanceof NinePatchDrawable || drawable instanceof Drawable) {
			int width = drawable.getIntrinsicWidth();
			int height = drawable.getIntrinsicHeight();
			if (width <= 0 || height <= 0) {
				return null;
			}
			// Opaque drawables get RGB_565 at 2 bytes per pixel, and all others get ARGB_8888 at 4
			// bytes so transparency is kept.
			Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
							: Bitmap.Config.RGB_565;
			bitmap = Bitmap.createBitmap(width, height, config);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
							drawable.getIntrinsicHeight());
			drawable.draw(canvas);
		}
		return bitmap;
	}

	public static void saveDrawable(final Context context, final Drawable drawable) {
		BackgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// The Drawable conversion also runs on the background thread, not on the caller's
				// thread.
				Bitmap bitmap = drawableToBitmap(drawable);
				final String s = PictureSaver.saveToGallery(context, bitmap);
				// The result message is captured by the posted runnable, which shows it as a toast
				// 50 ms later.
				DelayUtils.postDelayed(50, new Runnable() {
					@Override
					public void run() {
						AppHelper.showToast(s);
					}
				});
			}
		});
	}

	/**
	 * Same flow as saveDrawable without the conversion step; a null bitmap produces the no-bitmap
	 * toast.
	 */
	public static void saveBitmap(final Context context, final Bitmap bitmap) {
		BackgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				final String s = PictureSaver.saveToGallery(context, bitmap);
				DelayUtils.postDelayed(50, new Runnable() {
					@Override
					public void run() {
						AppHelper.showToast(s);
					}
				});
			}
		});
	}
}
