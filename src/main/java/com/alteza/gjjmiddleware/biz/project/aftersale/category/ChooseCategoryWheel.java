/*
 * Runs a bottom popup with two linked wheels for choosing a category and one of its children. The
 * constructor inflates the layout, binds both wheels and the confirm button, and builds the popup.
 * setCategories must be called before setSelection, confirm or any wheel scroll, because
 * refreshSecondWheel and setSelection read the list without a null check. Turning the first wheel
 * refills the second with that category's children. confirm reads both positions, passes the
 * chosen pair to the listener and closes the popup.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.category;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.wheelview.MyWheelView;
import com.alteza.common.biz.widget.wheelview.OnWheelChangedListener;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务项目类目
 */
public class ChooseCategoryWheel implements OnWheelChangedListener {

	/**
	 * Both wheels are null until ButterKnife.bind in initView assigns them.
	 */
	@BindView(MiddlewareR.id.first_category_wheel) MyWheelView firstCategoryWheel;
	@BindView(MiddlewareR.id.second_category_wheel) MyWheelView secondCategoryWheel;

	private Activity activity;
	private View rootView;
	private PopupWindow popupWindow = null;
	private LayoutInflater inflater = null;
	/**
	 * Shared by refreshSecondWheel, setSelection and confirm. Each element's children fill the
	 * second wheel. The list reference is held as given, not copied.
	 */
	private List<AfterSaleCategory> categories = null;
	/**
	 * Null means confirm only closes the popup.
	 */
	private CategoryChangeListener listener = null;

	public interface CategoryChangeListener {

		void onCategoryChange(AfterSaleCategory category, AfterSaleCategory secondCategory);

	}

	public ChooseCategoryWheel(Activity activity) {
		this.activity = activity;
		initialize();
	}

	/**
	 * Order matters: initView needs the inflater, and setupPopup needs the rootView that initView
	 * creates.
	 */
	private void initialize() {
		inflater = activity.getLayoutInflater();

		initView();
		setupPopup();
	}

	private void initView() {
		rootView = inflater.inflate(MiddlewareR.layout.choose_category_wheel, null);
		// Assigns both wheel fields and routes the confirm button's clicks to confirm().
		ButterKnife.bind(this, rootView);

		firstCategoryWheel.setVisibleItems(7);
		secondCategoryWheel.setVisibleItems(7);

		// Both wheels report to onChanged, but only first-wheel changes lead to any action.
		firstCategoryWheel.addChangingListener(this);
		secondCategoryWheel.addChangingListener(this);
	}

	/**
	 * Called by both dismiss listeners. The isShowing check makes a call on a hidden window do
	 * nothing, so the dismiss callback can invoke it safely.
	 */
	final void dismissPopup() {
		PopupWindow p = popupWindow;
		if (p != null && p.isShowing()) {
			p.dismiss();
		}
	}

	private void setupPopup() {
		// The window fills the screen, so the root view's click listener can close it.
		popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setAnimationStyle(MiddlewareR.style.popup_animation);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		// Outside touches do not close it. It is made focusable so it receives key input while
		// shown.
		popupWindow.setOutsideTouchable(false);
		popupWindow.setFocusable(true);
		rootView.setOnClickListener(DismissClickListener.create(this));
		popupWindow.setOnDismissListener(DismissListener.create(this));
	}

	/**
	 * The first wheel keeps its current index. For example, index 2 must exist in the new list, or
	 * refreshSecondWheel throws.
	 */
	private void setupFirstWheel() {
		firstCategoryWheel.setViewAdapter(new CategoryAdapter(activity, categories));

		refreshSecondWheel();
	}

	@Override
	public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
		if (wheel == firstCategoryWheel) {
			refreshSecondWheel();

		} else if (wheel == secondCategoryWheel) {

		}
	}

	/**
	 * Requires a non-empty categories list with the first wheel's index in range. Otherwise get
	 * throws. The second wheel is reset to its first item when the chosen category has children,
	 * and emptied when it has none.
	 */
	private void refreshSecondWheel() {
		// Example: pos 1 with categories[1] having children [a, b] fills the second wheel with a
		// and b and selects a.
		int pos = firstCategoryWheel.getCurrentItem();
		List<AfterSaleCategory> secondCategories = categories.get(pos).getChildren();

		if (secondCategories != null && secondCategories.size() > 0) {
			secondCategoryWheel.setViewAdapter(new CategoryAdapter(activity, secondCategories));
			secondCategoryWheel.setCurrentItem(0);
			secondCategoryWheel.scroll(0, 0);
		} else {
			// An empty adapter stops the previous category's children from staying on the second
			// wheel.
			secondCategoryWheel.setViewAdapter(new CategoryAdapter(activity, new ArrayList<AfterSaleCategory>()));
		}
	}

	/**
	 * Anchored to the bottom of the parent's window with no offset.
	 */
	public void show(View parent) {
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

	}

	/**
	 * Replaces the list and rebuilds both wheels at once.
	 */
	public void setCategories(List<AfterSaleCategory> categories) {
		this.categories = categories;

		setupFirstWheel();
	}

	/**
	 * Each index is applied only if it is in range. For example, with 3 categories, (5, 0) changes
	 * nothing. (1, 4) sets only the first wheel when categories[1] has 2 children. Negative
	 * indexes are not checked.
	 */
	public void setSelection(int firstPosition, int secondPosition) {
		if (categories.size() > firstPosition) {
			firstCategoryWheel.setCurrentItem(firstPosition);

			List<AfterSaleCategory> secondCategories = categories.get(firstPosition).getChildren();
			if (secondCategories != null && secondCategories.size() > secondPosition) {
				secondCategoryWheel.setCurrentItem(secondPosition);
			}
		}
	}

	@OnClick(MiddlewareR.id.confirm)
	public void confirm() {
		if (listener != null) {
			// Positions are read even when a list is empty. For a category with no children,
			// secondCategory stays null.
			int firstPos = firstCategoryWheel.getCurrentItem();
			int secondPos = secondCategoryWheel.getCurrentItem();

			AfterSaleCategory category = null;
			AfterSaleCategory secondCategory = null;
			List<AfterSaleCategory> secondCategories = null;

			// If categories is null or the position is out of range, the listener receives null
			// for both.
			if (categories != null && categories.size() > firstPos) {
				category = categories.get(firstPos);
				secondCategories = category.getChildren();
			}
			if (secondCategories != null && secondCategories.size() > secondPos) {
				secondCategory = secondCategories.get(secondPos);
			}

			listener.onCategoryChange(category, secondCategory);
		}

		// The popup closes whether or not a listener is set.
		dismiss();
	}

	/**
	 * Dismisses without checking isShowing. The dismiss callback then calls dismissPopup, which is
	 * a no-op on the hidden window.
	 */
	public void dismiss() {
		popupWindow.dismiss();
	}


	/**
	 * Replaces any earlier listener. Passing null turns off the callback.
	 */
	public void setCategoryChangeListener(CategoryChangeListener listener) {
		this.listener = listener;
	}
}
