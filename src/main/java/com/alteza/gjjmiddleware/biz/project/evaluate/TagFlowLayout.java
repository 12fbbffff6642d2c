package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.alteza.gjjmiddleware.R;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout whose children come from a TagAdapter. Each tag is wrapped in a CheckableFrameLayout,
 * so a tag view whose background is a state list shows the checked state. Taps toggle a tag while
 * the layout is enabled; max_select limits how many tags can be checked (-1, the default, means no
 * limit, and with 1 a tap moves the check to the tapped tag).
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagSelectListener {
        void onTagSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    private Set<Integer> selectedPositions = new HashSet<Integer>();
    private OnTagSelectListener onTagSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        selectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    /**
     * Replaces all tags. The adapter's selected set becomes the checked tags.
     */
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        selectedPositions.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /**
     * A copy of the checked positions; changing it does not change the tags.
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<Integer>(selectedPositions);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        HashSet<Integer> preChecked = adapter.getSelectedSet();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.createView(this, i, adapter.getItem(i));
            final CheckableFrameLayout container = new CheckableFrameLayout(getContext());
            // The tag view takes its drawable state from the container.
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);

            if (preChecked.contains(i) || adapter.isSelected(i, adapter.getItem(i))) {
                container.setChecked(true);
                selectedPositions.add(i);
            }
            tagView.setClickable(false);
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                }
            });
        }
    }

    private void doSelect(CheckableFrameLayout child, int position) {
        if (!isEnabled()) {
            return;
        }
        if (!child.isChecked()) {
            if (selectedMax == 1 && selectedPositions.size() == 1) {
                Integer previous = selectedPositions.iterator().next();
                ((CheckableFrameLayout) getChildAt(previous)).setChecked(false);
                selectedPositions.remove(previous);
            } else if (selectedMax > 0 && selectedPositions.size() >= selectedMax) {
                return;
            }
            child.setChecked(true);
            selectedPositions.add(position);
        } else {
            child.setChecked(false);
            selectedPositions.remove(position);
        }
        if (onTagSelectListener != null) {
            onTagSelectListener.onTagSelected(new HashSet<Integer>(selectedPositions));
        }
    }

    @Override
    public void onDataChanged() {
        selectedPositions.clear();
        changeAdapter();
    }
}
