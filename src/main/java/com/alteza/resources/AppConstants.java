/*
 * Gives the common library's code fixed names for its resource ids. They are grouped in nested
 * classes that mirror R's own type classes (string, color, id, layout and so on) and in a second
 * set of capitalised groups. Each field is assigned from the matching R field, so it holds the
 * same int and resolves through Resources exactly as that R field would. Some resources have two
 * names in different groups, and some names recur in groups of different resource types, so a
 * field's group, not its name alone, tells what it points at. The class keeps no state and needs
 * no order of calls.
 */
package com.alteza.resources;

/**
 * The resources of the common library, by the names its code uses. Each constant is the
 * resource's id in the app's resource table (com.alteza.resources.R).
 */
public final class AppConstants {

    /**
     * The private constructor keeps the class from being instantiated. All members are static and
     * are reached as AppConstants.string.app_name and the like.
     */
    private AppConstants() {
    }

    /**
     * Strings.
     */
    public static final class string {
        /**
         * Same id as Strings.APP_NAME, which also reads R.string.app_name, so getString gives the
         * same text for both names.
         */
        public static final int app_name = R.string.app_name;
        /**
         * This is an id, not the text. The value comes from Context.getString at run time, so
         * changing it needs only the string resource and never this class.
         */
        public static final int base_url = R.string.base_url;
        public static final int call_cancel = R.string.call_cancel;
        public static final int call_confirm = R.string.call_confirm;
        /**
         * The digits belong to the resource names and are kept as they are. Each of these four
         * fields reads its own string entry.
         */
        public static final int city_name_420106012000 = R.string.city_name_420106012000;
        public static final int city_name_440305007027 = R.string.city_name_440305007027;
        public static final int city_name_441900000000 = R.string.city_name_441900000000;
        public static final int city_name_533421001001 = R.string.city_name_533421001001;
        public static final int days_format = R.string.days_format;
        public static final int dialog_ok = R.string.dialog_ok;
        public static final int edit_photo_discard_tip = R.string.edit_photo_discard_tip;
        public static final int file_name_label = R.string.file_name_label;
        public static final int file_no_app_to_open = R.string.file_no_app_to_open;
        public static final int file_size_label = R.string.file_size_label;
        /**
         * Shares its name with drawable.load_status_empty, but the two read different R type
         * classes and hold different ids, so they are not interchangeable.
         */
        public static final int load_status_empty = R.string.load_status_empty;
        public static final int load_status_empty_action = R.string.load_status_empty_action;
        public static final int load_status_error = R.string.load_status_error;
        public static final int load_status_loading = R.string.load_status_loading;
        public static final int notification_button_text = R.string.notification_button_text;
        public static final int photo_load_failed = R.string.photo_load_failed;
        public static final int save_image_no_bitmap = R.string.save_image_no_bitmap;
        public static final int save_image_no_storage = R.string.save_image_no_storage;
        public static final int save_image_success = R.string.save_image_success;
        public static final int save_picture = R.string.save_picture;
        public static final int size_format = R.string.size_format;
        public static final int size_prefix = R.string.size_prefix;
        public static final int time_days_ago = R.string.time_days_ago;
        public static final int time_hours_ago = R.string.time_hours_ago;
        public static final int time_just_now = R.string.time_just_now;
        public static final int time_minutes_ago = R.string.time_minutes_ago;
        public static final int upgrade_download_failed = R.string.upgrade_download_failed;
        public static final int upgrade_downloading = R.string.upgrade_downloading;
    }

    /**
     * Colors.
     */
    public static final class color {
        /**
         * These are colour ids, not ARGB values. Turn them into colours with
         * ContextCompat.getColor or Resources.getColor first, because setTextColor or
         * setBackgroundColor given the id itself would paint with that number as the colour.
         */
        public static final int dialog_background = R.color.dialog_background;
        public static final int nav_line = R.color.nav_line;
        public static final int progress_active = R.color.progress_active;
        public static final int progress_inactive = R.color.progress_inactive;
        public static final int progress_start_inactive = R.color.progress_start_inactive;
        public static final int text_active = R.color.text_active;
        public static final int text_inactive = R.color.text_inactive;
        public static final int title_view_hint = R.color.title_view_hint;
        public static final int title_view_required_mark = R.color.title_view_required_mark;
        public static final int title_view_sub_text = R.color.title_view_sub_text;
    }

    /**
     * Dimensions.
     */
    public static final class dimen {
        /**
         * A dimension id, never a size itself. Resources.getDimension returns the size in pixels
         * for the current display, and getDimensionPixelSize rounds it to an int.
         */
        public static final int title_view_text_size = R.dimen.title_view_text_size;
    }

    /**
     * Drawables.
     */
    public static final class drawable {
        public static final int default_image = R.drawable.default_image;
        public static final int ic_launcher = R.drawable.ic_launcher;
        public static final int load_status_empty = R.drawable.load_status_empty;
        public static final int load_status_error = R.drawable.load_status_error;
        public static final int network_mobile = R.drawable.network_mobile;
        public static final int network_wifi = R.drawable.network_wifi;
        public static final int node_active = R.drawable.node_active;
        public static final int node_inactive = R.drawable.node_inactive;
        /**
         * Same drawable id as MaterialAdapter.notificationIcon, which also reads
         * R.drawable.notification_icon.
         */
        public static final int notification_icon = R.drawable.notification_icon;
        public static final int toast_error = R.drawable.toast_error;
        public static final int video_play = R.drawable.video_play;
    }

    /**
     * Animations.
     */
    public static final class anim {
        /**
         * Animation ids of the kind that AnimationUtils.loadAnimation loads and that
         * Activity.overridePendingTransition takes as an enter and exit pair.
         */
        public static final int edit_photo_close_enter = R.anim.edit_photo_close_enter;
        public static final int edit_photo_close_exit = R.anim.edit_photo_close_exit;
        public static final int finish_enter = R.anim.finish_enter;
        public static final int finish_exit = R.anim.finish_exit;
        public static final int load_tips_retry_show = R.anim.load_tips_retry_show;
        public static final int loading = R.anim.loading;
    }

    /**
     * Styles.
     */
    public static final class style {
        /**
         * A style id. layout.confirm_dialog bears the same name but is a layout id, so a Dialog
         * theme argument wants this one and setContentView wants the other.
         */
        public static final int confirm_dialog = R.style.confirm_dialog;
    }

    /**
     * Raw files.
     */
    public static final class raw {
        /**
         * Raw resource id. Resources.openRawResource returns an InputStream over the packed file's
         * bytes, with no parsing.
         */
        public static final int default_config = R.raw.default_config;
    }

    /**
     * Arrays.
     */
    public static final class array {
        /**
         * Array resource id. Resources.getStringArray reads a string-array, while obtainTypedArray
         * serves items of other types.
         */
        public static final int server_addresses = R.array.server_addresses;
    }

    /**
     * View ids and view tag keys.
     */
    public static final class id {
        /**
         * View ids for findViewById. One id can appear in several layouts, so a lookup finds the
         * view in whichever view tree it is run on.
         */
        public static final int back_button = R.id.back_button;
        public static final int body_area = R.id.body_area;
        public static final int bottom_bar = R.id.bottom_bar;
        public static final int bottom_line = R.id.bottom_line;
        public static final int btn_close = R.id.btn_close;
        public static final int btn_download = R.id.btn_download;
        public static final int btn_open = R.id.btn_open;
        public static final int btn_original = R.id.btn_original;
        public static final int button_divider = R.id.button_divider;
        public static final int cancel_button = R.id.cancel_button;
        public static final int clear_button = R.id.clear_button;
        public static final int color_green = R.id.color_green;
        public static final int color_group = R.id.color_group;
        public static final int color_red = R.id.color_red;
        public static final int color_white = R.id.color_white;
        public static final int confirm_button = R.id.confirm_button;
        public static final int detail_description = R.id.detail_description;
        public static final int detail_page_number = R.id.detail_page_number;
        public static final int detail_page_total = R.id.detail_page_total;
        public static final int detail_text = R.id.detail_text;
        public static final int detail_title = R.id.detail_title;
        public static final int draw_view = R.id.draw_view;
        // The photo pager keeps each page's spinner under this tag, and the loader shows it.
        public static final int image_progress = R.id.tag_progress_bar;
        public static final int load_tips_text = R.id.load_tips_text;
        public static final int message_text = R.id.message_text;
        public static final int name_text = R.id.name_text;
        public static final int note_text = R.id.note_text;
        public static final int notification_button = R.id.notification_button;
        public static final int notification_content = R.id.notification_content;
        public static final int notification_detail = R.id.notification_detail;
        /**
         * A view id from R.id, distinct from drawable.notification_icon, which bears the same name
         * but is a drawable.
         */
        public static final int notification_icon = R.id.notification_icon;
        public static final int notification_network_icon = R.id.notification_network_icon;
        public static final int notification_progress_bar = R.id.notification_progress_bar;
        public static final int notification_progress_layout = R.id.notification_progress_layout;
        public static final int notification_subtitle = R.id.notification_subtitle;
        public static final int notification_title = R.id.notification_title;
        public static final int progress_bar = R.id.progress_bar;
        public static final int simple_page_number = R.id.simple_page_number;
        public static final int simple_page_total = R.id.simple_page_total;
        public static final int simple_title = R.id.simple_title;
        public static final int size_text = R.id.size_text;
        public static final int status_icon = R.id.status_icon;
        public static final int status_text = R.id.status_text;
        /**
         * These are view tag keys. View.setTag(int, Object) accepts only keys that are resource
         * ids, which these are, and each key keeps its own value on a view, apart from the plain
         * setTag slot.
         */
        public static final int tag_photo_data = R.id.tag_photo_data;
        public static final int tag_photo_url = R.id.tag_photo_url;
        public static final int tag_position = R.id.tag_position;
        /**
         * Equal to image_progress, since both read R.id.tag_progress_bar. A value set with setTag
         * under one name is read back by getTag under the other.
         */
        public static final int tag_progress_bar = R.id.tag_progress_bar;
        public static final int title_area = R.id.title_area;
        public static final int title_view_container = R.id.title_view_container;
        public static final int title_view_left_part = R.id.title_view_left_part;
        public static final int title_view_right_part = R.id.title_view_right_part;
        public static final int title_view_title = R.id.title_view_title;
        public static final int top_bar = R.id.top_bar;
        public static final int top_line = R.id.top_line;
        public static final int value_text = R.id.value_text;
        public static final int view_pager = R.id.view_pager;
        public static final int widget_load_status_content = R.id.widget_load_status_content;
        public static final int widget_load_status_empty_view = R.id.widget_load_status_empty_view;
        public static final int widget_load_status_error_btn = R.id.widget_load_status_error_btn;
        public static final int widget_load_status_progress = R.id.widget_load_status_progress;
        public static final int widget_load_status_text = R.id.widget_load_status_text;
    }

    /**
     * Layouts.
     */
    public static final class layout {
        public static final int activity_edit_photo = R.layout.activity_edit_photo;
        public static final int base_photo_activity = R.layout.base_photo_activity;
        public static final int confirm_dialog = R.layout.confirm_dialog;
        public static final int detail_photo_activity = R.layout.detail_photo_activity;
        public static final int gjj_title_view = R.layout.gjj_title_view;
        public static final int load_tips_retry = R.layout.load_tips_retry;
        public static final int load_tips_tip = R.layout.load_tips_tip;
        public static final int message_dialog = R.layout.message_dialog;
        public static final int notification_view = R.layout.notification_view;
        public static final int progress_item = R.layout.progress_item;
        public static final int simple_photo_activity = R.layout.simple_photo_activity;
        public static final int toast_view = R.layout.toast_view;
        public static final int widget_load_status = R.layout.widget_load_status;
    }

    /**
     * Strings read as app settings (name, channel, the contact screen to open).
     */
    public static final class Strings {
        public static final int APP_NAME = R.string.app_name;
        public static final int CHANNEL = R.string.channel;
        /**
         * Field names here differ from the resource names in case; for example, contactClassName
         * reads R.string.contact_class_name. Search by the resource name to find where the text is
         * defined.
         */
        public static final int contactClassName = R.string.contact_class_name;
        public static final int contactPackageName = R.string.contact_package_name;
        public static final int foregroundTitle = R.string.foreground_title;
    }

    /**
     * View ids of the title bar and the empty view.
     */
    public static final class Ids {
        /**
         * Ids, Id and id are three distinct classes, told apart only by spelling and case. All
         * hold plain R.id values, so the group a name sits in changes nothing at run time.
         */
        public static final int empty_button = R.id.empty_button;
        public static final int empty_icon = R.id.empty_icon;
        public static final int empty_title = R.id.empty_title;
        public static final int title_back = R.id.title_back;
        public static final int title_bottom = R.id.title_bottom;
        public static final int title_left_layout = R.id.title_left_layout;
        public static final int title_red_count = R.id.title_red_count;
        public static final int title_red_dot = R.id.title_red_dot;
        public static final int title_right = R.id.title_right;
        public static final int title_right_layout = R.id.title_right_layout;
        public static final int title_right_subtitle = R.id.title_right_subtitle;
        public static final int title_tab_left = R.id.title_tab_left;
        public static final int title_tab_right = R.id.title_tab_right;
        public static final int title_tab_stub = R.id.title_tab_stub;
        public static final int title_top = R.id.title_top;
    }

    /**
     * View ids of the list popup, the choice dialog and the toggle image.
     */
    public static final class Id {
        /**
         * dialogCancel reads R.id.dialog_cancel: the fields in this group are camelCase names over
         * snake_case ids.
         */
        public static final int dialogCancel = R.id.dialog_cancel;
        public static final int dialogConfirm = R.id.dialog_confirm;
        public static final int dialogContent = R.id.dialog_content;
        public static final int dialogEdit = R.id.dialog_edit;
        public static final int dialogItemText = R.id.dialog_item_text;
        public static final int dialogList = R.id.dialog_list;
        public static final int popupItemText = R.id.popup_item_text;
        public static final int popupList = R.id.popup_list;
        public static final int toggleOffImage = R.id.toggle_off_image;
        public static final int toggleOnImage = R.id.toggle_on_image;
    }

    /**
     * Layouts of the list popup, the choice dialog and the toggle image.
     */
    public static final class Layout {
        /**
         * Layout, Layouts and layout are likewise separate classes, each over R.layout. Pass these
         * ids to LayoutInflater.inflate or setContentView.
         */
        public static final int choiceDialog = R.layout.choice_dialog;
        public static final int choiceDialogItem = R.layout.choice_dialog_item;
        public static final int listPopup = R.layout.list_popup;
        public static final int listPopupItem = R.layout.list_popup_item;
        public static final int toggleImageLayout = R.layout.toggle_image_layout;
    }

    /**
     * Layouts of the title bar and the empty view.
     */
    public static final class Layouts {
        public static final int empty_combination_view = R.layout.empty_combination_view;
        public static final int title_bar = R.layout.title_bar;
    }

    /**
     * Drawables of the title bar and the clearable edit text.
     */
    public static final class Drawables {
        /**
         * These are two separate drawable ids. This class does not combine the normal and pressed
         * images into a state list.
         */
        public static final int edit_clear = R.drawable.edit_clear;
        public static final int edit_clear_pressed = R.drawable.edit_clear_pressed;
        public static final int title_back_arrow = R.drawable.title_back_arrow;
    }

    /**
     * Dimensions of dialogs.
     */
    public static final class Dimen {
        /**
         * A dimension id, resolved through Resources in the same way as
         * dimen.title_view_text_size.
         */
        public static final int dialogHorizontalMargin = R.dimen.dialog_horizontal_margin;
    }

    /**
     * Animations of popups.
     */
    public static final class Anim {
        /**
         * An animation id like those in anim, suited to AnimationUtils.loadAnimation or to a
         * style's window animation attributes.
         */
        public static final int popupShow = R.anim.popup_show;
    }

    /**
     * Styles of popups.
     */
    public static final class Style {
        /**
         * A style id. PopupWindow.setAnimationStyle takes a style of this kind, whose window
         * animation attributes name the enter and exit animations.
         */
        public static final int popupAnimation = R.style.popup_animation;
    }

    /**
     * Icons of notifications.
     */
    public static final class MaterialAdapter {
        /**
         * Same drawable id as drawable.notification_icon. This group holds only this one field.
         */
        public static final int notificationIcon = R.drawable.notification_icon;
    }

    /**
     * Attributes of the app's custom views.
     */
    public static final class Styleable {
        /**
         * The attribute array to pass to obtainStyledAttributes. It is R's own array object, not a
         * copy, so writing into it would change R.styleable.EmptyCombinationView as well.
         */
        public static final int[] EmptyCombinationView = R.styleable.EmptyCombinationView;
        /**
         * The int fields are indexes into the TypedArray obtained with the matching array. For
         * example, getString(EmptyCombinationView_title) reads the title attribute, while using an
         * index with another view's TypedArray reads an unrelated slot.
         */
        public static final int EmptyCombinationView_buttonText = R.styleable.EmptyCombinationView_buttonText;
        public static final int EmptyCombinationView_icon = R.styleable.EmptyCombinationView_icon;
        public static final int EmptyCombinationView_title = R.styleable.EmptyCombinationView_title;
        /**
         * GjjTitleView's attribute array. Its indexes follow as GjjTitleView_*, and each index is
         * meaningful only for a TypedArray obtained with this array.
         */
        public static final int[] GjjTitleView = R.styleable.GjjTitleView;
        public static final int GjjTitleView_inputType = R.styleable.GjjTitleView_inputType;
        public static final int GjjTitleView_numericMode = R.styleable.GjjTitleView_numericMode;
        public static final int GjjTitleView_requiredMark = R.styleable.GjjTitleView_requiredMark;
        public static final int GjjTitleView_subHint = R.styleable.GjjTitleView_subHint;
        public static final int GjjTitleView_subIconPadding = R.styleable.GjjTitleView_subIconPadding;
        public static final int GjjTitleView_subLeftIcon = R.styleable.GjjTitleView_subLeftIcon;
        public static final int GjjTitleView_subRightIcon = R.styleable.GjjTitleView_subRightIcon;
        public static final int GjjTitleView_subTitleColor = R.styleable.GjjTitleView_subTitleColor;
        public static final int GjjTitleView_subTitleText = R.styleable.GjjTitleView_subTitleText;
        public static final int GjjTitleView_subTitleTextSize = R.styleable.GjjTitleView_subTitleTextSize;
        public static final int GjjTitleView_titleColor = R.styleable.GjjTitleView_titleColor;
        public static final int GjjTitleView_titleIconPadding = R.styleable.GjjTitleView_titleIconPadding;
        public static final int GjjTitleView_titleLeftIcon = R.styleable.GjjTitleView_titleLeftIcon;
        public static final int GjjTitleView_titleRightIcon = R.styleable.GjjTitleView_titleRightIcon;
        public static final int GjjTitleView_titleText = R.styleable.GjjTitleView_titleText;
        public static final int GjjTitleView_titleTextSize = R.styleable.GjjTitleView_titleTextSize;
        public static final int GjjTitleView_visibilityMode = R.styleable.GjjTitleView_visibilityMode;
        /**
         * These are lower camelCase names over R.styleable.ToggleImageLayout and its
         * ToggleImageLayout_* indexes. toggleImageLayoutOnSrc, OffSrc and DefaultState go with
         * this array, not with the two arrays above.
         */
        public static final int[] toggleImageLayout = R.styleable.ToggleImageLayout;
        public static final int toggleImageLayoutDefaultState = R.styleable.ToggleImageLayout_defaultState;
        public static final int toggleImageLayoutOffSrc = R.styleable.ToggleImageLayout_offSrc;
        public static final int toggleImageLayoutOnSrc = R.styleable.ToggleImageLayout_onSrc;
    }
}
