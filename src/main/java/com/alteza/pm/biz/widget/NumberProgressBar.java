/*
 * Draws a horizontal stage track: a bar split into a reached part and an unreached part, plus an
 * icon, a state label above and a project name below for each stage from ProgressData. setData
 * clamps currentPosition into the stage range to get reachedIndex and sets a matching progress
 * value. onDraw recomputes both bar rectangles on every frame and spaces the stages evenly between
 * the paddings. When the reached part ends past the screen width, drawing scrolls the bound
 * HorizontalScrollView, so setScrollView needs to be called before such a draw. Styling and stage
 * data are saved to a Bundle and restored from it.
 */
package com.alteza.pm.biz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.alteza.common.biz.widget.a.ProgressData;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

/**
 * 数字进度条
 */
public class NumberProgressBar extends View {
  /**
   * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; renaming one makes state
   * saved under the old key unreadable.
   */
  private static final String INSTANCE_STATE = "saved_instance";
  private static final String TEXT_COLOR = "text_color";
  private static final String TEXT_SIZE = "text_size";
  private static final String REACHED_BAR_HEIGHT = "reached_bar_height";
  private static final String REACHED_BAR_COLOR = "reached_bar_color";
  private static final String UNREACHED_BAR_HEIGHT = "unreached_bar_height";
  private static final String UNREACHED_BAR_COLOR = "unreached_bar_color";
  private static final String MAX = "max";
  private static final String PROGRESS = "progress";
  private static final String PROGRESS_BAR_DATA_KEY = "ProgressBarData";

  private static final int DEFAULT_MAX = 100;

  /**
   * 最大值
   */
  private int max = DEFAULT_MAX;
  /**
   * 当前值
   */
  private int progress = 0;

  /**
   * Index of the reached stage.
   */
  private int reachedIndex = 0;
  /**
   * Right edge of the reached bar in pixels, or the left padding when progress is 0; it is both
   * where the unreached bar starts and the x the scroll view scrolls to.
   */
  private int reachedX;
  private final int defaultTextColor = getResources().getColor(R.color.secondary_gray);
  private final int defaultReachedColor = getResources().getColor(R.color.orange);
  private final int defaultUnreachedColor = getResources().getColor(R.color.progress_bar_not_reach_gray);
  /**
   * Screen width in pixels; it serves as a width floor when measuring and as the threshold past
   * which drawing scrolls the bound scroll view.
   */
  private int minWidth = CommonUtils.getScreenWidth(getContext());
  /**
   * Pixel value of the minimum-width attribute (default 315 dp), converted at the end of the
   * constructor.
   */
  private int minWidthDp;
  private HorizontalScrollView scrollView;
  /**
   * Vertical middle of the view, set by updateRects and used to centre stage icons on the bar.
   */
  private int centerY;


  private final RectF unreachedRect = new RectF(0, 0, 0, 0);
  private final RectF reachedRect = new RectF(0, 0, 0, 0);
  /**
   * Cleared by updateRects when a part has nothing to show: no reached part at progress 0, and no
   * unreached part once reachedX reaches the right padding edge.
   */
  private boolean drawUnreached = true;
  private boolean drawReached = true;

  private int drawTextColor = defaultTextColor;
  private int highlightColor = defaultReachedColor;

  /**
   * Icons for the current stage, for stages passed and for stages not yet reached; each is decoded
   * once in the constructor.
   */
  private Bitmap doingBitmap;
  private Bitmap doneBitmap;
  private Bitmap todoBitmap;
  private int halfReachBitmapHeight;
  private int halfNotReachBitmapHeight;
  private int halfBitmapHeight;
  private int halfBitmapWidth;
  /**
   * Font top-to-descent distance plus 2 px; half of it pushes the project names below the bar.
   */
  private int textHeight;
  private Paint reachedPaint;
  private Paint unreachedPaint;
  private Paint textPaint;

  /**
   * Height of progress.
   */
  private final float defaultReachedBarHeight = CommonUtils.dpToPx(3);
  private final float defaultUnreachedBarHeight = CommonUtils.dpToPx(3);

  /**
   * The size of the text in progress.
   */
  private final float defaultTextSize = CommonUtils.spToPx(20);

  private final float defaultTextOffset = CommonUtils.dpToPx(7);

  private int reachedBarColor;
  private int unreachedBarColor;

  private int textColor;
  private float textSize;
  private float reachedBarHeight;
  private float unreachedBarHeight;
  private float textOffset;

  private ProgressData data;


  public NumberProgressBar(Context context) {
    this(context, null);
  }

  public NumberProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.numberProgressBarStyle);
  }

  public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray attributes = context.getTheme()
      .obtainStyledAttributes(attrs, R.styleable.N, defStyleAttr, 0);

    // Each value falls back to the colour resource or dp/sp default declared above when the
    // attribute is not set.
    reachedBarColor = attributes.getColor(4, defaultReachedColor);
    unreachedBarColor = attributes.getColor(3, defaultUnreachedColor);
    textColor = attributes.getColor(8, defaultTextColor);
    textSize = attributes.getDimension(7, defaultTextSize);
    reachedBarHeight = attributes.getDimension(5, defaultReachedBarHeight);
    unreachedBarHeight = attributes.getDimension(6, defaultUnreachedBarHeight);
    textOffset = attributes.getDimension(9, defaultTextOffset);
    // This local shadows the field: it holds the minimum width in dp (default 315), converted into
    // minWidthDp below, while the field keeps the screen width.
    int minWidth = attributes.getInteger(2, 315);

    Resources res = getResources();
    doingBitmap = BitmapFactory.decodeResource(res, R.drawable.project_img_doing);
    doneBitmap = BitmapFactory.decodeResource(res, R.drawable.project_img_done);
    todoBitmap = BitmapFactory.decodeResource(res, R.drawable.project_img_todo);


    // Max is set before progress, so the progress attribute is checked against the max attribute.
    int progress = attributes.getInt(0, 0);
    setMax(attributes.getInt(1, max));
    setProgress(progress);

    attributes.recycle();
    // Paints are built only after the attributes are read, because they take the bar colours and
    // text colour and size from them.
    initPaints();

    // Starts with four placeholder stages and currentPosition -1, so until setData is called every
    // stage draws as not reached.
    initData();

    halfReachBitmapHeight = doneBitmap.getHeight() / 2;
    halfNotReachBitmapHeight = todoBitmap.getHeight() / 2;
    halfBitmapHeight = doingBitmap.getHeight() / 2;
    halfBitmapWidth = doingBitmap.getWidth() / 2;
    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    // For example, a top of -18.5 and a descent of 4.7 give ceil(23.2) + 2 = 26.
    textHeight = (int) (Math.ceil(metrics.descent - metrics.top) + 2);
    minWidthDp = CommonUtils.dpToPxInt(minWidth);

  }

  private void initData() {
    // Needs the project_name array to hold at least four entries; only the first four are used,
    // and every state starts as the preparing text.
    String[] names = AppHelper.getResources().getStringArray(R.array.project_name);
    String[] projectNames = {names[0], names[1], names[2], names[3]};
    String preparing = AppHelper.getString(R.string.progress_state_preparing);
    String[] stateNames = {preparing, preparing, preparing, preparing};
    ProgressData data = new ProgressData(projectNames, stateNames);
    data.currentPosition = -1;
    this.data = data;

  }

  @Override
  protected int getSuggestedMinimumWidth() {
    // The width floor is the larger of the screen width and the attribute width; a 1080 px screen
    // against 315 dp at density 3 (945 px) gives 1080.
    return this.minWidth > minWidthDp ? this.minWidth : minWidthDp;
  }

  @Override
  protected int getSuggestedMinimumHeight() {
    // The height floor is the largest of the text size and the two bar heights, each truncated to
    // int.
    return Math.max((int) textSize, Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = measureDimension(widthMeasureSpec, true);
    int height = measureDimension(heightMeasureSpec, false);

    setMeasuredDimension(width, height);
  }

  private int measureDimension(int measureSpec, boolean isWidth) {
    int result;
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);

    // An exact spec wins; otherwise width takes the larger of floor and offered size, so under
    // AT_MOST it fills at least the parent, while height takes the smaller and stays within the
    // limit; UNSPECIFIED uses the floor.
    if (mode == MeasureSpec.EXACTLY) {
      result = size;
    } else {
      int defaultSize = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
      result = defaultSize;
      if (mode == MeasureSpec.AT_MOST) {
        if (isWidth) {
          result = Math.max(defaultSize, size);
        } else {
          result = Math.min(defaultSize, size);
        }
      }
    }

    return result;
  }

  @SuppressLint("DrawAllocation")
  @Override
  protected void onDraw(Canvas canvas) {
    // The rectangles come from the current size, padding and reachedIndex on every draw, so a
    // resize or new data moves the bar without further bookkeeping.
    updateRects();
    // Draw the reached bar.
    if (drawReached) {
      canvas.drawRect(reachedRect, reachedPaint);
    }
    if (drawUnreached) {
      canvas.drawRect(unreachedRect, unreachedPaint);
    }
    float spacing = getSpacing();
    ProgressData data = this.data;
    RectF reachedRect = this.reachedRect;
    int centerY = this.centerY;
    Paint textPaint = this.textPaint;
    int halfReachBitmapHeight = this.halfReachBitmapHeight;
    int halfNotReachBitmapHeight = this.halfNotReachBitmapHeight;
    Bitmap reachBitmap = this.doneBitmap;
    Bitmap notReachBitmap = this.todoBitmap;
    Bitmap highlightBitmap = this.doingBitmap;
    int reachPosition = reachedIndex;
    int normalColor = drawTextColor;
    int colorHighlight = highlightColor;
    int halfBitmapWidth = this.halfBitmapWidth;
    int halfBitmapHeight = this.halfBitmapHeight;
    int halfHeight = textHeight / 2;
    float textOffset = this.textOffset;
    // Stage i sits at the left padding plus i times the spacing; each label is centred on that
    // point by subtracting half its measured width.
    for (int i = 0; i < data.maxCount; i++) {
      float offWidth = i * spacing + getPaddingLeft();
      float stateWidth = offWidth - (data.states[i] == null ? 0 : textPaint.measureText(data.states[i]) / 2);
      float nameWidth = offWidth - (data.projectNames[i] == null ? 0 : textPaint.measureText(data.projectNames[i]) / 2);
      // Draw icon.
      if (i < reachPosition) {
        canvas.drawBitmap(reachBitmap, offWidth - halfReachBitmapHeight, centerY - halfReachBitmapHeight, textPaint);
      } else if (i != reachPosition) {
        canvas.drawBitmap(notReachBitmap, offWidth - halfNotReachBitmapHeight, centerY - halfNotReachBitmapHeight, textPaint);
      }
      textPaint.setColor(normalColor);
      // Draw state name above bar
      canvas.drawText(data.states[i], stateWidth, reachedRect.top - textOffset, textPaint);
      // The current project
      if (data.currentPosition == i) {
        canvas.drawBitmap(highlightBitmap, offWidth - halfBitmapWidth, centerY - halfBitmapHeight, textPaint);
        // The highlight colour affects only this stage's project name, drawn below; its state
        // label was already drawn in the normal colour.
        textPaint.setColor(colorHighlight);
        // After completion of all projects
      } else if (data.currentPosition > data.maxCount - 1) {
        //全部为完成
        canvas.drawBitmap(reachBitmap, offWidth - halfReachBitmapHeight, centerY - halfReachBitmapHeight, textPaint);
        textPaint.setColor(normalColor);
        // Draw the icon before the first stage began
      } else if (data.currentPosition < 0) {
        //全部为未达到
        canvas.drawBitmap(notReachBitmap, offWidth - halfNotReachBitmapHeight, centerY - halfNotReachBitmapHeight, textPaint);
        textPaint.setColor(normalColor);
      } else {
        textPaint.setColor(normalColor);
      }
      // Draw project name under the bar
      canvas.drawText(data.projectNames[i], nameWidth, reachedRect.bottom + halfHeight + textOffset, textPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning false lets touches go to parents such as the horizontal scroll view.
    return false;
  }

  /**
   * 绑定水平滚动view，以同步滚动到当前项目进度位置
   */
  public void setScrollView(HorizontalScrollView scrollView) {
    this.scrollView = scrollView;
  }

  private void initPaints() {
    reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    reachedPaint.setColor(reachedBarColor);

    unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    unreachedPaint.setColor(unreachedBarColor);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(textColor);
    textPaint.setTextSize(textSize);
  }

  private float getSpacing() {
    // The padded width is divided using integers before conversion to float: width 1000 with 20 px
    // padding on each side and 4 stages gives 960 / 3 = 320. With one stage or none, spacing is 0.
    return data.maxCount > 1 ? (getWidth() - getPaddingRight() - getPaddingLeft()) / (data.maxCount - 1) : 0;
  }

  private void updateRects() {
    float y = (float) getHeight() / 2;
    float halfReachedHeight = reachedBarHeight / 2;
    float halfUnreachedHeight = unreachedBarHeight / 2;

    RectF reachedRect = this.reachedRect;
    //进度宽度加上左右间隔
    reachedRect.left = getPaddingLeft();
    reachedRect.top = y - halfReachedHeight;
    // The reached bar ends at the reachedIndex-th stage point; index 2 with spacing 320 and left
    // padding 20 ends at 660.
    reachedRect.right = reachedRect.left + (getSpacing() * reachedIndex);
    reachedRect.bottom = halfReachedHeight + y;

    if (getProgress() == 0) {
      drawReached = false;
      reachedX = getPaddingLeft();
    } else {
      drawReached = true;
      reachedX = (int) reachedRect.right;
    }

    centerY = (int) y;
    float reach = reachedX;

    int offset = getWidth() - getPaddingRight();
    // The unreached bar is drawn only while reachedX lies left of the right padding edge, spanning
    // from there to that edge.
    if (reach >= offset) {
      drawUnreached = false;
    } else {
      drawUnreached = true;
      RectF unreachedRect = this.unreachedRect;
      unreachedRect.left = reach;
      unreachedRect.right = getWidth() - getPaddingRight();
      unreachedRect.top = y - halfUnreachedHeight;
      unreachedRect.bottom = y + halfUnreachedHeight;
    }

    // Once the reached end passes the screen width, the scroll is posted so it runs after the
    // current draw, bringing reachedX to the left edge of the visible area.
    if (this.reachedRect.right > this.minWidth)
      scrollView.post(() -> scrollView.scrollTo(reachedX, centerY));
  }

  public int getTextColor() {
    return textColor;
  }

  public float getTextSize() {
    return textSize;
  }

  public int getUnreachedBarColor() {
    return unreachedBarColor;
  }

  public int getReachedBarColor() {
    return reachedBarColor;
  }

  public int getProgress() {
    return progress;
  }

  public int getMax() {
    return max;
  }

  public float getReachedBarHeight() {
    return reachedBarHeight;
  }

  public float getUnreachedBarHeight() {
    return unreachedBarHeight;
  }

  /**
   * Text setters also request layout, because text size feeds the minimum height.
   */
  public void setTextSize(float textSize) {
    this.textSize = textSize;
    textPaint.setTextSize(this.textSize);
    invalidate();
    forceLayout();
    requestLayout();
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    textPaint.setColor(this.textColor);
    invalidate();
    forceLayout();
    requestLayout();
  }

  public void setUnreachedBarColor(int barColor) {
    this.unreachedBarColor = barColor;
    unreachedPaint.setColor(this.unreachedBarColor);
    invalidate();
    forceLayout();
    requestLayout();
  }

  public void setReachedBarColor(int progressColor) {
    this.reachedBarColor = progressColor;
    reachedPaint.setColor(this.reachedBarColor);
    invalidate();
    forceLayout();
    requestLayout();
  }

  /**
   * Only stores the height; it shows on the next draw that something else triggers.
   */
  public void setReachedBarHeight(float height) {
    this.reachedBarHeight = height;
  }

  public void setUnreachedBarHeight(float height) {
    this.unreachedBarHeight = height;
  }

  /**
   * Zero or negative values are ignored and the previous max stays.
   */
  public void setMax(int maxProgress) {
    if (maxProgress > 0) {
      this.max = maxProgress;
      invalidate();
      forceLayout();
      requestLayout();
    }
  }

  public ProgressData getData() {
    return data;
  }

  /**
   * 设置项目进度数据
   */
  public void setData(ProgressData data) {
    // data must be non-null with maxCount above zero, since maxCount is a divisor below.
    this.data = data;
    int pos = data.currentPosition;
    // Clamps for reachedIndex only: with 4 stages, -1 becomes 0 and 7 becomes 3, while the
    // unclamped value stays in data and still chooses the all-done or all-pending drawing.
    if (pos < 0)
      pos = 0;
    else if (pos >= data.maxCount)
      pos = data.maxCount - 1;

    // The division runs before the multiplication: max 100 with 3 stages gives 33 per stage, so
    // stage 2 gives 66.
    setProgress(max / data.maxCount * pos);
    reachedIndex = pos;
  }

  public void setProgress(int progress) {
    // Values below zero or above max are ignored without notice.
    if (progress <= getMax() && progress >= 0) {
      this.progress = progress;
      invalidate();
      forceLayout();
      requestLayout();
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();

    bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
    bundle.putInt(TEXT_COLOR, getTextColor());
    bundle.putFloat(TEXT_SIZE, getTextSize());
    bundle.putFloat(REACHED_BAR_HEIGHT, getReachedBarHeight());
    bundle.putFloat(UNREACHED_BAR_HEIGHT, getUnreachedBarHeight());
    bundle.putInt(REACHED_BAR_COLOR, getReachedBarColor());
    bundle.putInt(UNREACHED_BAR_COLOR, getUnreachedBarColor());
    bundle.putInt(MAX, getMax());
    bundle.putInt(PROGRESS, getProgress());
    // ProgressData is stored as a Parcelable, so it must implement Parcelable.
    bundle.putParcelable(PROGRESS_BAR_DATA_KEY, data);

    // Icon half-sizes and text height are saved too, so the restored view uses the same offsets.
    bundle.putInt("mHalfReachBitmapHeight", halfReachBitmapHeight);
    bundle.putInt("mHalfNotReachBitmapHeight", halfNotReachBitmapHeight);
    bundle.putInt("mHalfBitmapHeight", halfBitmapHeight);
    bundle.putInt("mHalfBitmapWidth", halfBitmapWidth);
    bundle.putInt("mTextHeight", textHeight);

    return bundle;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));

      this.textColor = bundle.getInt(TEXT_COLOR);
      this.textSize = bundle.getFloat(TEXT_SIZE);
      this.reachedBarHeight = bundle.getFloat(REACHED_BAR_HEIGHT);
      this.unreachedBarHeight = bundle.getFloat(UNREACHED_BAR_HEIGHT);
      this.reachedBarColor = bundle.getInt(REACHED_BAR_COLOR);
      this.unreachedBarColor = bundle.getInt(UNREACHED_BAR_COLOR);
      initPaints();

      // Max is restored before progress because setProgress rejects values above the current max.
      this.setMax(bundle.getInt(MAX));
      this.setProgress(bundle.getInt(PROGRESS));
      this.data = bundle.getParcelable(PROGRESS_BAR_DATA_KEY);
      // reachedIndex is not saved; it is rebuilt with the same clamp that setData uses.
      reachedIndex = Math.max(0, Math.min(data.currentPosition, data.maxCount - 1));

      halfReachBitmapHeight = bundle.getInt("mHalfReachBitmapHeight");
      halfNotReachBitmapHeight = bundle.getInt("mHalfNotReachBitmapHeight");
      halfBitmapHeight = bundle.getInt("mHalfBitmapHeight");
      halfBitmapWidth = bundle.getInt("mHalfBitmapWidth");
      textHeight = bundle.getInt("mTextHeight");
      return;
    }
    // State that is not a Bundle goes straight to the superclass.
    super.onRestoreInstanceState(state);
  }
}
