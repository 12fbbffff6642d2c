/*
 * Drawable that paints a bitmap clipped to a circle centred in its bounds, with a radius of half
 * the shorter side minus borderWidth. Each bounds change recomputes the shader scale and the
 * radius. draw therefore only uses the cached radius and paint. borderWidth only shrinks the
 * circle; the ring it leaves is not painted here.
 */
package com.alteza.common.module.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {

	public static final String TAG = "CircleDrawable";

	/**
	 * 用来绘制圆形的画笔
	 */
	protected final Paint paint;

	/**
	 * 要绘制的图片
	 */
	protected Bitmap bitmap;

	/**
	 * 图片着色器BitmapShader
	 */
	protected final BitmapShader shader;
	/**
	 * 边框宽度
	 */
	protected final int borderWidth;
	/**
	 * 半径
	 */
	protected float radius;

	/**
	 * 构造函数
	 *
	 * @param bitmap 一个位图图片
	 */
	public CircleDrawable(Bitmap bitmap) {
		this(bitmap, 0);
	}

	/**
	 * 构造函数
	 *
	 * @param bitmap
	 * @param borderWidth 边框宽度
	 */
	public CircleDrawable(Bitmap bitmap, int borderWidth) {
		this.borderWidth = borderWidth;
		this.bitmap = bitmap;
		// CLAMP repeats the edge pixels wherever the scaled bitmap does not reach the bounds.
		this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		this.paint = new Paint();
		this.paint.setAntiAlias(true);
		this.paint.setShader(shader);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		updateShaderMatrix();
		updateRadius();
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();

		float x = bounds.exactCenterX();
		float y = bounds.exactCenterY();

		canvas.drawCircle(x, y, radius, paint);
	}

	@Override
	public void setAlpha(int i) {
		paint.setAlpha(i);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Reported as translucent because the area outside the circle is left transparent.
		return PixelFormat.TRANSLUCENT;
	}

	public void updateShaderMatrix() {
		Rect bounds = getBounds();

		if (bounds != null) {
			Matrix matrix = new Matrix();

			float scaleX = bounds.width() / (float) bitmap.getWidth();
			float scaleY = bounds.height() / (float) bitmap.getHeight();
			// The larger ratio makes the bitmap cover the bounds. For example, 100x100 bounds with
			// a 200x50 bitmap gives ratios 0.5 and 2, so the scale is 2. The bitmap becomes
			// 400x100 anchored at the top-left, and the circle shows its left part.
			float scale = scaleX > scaleY ? scaleX : scaleY;

			matrix.postScale(scale, scale);

			shader.setLocalMatrix(matrix);
		}
	}

	public void updateRadius() {
		Rect bounds = getBounds();

		// For example, 80x120 bounds with borderWidth 4 give a radius of 40 - 4 = 36.
		if (bounds.width() < bounds.height()) {
			this.radius = bounds.width() / 2.0f - borderWidth;
		} else {
			this.radius = bounds.height() / 2.0f - borderWidth;
		}
	}
}
