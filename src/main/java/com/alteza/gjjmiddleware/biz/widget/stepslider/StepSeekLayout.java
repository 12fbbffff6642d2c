/*
 * Assembles a thumbless StepSeekBar, a figure image that moves horizontally with the progress, and
 * a row of five tappable step columns, each holding a name and a numbered counter. Each progress
 * change from the bar moves the figure and starts its frame animation. When a step settles, the
 * figure switches to a still image, counters up to that step show as done, and the StepListener
 * receives the index. Tapping a column animates the bar to that step. Touches below the row's top
 * edge that reach this layout are forwarded to the bar.
 */
package com.alteza.gjjmiddleware.biz.widget.stepslider;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.MiddlewareR;

import java.util.ArrayList;

/**
 * Compose a head image, a StepSeekBar, and stepCounters
 */
public class StepSeekLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Called with the chosen step index, both from a column tap and when the bar settles; a
     * settled index can be -1.
     */
    public interface StepListener {

        /**
         * onStepSelected
         * @param stepIndex stepIndex
         */
        void onStepSelected(int stepIndex);
    }

    private StepSeekBar seekBar;
    private     ImageView figure;

    private LinearLayout stepRow;
    private ArrayList<TextView> stepCounters;
    private String[] stepNames;

    private Context context;

    /**
     * Holds the step row's top edge, which onTouchEvent uses to decide which touches go to the
     * bar.
     */
    private int seekBarTop;

    private StepListener listener;

    public StepSeekLayout(Context context) {
        this(context, null);
    }

    public StepSeekLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepSeekLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // initSteps reads five names from this array, so it needs at least five entries.
        stepNames = context.getResources().getStringArray(MiddlewareR.array.stepNames);

        // The figure is added after the bar, so it draws above the bar where they overlap;
        // initListener needs seekBar to exist already.
        initSeekBar();
        initFigure();
        initSteps();
        initListener();
    }

    private void initSeekBar() {
        seekBar = new StepSeekBar(context);

        LayoutParams seekBarLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                CommonUtils.dpToPx(25)
        );
        seekBarLayout.setMargins(0, CommonUtils.dpToPx(35), 0, 0);

        seekBar.setBackgroundResource(MiddlewareR.drawable.seekBarBackground);
        // Zero padding lets touch positions span the bar's full width; the thumb is removed and
        // the figure marks the position instead.
        seekBar.setPadding(0, 0, 0, 0);
        seekBar.setProgressDrawable(context.getResources().getDrawable(MiddlewareR.drawable.seekBarProgress));
        seekBar.setThumb(null);

        seekBar.setLayoutParams(seekBarLayout);
        addView(seekBar);
    }

    private void initFigure() {
        figure = new ImageView(context);

        // Sits at the layout's top left; its horizontal position comes only from the translationX
        // set on progress changes.
        LayoutParams figureLayout = new LayoutParams(
                CommonUtils.dpToPx(42),
                CommonUtils.dpToPx(53)
        );

        figure.setBackgroundResource(MiddlewareR.drawable.figureBackground);

        figure.setLayoutParams(figureLayout);
        addView(figure);
    }

    private void initSteps() {
        stepRow = new LinearLayout(context);
        LayoutParams stepLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        stepLayout.setMargins(0, CommonUtils.dpToPx(74), 0, 0);

        stepRow.setOrientation(LinearLayout.HORIZONTAL);
        stepRow.setLayoutParams(stepLayout);

        // One shared params object with weight 1 gives the five columns equal widths.
        LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        rowLayout.weight = 1.0f;

        stepCounters = new ArrayList<>();
        // Five columns are built regardless of how many levels the bar has.
        for (int i = 0; i < 5; i++) {
            LinearLayout col = new LinearLayout(context);
            col.setOrientation(LinearLayout.VERTICAL);
            col.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            col.setLayoutParams(rowLayout);
            col.setClickable(true);

            TextView stepNameText = new TextView(context);
            stepNameText.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            stepNameText.setText(stepNames[i]);
            stepNameText.setTextSize(CommonUtils.pxToSp(
                    getResources().getDimension(MiddlewareR.dimen.stepTextSize)));
            stepNameText.setTextColor(getResources().getColor(MiddlewareR.color.textPrimary));
            col.addView(stepNameText);

            TextView stepText = new TextView(context);
            // Counter labels are numbered from 1, while tags and step indices start at 0.
            stepText.setText(context.getString(MiddlewareR.string.stepLabel, i + 1));
            stepText.setTextSize(CommonUtils.pxToSp(
                    getResources().getDimension(MiddlewareR.dimen.stepTextSize)));
            stepText.setTextColor(getResources().getColor(MiddlewareR.color.textSecondary));
            stepText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(MiddlewareR.drawable.stepTodo), null, null, null);
            stepText.setCompoundDrawablePadding(CommonUtils.dpToPx(3));
            stepText.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams stepParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            stepParams.setMargins(0, CommonUtils.dpToPx(4), 0, 0);
            stepText.setLayoutParams(stepParams);
            col.addView(stepText);

            stepCounters.add(stepText);
            stepRow.addView(col);

            col.setTag(i);
            col.setOnClickListener(this);
        }

        addView(stepRow);
    }

    private void initListener(){
        seekBar.setOnSeekListener(new StepSeekBar.SeekListener() {
            @Override
            public void onProgressChanged(StepSeekBar seekBar, int progress) {
                ViewGroup vg = (ViewGroup) seekBar.getParent();
                // The available width is this layout's width minus its own padding, and the figure
                // is centered at the progress fraction of it. With 300 px, progress 50 of 100 and
                // a 42 px figure, translationX is 150 − 21 = 129.
                int offset = vg.getWidth() - getPaddingLeft() - getPaddingRight();
                int figureWidth = figure.getWidth();
                int max = seekBar.getMax();

                // Each progress change restarts the frame animation; the cast requires this
                // resource to be an AnimationDrawable.
                figure.setBackgroundResource(MiddlewareR.drawable.figureAnimation);
                ((AnimationDrawable) figure.getBackground()).start();

                float fractionComplete = 1.0f * progress / max;
                float offsetValue = fractionComplete * offset - figureWidth / 2;

                figure.setTranslationX(offsetValue);
            }

            @Override
            public void onDragStart(StepSeekBar seekBar) {
            }

            @Override
            public void onStepSettled(StepSeekBar seekBar, int selectedStep, boolean animated) {
                updateFigure(selectedStep);

                if (listener != null) {
                    // Icons and the callback are updated only when a StepListener is registered;
                    // the figure changes either way.
                    updateStepIcons(selectedStep);
                    listener.onStepSelected(selectedStep);
                }
            }
        });
    }

    private void updateFigure(int selectedStep){
        // The cast expects the background to still be the AnimationDrawable set by
        // onProgressChanged.
        AnimationDrawable figureDrawable = (AnimationDrawable)figure.getBackground();
        if (figureDrawable != null) {
            figureDrawable.stop();
        }
        // Steps 0 and 1 share an image and step 2 has its own; every other index, including -1,
        // uses the third.
        switch (selectedStep){
            case 0:
            case 1:
                figure.setBackgroundResource(MiddlewareR.drawable.figureStep1);
                break;
            case 2:
                figure.setBackgroundResource(MiddlewareR.drawable.figureStep2);
                break;
            default:
                figure.setBackgroundResource(MiddlewareR.drawable.figureStep3);
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        seekBarTop = stepRow.getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        seekBarTop = stepRow.getTop();
        // Touches at or above the row's top get default handling. Lower touches go to the bar with
        // x unchanged and are read across the bar's width.
        if (event.getY() <= seekBarTop) {
            return super.onTouchEvent(event);
        }
        return seekBar.onTouchEvent(event);
    }

    public void setStep(int selectedStep) {
        seekBar.setStep(selectedStep);
    }

    public int getStep() {
        return seekBar.getStepIndex();
    }

    @Override
    public void onClick(View v) {
        // setStep starts the animation. When that animation reaches the step, the bar's settle
        // callback runs updateStepIcons and onStepSelected again, so with a listener set both
        // paths report the step.
        int step = (Integer) v.getTag();
        setStep(step);
        if (listener != null) {
            updateStepIcons(step);
            listener.onStepSelected(step);
        }
    }

    public void setOnStepSelectedListener(StepListener onStepSelectedListener) {
        this.listener = onStepSelectedListener;
    }

    private void updateStepIcons(int step) {
        for (int i = 0; i < stepCounters.size(); i++) {
            TextView counter = stepCounters.get(i);
            // Counters up to and including the step show as done: step 2 marks the first three,
            // and -1 marks none.
            if (i <= step){
                counter.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(MiddlewareR.drawable.stepDone), null, null, null);
            }else {
                counter.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(MiddlewareR.drawable.stepTodo), null, null, null);
            }
        }
    }
}
