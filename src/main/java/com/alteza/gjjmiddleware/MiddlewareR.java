/*
 * Maps resource names to the integer ids in R, grouped by resource type, so the screens of this
 * package reach strings, view ids, layouts, drawables, colours, dimensions, styles, styleable
 * attributes, animations and arrays through one holder. Every field is a plain int, or for StarBar
 * an int array, that means nothing until Android APIs such as setText, findViewById,
 * LayoutInflater.inflate or obtainStyledAttributes resolve it through Resources. Strings, view
 * ids, layouts, drawables, colours, arrays and styles each appear in two nested holders, a
 * capitalised one and a lower-case one. A few names sit in both holders of a type and then carry
 * the same id.
 */
package com.alteza.gjjmiddleware;

/**
 * Resource ids used by the middleware screens, grouped by resource type. Every entry is the id of
 * the resource of the same name in R, so a value here always equals the one aapt generated. File
 * resources (layouts, drawables, animations) whose names here contain capitals are stored under the
 * lower-case, underscored form of the name, because resource file names may hold only [a-z0-9_.].
 */
public final class MiddlewareR {

    /**
     * The private constructor keeps the outer class from being instantiated. Only the static
     * nested classes hold values, and callers reach them as MiddlewareR.StringRes.loading and the
     * like, without any instance. Each field is a compile-time constant only when its R entry is
     * one. Without that, it cannot serve as a case label in a switch.
     */
    private MiddlewareR() {
    }

    /** Strings. */
    public static final class StringRes {
        /**
         * Each value is a string resource id, not the text itself. Resolve it with
         * Context.getString(id), or hand it to TextView.setText(int), which looks the text up for
         * the current configuration and so follows the device language. Storing the id rather than
         * a resolved String keeps the text correct after a locale change, because the lookup
         * happens at each call.
         */
        public static final int add_child_account_failed = R.string.add_child_account_failed;
        public static final int add_child_account_success = R.string.add_child_account_success;
        public static final int back_title = R.string.back_title;
        public static final int cabinetDetailTitle = R.string.cabinetDetailTitle;
        public static final int child_account_empty = R.string.child_account_empty;
        public static final int child_account_invalid = R.string.child_account_invalid;
        public static final int child_account_nickname_empty = R.string.child_account_nickname_empty;
        public static final int child_account_tip = R.string.child_account_tip;
        /**
         * A format string read with Context.getString(id, formatArgs) goes through String.format
         * with the configuration's locale. The number and types of the arguments must match the
         * placeholders in the resource text. A mismatch shows up only at runtime, as an
         * IllegalFormatException thrown from the getString call. The same rule holds for
         * premium_project_format below and for the fee and summary formats in the string holder.
         */
        public static final int collection_amount_format = R.string.collection_amount_format;
        public static final int collection_section_title = R.string.collection_section_title;
        public static final int collection_section_title_alt = R.string.collection_section_title_alt;
        public static final int create_child_account_title = R.string.create_child_account_title;
        public static final int empty_data = R.string.empty_data;
        public static final int get_child_account_failed = R.string.get_child_account_failed;
        public static final int loadError = R.string.loadError;
        public static final int load_fail = R.string.load_fail;
        public static final int loading = R.string.loading;
        public static final int main_material_apply_type_title = R.string.main_material_apply_type_title;
        public static final int main_material_overview_type_title = R.string.main_material_overview_type_title;
        public static final int material_all = R.string.material_all;
        public static final int material_status_downgrade = R.string.material_status_downgrade;
        public static final int material_status_equal = R.string.material_status_equal;
        public static final int material_status_upgrade = R.string.material_status_upgrade;
        /**
         * networkUnavailable and network_unavailable are two fields over two distinct R entries,
         * so they can hold different text and editing one resource leaves the other unchanged.
         * network_unavailable is also declared in the lower-case string holder with the same id,
         * so either of those two fields shows the same resource.
         */
        public static final int networkUnavailable = R.string.networkUnavailable;
        public static final int network_unavailable = R.string.network_unavailable;
        public static final int operation_fail = R.string.operation_fail;
        /**
         * parseResponseFail, parse_response_fail and parse_response_failed each point at their own
         * R entry. The last two are repeated in the string holder with equal values, so changing
         * either of those resources changes what both of its fields display.
         */
        public static final int parseResponseFail = R.string.parseResponseFail;
        public static final int parse_response_fail = R.string.parse_response_fail;
        public static final int parse_response_failed = R.string.parse_response_failed;
        public static final int premium_project_format = R.string.premium_project_format;
        public static final int project_id_empty_tip = R.string.project_id_empty_tip;
        public static final int quotedPriceAmount = R.string.quotedPriceAmount;
        /**
         * Six request-related fields follow, and each is bound to its own string resource. Editing
         * the text behind request_timeout, for example, leaves requestTimeout and request_time_out
         * as they are. request_fail, request_failed and request_timeout are also declared in the
         * string holder with the same ids.
         */
        public static final int requestFailed = R.string.requestFailed;
        public static final int requestTimeout = R.string.requestTimeout;
        public static final int request_fail = R.string.request_fail;
        public static final int request_failed = R.string.request_failed;
        public static final int request_time_out = R.string.request_time_out;
        public static final int request_timeout = R.string.request_timeout;
        public static final int stop_apply_title = R.string.stop_apply_title;
        public static final int submitFail = R.string.submitFail;
        public static final int submit_failed_tip = R.string.submit_failed_tip;
        public static final int submit_success = R.string.submit_success;
        public static final int submitting = R.string.submitting;
        public static final int supply_back_title = R.string.supply_back_title;
        public static final int supply_top_title = R.string.supply_top_title;
        public static final int unbind_child_account_failed = R.string.unbind_child_account_failed;
    }

    /** View ids. */
    public static final class IdRes {
        /**
         * View ids are resolved with findViewById on an inflated view or an activity. The call
         * returns null when the view tree searched holds no view with that id, so an id only finds
         * something inside a layout whose android:id uses that exact name. In R each id name gets
         * its own value, so two fields share a value only when they read the same R entry.
         */
        public static final int action_title = R.id.action_title;
        public static final int address = R.id.address;
        public static final int address_layout = R.id.address_layout;
        public static final int arrow_image = R.id.arrow_image;
        public static final int arrow_layout = R.id.arrow_layout;
        public static final int audit_background = R.id.audit_background;
        public static final int audit_name = R.id.audit_name;
        public static final int audit_remark = R.id.audit_remark;
        public static final int audit_signature = R.id.audit_signature;
        public static final int audit_status_icon = R.id.audit_status_icon;
        public static final int audit_time = R.id.audit_time;
        /**
         * Id names are value resources, not file names, so they may keep capitals.
         * cabinetStampImage is therefore read from R.id.cabinetStampImage with no lower-case
         * conversion, and the same holds for quotePriceText and the record ids further down.
         */
        public static final int cabinetStampImage = R.id.cabinetStampImage;
        public static final int cabinetStatusText = R.id.cabinetStatusText;
        public static final int cabinetTypeText = R.id.cabinetTypeText;
        public static final int cancel_button = R.id.cancel_button;
        public static final int change_amount_tv = R.id.change_amount_tv;
        public static final int child_account = R.id.child_account;
        public static final int child_account_nickname = R.id.child_account_nickname;
        public static final int child_action_button = R.id.child_action_button;
        public static final int child_arrow = R.id.child_arrow;
        public static final int child_code = R.id.child_code;
        public static final int child_date_text = R.id.child_date_text;
        public static final int child_detail_layout = R.id.child_detail_layout;
        public static final int child_divider = R.id.child_divider;
        public static final int child_footer = R.id.child_footer;
        public static final int child_name = R.id.child_name;
        public static final int child_name_text = R.id.child_name_text;
        public static final int child_nested_list = R.id.child_nested_list;
        public static final int child_position_tag = R.id.child_position_tag;
        public static final int child_quantity_text = R.id.child_quantity_text;
        public static final int child_row_layout = R.id.child_row_layout;
        public static final int child_status = R.id.child_status;
        public static final int child_status_text = R.id.child_status_text;
        public static final int clickable_arrow = R.id.clickable_arrow;
        public static final int clickable_title = R.id.clickable_title;
        public static final int clickable_value = R.id.clickable_value;
        public static final int confirm_btn = R.id.confirm_btn;
        public static final int confirm_button = R.id.confirm_button;
        public static final int construction_icon = R.id.construction_icon;
        public static final int content_layout = R.id.content_layout;
        public static final int content_view = R.id.content_view;
        public static final int day_picker = R.id.day_picker;
        public static final int deduction_input = R.id.deduction_input;
        public static final int deposit_input = R.id.deposit_input;
        public static final int divider_line = R.id.divider_line;
        /**
         * emptyText and empty_text are different ids, as are errorText and error_text further
         * down. A layout that declares one is not searched by the other, so findViewById must use
         * the field whose name matches the layout's android:id exactly.
         */
        public static final int emptyText = R.id.emptyText;
        public static final int empty_layout = R.id.empty_layout;
        public static final int empty_text = R.id.empty_text;
        public static final int end_date = R.id.end_date;
        public static final int end_date_layout = R.id.end_date_layout;
        public static final int errorText = R.id.errorText;
        public static final int error_layout = R.id.error_layout;
        public static final int error_text = R.id.error_text;
        public static final int et_input = R.id.et_input;
        public static final int evaluate_view_pager = R.id.evaluate_view_pager;
        public static final int expandable_list_view = R.id.expandable_list_view;
        public static final int fee_amount = R.id.fee_amount;
        public static final int fee_type = R.id.fee_type;
        public static final int fee_type_layout = R.id.fee_type_layout;
        public static final int feedback = R.id.feedback;
        public static final int feedback_layout = R.id.feedback_layout;
        public static final int first_icon = R.id.first_icon;
        /**
         * group_arrow and group_title are declared again in the lower-case id holder with the same
         * ids, as is tag_holder below. Fields from either holder therefore find the same view or
         * key.
         */
        public static final int group_arrow = R.id.group_arrow;
        public static final int group_position_tag = R.id.group_position_tag;
        public static final int group_subtitle_text = R.id.group_subtitle_text;
        public static final int group_title = R.id.group_title;
        public static final int group_title_text = R.id.group_title_text;
        public static final int gv_photos = R.id.gv_photos;
        public static final int header_layout = R.id.header_layout;
        public static final int header_subtitle = R.id.header_subtitle;
        public static final int header_title = R.id.header_title;
        /**
         * An id used as a key for View.setTag(int, Object) must be an application resource id like
         * these, or the call throws IllegalArgumentException. Where holder_tag, tag_holder,
         * tag_position or the position tags serve that way, the value stored under one key is read
         * back only with the same field's id.
         */
        public static final int holder_tag = R.id.holder_tag;
        public static final int hour_picker = R.id.hour_picker;
        public static final int in_assure_icon = R.id.in_assure_icon;
        public static final int input_content = R.id.input_content;
        public static final int input_title = R.id.input_title;
        public static final int installer = R.id.installer;
        public static final int iv_check = R.id.iv_check;
        public static final int iv_photo_four = R.id.iv_photo_four;
        public static final int iv_photo_one = R.id.iv_photo_one;
        public static final int iv_photo_three = R.id.iv_photo_three;
        public static final int iv_photo_two = R.id.iv_photo_two;
        /**
         * jungong, nimu, shuidian and youqi each come as a set of four ids with the same suffixes:
         * layout, radio_btn, radio_icon and radio_red. The sets run in parallel, and each id
         * belongs only to the views of its own prefix.
         */
        public static final int jungong_layout = R.id.jungong_layout;
        public static final int jungong_radio_btn = R.id.jungong_radio_btn;
        public static final int jungong_radio_icon = R.id.jungong_radio_icon;
        public static final int jungong_radio_red = R.id.jungong_radio_red;
        public static final int list_view = R.id.list_view;
        public static final int ll_basic_panel = R.id.ll_basic_panel;
        public static final int ll_selected_panel = R.id.ll_selected_panel;
        public static final int lv_order_items = R.id.lv_order_items;
        public static final int main_material_remark_et = R.id.main_material_remark_et;
        public static final int main_material_type_redtip = R.id.main_material_type_redtip;
        public static final int main_material_type_tagflowlyt = R.id.main_material_type_tagflowlyt;
        public static final int main_material_type_title = R.id.main_material_type_title;
        public static final int material_icon = R.id.material_icon;
        public static final int menu_badge = R.id.menu_badge;
        public static final int menu_dot = R.id.menu_dot;
        public static final int menu_subtitle = R.id.menu_subtitle;
        public static final int menu_title = R.id.menu_title;
        public static final int mian_material_dispatching_record_list = R.id.mian_material_dispatching_record_list;
        public static final int minute_picker = R.id.minute_picker;
        public static final int month_picker = R.id.month_picker;
        public static final int nav_line_view = R.id.nav_line_view;
        public static final int nick_name = R.id.nick_name;
        public static final int nimu_layout = R.id.nimu_layout;
        public static final int nimu_radio_btn = R.id.nimu_radio_btn;
        public static final int nimu_radio_icon = R.id.nimu_radio_icon;
        public static final int nimu_radio_red = R.id.nimu_radio_red;
        public static final int order_amount = R.id.order_amount;
        public static final int order_code = R.id.order_code;
        public static final int order_date = R.id.order_date;
        public static final int order_status = R.id.order_status;
        public static final int order_title = R.id.order_title;
        public static final int over_assure_icon = R.id.over_assure_icon;
        public static final int pair_text = R.id.pair_text;
        public static final int phone_number = R.id.phone_number;
        public static final int photo_grid = R.id.photo_grid;
        public static final int photo_image = R.id.photo_image;
        public static final int photo_layout = R.id.photo_layout;
        public static final int photo_title = R.id.photo_title;
        public static final int premium_layout = R.id.premium_layout;
        public static final int premium_project = R.id.premium_project;
        public static final int price_item_arrow = R.id.price_item_arrow;
        public static final int price_item_bottom_line = R.id.price_item_bottom_line;
        public static final int price_item_detail = R.id.price_item_detail;
        public static final int price_item_footer = R.id.price_item_footer;
        public static final int price_item_header = R.id.price_item_header;
        public static final int price_item_price = R.id.price_item_price;
        public static final int price_item_subtitle = R.id.price_item_subtitle;
        public static final int price_item_title = R.id.price_item_title;
        public static final int price_item_top_line = R.id.price_item_top_line;
        public static final int price_item_value = R.id.price_item_value;
        public static final int price_list = R.id.price_list;
        public static final int project_code = R.id.project_code;
        public static final int project_name_tv = R.id.project_name_tv;
        public static final int quotePriceText = R.id.quotePriceText;
        public static final int quoteStyleText = R.id.quoteStyleText;
        public static final int quotedPriceList = R.id.quotedPriceList;
        public static final int received_amount_tv = R.id.received_amount_tv;
        public static final int received_percent_tv = R.id.received_percent_tv;
        public static final int recordAction = R.id.recordAction;
        public static final int recordAuditerName = R.id.recordAuditerName;
        public static final int recordRemarks = R.id.recordRemarks;
        public static final int recordRole = R.id.recordRole;
        public static final int recordRootView = R.id.recordRootView;
        public static final int recordSignature = R.id.recordSignature;
        public static final int recordStatusIcon = R.id.recordStatusIcon;
        public static final int recordTime = R.id.recordTime;
        public static final int record_amount_tv = R.id.record_amount_tv;
        public static final int record_desc = R.id.record_desc;
        public static final int record_extra = R.id.record_extra;
        public static final int record_photo = R.id.record_photo;
        public static final int record_photo_grid = R.id.record_photo_grid;
        public static final int record_remark = R.id.record_remark;
        public static final int record_thumb = R.id.record_thumb;
        public static final int record_time_tv = R.id.record_time_tv;
        public static final int record_title = R.id.record_title;
        public static final int record_type_tv = R.id.record_type_tv;
        public static final int recycler_view = R.id.recycler_view;
        public static final int remark_check_icon = R.id.remark_check_icon;
        public static final int remark_option = R.id.remark_option;
        public static final int remind_check_icon = R.id.remind_check_icon;
        public static final int remind_option = R.id.remind_option;
        public static final int rl_container = R.id.rl_container;
        public static final int second_icon = R.id.second_icon;
        public static final int shuidian_layout = R.id.shuidian_layout;
        public static final int shuidian_radio_btn = R.id.shuidian_radio_btn;
        public static final int shuidian_radio_icon = R.id.shuidian_radio_icon;
        public static final int shuidian_radio_red = R.id.shuidian_radio_red;
        public static final int sign_amount_tv = R.id.sign_amount_tv;
        public static final int signature = R.id.signature;
        public static final int start_date = R.id.start_date;
        public static final int start_date_layout = R.id.start_date_layout;
        public static final int stop_apply_auditor = R.id.stop_apply_auditor;
        public static final int stop_apply_delay_days = R.id.stop_apply_delay_days;
        public static final int stop_apply_project_name = R.id.stop_apply_project_name;
        public static final int stop_apply_start_date = R.id.stop_apply_start_date;
        public static final int stop_apply_status = R.id.stop_apply_status;
        public static final int submit_btn = R.id.submit_btn;
        public static final int summary_detail = R.id.summary_detail;
        public static final int summary_title = R.id.summary_title;
        public static final int tag_holder = R.id.tag_holder;
        public static final int tag_position = R.id.tag_position;
        public static final int text_pair_title = R.id.text_pair_title;
        public static final int text_pair_value = R.id.text_pair_value;
        public static final int tip_tv = R.id.tip_tv;
        public static final int title_text = R.id.title_text;
        public static final int title_tv = R.id.title_tv;
        public static final int top_flow_layout = R.id.top_flow_layout;
        public static final int total_amount_tv = R.id.total_amount_tv;
        public static final int tv_amount = R.id.tv_amount;
        public static final int tv_caption_four = R.id.tv_caption_four;
        public static final int tv_caption_one = R.id.tv_caption_one;
        public static final int tv_caption_three = R.id.tv_caption_three;
        public static final int tv_caption_two = R.id.tv_caption_two;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_left = R.id.tv_left;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_order_subtitle = R.id.tv_order_subtitle;
        public static final int tv_order_title = R.id.tv_order_title;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_quantity = R.id.tv_quantity;
        public static final int tv_remark = R.id.tv_remark;
        public static final int tv_right = R.id.tv_right;
        public static final int tv_spec = R.id.tv_spec;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_unit = R.id.tv_unit;
        public static final int unbind = R.id.unbind;
        public static final int v_divider = R.id.v_divider;
        public static final int year_picker = R.id.year_picker;
        public static final int youqi_layout = R.id.youqi_layout;
        public static final int youqi_radio_btn = R.id.youqi_radio_btn;
        public static final int youqi_radio_icon = R.id.youqi_radio_icon;
        public static final int youqi_radio_red = R.id.youqi_radio_red;
    }

    /** Layouts. */
    public static final class LayoutRes {
        /**
         * Layout ids are inflated with LayoutInflater.inflate(id, parent, attachToRoot) or passed
         * to setContentView. For list rows, passing the parent with attachToRoot false lets the
         * layout's root keep its own LayoutParams and leaves adding the view to the adapter or
         * container.
         */
        public static final int after_sale_item_action = R.layout.after_sale_item_action;
        public static final int after_sale_item_clickable = R.layout.after_sale_item_clickable;
        public static final int after_sale_item_deduction = R.layout.after_sale_item_deduction;
        public static final int after_sale_item_fee = R.layout.after_sale_item_fee;
        public static final int after_sale_item_input = R.layout.after_sale_item_input;
        public static final int after_sale_item_photo = R.layout.after_sale_item_photo;
        public static final int after_sale_item_range = R.layout.after_sale_item_range;
        public static final int after_sale_item_summary = R.layout.after_sale_item_summary;
        public static final int after_sale_item_text_pair = R.layout.after_sale_item_text_pair;
        public static final int after_sale_item_toggle = R.layout.after_sale_item_toggle;
        /**
         * As a worked example of the file-name rule, cabinetConfirmRecordItem reads
         * R.layout.cabinet_confirm_record_item: each capital becomes an underscore followed by its
         * lower-case letter. cabinetListItem reads cabinet_list_item, and quotedPriceFragment and
         * quotedPriceHeader below read quoted_price_fragment and quoted_price_header.
         */
        public static final int cabinetConfirmRecordItem = R.layout.cabinet_confirm_record_item;
        public static final int cabinetListItem = R.layout.cabinet_list_item;
        public static final int child_account_list_header = R.layout.child_account_list_header;
        public static final int date_picker_popup = R.layout.date_picker_popup;
        public static final int delivery_apply_flow_item = R.layout.delivery_apply_flow_item;
        public static final int fragment_aftersale_followup = R.layout.fragment_aftersale_followup;
        public static final int fragment_aftersale_followup_list = R.layout.fragment_aftersale_followup_list;
        public static final int fragment_child_account_list = R.layout.fragment_child_account_list;
        public static final int fragment_create_child_account = R.layout.fragment_create_child_account;
        public static final int fragment_evaluate = R.layout.fragment_evaluate;
        public static final int fragment_main_material_apply_for = R.layout.fragment_main_material_apply_for;
        public static final int fragment_main_material_dispatching_overview = R.layout.fragment_main_material_dispatching_overview;
        public static final int item_collection_header = R.layout.item_collection_header;
        public static final int item_collection_record = R.layout.item_collection_record;
        public static final int item_collection_section = R.layout.item_collection_section;
        public static final int item_hydrop_photo = R.layout.item_hydrop_photo;
        public static final int item_hydrop_product = R.layout.item_hydrop_product;
        public static final int item_hydrop_text_pair = R.layout.item_hydrop_text_pair;
        public static final int item_hydrop_title = R.layout.item_hydrop_title;
        public static final int item_main_material_type_tag = R.layout.item_main_material_type_tag;
        public static final int item_material_dispatching_record = R.layout.item_material_dispatching_record;
        public static final int item_supply_child = R.layout.item_supply_child;
        public static final int item_supply_group = R.layout.item_supply_group;
        public static final int item_supply_order = R.layout.item_supply_order;
        public static final int material_child_item = R.layout.material_child_item;
        public static final int material_group_item = R.layout.material_group_item;
        public static final int material_selection_fragment = R.layout.material_selection_fragment;
        public static final int material_top_label_item = R.layout.material_top_label_item;
        public static final int menu_grid_item = R.layout.menu_grid_item;
        public static final int photo_grid_item = R.layout.photo_grid_item;
        public static final int popup_follow_type_picker = R.layout.popup_follow_type_picker;
        public static final int price_item = R.layout.price_item;
        public static final int price_page = R.layout.price_page;
        public static final int quotedPriceFragment = R.layout.quoted_price_fragment;
        public static final int quotedPriceHeader = R.layout.quoted_price_header;
        public static final int stop_apply_audit_item = R.layout.stop_apply_audit_item;
        public static final int stop_apply_list_item = R.layout.stop_apply_list_item;
        public static final int str_pair_item = R.layout.str_pair_item;
        public static final int supply_material_item = R.layout.supply_material_item;
        public static final int supply_order_item = R.layout.supply_order_item;
    }

    /** Drawables. */
    public static final class DrawableRes {
        /**
         * Drawable ids go to ImageView.setImageResource, View.setBackgroundResource or
         * ContextCompat.getDrawable. Each of these resolves the id when called, against the
         * current density and theme, so one field can give different bitmaps on different screens.
         */
        public static final int audit_node_overrule = R.drawable.audit_node_overrule;
        public static final int audit_node_passed = R.drawable.audit_node_passed;
        public static final int audit_node_waiting = R.drawable.audit_node_waiting;
        /**
         * backIcon reads the file back_icon and is a separate drawable from ic_back, with its own
         * id. The name rule turns backIcon into back_icon, and recordAcceptedIcon and
         * recordRejectedIcon below become record_accepted_icon and record_rejected_icon.
         */
        public static final int backIcon = R.drawable.back_icon;
        public static final int checkbox_checked = R.drawable.checkbox_checked;
        public static final int checkbox_unchecked = R.drawable.checkbox_unchecked;
        /**
         * The collapsed and expanded drawables come in pairs for child_arrow, group_arrow,
         * header_arrow and ic_arrow. An indicator that toggles between two states switches between
         * the two fields of one pair.
         */
        public static final int child_arrow_collapsed = R.drawable.child_arrow_collapsed;
        public static final int child_arrow_expanded = R.drawable.child_arrow_expanded;
        public static final int default_photo = R.drawable.default_photo;
        public static final int group_arrow_collapsed = R.drawable.group_arrow_collapsed;
        public static final int group_arrow_expanded = R.drawable.group_arrow_expanded;
        public static final int header_arrow_collapsed = R.drawable.header_arrow_collapsed;
        public static final int header_arrow_expanded = R.drawable.header_arrow_expanded;
        public static final int ic_arrow_collapsed = R.drawable.ic_arrow_collapsed;
        public static final int ic_arrow_expanded = R.drawable.ic_arrow_expanded;
        public static final int ic_back = R.drawable.ic_back;
        public static final int ic_item_selected = R.drawable.ic_item_selected;
        public static final int ic_item_unselected = R.drawable.ic_item_unselected;
        public static final int radio_checked = R.drawable.radio_checked;
        public static final int radio_unchecked = R.drawable.radio_unchecked;
        public static final int recordAcceptedIcon = R.drawable.record_accepted_icon;
        public static final int recordRejectedIcon = R.drawable.record_rejected_icon;
        public static final int record_photo_placeholder = R.drawable.record_photo_placeholder;
        /**
         * status_bg_normal and status_bg_upgrade share their suffixes with the colours
         * status_text_normal and status_text_upgrade in MiddlewareColor. The names line the
         * background and text resources up by state.
         */
        public static final int status_bg_normal = R.drawable.status_bg_normal;
        public static final int status_bg_upgrade = R.drawable.status_bg_upgrade;
        public static final int stop_apply_status_effective = R.drawable.stop_apply_status_effective;
        public static final int stop_apply_status_processing = R.drawable.stop_apply_status_processing;
        public static final int stop_apply_status_rejected = R.drawable.stop_apply_status_rejected;
    }

    /** Colours. */
    public static final class MiddlewareColor {
        /**
         * Colour fields hold resource ids, not ARGB values. Passing one straight to
         * setTextColor(int) or setBackgroundColor(int) paints the id's bits as a colour. Resolve
         * it first with ContextCompat.getColor(context, id), or use
         * ContextCompat.getColorStateList when the resource is a selector.
         */
        public static final int audit_node_color = R.color.audit_node_color;
        public static final int highlight = R.color.highlight;
        public static final int orange = R.color.orange;
        public static final int recordDefaultBackground = R.color.recordDefaultBackground;
        public static final int recordRejectedBackground = R.color.recordRejectedBackground;
        public static final int secondary_gray = R.color.secondary_gray;
        public static final int status_text_normal = R.color.status_text_normal;
        public static final int status_text_upgrade = R.color.status_text_upgrade;
        public static final int tip_highlight = R.color.tip_highlight;
    }

    /** Styles. */
    public static final class StyleRes {
        /**
         * A style id takes effect only when handed to an API that applies a style resource, such
         * as a window animation style or a theme overlay. The style's attributes are looked up at
         * that point, not when this field is read.
         */
        public static final int PopupBottomAnimation = R.style.PopupBottomAnimation;
        public static final int PopupWindowAnimation = R.style.PopupWindowAnimation;
    }

    /** Attribute sets of the middleware widgets. */
    public static final class StyleableRes {
        /**
         * StarBar is the array of attribute ids passed to obtainStyledAttributes(attrs, StarBar).
         * Each StarBar_ field is an index into that array and into the returned TypedArray, not an
         * attribute id, so values are read as typedArray.getX(StarBar_starCount, fallback). The
         * TypedArray is recycled after reading. The field refers to the same int array object as
         * R.styleable.StarBar, because Java assignment copies only the reference.
         */
        public static final int[] StarBar = R.styleable.StarBar;
        public static final int StarBar_starCount = R.styleable.StarBar_starCount;
        public static final int StarBar_starEmpty = R.styleable.StarBar_starEmpty;
        public static final int StarBar_starFill = R.styleable.StarBar_starFill;
        public static final int StarBar_starSize = R.styleable.StarBar_starSize;
        public static final int StarBar_starSpacing = R.styleable.StarBar_starSpacing;
    }

    /** Animations. */
    public static final class AnimRes {
        /**
         * An anim resource id is loaded with AnimationUtils.loadAnimation(context, id), which
         * parses the XML and returns a new Animation on each call, or it is named inside an
         * animation style.
         */
        public static final int popup_show = R.anim.popup_show;
    }

    /** Arrays. */
    public static final class ArrayRes {
        /**
         * Array ids are read whole through Resources: getStringArray for a string-array,
         * getIntArray for an integer-array, or obtainTypedArray for references. Indexing starts at
         * 0, and indexing a returned Java array past its length throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int audit_node_types = R.array.audit_node_types;
        public static final int styleNames = R.array.styleNames;
    }

    /** Strings. */
    public static final class string {
        /**
         * This second string holder also uses the R names as field names. It shares six names with
         * StringRes: network_unavailable, parse_response_fail, parse_response_failed,
         * request_fail, request_failed and request_timeout. Each of these pairs holds a single id.
         */
        public static final int app_param_invalid = R.string.app_param_invalid;
        /**
         * construct_fee_format, group_summary_format, material_fee_format and
         * repair_construct_fee_format follow the same getString(id, formatArgs) rule as the
         * formats in StringRes: their arguments must match the placeholders in the resource text.
         */
        public static final int construct_fee_format = R.string.construct_fee_format;
        public static final int delivery_records = R.string.delivery_records;
        public static final int download_failed = R.string.download_failed;
        public static final int gn = R.string.gn;
        public static final int go = R.string.go;
        public static final int gp = R.string.gp;
        public static final int gq = R.string.gq;
        public static final int group_summary_format = R.string.group_summary_format;
        public static final int gt = R.string.gt;
        public static final int hydropower_covert_title = R.string.hydropower_covert_title;
        public static final int load_failed = R.string.load_failed;
        public static final int main_material_acceptance_estimated_arrival = R.string.main_material_acceptance_estimated_arrival;
        public static final int main_material_acceptance_immediate_receipt = R.string.main_material_acceptance_immediate_receipt;
        public static final int main_material_back_title = R.string.main_material_back_title;
        public static final int material_fee_format = R.string.material_fee_format;
        public static final int network_unavailable = R.string.network_unavailable;
        public static final int no_app_to_open_file = R.string.no_app_to_open_file;
        public static final int open_file_error = R.string.open_file_error;
        public static final int parse_response_fail = R.string.parse_response_fail;
        public static final int parse_response_failed = R.string.parse_response_failed;
        public static final int quoted_price_back_title = R.string.quoted_price_back_title;
        public static final int repair_construct_fee_format = R.string.repair_construct_fee_format;
        public static final int request_fail = R.string.request_fail;
        public static final int request_failed = R.string.request_failed;
        public static final int request_timeout = R.string.request_timeout;
        public static final int stepLabel = R.string.stepLabel;
        public static final int submit_failed = R.string.submit_failed;
        public static final int unfullfilled = R.string.unfullfilled;
        public static final int upload_failed = R.string.upload_failed;
    }

    /** View ids. */
    public static final class id {
        public static final int action_button = R.id.action_button;
        public static final int arrow_icon = R.id.arrow_icon;
        public static final int attachment_icon = R.id.attachment_icon;
        public static final int attachment_name = R.id.attachment_name;
        public static final int child_gap = R.id.child_gap;
        public static final int confirm = R.id.confirm;
        public static final int connector_bottom = R.id.connector_bottom;
        public static final int connector_top = R.id.connector_top;
        public static final int cv = R.id.cv;
        public static final int cw = R.id.cw;
        public static final int dH = R.id.dH;
        public static final int details_layout = R.id.details_layout;
        public static final int extra_info_layout = R.id.extra_info_layout;
        public static final int first_category_wheel = R.id.first_category_wheel;
        public static final int group_arrow = R.id.group_arrow;
        public static final int group_container = R.id.group_container;
        public static final int group_expand_subtitle = R.id.group_expand_subtitle;
        public static final int group_expand_title = R.id.group_expand_title;
        public static final int group_gap = R.id.group_gap;
        public static final int group_subtitle = R.id.group_subtitle;
        public static final int group_title = R.id.group_title;
        public static final int header_row = R.id.header_row;
        public static final int image_list = R.id.image_list;
        public static final int jA = R.id.jA;
        public static final int jB = R.id.jB;
        public static final int jC = R.id.jC;
        public static final int jE = R.id.jE;
        public static final int jF = R.id.jF;
        public static final int jG = R.id.jG;
        public static final int jo = R.id.jo;
        public static final int jp = R.id.jp;
        public static final int jq = R.id.jq;
        public static final int jr = R.id.jr;
        public static final int js = R.id.js;
        public static final int jv = R.id.jv;
        public static final int jw = R.id.jw;
        public static final int jy = R.id.jy;
        public static final int kM = R.id.kM;
        public static final int kN = R.id.kN;
        public static final int kO = R.id.kO;
        public static final int label_text = R.id.label_text;
        public static final int main_material_acceptance_success_ll = R.id.main_material_acceptance_success_ll;
        public static final int main_material_acceptance_unsuccess_ll = R.id.main_material_acceptance_unsuccess_ll;
        public static final int name_text = R.id.name_text;
        public static final int second_category_wheel = R.id.second_category_wheel;
        /**
         * tag_child_position and tag_group_position are different ids from
         * IdRes.child_position_tag and group_position_tag. If they are used as View.setTag keys, a
         * value stored under one key is not found under the other.
         */
        public static final int tag_child_position = R.id.tag_child_position;
        public static final int tag_group_position = R.id.tag_group_position;
        public static final int tag_holder = R.id.tag_holder;
        public static final int text_row_container = R.id.text_row_container;
        public static final int text_row_extra_text = R.id.text_row_extra_text;
        public static final int text_row_text = R.id.text_row_text;
        public static final int value_text = R.id.value_text;
    }

    /** Layouts. */
    public static final class layout {
        public static final int cF = R.layout.c_f;
        public static final int cG = R.layout.c_g;
        public static final int cH = R.layout.c_h;
        public static final int choose_category_wheel = R.layout.choose_category_wheel;
        public static final int confirmation_of_goods_receipt_v2_fragment = R.layout.confirmation_of_goods_receipt_v2_fragment;
        public static final int item_attachment = R.layout.item_attachment;
        public static final int item_cabinet_child = R.layout.item_cabinet_child;
        public static final int item_cabinet_group_expandable = R.layout.item_cabinet_group_expandable;
        public static final int item_cabinet_group_spacer = R.layout.item_cabinet_group_spacer;
        public static final int item_cabinet_group_title = R.layout.item_cabinet_group_title;
        public static final int item_cabinet_text_row = R.layout.item_cabinet_text_row;
    }

    /** Drawables. */
    public static final class drawable {
        public static final int ee = R.drawable.ee;
        public static final int ef = R.drawable.ef;
        public static final int eg = R.drawable.eg;
        public static final int eh = R.drawable.eh;
        /**
         * figureAnimation, figureBackground and figureStep1 to figureStep3 follow the file-name
         * rule. As an example, figureStep1 reads R.drawable.figure_step1: the capital S becomes
         * _s, and the digit stays attached with no underscore before it.
         */
        public static final int figureAnimation = R.drawable.figure_animation;
        public static final int figureBackground = R.drawable.figure_background;
        public static final int figureStep1 = R.drawable.figure_step1;
        public static final int figureStep2 = R.drawable.figure_step2;
        public static final int figureStep3 = R.drawable.figure_step3;
        /**
         * ic_arrow_down and ic_arrow_up are distinct from DrawableRes.ic_arrow_collapsed and
         * ic_arrow_expanded. Each of the four has its own id.
         */
        public static final int ic_arrow_down = R.drawable.ic_arrow_down;
        public static final int ic_arrow_up = R.drawable.ic_arrow_up;
        public static final int ic_file_docx = R.drawable.ic_file_docx;
        public static final int ic_file_image = R.drawable.ic_file_image;
        public static final int ic_file_other = R.drawable.ic_file_other;
        public static final int ic_file_pdf = R.drawable.ic_file_pdf;
        public static final int ic_file_pptx = R.drawable.ic_file_pptx;
        public static final int ic_group_collapsed = R.drawable.ic_group_collapsed;
        public static final int ic_group_expanded = R.drawable.ic_group_expanded;
        /**
         * seekBarBackground and seekBarProgress read the files seek_bar_background and
         * seek_bar_progress. stepDone and stepTodo below read step_done and step_todo in the same
         * way.
         */
        public static final int seekBarBackground = R.drawable.seek_bar_background;
        public static final int seekBarProgress = R.drawable.seek_bar_progress;
        public static final int stepDone = R.drawable.step_done;
        public static final int stepTodo = R.drawable.step_todo;
    }

    /** Colours. */
    public static final class color {
        /**
         * Like MiddlewareColor, these fields are ids to resolve with ContextCompat.getColor.
         * textPrimary and textSecondary keep their capitals because colour entries are value
         * resources, not files.
         */
        public static final int textPrimary = R.color.textPrimary;
        public static final int textSecondary = R.color.textSecondary;
    }

    /** Dimensions. */
    public static final class dimen {
        /**
         * A dimension id is resolved with Resources.getDimension (float pixels),
         * getDimensionPixelSize (rounded, at least 1 for a non-zero size) or
         * getDimensionPixelOffset (truncated). For a text size,
         * TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(id)) applies the resolved
         * pixels. setTextSize(float) alone would read that pixel number as sp and scale it a
         * second time.
         */
        public static final int stepTextSize = R.dimen.stepTextSize;
    }

    /** Arrays. */
    public static final class array {
        /**
         * stepLevels and stepNames are separate arrays. Where code pairs them by index, both need
         * the same length, or reading the shorter one at a position past its end throws.
         */
        public static final int stepLevels = R.array.stepLevels;
        public static final int stepNames = R.array.stepNames;
    }

    /** Styles. */
    public static final class style {
        /**
         * popup_animation is its own style entry, distinct from PopupBottomAnimation and
         * PopupWindowAnimation in StyleRes, and it is resolved the same way: only when an API
         * applies it.
         */
        public static final int popup_animation = R.style.popup_animation;
    }

    /** Array resources read by index through CommonUtils.getResourceText. */
    public static final class integer {
        public static final int s = R.array.s;
    }
}
