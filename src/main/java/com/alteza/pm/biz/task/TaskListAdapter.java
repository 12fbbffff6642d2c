/*
 * Shows a list of construction tasks in a RecyclerView and opens the matching page when a row is
 * tapped. onCreateViewHolder inflates the same row layout for every view type, and
 * onBindViewHolder hands each holder to bindItem. bindItem resets the reused row, then fills the
 * icon, category, description and time according to the task type. It stores the row's position as
 * the root view's tag, which the holder's click handler reads back to fetch the same task, build a
 * Bundle and choose a page by type. setTasks swaps the shared list and refreshes every row.
 */
package com.alteza.pm.biz.task;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.hydropowercovert.HydropowerCovertDetailFragment;
import com.alteza.gjjmiddleware.biz.project.aftersale.AfterSaleDetailFragment;
import com.alteza.gjjmiddleware.biz.project.checkthunder.CheckThunderDetailFragment;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructCeateFragment;
import com.alteza.gjjmiddleware.biz.project.supply.ConfirmationOfGoodsReceiptV2Fragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.albums.CheckThunderSubmitFragment;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.pay.ProjectFundInfoFragment;
import com.alteza.pm.biz.project.AssignProjHomeFragment;
import com.alteza.workplan.WorkPlanRouter;

import gjj.erp.construction.construction_erp.ConstructionTask;
import gjj.erp.construction.construction_erp.TaskProjectFund;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.gplatform.finance.finance_api.FinanceRecordType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	// 列表
	public static final int VIEW_TYPE_HEADER = 0;
	public static final int VIEW_TYPE_FOOTER = 1;
	protected static final int VIEW_TYPE_ITEM = 1;
	public static final int SECONDS_PER_DAY = 60 * 60 * 24;                // 1天中的秒数
	/**
	 * Rows with this many days left or fewer, zero included, show a countdown hint; both
	 * showDeadline and the rectification branch of bindItem compare against it.
	 */
	public static final int DEADLINE_WARNING_DAYS = 4;                        // 拉响警报的天数
	private Context mContext;
	private List<ConstructionTask> mTasks;
	private final LayoutInflater mInflater;
	private final Resources mResources;
	// 显示样式
	private int mDisplayMode;
	private int mOrangeColor, mGrayColor;

	private int mSelectedPosition = -1;

	/**
	 * 是否要显示详情
	 */
	private boolean mShowDetail = false;
	public TaskListAdapter(Context context, List<ConstructionTask> tasks, int nMode, boolean showDetail) {
		super();
		// Click handling casts this context to Activity to start pages, so it must be an Activity
		// for taps to open anything.
		this.mContext = context;
		// The list is kept by reference, so a later setTasks with another list clears this same
		// object in place.
		this.mTasks = tasks;
		this.mInflater = LayoutInflater.from(context);
		this.mResources = context.getResources();
		// The mode is read only in the rectification branch of bindItem, where the value 1 hides
		// the deadline hint.
		this.mDisplayMode = nMode;
		this.mShowDetail = showDetail;

		// Both colors are resolved once and reused by the upload-photo branch: orange for overdue
		// time text, gray otherwise.
		this.mOrangeColor = mResources.getColor(R.color.orange);
		this.mGrayColor = mResources.getColor(R.color.secondary_gray);
	}

	/**
	 * Returns the same list object the adapter reads from, not a copy.
	 */
	public List<ConstructionTask> getTasks() {
		return mTasks;
	}

	/**
	 * Holds one row's views and handles taps on the whole row; being an inner class, it reads the
	 * adapter's task list, context and resources directly.
	 */
	public class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.root)
		RelativeLayout mRootView;
		@BindView(R.id.title)
		TextView mTitleTV;
		@BindView(R.id.task_icon)
		ImageView mIconIV;
		@BindView(R.id.timeDescription)
		TextView mTimeDescription;
		@BindView(R.id.time)
		TextView mTimeTV;
		@BindView(R.id.description)
		TextView mDecription;
		@BindView(R.id.category)
		TextView mCategoryTV;
		ColorStateList mDefaultTimeColors;

		public ViewHolderItem(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// Captured before any bind recolors the time text, so bindItem can restore the theme
			// colors on a recycled row.
			mDefaultTimeColors = mTimeTV.getTextColors();
			view.setOnClickListener(this);
		}
		@Override
		public void onClick(View v) {
			// The tag is the Integer position stored by bindItem at its last bind, so the clicked
			// view must carry that tag.
			int position = (Integer) v.getTag();
			ConstructionTask data = mTasks.get(position);
			Logger.log("data = " + data, new Object[0]);

			// project_id, task_create_time and task_id go to every target page; the branches below
			// add their own keys.
			Bundle bundle = new Bundle();
			bundle.putString("project_id", data.str_project_id);
			bundle.putInt("task_create_time", data.ui_create_time);
			bundle.putInt("task_id", data.ui_task_id);
			Logger.verbose(getClass().getSimpleName() + "ConstructionTask__click");

			// Builds the stat payload uid|project|task|type|seconds; for example uid 12, project
			// P9, task 5, type 3 at 1000 s gives 12|P9|5|3|1000, and with no user the string
			// starts at the first bar.
			StringBuilder sb = CommonUtils.obtainStringBuilder();
			UserInfo2 mUserInfo = AppHelper.getNetHandler().getUser();
			if (mUserInfo != null)
				sb.append(mUserInfo.uid);
			sb.append('|').append(data.str_project_id).append('|').append(data.ui_task_id).
					append('|').append(data.ui_task_type).append('|').append((int) (System.currentTimeMillis() / 1000));


			// Each task type opens its own page; none of these calls checks that mContext is an
			// Activity before the cast.
			if (data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_ASSIGN_PROJECT.getValue()) { // 确认指派项目
				Logger.log("onItemClick project id: %s", data.str_project_id);
				StatReporter.getInstance().addClickReport(106, sb.toString());
				PageNavigator.startPageWithRightResAndTitle((Activity) mContext,  AssignProjHomeFragment.class, bundle, mResources.getString(R.string.back_str),
						mResources.getString(R.string.new_assign_project_notify), null, 0, "0");
			} else if (data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_PROJECT_FUND.getValue()) { // 确认首期款
				StatReporter.getInstance().addClickReport(108, sb.toString());
				PageNavigator.startPageWithRightResAndTitle((Activity) mContext, ProjectFundInfoFragment.class, bundle,
						mResources.getString(R.string.back_str), mResources.getString(R.string.project_payment), null, 0, "0");
			} else if (data.ui_task_type == TaskType.TASK_TYPE_UPLOAD_PHOTO.getValue()) {     // 工地上传图片
				// The report code depends only on the delay flag, and the report is sent even when
				// there is no node to open below.
				if (data.ui_is_delay == 1) {
					StatReporter.getInstance().addClickReport(105, sb.toString());
				} else {
					StatReporter.getInstance().addClickReport(104, sb.toString());
				}
				// Without upload-photo details no page is opened for this task.
				if (data.msg_upload_photo != null) {
					WorkPlanRouter.openNodeDetail(mContext, data.str_project_id, data.msg_upload_photo.ui_node_id, data.msg_upload_photo.str_node_name, false, "");
				}
			} else if (data.ui_task_type == TaskType.TASK_TYPE_ENGINEERING_CHANGE.getValue() || data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_ENGINEERING_CHANGE.getValue()) {        // 工程变更
				// Both change task types share one detail page keyed by the change code.
				bundle.putString("key_change_id", data.str_engineering_change_code);
				PageNavigator.startPageWithTopRightResAndTitle((Activity) mContext, ProjectChangDetailsFragment.class, bundle, mResources.getString(R.string.back_str), mResources.getString(R.string.project_change), data.str_project_name, "", 0, "");
			} else if (data.ui_task_type == TaskType.TASK_TYPE_CLEAR_MINE.getValue()) {
				PageNavigator.startPageWithBackIcon((Activity) mContext, CheckThunderSubmitFragment.class, bundle, "", R.drawable.back_btn, mResources.getString(R.string.check_thunder_tip), null);
			} else if (data.ui_task_type == TaskType.TASK_TYPE_CLEAR_MINE_NEW.getValue()) {
				bundle.putInt("demining_id", data.ui_mine_id);
				PageNavigator.startPageWithBackIcon((Activity) mContext, CheckThunderDetailFragment.class, bundle, "", R.drawable.back_btn, mResources.getString(R.string.check_thunder_tip), null);
			} else if (data.ui_task_type == TaskType.TASK_TYPE_RECTIFICATION.getValue()) {
				// Reads msg_acceptance_report_date without a null check, so rectification tasks
				// are expected to carry it.
				WorkPlanRouter.openApproval(
						data.str_project_id,
						data.msg_acceptance_report_date.ui_id,
						mContext);
			} else if (data.ui_task_type == TaskType.TASK_TYPE_RECEIPT_CONFIRMATION.getValue()) { // 地面材料未写入点验单
				// str_extra holds a different id per type: this receipt id here, then the stoppage
				// id and the hydropower id further down.
				bundle.putString("key_did", data.str_extra);
				Logger.log("Kim d_id="+data.str_extra);
				PageNavigator.startPageWithBackIcon((Activity) mContext, ConfirmationOfGoodsReceiptV2Fragment.class, bundle, "", R.drawable.back_btn, mResources.getString(R.string.mian_material_acceptance), null);
			} else if (data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_STOPPAGE_APPLICATION.getValue()) {
				bundle.putString("key_stop_id", data.str_extra);
				PageNavigator.startPageWithBackIcon((Activity) mContext, StopConstructCeateFragment.class, bundle, "", R.drawable.back_btn, mResources.getString(R.string.stopwork_approve), null);
			} else if (data.ui_task_type == TaskType.TASK_TYPE_AFTER_SALES_PROJECT_MANAGER_HANDLE.getValue()) {
				bundle.putInt("key_task_type", data.ui_task_type);
				bundle.putBoolean("key_is_approval", true);
				// str_extra is parsed as a JSON object whose asid and id fields become the
				// after-sale ids; a missing field gives an empty string, and an empty or
				// unparsable value leaves both keys out while the page still opens.
				if (!TextUtils.isEmpty(data.str_extra)) {
					try {
						JSONObject jsonObject = new JSONObject(data.str_extra);
						bundle.putString("key_after_sale_id", jsonObject.optString("asid"));
						bundle.putString("key_after_sale_record_id", jsonObject.optString("id"));
					} catch (JSONException ignore) {

					}
				}
				PageNavigator.startPageWithBackIcon((Activity) mContext, AfterSaleDetailFragment.class, bundle, "", R.drawable.back_btn, mResources.getString(R.string.after_sale_task_title_wx), null);
			} else if (data.ui_task_type == TaskType.TASK_TYPE_HIDDEN_HYDROP.getValue()) {
				bundle.putString("project_name", data.str_project_name);
				bundle.putString("key_hydropower_covert_id", data.str_extra);
				PageNavigator.startPageWithBackIcon((Activity) mContext, HydropowerCovertDetailFragment.class, bundle, "", R.drawable.back_btn, mResources.getString(R.string.hydropower_covert_title), null);
			} else {
				// Unknown types are only reported and answered with an upgrade toast.
				StatReporter.getInstance().addClickReport(102, sb.toString());
				AppHelper.showToast(R.string.upgrade_tip);
			}
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every holder is cast to ViewHolderItem, because onCreateViewHolder creates no other
		// kind.
		bindItem((ViewHolderItem) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is passed on but not used, so every row gets the same layout.
		RecyclerView.ViewHolder viewHolder = inflateViewHolder(parent, viewType);
		return viewHolder;
	}

	/**
	 * Runs on every bind of a possibly recycled holder. It first resets every view that some
	 * branch changes, then lets the task type set the icon, category, description and time.
	 */
	public void bindItem(ViewHolderItem viewHolder, int position) {
		// The position tag is what onClick reads to find the task; it is written again at the end
		// of the method.
		viewHolder.mRootView.setTag(position);

		ConstructionTask data = mTasks.get(position);
		Logger.log("data = " + data, new Object[0]);
		// Without this reset, a previous row's drawable, text, visible hint or orange time color
		// would show on this row.
		viewHolder.mDecription.setCompoundDrawables(null, null, null, null);
		viewHolder.mTitleTV.setText(data.str_project_name != null ? data.str_project_name : "");
		viewHolder.mDecription.setText("");
		viewHolder.mTimeDescription.setVisibility(View.GONE);
		// This is the default time text; the upload-photo, mine-clearing and other branches
		// overwrite it.
		viewHolder.mTimeTV.setText(CommonUtils.formatTime(data.ui_create_time));
		viewHolder.mTimeTV.setTextColor(viewHolder.mDefaultTimeColors);

		if (data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_ASSIGN_PROJECT.getValue()) { // 确认指派项目
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_assign);     // 图片
			viewHolder.mCategoryTV.setText(R.string.confirm_assign);
			viewHolder.mDecription.setText(R.string.new_assign_project);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_PROJECT_FUND.getValue()) { // 首期款
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_cash);      // 图片
			viewHolder.mCategoryTV.setText(R.string.confirm_fund);

			// Without fund details the description stays empty from the reset above.
			if (data.msg_project_fund != null) {
				TaskProjectFund msgFund = data.msg_project_fund;
				int nPeriods = 0;                                                    // 期数
				// Maps FINANCE_RECORD_ONE, TWO and THREE to 1, 2 and 3; any other value shows as
				// period 0.
				if (msgFund.ui_periods == FinanceRecordType.FINANCE_RECORD_ONE.getValue()) {
					nPeriods = 1;
				} else if (msgFund.ui_periods == FinanceRecordType.FINANCE_RECORD_TWO.getValue()) {
					nPeriods = 2;
				} else if (msgFund.ui_periods == FinanceRecordType.FINANCE_RECORD_THREE.getValue()) {
					nPeriods = 3;
				}

				double dFund = 0.0;                                                // 金额
				// A missing sum is shown as zero money.
				if (msgFund.d_sum != null) {
					dFund = msgFund.d_sum;
				}
				viewHolder.mDecription.setText(mResources.getString(R.string.confirm_fund_content, nPeriods, CommonUtils.formatMoney(dFund)));
			}
		} else if (data.ui_task_type == TaskType.TASK_TYPE_UPLOAD_PHOTO.getValue()) {     // 上传图片
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_pic);         // 图片
			viewHolder.mCategoryTV.setText(R.string.upload_pic);
			if (data.msg_upload_photo != null) {
				if (data.msg_upload_photo.str_node_name != null) {
					viewHolder.mDecription.setText(data.msg_upload_photo.str_node_name);
				}

				// ui_overdue 1 shows ui_overdue_day as days exceeded in orange; any other value
				// shows the same count as predicted days in gray.
				if (data.msg_upload_photo.ui_overdue == 1) {
					viewHolder.mTimeTV.setTextColor(mOrangeColor);
					viewHolder.mTimeTV.setText(mResources.getString(R.string.task_exceed_day, data.msg_upload_photo.ui_overdue_day));
				} else {
					viewHolder.mTimeTV.setTextColor(mGrayColor);
					viewHolder.mTimeTV.setText(mResources.getString(R.string.task_predict_day, data.msg_upload_photo.ui_overdue_day));
				}
			}

			if (data.ui_is_delay == 1) {
				viewHolder.mDecription.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
		} else if (data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_ENGINEERING_CHANGE.getValue()) { // 工程变更
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_assign);             // 图片
			// The confirm branch reuses the category text as the description; the plain change
			// branch below leaves the description empty.
			viewHolder.mDecription.setText(R.string.change_sure);
			viewHolder.mCategoryTV.setText(R.string.change_sure);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_ENGINEERING_CHANGE.getValue()) {        // 工程变更
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_assign);             // 图片
			viewHolder.mCategoryTV.setText(R.string.change_audit);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_CLEAR_MINE.getValue()) {        // 排雷
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_thunder);             // 图片
			// Mine-clearing rows replace the time with the creation date and add a deadline hint
			// computed by showDeadline.
			viewHolder.mTimeTV.setText(CommonUtils.formatDate(data.ui_create_time));
			showDeadline(viewHolder, data.ui_create_time);
			viewHolder.mCategoryTV.setText(R.string.check_thunder_tip);
			viewHolder.mDecription.setText(data.str_project_status);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_CLEAR_MINE_NEW.getValue()) {        // 排雷
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_thunder);             // 图片
			viewHolder.mTimeTV.setText(CommonUtils.formatDate(data.ui_create_time));
			showDeadline(viewHolder, data.ui_create_time);
			viewHolder.mCategoryTV.setText(R.string.check_thunder_tip);
			viewHolder.mDecription.setText(data.str_project_status);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_RECTIFICATION.getValue()) { // 整改
			viewHolder.mIconIV.setBackgroundResource(R.drawable.rectification_approval);
			viewHolder.mCategoryTV.setText(
					mContext.getString(R.string.rectification, data.msg_acceptance_report_date.ui_num)
			);
			// For example, 3 shows a three-day countdown, 0 still shows, 5 hides the hint, and
			// 9999 shows the overdue tip instead.
			int deadline = data.msg_acceptance_report_date.i_number_days;

			// 9999表示已超期, 剩0天也要提示
			if (deadline != 9999) {
				if (deadline <= DEADLINE_WARNING_DAYS) {
					viewHolder.mTimeDescription.setVisibility(View.VISIBLE);
					viewHolder.mTimeDescription.setText(
							AppHelper.getFormattedString(
									R.string.check_thunder_thunder_time_daojishi_str, deadline)
					);
				} else {
					viewHolder.mTimeDescription.setVisibility(View.GONE);
				}
			} else {
				viewHolder.mTimeDescription.setVisibility(View.VISIBLE);
				viewHolder.mTimeDescription.setText(
						AppHelper.getString(R.string.check_thunder_approve_time_chaoqi_tip)
				);
			}
			// 显示样式为1时不显示期限提示
			if (mDisplayMode == 1) {
				// Mode 1 overrides every case above and hides the hint.
				viewHolder.mTimeDescription.setVisibility(View.GONE);
			}
			viewHolder.mDecription.setText(data.msg_acceptance_report_date.str_name);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_RECEIPT_CONFIRMATION.getValue()) { // 地面材料未写的点验单
			viewHolder.mIconIV.setBackgroundResource(R.drawable.selector_mian_material_acceptance);
			viewHolder.mDecription.setText(data.str_project_status);
			viewHolder.mCategoryTV.setText(R.string.mian_material_acceptance);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_CONFIRM_STOPPAGE_APPLICATION.getValue()) { // 穿透待办 停工审批
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_stop_work);
			viewHolder.mDecription.setText(data.str_project_status);
			viewHolder.mCategoryTV.setText(R.string.stopwork_approve);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_AFTER_SALES_PROJECT_MANAGER_HANDLE.getValue()) { // 项目经理审批售后任务
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_after_sale);
			viewHolder.mDecription.setText(data.str_project_status);
			viewHolder.mCategoryTV.setText(R.string.after_sale_task_title_wx);
		} else if (data.ui_task_type == TaskType.TASK_TYPE_HIDDEN_HYDROP.getValue()) { // 水电移位变更销项
			viewHolder.mIconIV.setBackgroundResource(R.drawable.task_icon_after_sale_normal);
			viewHolder.mDecription.setText(data.str_project_status);
			viewHolder.mCategoryTV.setText(R.string.hydropower_covert_title);
		} else {
			// Clears the icon so an unknown type does not keep a recycled row's icon; the
			// description stays empty from the reset.
			viewHolder.mIconIV.setBackgroundResource(0);
			viewHolder.mCategoryTV.setText("");
		}

		viewHolder.mRootView.setTag(position);
	}

	public ViewHolderItem inflateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false, because RecyclerView attaches row views itself.
		View view = mInflater.inflate(R.layout.todo_stuff_list_item, parent, false);
		ViewHolderItem viewHolder = new ViewHolderItem(view);
		return viewHolder;
	}

	@Override
	public int getItemCount() {
			// A null list counts as an empty list.
			return mTasks == null ? 0 : mTasks.size();
	}

	public void setTasks(List<ConstructionTask> tasks) {
		// When a different list is given, the old one is emptied in place before the swap, which
		// also empties it for any other code holding it; passing the current list only refreshes.
		if (tasks != this.mTasks) {
			if (this.mTasks != null) {
				this.mTasks.clear();
			}
			this.mTasks = tasks;
		}

		// A full refresh, so every visible row is bound again.
		this.notifyDataSetChanged();
	}

	/**
	 * Shows the hint from the day difference between now and createTime. Values 0 to 4 show a
	 * countdown, anything above 4 hides the hint, and a negative value shows overdue text with its
	 * absolute value; for example 2 shows 2, 7 hides, and -3 shows 3 days overdue.
	 */
	private void showDeadline(ViewHolderItem viewHolder, Integer createTime) {
		// createTime is in seconds; multiplying by 1000L does the math in long, because seconds
		// times 1000 overflows int for present-day times.
		int day = CommonUtils.daysBetween(System.currentTimeMillis(), createTime * 1000L);
		Logger.log("day = " + day, new Object[0]);
		if (day >= 0) {
			if (day <= DEADLINE_WARNING_DAYS) {
				viewHolder.mTimeDescription.setVisibility(View.VISIBLE);
				viewHolder.mTimeDescription.setText(
						AppHelper.getFormattedString(
								R.string.check_thunder_thunder_time_daojishi_str, day));
			} else {
				viewHolder.mTimeDescription.setVisibility(View.GONE);
			}
		} else {  // 超期了
			viewHolder.mTimeDescription.setVisibility(View.VISIBLE);
			viewHolder.mTimeDescription.setText(
					AppHelper.getFormattedString(R.string.check_thunder_thunder_time_chaoqi_str, Math.abs(day)));
		}
	}
}
