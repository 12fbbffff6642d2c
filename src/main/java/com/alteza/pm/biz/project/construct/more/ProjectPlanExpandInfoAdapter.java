/*
 * Feeds an expandable list of construct plan nodes. Each group is a WorkPlaceData whose node
 * summary gives the title. Its product category summaries are the child rows, each showing a
 * category name and planned man-days. setGroups swaps in a new list and notifies the list view,
 * and every count and item getter reads that one list, reporting empty while it is null. Rows
 * reuse recycled views through holders kept in each view's tag.
 */
package com.alteza.pm.biz.project.construct.more;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import gjj.construct.construct_api.ProductCategorySummary;
import gjj.project.project_comm_api.ConstructNodeSummary;

import java.util.ArrayList;

@Deprecated
public class ProjectPlanExpandInfoAdapter extends BaseExpandableListAdapter {

	private Resources resources;
	/**
	 * Stays null until setGroups is first called, and until then both count methods return 0.
	 */
	private ArrayList<WorkPlaceData> groups = null;

	private LayoutInflater inflater = null;

	// The initial list is not kept; data is supplied through setGroups.
	public ProjectPlanExpandInfoAdapter(Context ctx, ArrayList<WorkPlaceData>gs) {
		super();
		resources = ctx.getResources();
		inflater = LayoutInflater.from(ctx);
	}

	public Object getChild(int gpos, int cpos) {
		return getChildItem(gpos, cpos);
	}

	public Object getGroup(int gpos) {
		return getGroupItem(gpos);
	}

	public void setGroups(ArrayList<WorkPlaceData> gs) {
		// Passing the list already held does nothing. Otherwise the old list is cleared in place
		// before it is replaced, so a caller must not keep using a list it handed in earlier.
		if (gs != groups) {
			if (groups != null)
				groups.clear();
			groups = gs;
			notifyDataSetChanged();
		}
	}

	public ProductCategorySummary getChildItem(int gpos, int cpos) {
		return groups == null ? null : groups.get(gpos).productCategorySummaries.get(cpos);
	}

	public long getChildId(int arg0, int arg1) {
		// A child id is only its position, which is unique within one group, and hasStableIds
		// reports false.
		return arg1;
	}

	public View getChildView(int gpos, int cpos, boolean isLastChild, View cv, ViewGroup parent) {
		ViewHolderChild holder = null;
		// A null convertView means there is no recycled row: inflate one and keep its holder in
		// the tag so later calls skip the view lookups.
		if (cv == null) {
			cv = inflater.inflate(R.layout.work_plan_list_child_item, parent, false);
			holder = new ViewHolderChild(cv);
			cv.setTag(holder);
		} else {
			holder = (ViewHolderChild) cv.getTag();
		}

		final ProductCategorySummary data = getChildItem(gpos, cpos);
		if (data != null) {
			holder.workplan_big_type_child.setText(data.str_category_name);
			// The planned man-days value is formatted into the project_plan_day string resource.
			holder.workplan_time_child.setText(resources.getString(R.string.project_plan_day,data.ui_plan_man_days));

		} else {
			// Blanks both texts so a recycled row shows no stale values.
			holder.workplan_big_type_child.setText("");
			holder.workplan_time_child.setText("");

		}

		return cv;
	}

	public int getChildrenCount(int arg0) {
		return groups == null ? 0 : groups.get(arg0).productCategorySummaries.size();
	}

	public WorkPlaceData getGroupItem(int gpos) {
		return groups == null ? null : groups.get(gpos);
	}

	public int getGroupCount() {
		return groups == null ? 0 : groups.size();
	}

	public long getGroupId(int arg0) {
		return arg0;
	}

	public View getGroupView(int gpos, boolean isExpaned, View gv, ViewGroup parent) {
		ViewHolder holder = null;
		if (gv == null) {
			gv = inflater.inflate(R.layout.workplan_list_group_item, parent, false);
			holder = new ViewHolder(gv);
			gv.setTag(holder);
		} else {
			holder = (ViewHolder) gv.getTag();
		}

		// The arrow follows expansion: plan_img_go_un when expanded, plan_img_go_pr when
		// collapsed.
		if (isExpaned) {
			holder.workplan_raw.setImageResource(R.drawable.plan_img_go_un);
		} else {
			holder.workplan_raw.setImageResource(R.drawable.plan_img_go_pr);
		}

		final WorkPlaceData data = getGroupItem(gpos);
		ConstructNodeSummary msg_node_summary = data.constructNodeSummary;

		if (msg_node_summary != null) {
			holder.workplan_project_title.setText(msg_node_summary.str_name);
		} else {
			holder.workplan_project_title.setText("");
		}

		// The first group hides its top line and the rest show it. INVISIBLE keeps the line's
		// space, so every group row has the same height.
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

		@BindView(R.id.workplan_raw)
		ImageView workplan_raw;

		@BindView(R.id.workplan_project_title)
		TextView workplan_project_title;

		@BindView(R.id.list_item_top_line) View mTopLine;

	}

	public class ViewHolderChild {
		public ViewHolderChild(View v) {
			ButterKnife.bind(this,v);
		}

		@BindView(R.id.workplan_big_type_child)
		TextView workplan_big_type_child;

		@BindView(R.id.workplan_time_child)
		TextView workplan_time_child;
	}
}
