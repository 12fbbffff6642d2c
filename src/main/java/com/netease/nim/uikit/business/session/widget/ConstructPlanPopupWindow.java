/*
 * Shows a project's construction progress in a drop-down popup and sends taps on its areas to
 * other pages. The constructor stores the context and response, then initPopWindow inflates the
 * layout, binds a ConstructPlanViewHolder to it, keeps the holder as the view's tag, builds the
 * PopupWindow, wires the click handlers and fills the views once. The response field is read both
 * by updateConstructPlanPopupWindow and by every click handler, so after
 * setProjectConstructInfoRsp a caller has to call the update method again to refresh the text.
 * Each dismissal is passed on to an optional OnDismissListener, and the review area calls an
 * optional OnReviewListener.
 */
package com.netease.nim.uikit.business.session.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.netease.nim.uikit.R;

import gjj.gplatform.project_v2.project_v2_api.ProjectStatus;
import gjj.im.im_api.GetProjectConstructInfoRsp;

public class ConstructPlanPopupWindow {
    private PopupWindow popupWindow;
    private Context mContext;
    private ConstructPlanViewHolder holder;
    /**
     * Shared by the view-filling code and the click handlers; when null, the text views keep their
     * layout defaults and taps only hide the popup.
     */
    private GetProjectConstructInfoRsp mGetProjectConstructInfoRsp;
    private OnDismissListener onDismissListener;
    private OnReviewListener onReviewListener;

    public ConstructPlanPopupWindow(Context context, GetProjectConstructInfoRsp rsp) {
        mContext = context;
        mGetProjectConstructInfoRsp = rsp;
        initPopWindow();
    }

    /**
     * Only swaps the reference; nothing is redrawn until updateConstructPlanPopupWindow runs.
     */
    public void setProjectConstructInfoRsp(GetProjectConstructInfoRsp rsp) {
        mGetProjectConstructInfoRsp = rsp;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnReviewListener(OnReviewListener listener) {
        this.onReviewListener = listener;
    }

    private void initPopWindow() {
        // Inflated with no parent, so the root's XML layout params are not applied; the popup's
        // size comes from the PopupWindow constructor below, full width and content height.
        View mConstructPlanView = LayoutInflater.from(mContext).inflate(R.layout.im_gjj_contruct_plan_layout, null);
        holder = new ConstructPlanViewHolder(mConstructPlanView);
        // The tag lets updateConstructPlanPopupWindow fetch the holder back from the popup's
        // content view.
        mConstructPlanView.setTag(holder);

        if (popupWindow == null) {
            // Created non-focusable, so the window behind it keeps input focus.
            popupWindow = new PopupWindow(mConstructPlanView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setOutsideTouchable(true);
            // A background drawable, here fully transparent, is set so the outside-touch setting
            // above can dismiss the popup on older Android versions.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(colorDrawable);
        }

        // Tapping the root reports the click, hides the popup, then opens the tabbed project info
        // page for customers, or the trend page for all other roles.
        holder.mPopRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatReporter.getInstance().addUserClickReport("event_3_6");
                hideConstructPlanView();
                if (mGetProjectConstructInfoRsp != null) {
                    // Role stats are chained, so a user who passes both checks is counted only
                    // under the PM event.
                    if (CommonUtils.isPm()) {
                        StatReporter.getInstance().addSimpleClickReport(611);
                    } else if (CommonUtils.isDesigner()) {
                        StatReporter.getInstance().addSimpleClickReport(1907);
                    }

                    // Checked on its own, not as part of the role chain above, so a user can get a
                    // role stat and still take the customer route.
                    if (CommonUtils.isCustomer()) {
                        Bundle args = new Bundle();
                        args.putString("constructName", mGetProjectConstructInfoRsp.str_node_name);
                        args.putString("project_id", mGetProjectConstructInfoRsp.str_pid);
                        args.putString("back_title", mContext.getString(R.string.back));
                        args.putInt("back_res", R.drawable.back_btn);
                        args.putString("top_title", null);
                        args.putString("bottom_title", null);
                        args.putString("top_right_title", null);
                        args.putInt("title_right_drawable_res_id", 0);
                        args.putString("top_right_deputy_title", "0");
                        args.putBoolean("show_title_tab", true);
                        args.putString("tab_title_left", mContext.getString(R.string.project_detail));
                        args.putString("tab_title_right", mContext.getString(R.string.project_feed));

                        PageLauncher.launch(mContext.getString(R.string.project_info_fragment_name), args);
                        StatReporter.getInstance().addSimpleClickReport(303);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("project_id", mGetProjectConstructInfoRsp.str_pid);
                        bundle.putString("top_title", mContext.getString(R.string.decorate_trend));
                        bundle.putString("key_presenter_name", mContext.getString(R.string.trend_presenter_name));
                        bundle.putString("back_title", "");
                        bundle.putInt("back_res", R.drawable.back_icon);
                        bundle.putBoolean("key_from_im_chat_page", true);
                        // The page title joins community name and building with no separator, e.g.
                        // "Garden" and "3-201" give "Garden3-201".
                        StringBuilder projectName = CommonUtils.newStringBuilder();
                        projectName.append(mGetProjectConstructInfoRsp.str_community_name).append(mGetProjectConstructInfoRsp.str_building);
                        bundle.putString("project_title", projectName.toString());
                        PageLauncher.launch(mContext.getString(R.string.trend_fragment_name), bundle);
                    }
                }
            }
        });
        // Hides first, then opens the main material page only if a response is present.
        holder.mainMaterialDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideConstructPlanView();
                if (mGetProjectConstructInfoRsp != null) {
                    goMainMaterialDelivery(mGetProjectConstructInfoRsp.str_pid);
                }
            }
        });


        holder.payInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideConstructPlanView();
                if (mGetProjectConstructInfoRsp != null) {
                    goProjectPayment(mGetProjectConstructInfoRsp.str_pid);
                }
            }
        });
        // Uses dismiss rather than hideConstructPlanView, so this tap never shows the error toast.
        holder.mPopLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Without a review listener the tap does nothing and the popup stays open.
        holder.reviewRelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReviewListener != null) {
                    hideConstructPlanView();
                    onReviewListener.onReview();
                }
            }
        });

        // Fires on every dismissal, whether from dismiss, hideConstructPlanView or a touch outside
        // the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        updateConstructPlanPopupWindow();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnReviewListener {
        void onReview();
    }

    /**
     * Fills the day count, current node, next node, area, package name and review area from the
     * response, then picks the PM or non-PM section; that last step runs even when the response is
     * null.
     */
    public void updateConstructPlanPopupWindow() {
        if (mGetProjectConstructInfoRsp != null) {
            ConstructPlanViewHolder holder = (ConstructPlanViewHolder) popupWindow.getContentView().getTag();
            holder.mDaysTV.setText(getDayString(mGetProjectConstructInfoRsp.ui_constructed_days));
            String nodeString;
            // Statuses are compared by numeric value, and any status above SETUP counts as done:
            // PM_FINISH shows the wait-for-acceptance text, and every other status above SETUP
            // shows the finished text.
            if (mGetProjectConstructInfoRsp.ui_status > ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP.getValue()) {
                if (mGetProjectConstructInfoRsp.ui_status == ProjectStatus.PROJECT_STATUS_CONSTRUCTING_PM_FINISH.getValue()) {
                    nodeString = AppHelper.getString(R.string.finish_wait_accept);
                } else if (mGetProjectConstructInfoRsp.ui_status == ProjectStatus.PROJECT_STATUS_CONSTRUCTING_COMPLETE.getValue()) {
                    nodeString = AppHelper.getString(R.string.finish);
                } else {
                    nodeString = AppHelper.getString(R.string.finish);
                }
            } else if (!TextUtils.isEmpty(mGetProjectConstructInfoRsp.str_phase_name) && !TextUtils.isEmpty(mGetProjectConstructInfoRsp.str_node_name) &&
                    mGetProjectConstructInfoRsp.ui_the_days != null) {
                // With no overdue days, the planned day count of the node is shown; otherwise the
                // overdue count is shown instead, e.g. ui_overdue_day 3 fills the overdue format
                // with 3.
                if (mGetProjectConstructInfoRsp.ui_overdue_day <= 0) {
                    nodeString = AppHelper.getFormattedString(R.string.construct_plan_pop_current, mGetProjectConstructInfoRsp.str_phase_name, mGetProjectConstructInfoRsp.str_node_name, mGetProjectConstructInfoRsp.ui_the_days);
                } else {
                    nodeString = AppHelper.getFormattedString(R.string.construct_plan_pop_overdue, mGetProjectConstructInfoRsp.str_phase_name, mGetProjectConstructInfoRsp.str_node_name, mGetProjectConstructInfoRsp.ui_overdue_day);
                }
            } else if (mGetProjectConstructInfoRsp.ui_the_days != null) {
                if (mGetProjectConstructInfoRsp.ui_overdue_day <= 0) {
                    nodeString = AppHelper.getFormattedString(R.string.construct_plan_pop_time_current, mGetProjectConstructInfoRsp.ui_the_days);
                } else {
                    nodeString = AppHelper.getFormattedString(R.string.construct_plan_pop_time_current, mGetProjectConstructInfoRsp.ui_overdue_day);
                }
            } else {
                // Reached when ui_the_days is null and the status is not above SETUP.
                nodeString = AppHelper.getString(R.string.unknown);
            }
            holder.mNodeTV.setText(nodeString);

            String nextString;
            // The next-node line is empty once the status is above SETUP, shows the preparation
            // text at PREPARE or below, and in between needs all three next-node fields; these are
            // only null-checked, so empty names still pass.
            if (mGetProjectConstructInfoRsp.ui_status <= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_PREPARE.getValue()) {
                nextString = AppHelper.getString(R.string.construct_plan_pop_prepare);
            } else if (mGetProjectConstructInfoRsp.ui_status > ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP.getValue()) {
                nextString = "";
            } else if (mGetProjectConstructInfoRsp.str_next_phase_name != null && mGetProjectConstructInfoRsp.str_next_node_name != null && mGetProjectConstructInfoRsp.ui_next_the_days != null) {
                nextString = AppHelper.getFormattedString(R.string.construct_plan_pop_next, mGetProjectConstructInfoRsp.ui_next_the_days, mGetProjectConstructInfoRsp.str_next_phase_name, mGetProjectConstructInfoRsp.str_next_node_name);
            } else {
                nextString = AppHelper.getString(R.string.unknown);
            }
            holder.mNextNodeTV.setText(nextString);

            // Area and package name are wrapped with the brackets format when present and left
            // blank otherwise.
            holder.mAreaTv.setText(TextUtils.isEmpty(mGetProjectConstructInfoRsp.str_area) ? "": AppHelper.getFormattedString(R.string.brackets, mGetProjectConstructInfoRsp.str_area));
            holder.mTypeTv.setText(TextUtils.isEmpty(mGetProjectConstructInfoRsp.str_combo_name) ? "": AppHelper.getFormattedString(R.string.brackets, mGetProjectConstructInfoRsp.str_combo_name));


            // Designers skip the whole review block, so for them the review area keeps whatever
            // visibility the layout gives it.
            if( !CommonUtils.isDesigner() ) {
                //设计师没有评价入口
                if (!TextUtils.isEmpty(mGetProjectConstructInfoRsp.str_review_status_name) && mGetProjectConstructInfoRsp.ui_has_acceptance.equals(1)) {
                    // Four cases, keyed on the review status name and on ui_has_acceptance being
                    // 1: name and acceptance show the status with designer and PM stars;
                    // acceptance without a name shows one prompt; neither shows another prompt; a
                    // name without acceptance hides the area.
                    holder.reviewRelayout.setVisibility(View.VISIBLE);
                    holder.review.setText(mGetProjectConstructInfoRsp.str_review_status_name);
                    holder.designer.setText(getStarString(mGetProjectConstructInfoRsp.ui_designer_star, AppHelper.getString(R.string.accumulate_designer)));
                    holder.manger.setText(getStarString(mGetProjectConstructInfoRsp.ui_pm_star, AppHelper.getString(R.string.accumulate_project_manager)));
                    holder.describe.setText("");
                } else if (TextUtils.isEmpty(mGetProjectConstructInfoRsp.str_review_status_name) && mGetProjectConstructInfoRsp.ui_has_acceptance.equals(1)) {
                    holder.reviewRelayout.setVisibility(View.VISIBLE);
                    holder.review.setText("");
                    holder.designer.setText("");
                    holder.manger.setText("");
                    holder.describe.setText("快让业主\n评价吧");
                } else if (TextUtils.isEmpty(mGetProjectConstructInfoRsp.str_review_status_name) && !mGetProjectConstructInfoRsp.ui_has_acceptance.equals(1)) {
                    holder.reviewRelayout.setVisibility(View.VISIBLE);
                    holder.review.setText("");
                    holder.designer.setText("");
                    holder.manger.setText("");
                    holder.describe.setText("完成水电\n马上让业\n主评价吧");
                } else {
                    holder.reviewRelayout.setVisibility(View.GONE);
                }
            }

        }

        // PMs see the PM info section in place of the construction node section, and everyone else
        // sees the reverse.
        if (CommonUtils.isPm()) {
            holder.mPmInfoLl.setVisibility(View.VISIBLE);
            holder.mConstructPlanNodeLl.setVisibility(View.GONE);
        } else {
            holder.mPmInfoLl.setVisibility(View.GONE);
            holder.mConstructPlanNodeLl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fields are package-visible because the binding class assigns them directly; ButterKnife.bind
     * in the constructor fills them all and throws if any id is missing.
     */
    class ConstructPlanViewHolder {
        @BindView(R.id.im_pop_lilyt)
        LinearLayout mPopLayout;
        @BindView(R.id.im_pop_root)
        LinearLayout mPopRelativeLayout;

        @BindView(R.id.im_construct_plan_days_tv)
        TextView mDaysTV;
        @BindView(R.id.im_construct_plan_node_tv)
        TextView mNodeTV;
        @BindView(R.id.im_construct_plan_next_node_tv)
        TextView mNextNodeTV;
        @BindView(R.id.im_area_tv)
        TextView mAreaTv;
        @BindView(R.id.im_type_tv)
        TextView mTypeTv;
        @BindView(R.id.area_top_ll)
        LinearLayout mTopRl;

        @BindView(R.id.review)
        TextView review;
        @BindView(R.id.designer)
        TextView designer;
        @BindView(R.id.manger)
        TextView manger;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.review_relayout)
        RelativeLayout reviewRelayout;

        @BindView(R.id.im_construct_plan_node_lilyt)
        LinearLayout mConstructPlanNodeLl;
        @BindView(R.id.im_pm_info_lilyt)
        LinearLayout mPmInfoLl;

        @BindView(R.id.im_main_material_delivery)
        TextView mainMaterialDelivery;

        @BindView(R.id.im_pay_info)
        TextView payInfo;

        public ConstructPlanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The page gets its project id from the current response, so a response must be present; both
     * callers check it first.
     */
    void goMainMaterialDelivery(String projectId) {
        Bundle args = new Bundle();
        args.putString("project_id", mGetProjectConstructInfoRsp.str_pid);
        args.putString("top_title", mContext.getString(R.string.mian_material_dispatching));
        args.putString("back_title", "");
        args.putInt("back_res", R.drawable.back_icon);

        PageLauncher.launch(mContext.getString(R.string.mian_material_fragment_name), args);
    }

    /**
     * Opens the project payment page with a fixed title and the project id from the current
     * response, which must be non-null.
     */
    void goProjectPayment(String projectId) {
        Bundle args = new Bundle();
        args.putString("project_id", mGetProjectConstructInfoRsp.str_pid);
        args.putString("top_title", "工程支款");
        args.putString("back_title", "");
        args.putInt("back_res", R.drawable.back_icon);

        PageLauncher.launch(mContext.getString(R.string.project_payment_fragment_name), args);
    }

    /**
     * Formats the day count into the text, then finds the first occurrence of the number and
     * enlarges and colors just those digits; e.g. 45 is located by indexOf("45") and the spans
     * cover those two characters.
     */
    private CharSequence getDayString(Integer days) {
        if (days == null) {
            return AppHelper.getString(R.string.unknown);
        }

        String finalStr = String.format(AppHelper.getString(R.string.accumulate_construct_days), days);
        int daysIndex = finalStr.indexOf(String.valueOf(days));
        int daysEndIndex = daysIndex + String.valueOf(days).length();
        SpannableString spannableString = new SpannableString(finalStr);
        // getDimension returns pixels, truncated to int here, and AbsoluteSizeSpan with an int
        // treats the size as pixels.
        int size = (int) AppHelper.getResources().getDimension(R.dimen.textsize_12sp);
        spannableString.setSpan(new AbsoluteSizeSpan(size), daysIndex, daysEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppHelper.getResources().getColor(R.color.color_ff6600)), daysIndex, daysEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Same sizing as getDayString but with no color span; str_format must contain a placeholder
     * that prints the star value as String.valueOf does, so indexOf can find it.
     */
    public CharSequence getStarString(Integer str_star, String str_format) {
        String starString = String.format(str_format, str_star);
        int starIndex = starString.indexOf(String.valueOf(str_star));
        int starEndIndex = starIndex + String.valueOf(str_star).length();
        Spannable spanStar = new SpannableString(starString);
        int size = (int) AppHelper.getResources().getDimension(R.dimen.textsize_12sp);
        spanStar.setSpan(new AbsoluteSizeSpan(size), starIndex, starEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStar;
    }

    /**
     * Dismisses only a visible popup; otherwise it shows the project-info error toast. Click
     * handlers call this first and still open their page afterwards.
     */
    public void hideConstructPlanView() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            AppHelper.showToast(mContext.getString(R.string.project_info_error));
        }
    }

    /**
     * Closes the popup without the visibility check and toast of hideConstructPlanView.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns false when no window exists.
     */
    public boolean isShow() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Does nothing while the popup is already showing, so a repeated call does not move it to a
     * new anchor.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
