/*
 * Groups the module's Android resource ids into static holder classes by resource type. Each field
 * copies the matching R field, so callers import one place instead of R. All values are ids, not
 * resolved resources, so each must still be resolved through Resources or a Context. Field names
 * mostly equal resource names. Where a layout or drawable file name must be lowercase, the field
 * keeps its own spelling and points at the lowercase resource.
 */
package com.alteza.imcomponent;

/**
 * IM 模块用到的资源id，按资源类型分组。每个常量取自 App 的资源表（com.alteza.imcomponent.R），
 * 布局和图片的文件名只能是小写，常量名里的大写在资源名里写成小写（驼峰写成下划线）。
 */
public final class ResourceIds {

    /**
     * The private constructor blocks instantiation, so only the static nested holders are used.
     */
    private ResourceIds() {
    }

    /**
     * 文字
     */
    public static final class StringIds {

        /**
         * Each value is an int id, so concatenating it into a String yields the number, not the
         * text. Resolve it with getString, or pass it to an overload that takes a resource id.
         * Renaming or deleting a string resource removes its R field, so the matching line here
         * stops compiling and flags every user through this single place. To add a string, add a
         * field here with R.string and the resource name on the right.
         */
        public static final int approval_goto_detail = R.string.approval_goto_detail;
        public static final int approval_view_detail = R.string.approval_view_detail;
        public static final int back = R.string.back;
        public static final int chat_account_empty = R.string.chat_account_empty;
        public static final int company = R.string.company;
        public static final int department = R.string.department;
        public static final int digest_acceptance_problem = R.string.digest_acceptance_problem;
        public static final int digest_acceptance_report = R.string.digest_acceptance_report;
        public static final int digest_acceptance_signature = R.string.digest_acceptance_signature;
        public static final int digest_at_manager = R.string.digest_at_manager;
        public static final int digest_at_robot = R.string.digest_at_robot;
        public static final int digest_cabinet = R.string.digest_cabinet;
        public static final int digest_demining_remind = R.string.digest_demining_remind;
        public static final int digest_engineering_change = R.string.digest_engineering_change;
        public static final int digest_evaluate = R.string.digest_evaluate;
        public static final int digest_h5_report = R.string.digest_h5_report;
        public static final int digest_images = R.string.digest_images;
        public static final int digest_location = R.string.digest_location;
        public static final int digest_main_material_delivery = R.string.digest_main_material_delivery;
        public static final int digest_main_photo = R.string.digest_main_photo;
        public static final int digest_project_change_user_sign = R.string.digest_project_change_user_sign;
        public static final int digest_rectification = R.string.digest_rectification;
        public static final int digest_start = R.string.digest_start;
        public static final int digest_sticker = R.string.digest_sticker;
        public static final int evaluate_page_name = R.string.evaluate_page_name;
        public static final int evaluate_top_title = R.string.evaluate_top_title;
        public static final int hB = R.string.hB;
        public static final int hC = R.string.hC;
        public static final int he = R.string.he;
        public static final int hf = R.string.hf;
        public static final int iZ = R.string.iZ;
        public static final int kA = R.string.kA;
        public static final int loading = R.string.loading;
        public static final int loading_user_info = R.string.loading_user_info;
        public static final int location_address_empty = R.string.location_address_empty;
        public static final int location_desc_arrived = R.string.location_desc_arrived;
        public static final int location_desc_checked_in = R.string.location_desc_checked_in;
        public static final int location_desc_inspected = R.string.location_desc_inspected;
        public static final int location_failed = R.string.location_failed;
        public static final int location_loading = R.string.location_loading;
        public static final int location_network_error = R.string.location_network_error;
        public static final int location_permission_denied = R.string.location_permission_denied;
        public static final int location_permission_error = R.string.location_permission_error;
        public static final int location_send = R.string.location_send;
        public static final int location_send_title = R.string.location_send_title;
        public static final int location_snapshot_loading = R.string.location_snapshot_loading;
        public static final int location_view_title = R.string.location_view_title;
        public static final int main_material_record_title = R.string.main_material_record_title;
        public static final int name_ellipsis = R.string.name_ellipsis;
        public static final int order_failure_approval_title = R.string.order_failure_approval_title;
        public static final int organization = R.string.organization;
        public static final int password_error = R.string.password_error;
        public static final int phone_empty = R.string.phone_empty;
        public static final int position = R.string.position;
        public static final int progress_waiting = R.string.progress_waiting;
        public static final int project_id_missing = R.string.project_id_missing;
        public static final int staff_alias = R.string.staff_alias;
        public static final int stop_construction_detail_title = R.string.stop_construction_detail_title;
        public static final int team_add_member = R.string.team_add_member;
        public static final int team_member_count = R.string.team_member_count;
        public static final int team_member_list_title = R.string.team_member_list_title;
        public static final int team_member_title = R.string.team_member_title;
        public static final int team_notify_all = R.string.team_notify_all;
        public static final int team_notify_manager = R.string.team_notify_manager;
        public static final int team_notify_mute = R.string.team_notify_mute;
        public static final int team_remove_member = R.string.team_remove_member;
        public static final int team_select_member_title = R.string.team_select_member_title;
        public static final int team_transfer_owner = R.string.team_transfer_owner;
        public static final int user_info_not_found = R.string.user_info_not_found;
        public static final int user_info_title = R.string.user_info_title;
        public static final int user_profile_title = R.string.user_profile_title;
    }

    /**
     * 颜色
     */
    public static final class ColorRes {

        /**
         * These are color resource ids, not ARGB values. Passing one straight to setTextColor(int)
         * would treat the id itself as a color, so resolve it with getColor first.
         */
        public static final int approval_goto_detail_text = R.color.approval_goto_detail_text;
        public static final int approval_view_detail_text = R.color.approval_view_detail_text;
    }

    /**
     * 图片
     */
    public static final class DrawableRes {

        /**
         * Drawable ids for setImageResource, setBackgroundResource or an image loader's
         * placeholder argument. Like the other groups, each holds the id, not the Drawable, so
         * loading still goes through Resources.
         */
        public static final int back_arrow = R.drawable.back_arrow;
        public static final int default_avatar = R.drawable.default_avatar;
        public static final int default_image = R.drawable.default_image;
        public static final int eP = R.drawable.ep;
        public static final int evaluate_message_bg = R.drawable.evaluate_message_bg;
        public static final int fd = R.drawable.fd;
        public static final int fe = R.drawable.fe;
        public static final int fg = R.drawable.fg;
        public static final int fh = R.drawable.fh;
        public static final int h5_report_icon_placeholder = R.drawable.h5_report_icon_placeholder;
        public static final int h5_report_message_bg = R.drawable.h5_report_message_bg;
        public static final int ic_back = R.drawable.ic_back;
        public static final int ic_team_add = R.drawable.ic_team_add;
        public static final int ic_team_remove = R.drawable.ic_team_remove;
        public static final int image_empty = R.drawable.image_empty;
        public static final int image_loading = R.drawable.image_loading;
        public static final int location_map_placeholder = R.drawable.location_map_placeholder;
        public static final int location_marker = R.drawable.location_marker;
        public static final int location_marker_alternate = R.drawable.location_marker_alternate;
        public static final int location_marker_secondary = R.drawable.location_marker_secondary;
        public static final int location_marker_self = R.drawable.location_marker_self;
        public static final int main_photo_left_bg = R.drawable.main_photo_left_bg;
        public static final int msg_left_bg = R.drawable.msg_left_bg;
        public static final int msg_report_left_bg = R.drawable.msg_report_left_bg;
        /**
         * MsgViewHolderSticker passes this as the placeholder argument when it loads a sticker
         * image.
         */
        public static final int sticker_placeholder = R.drawable.sticker_placeholder;
    }

    /**
     * 搜索页的图片
     */
    public static final class Drawables {

        /**
         * These have the same R.drawable type as DrawableRes and are grouped apart only by screen.
         * A value from either group works anywhere a drawable id is expected.
         */
        public static final int search_empty_image = R.drawable.search_empty_image;
        public static final int search_tip_image = R.drawable.search_tip_image;
    }

    /**
     * 控件id
     */
    public static final class IdRes {

        /**
         * View ids for findViewById. Unlike layout and drawable file names, id names keep their
         * case: for example, positionList maps to R.id.positionList unchanged. An id is an
         * app-wide number, so the same id name can sit in several layouts. findViewById searches
         * only the tree of the view it is called on, and returns null when that tree lacks the id.
         */
        public static final int avatar_image = R.id.avatar_image;
        public static final int call_layout = R.id.call_layout;
        public static final int center_pin_layout = R.id.center_pin_layout;
        public static final int chat_layout = R.id.chat_layout;
        public static final int ck = R.id.ck;
        public static final int contact_avatar = R.id.contact_avatar;
        public static final int contact_mobile = R.id.contact_mobile;
        public static final int contact_msg = R.id.contact_msg;
        public static final int contact_name = R.id.contact_name;
        public static final int contact_role = R.id.contact_role;
        public static final int eC = R.id.eC;
        public static final int eP = R.id.eP;
        public static final int ff = R.id.ff;
        public static final int fl_msg_container = R.id.fl_msg_container;
        public static final int fl_team_info_container = R.id.fl_team_info_container;
        /**
         * Copies the same R.id field as ViewIds.fragment_container. Both constants hold the same
         * value and find the same view.
         */
        public static final int fragment_container = R.id.fragment_container;
        public static final int grid_view = R.id.grid_view;
        public static final int icon = R.id.icon;
        public static final int icon_item_image = R.id.icon_item_image;
        public static final int icon_item_text = R.id.icon_item_text;
        public static final int image_count = R.id.image_count;
        public static final int image_thumb = R.id.image_thumb;
        public static final int iT = R.id.iT;
        /**
         * These ids live in separate item layouts. Look them up on the row's root view rather than
         * the activity, so each row finds its own children.
         */
        public static final int item_helper_approval_avatar = R.id.item_helper_approval_avatar;
        public static final int item_helper_approval_because = R.id.item_helper_approval_because;
        public static final int item_helper_approval_goto_detail = R.id.item_helper_approval_goto_detail;
        public static final int item_helper_approval_name = R.id.item_helper_approval_name;
        public static final int item_helper_approval_position = R.id.item_helper_approval_position;
        public static final int item_helper_approval_project = R.id.item_helper_approval_project;
        public static final int item_helper_approval_title = R.id.item_helper_approval_title;
        public static final int item_helper_approval_type = R.id.item_helper_approval_type;
        public static final int item_helper_notification_content = R.id.item_helper_notification_content;
        public static final int item_helper_notification_go_detail = R.id.item_helper_notification_go_detail;
        public static final int item_helper_notification_list = R.id.item_helper_notification_list;
        public static final int item_helper_notification_title = R.id.item_helper_notification_title;
        public static final int item_index = R.id.item_index;
        public static final int item_text = R.id.item_text;
        public static final int iv_expression = R.id.iv_expression;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_location_map = R.id.iv_location_map;
        public static final int iv_main = R.id.iv_main;
        public static final int iv_sample = R.id.iv_sample;
        public static final int jE = R.id.jE;
        public static final int jF = R.id.jF;
        public static final int jL = R.id.jL;
        public static final int jv = R.id.jv;
        public static final int letter_hint_button = R.id.letter_hint_button;
        public static final int lg = R.id.lg;
        public static final int locate_button = R.id.locate_button;
        public static final int ma = R.id.ma;
        public static final int map_view = R.id.map_view;
        public static final int md = R.id.md;
        public static final int name_text = R.id.name_text;
        public static final int pager_indicator = R.id.pager_indicator;
        public static final int picker_layout = R.id.picker_layout;
        public static final int position = R.id.position;
        public static final int positionList = R.id.positionList;
        public static final int positionTitle = R.id.positionTitle;
        public static final int positionValue = R.id.positionValue;
        public static final int project_info = R.id.project_info;
        public static final int project_name = R.id.project_name;
        public static final int radio_arrived = R.id.radio_arrived;
        public static final int radio_checked_in = R.id.radio_checked_in;
        public static final int radio_group = R.id.radio_group;
        public static final int radio_inspected = R.id.radio_inspected;
        public static final int relocate_button = R.id.relocate_button;
        public static final int right_title = R.id.right_title;
        public static final int rv_team_info = R.id.rv_team_info;
        public static final int title = R.id.title;
        public static final int title_right_button = R.id.title_right_button;
        public static final int title_text = R.id.title_text;
        public static final int tv_at_content = R.id.tv_at_content;
        public static final int tv_at_user = R.id.tv_at_user;
        public static final int tv_go_evaluate = R.id.tv_go_evaluate;
        public static final int tv_go_feedback = R.id.tv_go_feedback;
        public static final int tv_go_signature = R.id.tv_go_signature;
        public static final int tv_location_address = R.id.tv_location_address;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_title = R.id.tv_title;
        public static final int vg = R.id.vg;
        public static final int view_pager = R.id.view_pager;
        public static final int yA = R.id.yA;
        public static final int yk = R.id.yk;
    }

    /**
     * 会话列表页和搜索页的控件id
     */
    public static final class ViewIds {

        /**
         * View ids for the session list and search screens. They are plain R.id values like IdRes,
         * so lookups succeed only on a view tree inflated from a layout that declares them.
         */
        public static final int cancel_button = R.id.cancel_button;
        public static final int clear_button = R.id.clear_button;
        public static final int empty_image = R.id.empty_image;
        public static final int empty_layout = R.id.empty_layout;
        public static final int empty_tip_text = R.id.empty_tip_text;
        public static final int fragment_container = R.id.fragment_container;
        public static final int loading_layout = R.id.loading_layout;
        public static final int result_list = R.id.result_list;
        public static final int search_input = R.id.search_input;
    }

    /**
     * 布局
     */
    public static final class LayoutRes {

        /**
         * Layout ids for inflate or setContentView. Layout file names must be lowercase, so
         * companyPositionFragment and companyPositionItem point at company_position_fragment and
         * company_position_item, with the camel case rewritten as underscores. A field added here
         * may use either naming, as long as the right-hand side names the real file.
         */
        public static final int activity_location_baidu_map = R.layout.activity_location_baidu_map;
        public static final int activity_team_info = R.layout.activity_team_info;
        public static final int activity_team_member_list = R.layout.activity_team_member_list;
        public static final int activity_user_info = R.layout.activity_user_info;
        public static final int ci = R.layout.ci;
        public static final int ck = R.layout.ck;
        public static final int companyPositionFragment = R.layout.company_position_fragment;
        public static final int companyPositionItem = R.layout.company_position_item;
        public static final int cT = R.layout.ct;
        public static final int fragment_team_info = R.layout.fragment_team_info;
        public static final int fragment_user_info = R.layout.fragment_user_info;
        public static final int item_contact = R.layout.item_contact;
        public static final int item_helper_notification = R.layout.item_helper_notification;
        public static final int item_helper_user_not_pass_notification = R.layout.item_helper_user_not_pass_notification;
        public static final int item_icon_text = R.layout.item_icon_text;
        public static final int item_image = R.layout.item_image;
        public static final int item_image_text = R.layout.item_image_text;
        public static final int item_images = R.layout.item_images;
        public static final int item_main_material_delivery = R.layout.item_main_material_delivery;
        public static final int item_main_photo = R.layout.item_main_photo;
        public static final int item_project_info = R.layout.item_project_info;
        public static final int item_string_list = R.layout.item_string_list;
        public static final int item_team_info_blank = R.layout.item_team_info_blank;
        public static final int item_team_info_blank_alt = R.layout.item_team_info_blank_alt;
        public static final int item_team_info_member = R.layout.item_team_info_member;
        public static final int item_team_info_title = R.layout.item_team_info_title;
        public static final int msg_acceptance_problem = R.layout.msg_acceptance_problem;
        public static final int msg_acceptance_report = R.layout.msg_acceptance_report;
        public static final int msg_acceptance_signature = R.layout.msg_acceptance_signature;
        public static final int nim_message_item_evaluate = R.layout.nim_message_item_evaluate;
        public static final int nim_message_item_expression = R.layout.nim_message_item_expression;
        public static final int nim_message_item_h5_report = R.layout.nim_message_item_h5_report;
        public static final int nim_message_item_helper_approval = R.layout.nim_message_item_helper_approval;
        public static final int nim_message_item_location = R.layout.nim_message_item_location;
    }

    /**
     * 会话列表页和搜索页的布局
     */
    public static final class Layouts {

        /**
         * These have the same R.layout type as LayoutRes, split out for the session list and
         * search screens. Ids from either group inflate the same way.
         */
        public static final int activity_base_search = R.layout.activity_base_search;
        public static final int im_layout_session_list = R.layout.im_layout_session_list;
    }

    /**
     * 数组
     */
    public static final class ArrayRes {

        /**
         * Array resource id. Read it with getStringArray or obtainTypedArray to match the type the
         * array is declared with in the resources.
         */
        public static final int index_letters = R.array.index_letters;
    }

    /**
     * 自定义控件的属性
     */
    public static final class StyleableRes {

        /**
         * Attribute set for the custom index view. Pass this int[] to obtainStyledAttributes, then
         * use each LetterIndecateView_ constant as an index into the returned TypedArray, and
         * recycle it afterwards. The name keeps the declare-styleable spelling exactly, since R
         * generates it from that name.
         */
        public static final int[] LetterIndecateView = R.styleable.LetterIndecateView;
        /**
         * The index constants are positions within the array above, not attribute ids. They only
         * make sense with a TypedArray built from that exact array.
         */
        public static final int LetterIndecateView_circleColor = R.styleable.LetterIndecateView_circleColor;
        public static final int LetterIndecateView_highlightTextColor = R.styleable.LetterIndecateView_highlightTextColor;
        public static final int LetterIndecateView_itemSpacing = R.styleable.LetterIndecateView_itemSpacing;
        public static final int LetterIndecateView_textColor = R.styleable.LetterIndecateView_textColor;
        public static final int LetterIndecateView_textSize = R.styleable.LetterIndecateView_textSize;
    }
}
