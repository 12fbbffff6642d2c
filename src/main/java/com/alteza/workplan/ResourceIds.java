/*
 * Names the work plan module's resource ids so that its screens and custom views reach them
 * through grouped nested classes. Each field is assigned from the matching R field and holds that
 * same int. The id fields carry the support library annotation for their type, so lint can flag an
 * id handed to a method that wants another kind. Field names mix camelCase and snake_case over
 * snake_case resources, and a few resources have two or three names in different groups. The class
 * keeps no state and needs no order of calls.
 */
package com.alteza.workplan;

import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;

/**
 * Resource ids of the work plan module, one nested class per resource type. Every value is the
 * id aapt generated in {@link R}, so the names here are only the module's own names for them.
 */
public final class ResourceIds {

    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private ResourceIds() {
    }

    /**
     * String resources of the work plan screens.
     */
    public static final class StringIds {
        @StringRes
        public static final int acceptance_check_title = R.string.acceptance_check_title;
        /**
         * camelCase fields read snake_case resources; for example, addPhotoText is
         * R.string.add_photo_text. Search by the resource name to find the text.
         */
        @StringRes
        public static final int addPhotoText = R.string.add_photo_text;
        @StringRes
        public static final int backTitle = R.string.back_title;
        @StringRes
        public static final int check_count_format = R.string.check_count_format;
        @StringRes
        public static final int check_list_empty = R.string.check_list_empty;
        @StringRes
        public static final int checkingItems = R.string.checking_items;
        @StringRes
        public static final int defaultPhotoDesc = R.string.default_photo_desc;
        @StringRes
        public static final int emptyAcceptanceReport = R.string.empty_acceptance_report;
        @StringRes
        public static final int emptyResponse = R.string.empty_response;
        @StringRes
        public static final int finishedTimePrefix = R.string.finished_time_prefix;
        /**
         * An id, not the text. Context.getString reads the text for the current locale at run
         * time.
         */
        @StringRes
        public static final int loadFailed = R.string.load_failed;
        @StringRes
        public static final int loading = R.string.loading;
        @StringRes
        public static final int mainPhotoLabel = R.string.main_photo_label;
        @StringRes
        public static final int networkUnavailable = R.string.network_unavailable;
        @StringRes
        public static final int noChanges = R.string.no_changes;
        @StringRes
        public static final int node_name_prefix = R.string.node_name_prefix;
        @StringRes
        public static final int notFixedItems = R.string.not_fixed_items;
        @StringRes
        public static final int open_file_failed = R.string.open_file_failed;
        /**
         * Reads the same R.string.open_file_failed as open_file_failed above, so both names always
         * show one text, and editing that string changes both.
         */
        @StringRes
        public static final int file_open_failed = R.string.open_file_failed;
        @StringRes
        public static final int paramError = R.string.param_error;
        @StringRes
        public static final int parseResponseFailed = R.string.parse_response_failed;
        @StringRes
        public static final int phaseStatusConstructing = R.string.phase_status_constructing;
        @StringRes
        public static final int phaseStatusFinished = R.string.phase_status_finished;
        @StringRes
        public static final int phaseStatusPrepare = R.string.phase_status_prepare;
        @StringRes
        public static final int photoCountNotEnough = R.string.photo_count_not_enough;
        @StringRes
        public static final int plannedTimePrefix = R.string.planned_time_prefix;
        @StringRes
        public static final int projectIdEmpty = R.string.project_id_empty;
        @StringRes
        public static final int record_checker_label_text = R.string.record_checker_label_text;
        @StringRes
        public static final int record_comment_label_text = R.string.record_comment_label_text;
        @StringRes
        public static final int record_title_numbered = R.string.record_title_numbered;
        @StringRes
        public static final int record_title_with_photo = R.string.record_title_with_photo;
        @StringRes
        public static final int requestFailed = R.string.request_failed;
        @StringRes
        public static final int requestTimeout = R.string.request_timeout;
        @StringRes
        public static final int samplePhotoLabel = R.string.sample_photo_label;
        /**
         * Named as a path, but it is only a string id. The text it holds is read with getString
         * like any other.
         */
        @StringRes
        public static final int sample_drawing_path = R.string.sample_drawing_path;
        @StringRes
        public static final int sample_photo_path = R.string.sample_photo_path;
        @StringRes
        public static final int signatureTitle = R.string.signature_title;
        @StringRes
        public static final int signature_back_title = R.string.signature_back_title;
        @StringRes
        public static final int signature_submit = R.string.signature_submit;
        @StringRes
        public static final int submitSuccess = R.string.submit_success;
        @StringRes
        public static final int submitting = R.string.submitting;
        @StringRes
        public static final int timeSuffixFormat = R.string.time_suffix_format;
        @StringRes
        public static final int unfinishedTimePrefix = R.string.unfinished_time_prefix;
        /**
         * A string id. When the string holds format specifiers, Context.getString(id, args...)
         * fills them with the arguments in order.
         */
        @StringRes
        public static final int uploadProgressFormat = R.string.upload_progress_format;
        @StringRes
        public static final int uploadSignatureFailed = R.string.upload_signature_failed;
        @StringRes
        public static final int workPlanListTitle = R.string.work_plan_list_title;
        @StringRes
        public static final int work_plan_record_empty = R.string.work_plan_record_empty;
        @StringRes
        public static final int work_plan_record_title = R.string.work_plan_record_title;
    }

    /**
     * Colour resources of the work plan screens.
     */
    public static final class ColorIds {
        @ColorRes
        public static final int labelText = R.color.label_text;
        @ColorRes
        public static final int photoLabelColor = R.color.photo_label_color;
        @ColorRes
        public static final int sampleLabelColor = R.color.sample_label_color;
        @ColorRes
        public static final int tag_fixed_bg = R.color.tag_fixed_bg;
        @ColorRes
        public static final int tag_normal_bg = R.color.tag_normal_bg;
        @ColorRes
        public static final int textDetail = R.color.text_detail;
        @ColorRes
        public static final int textHighlight = R.color.text_highlight;
        @ColorRes
        public static final int textPrimary = R.color.text_primary;
        @ColorRes
        public static final int textSecondary = R.color.text_secondary;
        @ColorRes
        public static final int textTertiary = R.color.text_tertiary;
    }

    /**
     * Drawable resources of the work plan screens.
     */
    public static final class DrawableIds {
        /**
         * A drawable id. setImageResource or ContextCompat.getDrawable resolves it to the image
         * for the current screen density.
         */
        @DrawableRes
        public static final int arrowCollapsed = R.drawable.arrow_collapsed;
        @DrawableRes
        public static final int arrowExpanded = R.drawable.arrow_expanded;
        @DrawableRes
        public static final int ic_image_default = R.drawable.ic_image_default;
        @DrawableRes
        public static final int ic_sample_drawing = R.drawable.ic_sample_drawing;
        @DrawableRes
        public static final int ic_sample_photo = R.drawable.ic_sample_photo;
        /**
         * Four separate label background drawables. Each has its own id, and setBackgroundResource
         * takes any of them.
         */
        @DrawableRes
        public static final int labelBgApproved = R.drawable.label_bg_approved;
        @DrawableRes
        public static final int labelBgDisapproved = R.drawable.label_bg_disapproved;
        @DrawableRes
        public static final int labelBgNotReady = R.drawable.label_bg_not_ready;
        @DrawableRes
        public static final int labelBgPending = R.drawable.label_bg_pending;
        @DrawableRes
        public static final int phaseIconDefault = R.drawable.phase_icon_default;
        @DrawableRes
        public static final int phaseIconFinished = R.drawable.phase_icon_finished;
        @DrawableRes
        public static final int project_default_image = R.drawable.project_default_image;
    }

    /**
     * Layouts of the work plan screens.
     */
    public static final class LayoutIds {
        /**
         * addPhotoItem reads R.layout.add_photo_item, while item_add_photo reads a different
         * layout, R.layout.item_add_photo, despite the close names. layout.view_add_photo below is
         * a third layout.
         */
        @LayoutRes
        public static final int addPhotoItem = R.layout.add_photo_item;
        @LayoutRes
        public static final int fragmentPlanList = R.layout.fragment_plan_list;
        @LayoutRes
        public static final int fragment_work_plan_check_list = R.layout.fragment_work_plan_check_list;
        @LayoutRes
        public static final int fragment_work_plan_record = R.layout.fragment_work_plan_record;
        @LayoutRes
        public static final int item_add_photo = R.layout.item_add_photo;
        @LayoutRes
        public static final int item_photo = R.layout.item_photo;
        @LayoutRes
        public static final int item_work_plan_record = R.layout.item_work_plan_record;
        @LayoutRes
        public static final int planListChildItem = R.layout.plan_list_child_item;
        @LayoutRes
        public static final int planListGroupItem = R.layout.plan_list_group_item;
        /**
         * A layout id for LayoutInflater.inflate. Inflating it with a parent and attachToRoot set
         * to false keeps the root's layout params without adding the view to that parent.
         */
        @LayoutRes
        public static final int work_plan_check_list_header = R.layout.work_plan_check_list_header;
    }

    /**
     * View ids looked up in the work plan layouts. contentFrame and fragment_container are the
     * fragment container of TitleBarActivity's layout.
     */
    public static final class ViewIds {
        /**
         * ViewIds and IdIds both hold R.id values; the group a name sits in changes nothing at run
         * time.
         */
        @IdRes
        public static final int acceptanceStatusLabel = R.id.acceptance_status_label;
        @IdRes
        public static final int addPhotoTextView = R.id.add_photo_text_view;
        @IdRes
        public static final int arrowIcon = R.id.arrow_icon;
        @IdRes
        public static final int childAmount = R.id.child_amount;
        @IdRes
        public static final int childBottomDivider = R.id.child_bottom_divider;
        @IdRes
        public static final int childDetail = R.id.child_detail;
        @IdRes
        public static final int childTitle = R.id.child_title;
        @IdRes
        public static final int contentFrame = R.id.content;
        /**
         * Same int as contentFrame, since both read R.id.content, and the same as
         * IdIds.fragment_container. A fragment transaction through any of the three names
         * therefore targets the one container view.
         */
        @IdRes
        public static final int fragment_container = R.id.content;
        @IdRes
        public static final int groupAmount = R.id.group_amount;
        @IdRes
        public static final int groupBottomDivider = R.id.group_bottom_divider;
        @IdRes
        public static final int groupDetail = R.id.group_detail;
        @IdRes
        public static final int groupIcon = R.id.group_icon;
        @IdRes
        public static final int groupStatus = R.id.group_status;
        @IdRes
        public static final int groupTitle = R.id.group_title;
        @IdRes
        public static final int iv_delete = R.id.iv_delete;
        /**
         * Same id as id.iv_photo among the custom-view ids, since both read R.id.iv_photo, so
         * either name finds the same view in a given layout.
         */
        @IdRes
        public static final int iv_photo = R.id.iv_photo;
        @IdRes
        public static final int planListView = R.id.plan_list_view;
        @IdRes
        public static final int record_check_time = R.id.record_check_time;
        @IdRes
        public static final int record_checker_label = R.id.record_checker_label;
        @IdRes
        public static final int record_checker_name = R.id.record_checker_name;
        @IdRes
        public static final int record_comment = R.id.record_comment;
        @IdRes
        public static final int record_comment_label = R.id.record_comment_label;
        @IdRes
        public static final int record_photo = R.id.record_photo;
        @IdRes
        public static final int record_status = R.id.record_status;
        @IdRes
        public static final int record_title = R.id.record_title;
        @IdRes
        public static final int refresh_recycler_view = R.id.refresh_recycler_view;
        @IdRes
        public static final int tv_title = R.id.tv_title;
        @IdRes
        public static final int uploadProgressLayout = R.id.upload_progress_layout;
        @IdRes
        public static final int uploadProgressText = R.id.upload_progress_text;
    }

    /**
     * View ids of the acceptance check list screens. fragment_container is the fragment container
     * of TitleBarActivity's layout.
     */
    public static final class IdIds {
        @IdRes
        public static final int acceptance_report = R.id.acceptance_report;
        @IdRes
        public static final int check_list_view = R.id.check_list_view;
        /**
         * A third name for R.id.content, equal to ViewIds.contentFrame and
         * ViewIds.fragment_container.
         */
        @IdRes
        public static final int fragment_container = R.id.content;
        @IdRes
        public static final int project_check_count = R.id.project_check_count;
        @IdRes
        public static final int project_city = R.id.project_city;
        @IdRes
        public static final int project_image = R.id.project_image;
        @IdRes
        public static final int project_name = R.id.project_name;
        @IdRes
        public static final int project_node_name = R.id.project_node_name;
        @IdRes
        public static final int project_style = R.id.project_style;
        @IdRes
        public static final int tv_commit = R.id.tv_commit;
        @IdRes
        public static final int work_plan_submit = R.id.work_plan_submit;
    }

    /**
     * Array resources of the work plan screens.
     */
    public static final class ArrayIds {
        /**
         * Array resource id. When the resource is a string-array, Resources.getStringArray returns
         * its items in the order the resource declares them.
         */
        @ArrayRes
        public static final int acceptance_check_status_names = R.array.acceptance_check_status_names;
    }

    /**
     * String resources of the custom views in com.alteza.workplan.view.
     */
    public static final class string {
        /**
         * The groups named string, drawable, layout, id and styleable mirror R's own class names.
         * StringIds and string are still separate classes over the same R.string.
         */
        @StringRes
        public static final int empty_image_path = R.string.empty_image_path;
    }

    /**
     * Drawable resources of the custom views in com.alteza.workplan.view.
     */
    public static final class drawable {
        /**
         * Drawable ids. View.setBackgroundResource or setImageResource resolves them to images for
         * the current screen density.
         */
        @DrawableRes
        public static final int bg_container_selected = R.drawable.bg_container_selected;
        @DrawableRes
        public static final int bg_container_unselected = R.drawable.bg_container_unselected;
        /**
         * image_default and image_empty are two different drawables. DrawableIds.ic_image_default
         * is a third one, read from R.drawable.ic_image_default.
         */
        @DrawableRes
        public static final int image_default = R.drawable.image_default;
        @DrawableRes
        public static final int image_empty = R.drawable.image_empty;
        @DrawableRes
        public static final int video_placeholder = R.drawable.video_placeholder;
    }

    /**
     * Layouts of the custom views in com.alteza.workplan.view.
     */
    public static final class layout {
        /**
         * view_add_photo is a layout of its own, separate from LayoutIds.addPhotoItem and
         * item_add_photo.
         */
        @LayoutRes
        public static final int view_add_photo = R.layout.view_add_photo;
        @LayoutRes
        public static final int view_amount = R.layout.view_amount;
        @LayoutRes
        public static final int view_image_text = R.layout.view_image_text;
    }

    /**
     * View ids of the custom views in com.alteza.workplan.view.
     */
    public static final class id {
        @IdRes
        public static final int btn_decrease = R.id.btn_decrease;
        @IdRes
        public static final int btn_increase = R.id.btn_increase;
        @IdRes
        public static final int container = R.id.container;
        @IdRes
        public static final int et_amount = R.id.et_amount;
        @IdRes
        public static final int iv_badge = R.id.iv_badge;
        @IdRes
        public static final int iv_left_icon = R.id.iv_left_icon;
        /**
         * The same R.id.iv_photo as ViewIds.iv_photo.
         */
        @IdRes
        public static final int iv_photo = R.id.iv_photo;
        @IdRes
        public static final int tv_text = R.id.tv_text;
    }

    /**
     * Styleable attributes of AmountView.
     */
    public static final class styleable {
        /**
         * The styleable fields carry no annotation. AmountView is R's own int[] of attributes,
         * held by reference and not copied, and it is passed to obtainStyledAttributes. The four
         * ints are indexes into the TypedArray that call yields, so AmountView_btnWidth reads the
         * btnWidth attribute and means nothing with another array.
         */
        public static final int[] AmountView = R.styleable.AmountView;
        public static final int AmountView_btnTextSize = R.styleable.AmountView_btnTextSize;
        public static final int AmountView_btnWidth = R.styleable.AmountView_btnWidth;
        public static final int AmountView_editTextSize = R.styleable.AmountView_editTextSize;
        public static final int AmountView_editWidth = R.styleable.AmountView_editWidth;
    }
}
