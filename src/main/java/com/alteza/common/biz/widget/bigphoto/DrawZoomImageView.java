/*
 * Shows one bitmap fitted to the view and lets the user draw pen or eraser strokes on a separate
 * overlay bitmap, with two-finger pinch zoom and pan. setBitmap loads the image and sets mode to
 * STATE_EMPTY. The next onDraw fits the image, creates the overlay and drawCanvas, and leaves
 * STATE_EMPTY; until then undo, redo, clear, export and touch do nothing. onTouchEvent hands every
 * event to a GestureDetector: onDown starts a stroke, one-finger onScroll extends it, two-finger
 * onScroll changes scale and pan, and ACTION_UP commits the stroke. Strokes are kept in bitmap
 * coordinates, and the one matrix maps both bitmaps to the screen.
 */
package com.alteza.common.biz.widget.bigphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class DrawZoomImageView extends View {
    /**
     * These states and the MODE_ values below share the single mode field. onDown overwrites a
     * zoom state with a tool mode, and a pinch overwrites the tool mode with a zoom state. onDraw
     * recomputes the matrix only in STATE_EMPTY and the two zoom states; in any other mode it
     * reuses the last matrix.
     */
    public static final int STATE_EMPTY = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_ZOOM_IN = 3;
    public static final int STATE_ZOOM_OUT = 4;
    public static final int MODE_PEN = 10;
    public static final int MODE_ERASER = 11;
    /**
     * eraserWidth takes this field's value, 30, when the object is built, so changing these limits
     * later does not change eraserWidth.
     */
    public int eraserWidthMin = 30;
    public int eraserWidthMax = 70;

    public static enum ToolType {
        XP, TY
    }

    private String TAG = "DrawZoomImageView";
    // 画笔，用来绘画笔迹
    private Paint paint;
    // 画布，把笔迹绘制到覆盖层位图上
    private Canvas drawCanvas;
    // 手势检测，处理单指绘制和双指缩放
    private GestureDetector gestureDetector;
    private int mode;

    /**
     * Stays true until setPaintColor is called. While it is true, onDown, onScroll and ACTION_UP
     * skip all stroke work, so nothing can be drawn before a color is picked.
     */
    private boolean needsColor = true;
    /**
     * Set by any one-finger scroll once a color is set, and cleared only by setBitmap and clear;
     * undo leaves it as it is.
     */
    private boolean hasEdits = false;
    private ToolType toolType = ToolType.TY;

    private float lastX;
    private float lastY;
    private Path currentPath;
    /**
     * setBitmap uses it as a temporary downscale matrix; fitBitmap and layoutZoomed then reset it
     * as the bitmap-to-screen transform drawn in onDraw.
     */
    private Matrix matrix;
    private Bitmap sourceBitmap;
    private int paintColor;
    private Bitmap overlayBitmap;
    /**
     * Pan of the pinch focus since the previous scroll, set by updateFocus and clamped in
     * onScroll; layoutZoomed applies it once and then sets it back to 0.
     */
    private float deltaX;
    private float deltaY;
    /**
     * Ratio of the new scale to the scale at the last layout. layoutZoomed scales the offset about
     * the focus by it, then resets it to 1.
     */
    private float scaleStep;
    private List<StrokeRecord> strokes;
    private float focusX;
    private float focusY;
    /**
     * Screen position of the bitmap's top-left corner. Together with scale it maps touch points
     * into bitmap coordinates.
     */
    private float offsetX;
    private float offsetY;
    /**
     * The shown strokes followed by the undone ones that redo can restore, in commit order. Redo
     * takes the entry at index strokes.size() from
     * here, so it relies on strokes being a prefix of this list.
     */
    private List<StrokeRecord> redoStrokes;
    private double lastPinchDistance;
    private StrokeRecord currentStroke;
    private int viewWidth;
    private int viewHeight;
    /**
     * -1 means there is no previous focus, so updateFocus leaves the pan delta alone. ACTION_UP
     * resets both values.
     */
    private float lastFocusX = -1;
    private float lastFocusY = -1;
    /**
     * True while a one-finger stroke is in progress. A second pointer clears it, so that stroke is
     * not committed on ACTION_UP.
     */
    boolean interacting = false;
    boolean zooming = false;
    private float scale;
    /**
     * The fit scale from fitBitmap. A pinch keeps scale between minScale and four times minScale.
     */
    private float minScale;
    /**
     * Bitmap size on screen at the last layout. fitBitmap sets these only when the bitmap exceeds
     * the view; otherwise they stay 0 until the first layoutZoomed, which then centers the image
     * on both axes.
     */
    private int scaledWidth;
    private int scaledHeight;
    private float penWidth = 10;
    private float eraserWidth = eraserWidthMin;
    private PaintFlagsDrawFilter drawFilter;

    /**
     * initDefaults must run before initPenPaint, because the pen paint reads paintColor.
     */
    public DrawZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
        initPenPaint();
        gestureDetector = new GestureDetector(context, new GestureHandler());
    }

    private void initDefaults() {
        mode = STATE_EMPTY;
        matrix = new Matrix();
        paintColor = 0xFFFF0000;
        strokes = new ArrayList<StrokeRecord>();
        redoStrokes = new ArrayList<StrokeRecord>();
        needsColor = true;
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }


    /**
     * Builds a new Paint on every call, so each StrokeRecord keeps its own Paint object.
     */
    private void initPenPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(penWidth);
    }

    /**
     * DST_OUT with opaque black removes alpha from the overlay where it draws. The eraser
     * therefore clears ink only, and the source bitmap is a separate bitmap that it never touches.
     */
    private void initEraserPaint() {
        paint = new Paint();
        paint.setColor(0xFF000000);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        paint.setAntiAlias(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(eraserWidth);
    }

    public boolean hasEdits() {
        return hasEdits;
    }

    /**
     * 初始化的时候调用一遍的函数，主要完成了绑定背景图片的操作
     */
    public void setBitmap(Bitmap bitmap) {
        // STATE_EMPTY makes the next onDraw fit the new image and create a fresh overlay.
        mode = STATE_EMPTY;
        // The caller's bitmap must be non-null; the mutable ARGB_8888 copy is what gets shown and
        // exported.
        sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (sourceBitmap != null) {
            int bitmapWidth = sourceBitmap.getWidth();
            int bitmapHeight = sourceBitmap.getHeight();
            // Before the first layout the view size is 0, so the screen size stands in for it.
            if (viewWidth == 0 || viewHeight == 0) {
                viewWidth = CommonUtils.getScreenWidth(getContext());
                viewHeight = CommonUtils.getScreenHeight(getContext());
            }
            Logger.debug("initBitmap() bitmapWidth = " + bitmapWidth + ",bitmapHeight = " + bitmapHeight + "，width = " + viewWidth + ",height = " + viewHeight);
            //判断当前的bitmap和canvas的大小，将父容器的宽高和临时bitmap的宽高一一进行比较
            if (bitmapWidth > viewWidth || bitmapHeight > viewHeight) {
                matrix.reset();
                // 当bitmap长宽大于画布，对bitmap进行等比例缩放
                float ratio;
                // The side that overshoots the view by more pixels sets the ratio. Example:
                // 2000x1000 in 1080x1920 overshoots by 920 across and by -920 down, so ratio =
                // 0.54 and the copy becomes 1080x540.
                if (bitmapWidth - viewWidth > bitmapHeight - viewHeight) {// bitmap横向超出
                    ratio = viewWidth / (bitmapWidth * 1.0f);
                    matrix.postScale(ratio, ratio);
                } else {
                    ratio = viewHeight / (bitmapHeight * 1.0f);
                    matrix.postScale(ratio, ratio);
                }
                sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            }
        }

        // A new image drops every stroke, including those that could be redone.
        strokes.clear();
        redoStrokes.clear();
        hasEdits = false;
        invalidate();
    }


    /**
     * onDown copies this width into the next stroke, and onScroll reads it on every move.
     */
    public void setPenWidth(int penWidth) {
        this.penWidth = penWidth * 1.0f;
    }

    public int getPenWidth() {
        return (int) (this.penWidth);
    }

    public void setEraserWidth(int eraserWidth) {
        this.eraserWidth = eraserWidth * 1.0f;
    }

    public int getEraserWidth() {
        return (int) (this.eraserWidth);
    }

    /**
     * 修改画笔的颜色
     */
    public void setPaintColor(int color) {
        this.paintColor = color;
        needsColor = false;
    }

    public void setToolType(ToolType type) {
        this.toolType = type;
    }

    public ToolType getToolType() {
        return toolType;
    }

    /**
     * Drops the last shown stroke but keeps it in redoStrokes. It then clears the overlay and
     * replays the rest, each at width/scale: the on-screen width divided by the zoom at commit.
     * Example: width 10 at scale 0.5 gives 20 bitmap pixels.
     */
    public void undo() {
        if (mode == STATE_EMPTY) {
            return;
        }
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (strokes != null && strokes.size() > 0) {
            strokes.remove(strokes.size() - 1);
            for (StrokeRecord record : strokes) {
                record.paint.setStrokeWidth(record.width/record.scale);
                drawCanvas.drawPath(record.path, record.paint);
            }
            invalidate();
        }
    }

    /**
     * Example: with redoStrokes [A,B,C] and strokes [A] after two undos, the first redo adds B,
     * the second adds C, and a third does nothing.
     */
    public void redo() {
        if (mode == STATE_EMPTY) {
            return;
        }
        if (redoStrokes != null && redoStrokes.size() > 0) {
            if (strokes.size() < redoStrokes.size()) {
                drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                strokes.add(redoStrokes.get(strokes.size()));
                for (StrokeRecord record : strokes) {
                    record.paint.setStrokeWidth(record.width/record.scale);
                    drawCanvas.drawPath(record.path, record.paint);
                }
                invalidate();
            }
        }
    }

    /**
     * Empties both lists, so cleared strokes cannot be redone.
     */
    public void clear() {
        if (mode == STATE_EMPTY) {
            return;
        }
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        strokes.clear();
        redoStrokes.clear();
        hasEdits = false;
        invalidate();
    }

    /**
     * Returns a new bitmap the size of sourceBitmap, which may be the downscaled copy from
     * setBitmap, with the overlay drawn over it. Both are drawn with an identity matrix, so zoom
     * and pan do not affect the result. Returns null before the first draw.
     */
    public Bitmap exportBitmap() {
        if (mode == STATE_EMPTY) {
            return null;
        }
        Bitmap export = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(export);
        // Rebuilds the overlay from the committed strokes first, so any uncommitted stroke ink is
        // left out.
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        if (strokes != null && strokes.size() > 0) {
            for (StrokeRecord record : strokes) {
                record.paint.setStrokeWidth(record.width/record.scale);
                drawCanvas.drawPath(record.path, record.paint);
            }
        }

        canvas.drawBitmap(sourceBitmap, new Matrix(), null);
        canvas.drawBitmap(overlayBitmap, new Matrix(), null);
        return export;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Once this runs, setBitmap uses the real view size instead of the screen size.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == STATE_EMPTY) {
            return true;
        }
        Logger.verbose("event.getActionMasked() = " + event.getActionMasked() + ",event.getPointerCount() = " + event.getPointerCount(), new Object[]{});
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger cancels the current stroke and records the focus and distance
                // that the first pinch scroll compares against.
                if (event.getPointerCount() == 2) {
                    interacting = false;
                    float x0 = event.getX(0);
                    float y0 = event.getY(0);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    lastFocusX = (x0 + x1) / 2;
                    lastFocusY = (y0 + y1) / 2;
                    lastPinchDistance = pointerDistance(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                lastFocusX = -1;
                lastFocusY = -1;
                if (!needsColor) {
                    if (interacting) {
                        // The commit-time zoom lets replays turn the on-screen width into bitmap
                        // pixels.
                        currentStroke.scale = scale;
                        // Drops the undone tail before appending, so strokes stays a prefix of
                        // redoStrokes.
                        redoStrokes.subList(strokes.size(), redoStrokes.size()).clear();
                        strokes.add(currentStroke);
                        redoStrokes.add(currentStroke);
                    }
                }
                currentPath = null;
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mode) {
            case STATE_EMPTY:
                //空状态：计算图片的初始缩放和位置
                fitBitmap(canvas);
                break;
            case STATE_ZOOM_IN:
            case STATE_ZOOM_OUT:
                layoutZoomed(canvas);
                break;
        }
        if (overlayBitmap != null && sourceBitmap != null) {
            //重绘执行的函数
            canvas.drawBitmap(sourceBitmap, matrix, null);
            canvas.drawBitmap(overlayBitmap, matrix, null);
            // Affects later drawing on this canvas.
            canvas.setDrawFilter(drawFilter);
        }

    }

    /**
     * 进入缩放模式之后，按当前缩放比和缩放点重新计算图片的位置
     */
    private void layoutZoomed(Canvas canvas) {
        matrix.reset();
        matrix.postScale(scale, scale);
        float sw = sourceBitmap.getWidth() * scale;
        float sh = sourceBitmap.getHeight() * scale;
        float left;
        float top;
        // Compares the size from the previous layout, not sw. While the image is narrower than the
        // view it stays centered and cannot pan.
        if (scaledWidth < viewWidth) {
            left = (viewWidth - sw) / 2;
        } else {
            // Scales the old offset about the focus so the point under the fingers stays put, then
            // adds the pan. Example: offsetX -100, focusX 500, scaleStep 1.2 gives -120 - 100 =
            // -220, plus deltaX.
            left = offsetX * scaleStep + focusX * (1 - scaleStep) + deltaX;
            //此处判断向左移动的时候
            if (left > 0) {
                left = 0;
            } else if (viewWidth - left > sw) {//此处判断向右移动的时候
                left = viewWidth - sw;
            }
        }

        if (scaledHeight < viewHeight) {
            top = (viewHeight - sh) / 2;
        } else {
            top = offsetY * scaleStep + focusY * (1 - scaleStep) + deltaY;
            //此处判断向上移动的时候
            if (top > 0) {
                top = 0;
            } else if (viewHeight - top > sh) {//此处判断向下移动的时候
                top = viewHeight - sh;
            }
        }

        matrix.postTranslate(left, top);
        // Stored so onDown and onScroll map touches with the same transform that was drawn.
        offsetX = left;
        offsetY = top;
        scaledWidth = (int) sw;
        scaledHeight = (int) sh;
        // The step and pan are applied once, so a later redraw doesn't apply them again.
        scaleStep = 1;
        deltaX = 0;
        deltaY = 0;
    }

    private void fitBitmap(Canvas canvas) {
        // With no bitmap, mode stays STATE_EMPTY and no overlay is made.
        if (sourceBitmap == null) return;
        matrix.reset();
        float top;
        float left;
        int bitmapWidth = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();
        Logger.debug("initBitmap() bitmapWidth = " + bitmapWidth + ",bitmapHeight = " + bitmapHeight + "，width = " + viewWidth + ",height = " + viewHeight);
        // Both sides fit: scales up by the smaller of the two side ratios. Example: 500x400 in
        // 1080x1920 gives 2.16 across and 4.8 down, so ratio = 2.16, the height becomes 864
        // and top = (1920-864)/2 = 528.
        if (bitmapWidth <= viewWidth && bitmapHeight <= viewHeight) {
            //图片比画布"小"，放大到充满画布
            if (viewWidth * 1.0f / bitmapWidth < viewHeight * 1.0f / bitmapHeight) {// 缩放后，ImageView在横向充满
                float ratio = viewWidth / (bitmapWidth * 1.0f);//缩放比
                matrix.postScale(ratio, ratio);

                top = (viewHeight - (bitmapHeight * ratio)) / 2;
                matrix.postTranslate(0, top);

                //记录图片的偏移坐标，这个偏移坐标是用来保证缩放点在图片的偏移关系的
                offsetX = 0;
                offsetY = top;
                //记录最小的缩放比
                minScale = ratio;
                //初始状态的缩放比等同于最小缩放比
                scale = ratio;
            } else {// 缩放后，ImageView在垂直充满
                float ratio = viewHeight / (bitmapHeight * 1.0f);
                matrix.postScale(ratio, ratio);

                left = (viewWidth - (bitmapWidth * ratio)) / 2;
                matrix.postTranslate(left, 0);

                //记录图片的偏移坐标
                offsetX = left;
                offsetY = 0;
                //记录最小的缩放比
                minScale = ratio;
                //初始状态的缩放比等同于最小缩放比
                scale = ratio;
            }
        } else {
            // 当bitmap长宽大于画布，对bitmap进行等比例缩放
            float ratio;
            // Same side test as in setBitmap, so an image already downscaled there rarely reaches
            // this branch.
            if (bitmapWidth - viewWidth > bitmapHeight - viewHeight) {// bitmap横向超出
                ratio = viewWidth / (bitmapWidth * 1.0f);
                matrix.postScale(ratio, ratio);

                top = (viewHeight - (bitmapHeight * ratio)) / 2;
                matrix.postTranslate(0, top);

                offsetX = 0;
                offsetY = top;
                minScale = ratio;
                scale = ratio;
            } else {
                ratio = viewHeight / (bitmapHeight * 1.0f);
                matrix.postScale(ratio, ratio);

                left = (viewWidth - (bitmapWidth * ratio)) / 2;
                matrix.postTranslate(left, 0);

                offsetX = left;
                offsetY = 0;
                minScale = ratio;
                scale = ratio;
            }
            scaledWidth = (int) (bitmapWidth * minScale);
            scaledHeight = (int) (bitmapHeight * minScale);
        }

        // The overlay matches the bitmap's pixel size, so stroke coordinates are bitmap pixels.
        overlayBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(overlayBitmap);
        // Leaving STATE_EMPTY enables touch, undo, redo, clear and export.
        mode = STATE_READY;
    }

    /**
     * 触控手势操作
     */
    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        /**
         * Once a color is set, starts a stroke with a fresh paint for the current tool and begins
         * the path at the touch point mapped into bitmap coordinates. Example: touch x 600,
         * offsetX 100, scale 2 gives 250. It also overwrites mode with the tool mode.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            Logger.verbose("onDownd" + e.toString(), new Object[]{});
            if (!needsColor) {
                interacting = true;
                //记录按下的点
                float touchX = e.getX();
                float touchY = e.getY();
                //将按下的点换算为位图上的坐标
                float x1 = (touchX - offsetX) / scale;
                float y1 = (touchY - offsetY) / scale;
                //设置模式
                mode = (toolType == ToolType.XP) ? MODE_ERASER : MODE_PEN;
                currentPath = new Path();
                currentStroke = new StrokeRecord();
                currentStroke.path = currentPath;
                if (mode == MODE_PEN) {
                    initPenPaint();
                    currentStroke.width = penWidth;
                } else if (mode == MODE_ERASER) {
                    initEraserPaint();
                    currentStroke.width = eraserWidth;
                }
                currentStroke.paint = paint;
                currentPath.moveTo(x1, y1);
                lastX = x1;
                lastY = y1;
            }
            invalidate();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Logger.verbose("onShowPress" + e.toString(), new Object[]{});
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger.verbose("onSingleTapUp" + e.toString(), new Object[]{});
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Logger.verbose("onScroll e1 = " + e1.toString() + ",e2 = " + e2.toString(), new Object[]{});
            // One pointer draws. Two pointers zoom and pan.
            if (e2.getPointerCount() == 1) {
                if (!needsColor) {
                    interacting = true;
                    hasEdits = true;
                    // Draw a line to this location.
                    float touchX = e2.getX();
                    float touchY = e2.getY();
                    float curX = (touchX - offsetX) / scale;
                    float curY = (touchY - offsetY) / scale;
                    float dx = Math.abs(curX - lastX);
                    float dy = Math.abs(curY - lastY);
                    // Moves of less than 4 bitmap pixels on both axes add nothing, and lastX and
                    // lastY stay put until the finger moves further.
                    if (dx >= 4 || dy >= 4) {
                        // Curves to the new point through the midpoint to smooth the line.
                        float cx = (lastX + curX) / 2;
                        float cy = (lastY + curY) / 2;
                        currentPath.quadTo(cx, cy, curX, curY);
                        //在画布上绘制
                        if (mode == MODE_PEN) {
                            // Dividing by scale keeps the width constant on screen. Example: pen
                            // 10 at scale 2 draws 5 bitmap pixels.
                            paint.setStrokeWidth(penWidth / scale);
                        } else if (mode == MODE_ERASER) {
                            paint.setStrokeWidth(eraserWidth / scale);
                        }
                        // Draws the whole path so far onto the overlay on each move.
                        drawCanvas.drawPath(currentPath, paint);
                        lastX = curX;
                        lastY = curY;
                    }
                }
            } else if (e2.getPointerCount() == 2) {
                interacting = false;
                updateFocus(e2);
                //距离
                double currentPinchDistance = pointerDistance(e2);
                // Fingers moving apart count as zoom in; anything else counts as zoom out.
                if (currentPinchDistance > lastPinchDistance) {
                    mode = STATE_ZOOM_IN;
                } else {
                    mode = STATE_ZOOM_OUT;
                }
                scaleStep = 1;
                // At a limit, scaleStep stays 1 and lastPinchDistance is not updated.
                if ((mode == STATE_ZOOM_IN && scale < minScale * 4) || (mode == STATE_ZOOM_OUT && scale > minScale)) {
                    //缩放的比例
                    scaleStep = (float) (currentPinchDistance / lastPinchDistance);
                    float previousScale = scale;
                    scale *= scaleStep;
                    if (scale > minScale * 4) {
                        // bitmap最大放大到4倍
                        scale = minScale * 4;
                    } else if (scale < minScale) {
                        // bitmap缩小到最小尺寸
                        scale = minScale;
                    }
                    // Recomputed after clamping so layoutZoomed uses the step actually taken.
                    // Example: minScale 0.5, scale 1.8, step 1.25 gives 2.25, clamped to 2.0, so
                    // the step becomes about 1.11.
                    scaleStep = scale / previousScale;
                    lastPinchDistance = currentPinchDistance;
                }
                // A pan that would open a gap at either edge is cancelled for that axis.
                if (offsetX + deltaX > 0) {// bitmap的X轴拖动边界控制
                    deltaX = 0;
                } else if (viewWidth - (offsetX + deltaX) > scaledWidth) {// bitmap的X轴拖动边界控制
                    deltaX = 0;
                }

                if (offsetY + deltaY > 0) {// bitmap的Y轴拖动边界控制
                    deltaY = 0;
                } else if (viewHeight - (offsetY + deltaY) > scaledHeight) {// bitmap的Y轴拖动边界控制
                    deltaY = 0;
                }

                lastFocusX = focusX;
                lastFocusY = focusY;
            }

            invalidate();

            return true;
        }


        @Override
        public void onLongPress(MotionEvent e) {
            Logger.verbose("onLongPress" + e.toString(), new Object[]{});
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            Logger.verbose("onFling e1 = " + e1.toString() + ",e2 = " + e2.toString(), new Object[]{});
            return true;
        }
    }

    /**
     * One committed stroke: its path in bitmap coordinates, its own paint, its on-screen width and
     * the zoom at commit.
     */
    public class StrokeRecord {
        public float width;
        public Path path;
        public float scale;
        public Paint paint;
    }

    /**
     * 两根手指的触控的距离
     */
    private double pointerDistance(MotionEvent e) {
        float x = e.getX(1) - e.getX(0);
        x = Math.abs(x);
        float y = e.getY(1) - e.getY(0);
        y = Math.abs(y);
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 更新缩放点
     */
    private void updateFocus(MotionEvent e) {
        float x0 = e.getX(0);
        float y0 = e.getY(0);
        float x1 = e.getX(1);
        float y1 = e.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        // The first call after a pinch starts records no pan, because the sentinel is still -1.
        if (lastFocusX != -1 && lastFocusY != -1) {
            deltaX = focusX - lastFocusX;
            deltaY = focusY - lastFocusY;
        }
    }
}
