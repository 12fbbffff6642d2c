/*
 * Glide Transformation that crops a bitmap to a centred circle whose diameter is the shorter side
 * of the source. The width and height requested by Glide are not used, so the output is always
 * size by size. It paints through a BitmapShader shifted so the centred square starts at the
 * origin. The target bitmap comes from Glide's pool when possible.
 */
package com.alteza.common.module.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

/**
 * Glide4：图片圆形裁剪，将width和height中最小值作为直径
 */

public class CircleCropTransformation implements Transformation<Bitmap> {

	private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

	public CircleCropTransformation(Context context) {
		// Takes the pool from the Glide singleton for this context.
		this(Glide.get(context).getBitmapPool());
	}

	public CircleCropTransformation(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
		this.bitmapPool = bitmapPool;
	}

	@Override
	public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
		Bitmap source = resource.get();

		int size = Math.min(source.getWidth(), source.getHeight());
		// For example, a 300x200 source gives size 200, x 50, y 0. The shader is shifted by -50
		// horizontally, so source columns 50 to 249 fill the circle.
		int x = (source.getWidth() - size) / 2;
		int y = (source.getHeight() - size) / 2;

		// The pool may have no matching bitmap and return null, in which case a new one is
		// created. ARGB_8888 keeps the corners outside the circle transparent.
		Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
		if (x != 0 || y != 0) {
			Matrix matrix = new Matrix();
			matrix.setTranslate(-x, -y);
			shader.setLocalMatrix(matrix);
		}
		paint.setShader(shader);
		paint.setAntiAlias(true);

		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);

		// Wrapping with the pool lets Glide return the result bitmap to the pool when the resource
		// is released.
		return BitmapResource.obtain(result, bitmapPool);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {

	}
}
