/*
 * Caches video frames in memory, keyed by the file path or URI string, and shows them in
 * ImageViews. display checks the LruCache first and posts a hit straight to the view through
 * DelayUtils. On a miss, it extracts a frame with MediaMetadataRetriever on TaskExecutor, caches
 * it via putBitmap, then posts it to the view. The cache budget is a quarter of the maximum heap,
 * counted in bitmap bytes.
 */
package com.alteza.common.module.image;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.util.LruCache;
import android.widget.ImageView;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;

import java.util.HashMap;

public class BitmapCache {

	/**
	 * volatile is needed so the double-checked locking in getInstance never publishes a partly
	 * built instance.
	 */
	private volatile static BitmapCache instance = null;

	private LruCache<String, Bitmap> memoryCache;

	private ImageView pendingView;
	private String pendingPath;

	public static BitmapCache getInstance() {
		if (instance == null) {
			synchronized (BitmapCache.class) {
				if (instance == null) {
					instance = new BitmapCache();
				}
			}
		}
		return instance;
	}

	public BitmapCache() {
		// For example, a 256 MB heap limit gives a 64 MB budget. sizeOf charges each entry its
		// getByteCount, so eviction is by bytes, not entry count.
		final int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 4;
		memoryCache = new LruCache<String, Bitmap>(memoryCacheSize) {

			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return sizeOfBitmap(key, bitmap);
			}

			protected int sizeOfBitmap(String key, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};
	}

	// 将bitmap添加到cache中
	public void putBitmap(String fileUri, Bitmap bitmap) {
		// Keeps the first bitmap stored for a key; a later put with the same key is ignored. The
		// lookup also marks that entry as recently used.
		if (getBitmap(fileUri) == null) {
			memoryCache.put(fileUri, bitmap);
		}
	}

	// 从cache中获取bitmap
	public Bitmap getBitmap(String fileUri) {
		return memoryCache.get(fileUri);
	}

	/**
	 * Returns null when setDataSource or getFrameAtTime throws, because the exceptions are
	 * swallowed. The retriever is released in every case, and only a non-null frame is cached.
	 */
	private Bitmap extractFrame(String fileUri) {
		Bitmap bitmap = null;
		MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				// On API 14 and above, the overload taking a header map is used, here with an
				// empty map.
				metaRetriever.setDataSource(fileUri, new HashMap<String, String>());
			} else {
				metaRetriever.setDataSource(fileUri);
			}

			bitmap = metaRetriever.getFrameAtTime();
		} catch (IllegalArgumentException ex) {
		} catch (RuntimeException ex) {
		} finally {
			try {
				metaRetriever.release();
			} catch (Exception ignored) {
			}
		}
		if (bitmap != null) {
			putBitmap(fileUri, bitmap);
		}
		return bitmap;
	}

	/**
	 * On a hit, the bitmap is set via DelayUtils.post. On a miss, extraction runs on TaskExecutor,
	 * and if no frame can be extracted the view is left unchanged.
	 */
	public void display(final String fileUri, final ImageView view) {
		final Bitmap bitmap = getBitmap(fileUri);
		if (bitmap != null) {
			DelayUtils.post(new Runnable() {

				@Override
				public void run() {
					view.setImageBitmap(bitmap);
				}
			});
		} else {
			TaskExecutor.execute(new Runnable() {

				@Override
				public void run() {
					final Bitmap frame = extractFrame(fileUri);
					if (frame != null) {
						DelayUtils.post(new Runnable() {

							@Override
							public void run() {
								view.setImageBitmap(frame);
							}
						});
					}
				}
			});
		}
	}
}
