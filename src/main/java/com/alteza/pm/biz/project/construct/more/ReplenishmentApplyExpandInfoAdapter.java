/*
 * Feeds a fixed expandable list of five groups with three children each, with no data behind it.
 * getGroup and getChild return null, and rows show only their layout content. Each child row's
 * editLayout routes clicks to onClick, which takes the row's holder from the view tag. It then
 * focuses the quantity EditText, opens the soft keyboard and moves the cursor to the end of any
 * existing text.
 */
package com.alteza.pm.biz.project.construct.more;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

@Deprecated
public class ReplenishmentApplyExpandInfoAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

	private LayoutInflater inflater = null;

	public ReplenishmentApplyExpandInfoAdapter(Context ctx) {
		super();
		inflater = LayoutInflater.from(ctx);
	}

	public Object getChild(int arg0, int arg1) {
		return null;
	}

	/**
	 * A child id is only its position, which is unique within one group, and hasStableIds reports
	 * false.
	 */
	public long getChildId(int arg0, int arg1) {
		return arg1;
	}

	public View getChildView(int arg0, int arg1, boolean arg2, View cv, ViewGroup parent) {
		ViewHolderChild holder = null;
		if (cv == null) {
			cv = inflater.inflate(R.layout.replenishment_list_child_item, parent, false);
			holder = new ViewHolderChild(cv);
			// The listener is attached only when the row is first inflated; a recycled row already
			// has it.
			holder.editLayout.setOnClickListener(this);
			cv.setTag(holder);
		} else {

			holder = (ViewHolderChild) cv.getTag();
		}

		// Set on every call, for new and recycled rows alike, so the click handler receives this
		// row's holder.
		holder.editLayout.setTag(holder);
		return cv;
	}

	@Override
	public void onClick(View v) {
		// Only editLayout is registered with this listener, and its tag is set in getChildView, so
		// the cast yields that row's holder.
		ViewHolderChild holderChild = (ViewHolderChild) v.getTag();
		switch (v.getId()) {
		case R.id.editLayout:

			// Focus is enabled before requestFocus, which does nothing on a view that cannot take
			// focus.
			holderChild.replenishment_number_child.setFocusable(true);
			holderChild.replenishment_number_child.setFocusableInTouchMode(true);
			holderChild.replenishment_number_child.requestFocus();

			InputMethodManager inputManager =
			    (InputMethodManager) holderChild.replenishment_number_child.getContext()
			        .getSystemService(Context.INPUT_METHOD_SERVICE);

			inputManager.showSoftInput(holderChild.replenishment_number_child, 0);

			String textString = holderChild.replenishment_number_child.getText().toString();
			// Example: with "12" entered the cursor goes to index 2, after the last digit, and
			// empty text is left as it is.
			if (!TextUtils.isEmpty(textString)) {
				holderChild.replenishment_number_child.setSelection(textString.length());
			}
			break;
		}

	}

	public int getChildrenCount(int arg0) {
		// Fixed count: every group has three children, whatever its position.
		return 3;
	}

	public Object getGroup(int arg0) {
		return null;
	}

	public int getGroupCount() {
		return 5;
	}

	public long getGroupId(int arg0) {
		return arg0;
	}

	public View getGroupView(int gpos, boolean isExpaned, View gv, ViewGroup parent) {
		ViewHolder holder = null;
		if (gv == null) {
			gv = inflater.inflate(R.layout.replenishment_list_group_item, parent, false);
			holder = new ViewHolder(gv);
			gv.setTag(holder);
		} else {
			holder = (ViewHolder) gv.getTag();
		}

		if (isExpaned) {
			holder.replenishment_raw.setImageResource(R.drawable.plan_img_go_un);
		} else {
			holder.replenishment_raw.setImageResource(R.drawable.plan_img_go_pr);
		}

		// The first group hides its top line but keeps its space, and the rest show it.
		if (gpos == 0) {
			holder.mTopLine.setVisibility(View.INVISIBLE);
		} else {
			holder.mTopLine.setVisibility(View.VISIBLE);
		}
		return gv;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int arg0, int arg1) {
		return false;
	}

	public class ViewHolder {
		public ViewHolder(View v) {
			ButterKnife.bind(this,v);
		}

		@BindView(R.id.replenishment_raw)
		ImageView replenishment_raw;

		@BindView(R.id.replenishment_project_title)
		TextView replenishment_project_title;

		@BindView(R.id.replenishment_project_time)
		TextView replenishment_project_time;

		@BindView(R.id.list_item_top_line) View mTopLine;

	}

	public class ViewHolderChild {
		public ViewHolderChild(View v) {
			ButterKnife.bind(this,v);
		}

		@BindView(R.id.replenishment_big_type_child)
		TextView replenishment_big_type_child;

		@BindView(R.id.replenishment_type_description_child)
		TextView replenishment_type_description_child;

		@BindView(R.id.replenishment_dw_child)
		TextView replenishment_dw_child;

		@BindView(R.id.replenishment_number_child)
		EditText replenishment_number_child;

		@BindView(R.id.editLayout)
		RelativeLayout editLayout;

	}
}
