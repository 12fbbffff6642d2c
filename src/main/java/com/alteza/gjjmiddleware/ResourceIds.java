/*
 * Holds fixed Android resource identifiers as int constants, grouped into nested classes by
 * resource kind: layouts, drawables, strings, styles, booleans, dimensions, colors, integers and
 * view ids. Each constant carries a support-library annotation naming its kind, so Lint can flag a
 * value handed to a parameter of another kind, such as a string id passed where a layout is
 * expected. The values follow Android's packed 0xPPTTEEEE form: 0x7f in the top byte, one type
 * byte shared by a whole nested class, and a 16-bit entry index that starts at 1 in each class.
 * There is no state and no code to run. Callers read the static finals, and because each is a
 * compile-time constant, javac copies the number into every class that uses it.
 */
package com.alteza.gjjmiddleware;

import android.support.annotation.StringRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;

/**
 * Acts only as a namespace, so members are reached as ResourceIds.LayoutIds.top_bar and so on.
 * Each nested class uses its own type byte, so the same field name in two classes names two
 * unrelated resources whose values cannot be equal. For example, add is 0x7f15000c in StringIds
 * and 0x7f0c0012 in IdIds. A value copied into the wrong nested class would carry a type byte that
 * disagrees with its annotation, and the compiler would not notice, since it sees only int.
 */
public final class ResourceIds {
    public static final class LayoutIds {

        /**
         * Entry 1 of the layout block. Subtracting the block base 2131099648 (0x7f060000) from
         * 2131099649 leaves 1. The same subtraction applied to any value in this class gives its
         * entry index, which is a quick way to confirm that a pasted number belongs here rather
         * than in another block.
         */
        @LayoutRes
        public static final int activity_custom_address_list = 2131099649;
        @LayoutRes
        public static final int activity_custom_address_list_item = 2131099650;
        @LayoutRes
        public static final int activity_terminal_text_input = 2131099651;
        @LayoutRes
        public static final int activity_terminal_update_notice = 2131099652;
        @LayoutRes
        public static final int button = 2131099653;
        @LayoutRes
        public static final int customer_address_city = 2131099654;
        @LayoutRes
        public static final int customer_address_customer_car = 2131099655;
        @LayoutRes
        public static final int customer_address_customer_item = 2131099656;
        @LayoutRes
        public static final int customer_address_set_city_province_item = 2131099657;
        @LayoutRes
        public static final int customer_address_set_main_layout = 2131099658;
        @LayoutRes
        public static final int customer_address_sf_city = 2131099659;
        @LayoutRes
        public static final int customer_address_sf_community = 2131099660;
        /**
         * Entry 13: 2131099661 − 2131099648 = 13, or 0x7f06000d. The mixed-case name is a legal
         * Java identifier and is used exactly as written. Callers must spell it with the same
         * capital I, because Java field names are case-sensitive.
         */
        @LayoutRes
        public static final int customer_card_viewItem = 2131099661;
        @LayoutRes
        public static final int customer_car_address_edit_city_province_item = 2131099662;
        @LayoutRes
        public static final int customer_car_list_header = 2131099663;
        @LayoutRes
        public static final int customer_car_list_item = 2131099664;
        @LayoutRes
        public static final int customer_custom_radio_item_layout = 2131099665;
        @LayoutRes
        public static final int customer_custom_radio_layout = 2131099666;
        @LayoutRes
        public static final int customer_empty_view = 2131099667;
        @LayoutRes
        public static final int customer_my_recharge = 2131099668;
        @LayoutRes
        public static final int customer_payed_success_item = 2131099669;
        @LayoutRes
        public static final int customer_percentage_coupon_expand_layout = 2131099670;
        @LayoutRes
        public static final int customer_percentage_coupon_item = 2131099671;
        @LayoutRes
        public static final int customer_test_main_ac = 2131099672;
        @LayoutRes
        public static final int customer_testview = 2131099673;
        @LayoutRes
        public static final int customet_fragment_dialog_phone = 2131099674;
        @LayoutRes
        public static final int customet_fragment_info = 2131099675;
        @LayoutRes
        public static final int customet_layout_app_version_history_item = 2131099676;
        @LayoutRes
        public static final int customet_layout_simple_webview = 2131099677;
        /**
         * Entry 30 (0x7f06001e). A second field, simple_checkbox_layout, sits at entry 42
         * (0x7f06002a). The two names share a suffix but are separate identifiers, and nothing in
         * this class relates one to the other.
         */
        @LayoutRes
        public static final int gjj_simple_checkbox_layout = 2131099678;
        @LayoutRes
        public static final int hfb_voucher = 2131099679;
        /**
         * Entry 32. 2131099680 − 2131099648 = 32, which is 0x7f060020 in hex. Between the previous
         * field and this one the low 16 bits step from 0x1f to 0x20. That carry stays inside the
         * entry field and leaves the 0x06 type byte untouched.
         */
        @LayoutRes
        public static final int order_listview_item = 2131099680;
        @LayoutRes
        public static final int person_center_info = 2131099681;
        @LayoutRes
        public static final int person_customer_new_recharge_item = 2131099682;
        @LayoutRes
        public static final int person_customer_recharge_dialog = 2131099683;
        @LayoutRes
        public static final int person_customer_recharge_monkeybi_item = 2131099684;
        /**
         * Entry 37 (0x7f060025). The field two lines down with the trailing 2 is entry 38
         * (0x7f060026), a distinct resource. Choosing between the two is left to the calling code;
         * nothing here links them or falls back from one to the other.
         */
        @LayoutRes
        public static final int person_customer_recharge_money_item = 2131099685;
        @LayoutRes
        public static final int person_customer_recharge_money_item2 = 2131099686;
        @LayoutRes
        public static final int person_customer_recharge_pay_item = 2131099687;
        @LayoutRes
        public static final int person_customer_vip_pay_item = 2131099688;
        @LayoutRes
        public static final int person_withdrawcash_new_item = 2131099689;
        /**
         * Entry 42 (0x7f06002a), the partner name to gjj_simple_checkbox_layout at entry 30.
         * Because the compiler inlines both numbers, a caller that switches from one to the other
         * must be recompiled for the change to take effect.
         */
        @LayoutRes
        public static final int simple_checkbox_layout = 2131099690;
        /**
         * Entry 43: 2131099691 − 2131099648 = 43, or 0x7f06002b. This is a layout identifier. A
         * view id of the same spelling would live in IdIds under type byte 0x0c, and the two would
         * never be interchangeable.
         */
        @LayoutRes
        public static final int top_bar = 2131099691;
        @LayoutRes
        public static final int url_item = 2131099692;
        @LayoutRes
        public static final int v3_activity_ask_price_pic_choice = 2131099693;
        @LayoutRes
        public static final int v3_activity_ask_price_pic_choice_item = 2131099694;
        @LayoutRes
        public static final int v3_activity_ask_price_pic_show = 2131099695;
        @LayoutRes
        public static final int v3_activity_ask_price_pic_show_item = 2131099696;
        @LayoutRes
        public static final int v3_activity_chat_info = 2131099697;
        @LayoutRes
        public static final int v3_activity_chat_list = 2131099698;
        @LayoutRes
        public static final int v3_activity_complaints = 2131099699;
        @LayoutRes
        public static final int v3_activity_custom_info = 2131099700;
        @LayoutRes
        public static final int v3_activity_custom_region_select = 2131099701;
        @LayoutRes
        public static final int v3_activity_custom_region_select_item = 2131099702;
        @LayoutRes
        public static final int v3_activity_custom_service_feedback = 2131099703;
        @LayoutRes
        public static final int v3_activity_custom_service_fragment = 2131099704;
        @LayoutRes
        public static final int v3_activity_data_select = 2131099705;
        @LayoutRes
        public static final int v3_activity_data_select_item = 2131099706;
        @LayoutRes
        public static final int v3_activity_data_select_item_day = 2131099707;
        @LayoutRes
        public static final int v3_activity_design_list = 2131099708;
        @LayoutRes
        public static final int v3_activity_feedback = 2131099709;
        @LayoutRes
        public static final int v3_activity_function_guide = 2131099710;
        /**
         * Entry 63 (0x7f06003f), immediately followed by v3_activity_main at entry 64
         * (0x7f060040). Adjacent values reflect declaration order only, not any grouping of
         * screens.
         */
        @LayoutRes
        public static final int v3_activity_login = 2131099711;
        /**
         * Entry 64, which is 2131099712 − 2131099648 = 64 = 0x40. The v3_ prefix shared by many
         * fields from here on has no effect on the numbers. The block keeps counting from where
         * the unprefixed names stopped.
         */
        @LayoutRes
        public static final int v3_activity_main = 2131099712;
        @LayoutRes
        public static final int v3_activity_open_city = 2131099713;
        @LayoutRes
        public static final int v3_activity_order_confirm_visit = 2131099714;
        @LayoutRes
        public static final int v3_activity_order_detail = 2131099715;
        @LayoutRes
        public static final int v3_activity_personal_registration = 2131099716;
        @LayoutRes
        public static final int v3_activity_personal_registration_preview = 2131099717;
        @LayoutRes
        public static final int v3_activity_personal_system_messages = 2131099718;
        @LayoutRes
        public static final int v3_activity_process = 2131099719;
        @LayoutRes
        public static final int v3_activity_project_case = 2131099720;
        @LayoutRes
        public static final int v3_activity_see_picture = 2131099721;
        @LayoutRes
        public static final int v3_activity_select_house_type = 2131099722;
        @LayoutRes
        public static final int v3_activity_select_login_sign_list = 2131099723;
        @LayoutRes
        public static final int v3_activity_select_login_sign_list_item = 2131099724;
        @LayoutRes
        public static final int v3_activity_set = 2131099725;
        @LayoutRes
        public static final int v3_activity_starter_mode = 2131099726;
        /**
         * Entry 79 (0x7f06004f). The two fields that follow, v3_base_title_btn_title_withline and
         * v3_base_title_no_width, take entries 80 and 81. All three are separate layouts that a
         * caller selects by constant.
         */
        @LayoutRes
        public static final int v3_base_title = 2131099727;
        @LayoutRes
        public static final int v3_base_title_btn_title_withline = 2131099728;
        @LayoutRes
        public static final int v3_base_title_no_width = 2131099729;
        @LayoutRes
        public static final int v3_design_list_item = 2131099730;
        @LayoutRes
        public static final int v3_experience_item = 2131099731;
        @LayoutRes
        public static final int v3_fragment_ask_price_list = 2131099732;
        @LayoutRes
        public static final int v3_fragment_design_item = 2131099733;
        @LayoutRes
        public static final int v3_fragment_design_main = 2131099734;
        @LayoutRes
        public static final int v3_fragment_design_new_picture_list = 2131099735;
        @LayoutRes
        public static final int v3_fragment_design_picture_list = 2131099736;
        @LayoutRes
        public static final int v3_fragment_design_picture_show = 2131099737;
        @LayoutRes
        public static final int v3_fragment_design_picture_wait = 2131099738;
        @LayoutRes
        public static final int v3_fragment_design_tab = 2131099739;
        @LayoutRes
        public static final int v3_fragment_main_home = 2131099740;
        @LayoutRes
        public static final int v3_fragment_main_my = 2131099741;
        @LayoutRes
        public static final int v3_fragment_main_other = 2131099742;
        @LayoutRes
        public static final int v3_fragment_main_toolbox = 2131099743;
        @LayoutRes
        public static final int v3_fragment_set = 2131099744;
        @LayoutRes
        public static final int v3_include_isnet = 2131099745;
        @LayoutRes
        public static final int v3_item_custom_service_bodyview = 2131099746;
        @LayoutRes
        public static final int v3_item_custom_service_fragment_favorites = 2131099747;
        /**
         * Last layout, entry 100: 2131099748 − 2131099648 = 100 = 0x64. The next unused entry in
         * this block is 0x7f060065, which is 2131099749 in decimal.
         */
        @LayoutRes
        public static final int v3_item_custom_service_fragment_help = 2131099748;
    }

    public static final class DrawableIds {
        /**
         * Entry 1 of the drawable block: 2130903041 − 2130903040 (0x7f030000) = 1. The drawable
         * block base is lower than the layout base because its type byte, 0x03, is smaller than
         * 0x06. Comparing raw values across classes says nothing about the resources themselves.
         */
        @DrawableRes
        public static final int actimg_logo = 2130903041;
        /**
         * Entry 2, or 0x7f030002. StyleIds also declares address_delete, with value 0x7f040068.
         * The same name in two nested classes refers to two different resources, and the qualified
         * name (DrawableIds.address_delete versus StyleIds.address_delete) decides which one a
         * caller gets.
         */
        @DrawableRes
        public static final int address_delete = 2130903042;
        @DrawableRes
        public static final int ic_customer_header = 2130903043;
        @DrawableRes
        public static final int ic_customer_pay_icon = 2130903044;
        @DrawableRes
        public static final int ic_customer_recharge = 2130903045;
        @DrawableRes
        public static final int ic_customer_selcted = 2130903046;
        @DrawableRes
        public static final int ic_customer_white_logo = 2130903047;
        @DrawableRes
        public static final int ic_deit = 2130903048;
        @DrawableRes
        public static final int ic_dot = 2130903049;
        @DrawableRes
        public static final int ic_monkeyid = 2130903050;
        @DrawableRes
        public static final int life_icon_add = 2130903051;
        @DrawableRes
        public static final int life_icon_zhinahuan = 2130903052;
        /**
         * Entry 13: 2130903053 − 2130903040 = 13 = 0x0d. The short name is unique only within this
         * class. A string or style called logo would need its own field in the matching nested
         * class.
         */
        @DrawableRes
        public static final int logo = 2130903053;
        @DrawableRes
        public static final int product_icon_monkeyid = 2130903054;
        @DrawableRes
        public static final int product_icon_service = 2130903055;
        /**
         * Entry 16 (0x7f030010). The next field, with the _press suffix, is entry 17 (0x7f030011).
         * Any pairing of the two, for instance in a selector, happens outside this class; here
         * they are just two independent numbers.
         */
        @DrawableRes
        public static final int setting_icon_about = 2130903056;
        @DrawableRes
        public static final int setting_icon_about_press = 2130903057;
        @DrawableRes
        public static final int setting_icon_boot = 2130903058;
        @DrawableRes
        public static final int setting_icon_feedback = 2130903059;
        /**
         * Last drawable, entry 20: 2130903060 − 2130903040 = 20 = 0x14. Appending a drawable after
         * it would use 0x7f030015, which is 2130903061.
         */
        @DrawableRes
        public static final int setting_icon_feedback_press = 2130903060;
    }

    public static final class StringIds {
        /**
         * Entry 1: 2132082689 − 2132082688 (0x7f150000) = 1. Although the name is capitalised like
         * a class, Contacts is a plain static int field, read as StringIds.Contacts.
         */
        @StringRes
        public static final int Contacts = 2132082689;
        /**
         * Entry 2, or 0x7f150002. Like every field in this class it is a constant variable, so a
         * reference to StringIds.OK compiles to the literal 2132082690 in the caller's bytecode.
         */
        @StringRes
        public static final int OK = 2132082690;
        /**
         * _model1 through _model8 take entries 3 to 10, from 0x7f150003 to 0x7f15000a, in
         * declaration order. The leading underscore is a legal Java identifier character and does
         * not affect the value.
         */
        @StringRes
        public static final int _model1 = 2132082691;
        @StringRes
        public static final int _model2 = 2132082692;
        @StringRes
        public static final int _model3 = 2132082693;
        @StringRes
        public static final int _model4 = 2132082694;
        @StringRes
        public static final int _model5 = 2132082695;
        @StringRes
        public static final int _model6 = 2132082696;
        @StringRes
        public static final int _model7 = 2132082697;
        @StringRes
        public static final int _model8 = 2132082698;
        @StringRes
        public static final int action_settings = 2132082699;
        @StringRes
        public static final int add = 2132082700;
        @StringRes
        public static final int address_save = 2132082701;
        @StringRes
        public static final int address_save_snack = 2132082702;
        @StringRes
        public static final int address_select = 2132082703;
        @StringRes
        public static final int android_system_login = 2132082704;
        /**
         * Entry 17: 2132082705 − 2132082688 = 17 = 0x11, giving 0x7f150011. To identify a hex
         * string id seen in a log, subtract 0x7f150000 and count down the fields from Contacts at
         * entry 1.
         */
        @StringRes
        public static final int app_name = 2132082705;
        @StringRes
        public static final int app_version_code = 2132082706;
        @StringRes
        public static final int app_version_update = 2132082707;
        @StringRes
        public static final int audio_menu_dialog_title = 2132082708;
        @StringRes
        public static final int back_view_tip = 2132082709;
        @StringRes
        public static final int bug = 2132082710;
        @StringRes
        public static final int button_negative_text = 2132082711;
        @StringRes
        public static final int button_positive_text = 2132082712;
        @StringRes
        public static final int button_text = 2132082713;
        @StringRes
        public static final int call = 2132082714;
        /**
         * Entry 27 (0x7f15001b). Being a compile-time constant, it can appear directly as a case
         * label in a switch over an int, which a non-final field could not.
         */
        @StringRes
        public static final int cancel = 2132082715;
        @StringRes
        public static final int chat_map_result = 2132082716;
        @StringRes
        public static final int chat_map_result_empty = 2132082717;
        @StringRes
        public static final int check_to_vip = 2132082718;
        @StringRes
        public static final int confirm = 2132082719;
        @StringRes
        public static final int congratulations = 2132082720;
        @StringRes
        public static final int conversation_expired = 2132082721;
        @StringRes
        public static final int copy_btn_label = 2132082722;
        @StringRes
        public static final int default_call_notify_title = 2132082723;
        /**
         * Entry 36 (0x7f150024). The view id for a similarly named control would live in IdIds
         * with type byte 0x0c, so string and view constants never collide even when their names
         * match.
         */
        @StringRes
        public static final int delete = 2132082724;
        @StringRes
        public static final int design_tab_avatar = 2132082725;
        @StringRes
        public static final int designer_4s = 2132082726;
        /**
         * Entry 39 (0x7f150027). IdIds.edit is 0x7f0c0020, entry 32. Same name, different resource
         * kind, different value: callers must qualify the name with the right nested class.
         */
        @StringRes
        public static final int edit = 2132082727;
        @StringRes
        public static final int enter_zm = 2132082728;
        @StringRes
        public static final int error_delete_message = 2132082729;
        /**
         * Entry 42: 2132082730 − 2132082688 = 42 = 0x2a. The four gjj_deposit_* fields that follow
         * take entries 43 to 46. They are independent strings that only share a prefix.
         */
        @StringRes
        public static final int gjj_deposit = 2132082730;
        @StringRes
        public static final int gjj_deposit_charge = 2132082731;
        @StringRes
        public static final int gjj_deposit_notice = 2132082732;
        @StringRes
        public static final int gjj_deposit_protection = 2132082733;
        @StringRes
        public static final int gjj_deposit_protection_help = 2132082734;
        /**
         * Entry 47 (0x7f15002f). The field less1 further down is entry 66 (0x7f150042), a
         * different string. A matching suffix does not make the two resources related.
         */
        @StringRes
        public static final int gjj_frequency_less1 = 2132082735;
        @StringRes
        public static final int gjj_frequency_less2 = 2132082736;
        @StringRes
        public static final int gjj_house_application_agree = 2132082737;
        @StringRes
        public static final int gjj_house_application_cancel_message = 2132082738;
        @StringRes
        public static final int gjj_house_application_dialog_message = 2132082739;
        @StringRes
        public static final int gjj_house_list_tip_none = 2132082740;
        @StringRes
        public static final int gjj_house_list_tip_waiting = 2132082741;
        @StringRes
        public static final int gjj_network_setting = 2132082742;
        @StringRes
        public static final int gjj_signup = 2132082743;
        @StringRes
        public static final int gjjmiddleware_title_activity_gallery = 2132082744;
        @StringRes
        public static final int gonew = 2132082745;
        @StringRes
        public static final int googlemap_navi = 2132082746;
        @StringRes
        public static final int googlemap_navi_home = 2132082747;
        @StringRes
        public static final int googlemap_navi_map = 2132082748;
        @StringRes
        public static final int history = 2132082749;
        @StringRes
        public static final int if_next = 2132082750;
        @StringRes
        public static final int insert_error = 2132082751;
        @StringRes
        public static final int invalid_input = 2132082752;
        @StringRes
        public static final int just = 2132082753;
        /**
         * Entry 66: 2132082754 − 2132082688 = 66 = 0x42. See gjj_frequency_less1 at entry 47 for
         * the field whose name ends the same way.
         */
        @StringRes
        public static final int less1 = 2132082754;
        @StringRes
        public static final int less2 = 2132082755;
        @StringRes
        public static final int location_disable = 2132082756;
        @StringRes
        public static final int location_isopen = 2132082757;
        @StringRes
        public static final int login_no_athirthon = 2132082758;
        @StringRes
        public static final int make_sure = 2132082759;
        @StringRes
        public static final int modify_project_notes = 2132082760;
        @StringRes
        public static final int monkeyi = 2132082761;
        @StringRes
        public static final int monkeyid = 2132082762;
        @StringRes
        public static final int my_order = 2132082763;
        @StringRes
        public static final int need_a_time = 2132082764;
        @StringRes
        public static final int recharge = 2132082765;
        @StringRes
        public static final int referid = 2132082766;
        @StringRes
        public static final int selLinkName = 2132082767;
        @StringRes
        public static final int sendCamera = 2132082768;
        @StringRes
        public static final int sendPicture = 2132082769;
        @StringRes
        public static final int sendVideo = 2132082770;
        @StringRes
        public static final int send_message_tip = 2132082771;
        @StringRes
        public static final int sessionwithme = 2132082772;
        @StringRes
        public static final int set_isopen = 2132082773;
        @StringRes
        public static final int setting = 2132082774;
        @StringRes
        public static final int start_design = 2132082775;
        @StringRes
        public static final int take_a_time = 2132082776;
        @StringRes
        public static final int talkback_title_activity_remote_desktop = 2132082777;
        @StringRes
        public static final int term_error = 2132082778;
        @StringRes
        public static final int terminal_id = 2132082779;
        @StringRes
        public static final int terminal_setting = 2132082780;
        @StringRes
        public static final int test_abc = 2132082781;
        @StringRes
        public static final int time_once = 2132082782;
        @StringRes
        public static final int time_repeat = 2132082783;
        @StringRes
        public static final int tip_firstone = 2132082784;
        @StringRes
        public static final int tip_secondpage_texttitle = 2132082785;
        @StringRes
        public static final int verify_code = 2132082786;
        @StringRes
        public static final int withdrawcash_new = 2132082787;
        @StringRes
        public static final int withdrawcash_title1 = 2132082788;
        @StringRes
        public static final int withdrawcash_title2 = 2132082789;
        @StringRes
        public static final int withdrawcash_validate = 2132082790;
        /**
         * Entry 103 (0x7f150067), the last string in this class with a word-like name. The
         * following fields are named after their own hex value instead.
         */
        @StringRes
        public static final int zhuangxiu = 2132082791;
        /**
         * This field's name is its value in hex: 0x7f150068 = 2132082688 + 0x68 (104) =
         * 2132082792. The fields after it are named the same way. Changing a number without
         * changing the name, or the reverse, would make the name point at the wrong resource for
         * anyone reading it.
         */
        @StringRes
        public static final int string_7f150068 = 2132082792;
        @StringRes
        public static final int string_7f150069 = 2132082793;
        @StringRes
        public static final int string_7f15006a = 2132082794;
        @StringRes
        public static final int string_7f15006b = 2132082795;
        @StringRes
        public static final int string_7f15006c = 2132082796;
        @StringRes
        public static final int string_7f15006d = 2132082797;
        @StringRes
        public static final int string_7f15006e = 2132082798;
        @StringRes
        public static final int string_7f15006f = 2132082799;
        @StringRes
        public static final int string_7f150070 = 2132082800;
        @StringRes
        public static final int string_7f150071 = 2132082801;
        @StringRes
        public static final int string_7f150072 = 2132082802;
        @StringRes
        public static final int string_7f150073 = 2132082803;
        @StringRes
        public static final int string_7f150074 = 2132082804;
        @StringRes
        public static final int string_7f150075 = 2132082805;
        @StringRes
        public static final int string_7f150076 = 2132082806;
        @StringRes
        public static final int string_7f150077 = 2132082807;
        @StringRes
        public static final int string_7f150078 = 2132082808;
        @StringRes
        public static final int string_7f150079 = 2132082809;
        @StringRes
        public static final int string_7f15007a = 2132082810;
        @StringRes
        public static final int string_7f15007b = 2132082811;
        @StringRes
        public static final int string_7f15007c = 2132082812;
        @StringRes
        public static final int string_7f15007d = 2132082813;
        @StringRes
        public static final int string_7f15007e = 2132082814;
        @StringRes
        public static final int string_7f15007f = 2132082815;
        @StringRes
        public static final int string_7f150080 = 2132082816;
        @StringRes
        public static final int string_7f150081 = 2132082817;
        @StringRes
        public static final int string_7f150082 = 2132082818;
        @StringRes
        public static final int string_7f150083 = 2132082819;
        @StringRes
        public static final int string_7f150084 = 2132082820;
        @StringRes
        public static final int string_7f150085 = 2132082821;
        /**
         * 0x86 is 134, so the value is 2132082688 + 134 = 2132082822, matching the name's hex.
         * Nothing beyond the id is recorded here, so the string's content is known only from the
         * resource table it indexes.
         */
        @StringRes
        public static final int string_7f150086 = 2132082822;
        @StringRes
        public static final int string_7f150087 = 2132082823;
        @StringRes
        public static final int string_7f150088 = 2132082824;
        @StringRes
        public static final int string_7f150089 = 2132082825;
        @StringRes
        public static final int string_7f15008a = 2132082826;
        @StringRes
        public static final int string_7f15008b = 2132082827;
        @StringRes
        public static final int string_7f15008c = 2132082828;
        @StringRes
        public static final int string_7f15008d = 2132082829;
        @StringRes
        public static final int string_7f15008e = 2132082830;
        @StringRes
        public static final int string_7f15008f = 2132082831;
        @StringRes
        public static final int string_7f150090 = 2132082832;
        @StringRes
        public static final int string_7f150091 = 2132082833;
        @StringRes
        public static final int string_7f150092 = 2132082834;
        @StringRes
        public static final int string_7f150093 = 2132082835;
        @StringRes
        public static final int string_7f150094 = 2132082836;
        @StringRes
        public static final int string_7f150095 = 2132082837;
        @StringRes
        public static final int string_7f150096 = 2132082838;
        @StringRes
        public static final int string_7f150097 = 2132082839;
        @StringRes
        public static final int string_7f150098 = 2132082840;
        @StringRes
        public static final int string_7f150099 = 2132082841;
        @StringRes
        public static final int string_7f15009a = 2132082842;
        @StringRes
        public static final int string_7f15009b = 2132082843;
        @StringRes
        public static final int string_7f15009c = 2132082844;
        @StringRes
        public static final int string_7f15009d = 2132082845;
        @StringRes
        public static final int string_7f15009e = 2132082846;
        @StringRes
        public static final int string_7f15009f = 2132082847;
        @StringRes
        public static final int string_7f1500a0 = 2132082848;
        @StringRes
        public static final int string_7f1500a1 = 2132082849;
        @StringRes
        public static final int string_7f1500a2 = 2132082850;
        @StringRes
        public static final int string_7f1500a3 = 2132082851;
        @StringRes
        public static final int string_7f1500a4 = 2132082852;
        @StringRes
        public static final int string_7f1500a5 = 2132082853;
        @StringRes
        public static final int string_7f1500a6 = 2132082854;
        @StringRes
        public static final int string_7f1500a7 = 2132082855;
        @StringRes
        public static final int string_7f1500a8 = 2132082856;
        @StringRes
        public static final int string_7f1500a9 = 2132082857;
        @StringRes
        public static final int string_7f1500aa = 2132082858;
        @StringRes
        public static final int string_7f1500ab = 2132082859;
        @StringRes
        public static final int string_7f1500ac = 2132082860;
        @StringRes
        public static final int string_7f1500ad = 2132082861;
        @StringRes
        public static final int string_7f1500ae = 2132082862;
        @StringRes
        public static final int string_7f1500af = 2132082863;
        /**
         * Suffix 0x7f1500b0 gives entry 0xb0 = 176, so the value is 2132082688 + 176 = 2132082864.
         * The test (value >>> 16) == 0x7f15 holds for this and the other fields of this class, and
         * it is how the value's membership in the string block can be checked.
         */
        @StringRes
        public static final int string_7f1500b0 = 2132082864;
        @StringRes
        public static final int string_7f1500b1 = 2132082865;
        @StringRes
        public static final int string_7f1500b2 = 2132082866;
        @StringRes
        public static final int string_7f1500b3 = 2132082867;
        @StringRes
        public static final int string_7f1500b4 = 2132082868;
        @StringRes
        public static final int string_7f1500b5 = 2132082869;
        @StringRes
        public static final int string_7f1500b6 = 2132082870;
        @StringRes
        public static final int string_7f1500b7 = 2132082871;
        @StringRes
        public static final int string_7f1500b8 = 2132082872;
        @StringRes
        public static final int string_7f1500b9 = 2132082873;
        @StringRes
        public static final int string_7f1500ba = 2132082874;
        @StringRes
        public static final int string_7f1500bb = 2132082875;
        @StringRes
        public static final int string_7f1500bc = 2132082876;
        @StringRes
        public static final int string_7f1500bd = 2132082877;
        @StringRes
        public static final int string_7f1500be = 2132082878;
        @StringRes
        public static final int string_7f1500bf = 2132082879;
        @StringRes
        public static final int string_7f1500c0 = 2132082880;
        @StringRes
        public static final int string_7f1500c1 = 2132082881;
        @StringRes
        public static final int string_7f1500c2 = 2132082882;
        @StringRes
        public static final int string_7f1500c3 = 2132082883;
        @StringRes
        public static final int string_7f1500c4 = 2132082884;
        @StringRes
        public static final int string_7f1500c5 = 2132082885;
        @StringRes
        public static final int string_7f1500c6 = 2132082886;
        @StringRes
        public static final int string_7f1500c7 = 2132082887;
        @StringRes
        public static final int string_7f1500c8 = 2132082888;
        @StringRes
        public static final int string_7f1500c9 = 2132082889;
        @StringRes
        public static final int string_7f1500ca = 2132082890;
        @StringRes
        public static final int string_7f1500cb = 2132082891;
        @StringRes
        public static final int string_7f1500cc = 2132082892;
        @StringRes
        public static final int string_7f1500cd = 2132082893;
        @StringRes
        public static final int string_7f1500ce = 2132082894;
        @StringRes
        public static final int string_7f1500cf = 2132082895;
        @StringRes
        public static final int string_7f1500d0 = 2132082896;
        @StringRes
        public static final int string_7f1500d1 = 2132082897;
        @StringRes
        public static final int string_7f1500d2 = 2132082898;
        @StringRes
        public static final int string_7f1500d3 = 2132082899;
        @StringRes
        public static final int string_7f1500d4 = 2132082900;
        @StringRes
        public static final int string_7f1500d5 = 2132082901;
        @StringRes
        public static final int string_7f1500d6 = 2132082902;
        @StringRes
        public static final int string_7f1500d7 = 2132082903;
        @StringRes
        public static final int string_7f1500d8 = 2132082904;
        @StringRes
        public static final int string_7f1500d9 = 2132082905;
        @StringRes
        public static final int string_7f1500da = 2132082906;
        @StringRes
        public static final int string_7f1500db = 2132082907;
        @StringRes
        public static final int string_7f1500dc = 2132082908;
        @StringRes
        public static final int string_7f1500dd = 2132082909;
        @StringRes
        public static final int string_7f1500de = 2132082910;
        @StringRes
        public static final int string_7f1500df = 2132082911;
        @StringRes
        public static final int string_7f1500e0 = 2132082912;
        @StringRes
        public static final int string_7f1500e1 = 2132082913;
        @StringRes
        public static final int string_7f1500e2 = 2132082914;
        @StringRes
        public static final int string_7f1500e3 = 2132082915;
        @StringRes
        public static final int string_7f1500e4 = 2132082916;
        @StringRes
        public static final int string_7f1500e5 = 2132082917;
        @StringRes
        public static final int string_7f1500e6 = 2132082918;
        @StringRes
        public static final int string_7f1500e7 = 2132082919;
        @StringRes
        public static final int string_7f1500e8 = 2132082920;
        @StringRes
        public static final int string_7f1500e9 = 2132082921;
        @StringRes
        public static final int string_7f1500ea = 2132082922;
        @StringRes
        public static final int string_7f1500eb = 2132082923;
        @StringRes
        public static final int string_7f1500ec = 2132082924;
        @StringRes
        public static final int string_7f1500ed = 2132082925;
        @StringRes
        public static final int string_7f1500ee = 2132082926;
        @StringRes
        public static final int string_7f1500ef = 2132082927;
        @StringRes
        public static final int string_7f1500f0 = 2132082928;
        @StringRes
        public static final int string_7f1500f1 = 2132082929;
        @StringRes
        public static final int string_7f1500f2 = 2132082930;
        @StringRes
        public static final int string_7f1500f3 = 2132082931;
        @StringRes
        public static final int string_7f1500f4 = 2132082932;
        @StringRes
        public static final int string_7f1500f5 = 2132082933;
        @StringRes
        public static final int string_7f1500f6 = 2132082934;
        @StringRes
        public static final int string_7f1500f7 = 2132082935;
        @StringRes
        public static final int string_7f1500f8 = 2132082936;
        @StringRes
        public static final int string_7f1500f9 = 2132082937;
        @StringRes
        public static final int string_7f1500fa = 2132082938;
        @StringRes
        public static final int string_7f1500fb = 2132082939;
        @StringRes
        public static final int string_7f1500fc = 2132082940;
        @StringRes
        public static final int string_7f1500fd = 2132082941;
        @StringRes
        public static final int string_7f1500fe = 2132082942;
        /**
         * Entry 0xff, which is 255: 2132082688 + 255 = 2132082943. This is the largest entry that
         * fits in the low byte. The next field carries into the second byte of the 16-bit entry
         * field.
         */
        @StringRes
        public static final int string_7f1500ff = 2132082943;
        /**
         * Entry 0x100 = 256, giving 2132082944. The carry from 0xff lands in bits 8 to 15 of the
         * entry field, not in the 0x15 type byte. The entry field can grow up to 0xffff before it
         * would touch the type.
         */
        @StringRes
        public static final int string_7f150100 = 2132082944;
        @StringRes
        public static final int string_7f150101 = 2132082945;
        @StringRes
        public static final int string_7f150102 = 2132082946;
        @StringRes
        public static final int string_7f150103 = 2132082947;
        @StringRes
        public static final int string_7f150104 = 2132082948;
        @StringRes
        public static final int string_7f150105 = 2132082949;
        @StringRes
        public static final int string_7f150106 = 2132082950;
        @StringRes
        public static final int string_7f150107 = 2132082951;
        @StringRes
        public static final int string_7f150108 = 2132082952;
        @StringRes
        public static final int string_7f150109 = 2132082953;
        @StringRes
        public static final int string_7f15010a = 2132082954;
        @StringRes
        public static final int string_7f15010b = 2132082955;
        @StringRes
        public static final int string_7f15010c = 2132082956;
        @StringRes
        public static final int string_7f15010d = 2132082957;
        @StringRes
        public static final int string_7f15010e = 2132082958;
        @StringRes
        public static final int string_7f15010f = 2132082959;
        @StringRes
        public static final int string_7f150110 = 2132082960;
        @StringRes
        public static final int string_7f150111 = 2132082961;
        @StringRes
        public static final int string_7f150112 = 2132082962;
        @StringRes
        public static final int string_7f150113 = 2132082963;
        @StringRes
        public static final int string_7f150114 = 2132082964;
        @StringRes
        public static final int string_7f150115 = 2132082965;
        @StringRes
        public static final int string_7f150116 = 2132082966;
        @StringRes
        public static final int string_7f150117 = 2132082967;
        @StringRes
        public static final int string_7f150118 = 2132082968;
        @StringRes
        public static final int string_7f150119 = 2132082969;
        @StringRes
        public static final int string_7f15011a = 2132082970;
        @StringRes
        public static final int string_7f15011b = 2132082971;
        @StringRes
        public static final int string_7f15011c = 2132082972;
        @StringRes
        public static final int string_7f15011d = 2132082973;
        @StringRes
        public static final int string_7f15011e = 2132082974;
        @StringRes
        public static final int string_7f15011f = 2132082975;
        @StringRes
        public static final int string_7f150120 = 2132082976;
        @StringRes
        public static final int string_7f150121 = 2132082977;
        @StringRes
        public static final int string_7f150122 = 2132082978;
        @StringRes
        public static final int string_7f150123 = 2132082979;
        @StringRes
        public static final int string_7f150124 = 2132082980;
        @StringRes
        public static final int string_7f150125 = 2132082981;
        @StringRes
        public static final int string_7f150126 = 2132082982;
        @StringRes
        public static final int string_7f150127 = 2132082983;
        @StringRes
        public static final int string_7f150128 = 2132082984;
        @StringRes
        public static final int string_7f150129 = 2132082985;
        @StringRes
        public static final int string_7f15012a = 2132082986;
        @StringRes
        public static final int string_7f15012b = 2132082987;
        @StringRes
        public static final int string_7f15012c = 2132082988;
        @StringRes
        public static final int string_7f15012d = 2132082989;
        @StringRes
        public static final int string_7f15012e = 2132082990;
        @StringRes
        public static final int string_7f15012f = 2132082991;
        @StringRes
        public static final int string_7f150130 = 2132082992;
        @StringRes
        public static final int string_7f150131 = 2132082993;
        @StringRes
        public static final int string_7f150132 = 2132082994;
        @StringRes
        public static final int string_7f150133 = 2132082995;
        @StringRes
        public static final int string_7f150134 = 2132082996;
        @StringRes
        public static final int string_7f150135 = 2132082997;
        @StringRes
        public static final int string_7f150136 = 2132082998;
        @StringRes
        public static final int string_7f150137 = 2132082999;
        @StringRes
        public static final int string_7f150138 = 2132083000;
        @StringRes
        public static final int string_7f150139 = 2132083001;
        @StringRes
        public static final int string_7f15013a = 2132083002;
        @StringRes
        public static final int string_7f15013b = 2132083003;
        @StringRes
        public static final int string_7f15013c = 2132083004;
        @StringRes
        public static final int string_7f15013d = 2132083005;
        @StringRes
        public static final int string_7f15013e = 2132083006;
        @StringRes
        public static final int string_7f15013f = 2132083007;
        /**
         * 0x140 is 320, so 2132082688 + 320 = 2132083008. Because javac inlines this literal, code
         * compiled against an older number keeps that number until it is rebuilt. Only a full
         * rebuild brings every caller in line with a changed value.
         */
        @StringRes
        public static final int string_7f150140 = 2132083008;
        @StringRes
        public static final int string_7f150141 = 2132083009;
        @StringRes
        public static final int string_7f150142 = 2132083010;
        @StringRes
        public static final int string_7f150143 = 2132083011;
        @StringRes
        public static final int string_7f150144 = 2132083012;
        @StringRes
        public static final int string_7f150145 = 2132083013;
        @StringRes
        public static final int string_7f150146 = 2132083014;
        @StringRes
        public static final int string_7f150147 = 2132083015;
        @StringRes
        public static final int string_7f150148 = 2132083016;
        @StringRes
        public static final int string_7f150149 = 2132083017;
        @StringRes
        public static final int string_7f15014a = 2132083018;
        @StringRes
        public static final int string_7f15014b = 2132083019;
        @StringRes
        public static final int string_7f15014c = 2132083020;
        @StringRes
        public static final int string_7f15014d = 2132083021;
        @StringRes
        public static final int string_7f15014e = 2132083022;
        @StringRes
        public static final int string_7f15014f = 2132083023;
        @StringRes
        public static final int string_7f150150 = 2132083024;
        @StringRes
        public static final int string_7f150151 = 2132083025;
        @StringRes
        public static final int string_7f150152 = 2132083026;
        @StringRes
        public static final int string_7f150153 = 2132083027;
        @StringRes
        public static final int string_7f150154 = 2132083028;
        @StringRes
        public static final int string_7f150155 = 2132083029;
        @StringRes
        public static final int string_7f150156 = 2132083030;
        @StringRes
        public static final int string_7f150157 = 2132083031;
        @StringRes
        public static final int string_7f150158 = 2132083032;
        @StringRes
        public static final int string_7f150159 = 2132083033;
        @StringRes
        public static final int string_7f15015a = 2132083034;
        @StringRes
        public static final int string_7f15015b = 2132083035;
        @StringRes
        public static final int string_7f15015c = 2132083036;
        @StringRes
        public static final int string_7f15015d = 2132083037;
        @StringRes
        public static final int string_7f15015e = 2132083038;
        @StringRes
        public static final int string_7f15015f = 2132083039;
        @StringRes
        public static final int string_7f150160 = 2132083040;
        @StringRes
        public static final int string_7f150161 = 2132083041;
        @StringRes
        public static final int string_7f150162 = 2132083042;
        @StringRes
        public static final int string_7f150163 = 2132083043;
        @StringRes
        public static final int string_7f150164 = 2132083044;
        @StringRes
        public static final int string_7f150165 = 2132083045;
        @StringRes
        public static final int string_7f150166 = 2132083046;
        @StringRes
        public static final int string_7f150167 = 2132083047;
        @StringRes
        public static final int string_7f150168 = 2132083048;
        @StringRes
        public static final int string_7f150169 = 2132083049;
        @StringRes
        public static final int string_7f15016a = 2132083050;
        @StringRes
        public static final int string_7f15016b = 2132083051;
        @StringRes
        public static final int string_7f15016c = 2132083052;
        @StringRes
        public static final int string_7f15016d = 2132083053;
        @StringRes
        public static final int string_7f15016e = 2132083054;
        @StringRes
        public static final int string_7f15016f = 2132083055;
        @StringRes
        public static final int string_7f150170 = 2132083056;
        @StringRes
        public static final int string_7f150171 = 2132083057;
        @StringRes
        public static final int string_7f150172 = 2132083058;
        @StringRes
        public static final int string_7f150173 = 2132083059;
        @StringRes
        public static final int string_7f150174 = 2132083060;
        @StringRes
        public static final int string_7f150175 = 2132083061;
        @StringRes
        public static final int string_7f150176 = 2132083062;
        @StringRes
        public static final int string_7f150177 = 2132083063;
        @StringRes
        public static final int string_7f150178 = 2132083064;
        @StringRes
        public static final int string_7f150179 = 2132083065;
        @StringRes
        public static final int string_7f15017a = 2132083066;
        @StringRes
        public static final int string_7f15017b = 2132083067;
        @StringRes
        public static final int string_7f15017c = 2132083068;
        @StringRes
        public static final int string_7f15017d = 2132083069;
        @StringRes
        public static final int string_7f15017e = 2132083070;
        @StringRes
        public static final int string_7f15017f = 2132083071;
        @StringRes
        public static final int string_7f150180 = 2132083072;
        @StringRes
        public static final int string_7f150181 = 2132083073;
        @StringRes
        public static final int string_7f150182 = 2132083074;
        @StringRes
        public static final int string_7f150183 = 2132083075;
        @StringRes
        public static final int string_7f150184 = 2132083076;
        @StringRes
        public static final int string_7f150185 = 2132083077;
        @StringRes
        public static final int string_7f150186 = 2132083078;
        @StringRes
        public static final int string_7f150187 = 2132083079;
        @StringRes
        public static final int string_7f150188 = 2132083080;
        @StringRes
        public static final int string_7f150189 = 2132083081;
        @StringRes
        public static final int string_7f15018a = 2132083082;
        @StringRes
        public static final int string_7f15018b = 2132083083;
        @StringRes
        public static final int string_7f15018c = 2132083084;
        @StringRes
        public static final int string_7f15018d = 2132083085;
        @StringRes
        public static final int string_7f15018e = 2132083086;
        @StringRes
        public static final int string_7f15018f = 2132083087;
        @StringRes
        public static final int string_7f150190 = 2132083088;
        @StringRes
        public static final int string_7f150191 = 2132083089;
        @StringRes
        public static final int string_7f150192 = 2132083090;
        @StringRes
        public static final int string_7f150193 = 2132083091;
        @StringRes
        public static final int string_7f150194 = 2132083092;
        @StringRes
        public static final int string_7f150195 = 2132083093;
        @StringRes
        public static final int string_7f150196 = 2132083094;
        @StringRes
        public static final int string_7f150197 = 2132083095;
        @StringRes
        public static final int string_7f150198 = 2132083096;
        @StringRes
        public static final int string_7f150199 = 2132083097;
        @StringRes
        public static final int string_7f15019a = 2132083098;
        @StringRes
        public static final int string_7f15019b = 2132083099;
        @StringRes
        public static final int string_7f15019c = 2132083100;
        @StringRes
        public static final int string_7f15019d = 2132083101;
        @StringRes
        public static final int string_7f15019e = 2132083102;
        @StringRes
        public static final int string_7f15019f = 2132083103;
        @StringRes
        public static final int string_7f1501a0 = 2132083104;
        @StringRes
        public static final int string_7f1501a1 = 2132083105;
        @StringRes
        public static final int string_7f1501a2 = 2132083106;
        @StringRes
        public static final int string_7f1501a3 = 2132083107;
        @StringRes
        public static final int string_7f1501a4 = 2132083108;
        @StringRes
        public static final int string_7f1501a5 = 2132083109;
        @StringRes
        public static final int string_7f1501a6 = 2132083110;
        @StringRes
        public static final int string_7f1501a7 = 2132083111;
        @StringRes
        public static final int string_7f1501a8 = 2132083112;
        @StringRes
        public static final int string_7f1501a9 = 2132083113;
        @StringRes
        public static final int string_7f1501aa = 2132083114;
        @StringRes
        public static final int string_7f1501ab = 2132083115;
        @StringRes
        public static final int string_7f1501ac = 2132083116;
        @StringRes
        public static final int string_7f1501ad = 2132083117;
        @StringRes
        public static final int string_7f1501ae = 2132083118;
        @StringRes
        public static final int string_7f1501af = 2132083119;
        @StringRes
        public static final int string_7f1501b0 = 2132083120;
        @StringRes
        public static final int string_7f1501b1 = 2132083121;
        @StringRes
        public static final int string_7f1501b2 = 2132083122;
        @StringRes
        public static final int string_7f1501b3 = 2132083123;
        @StringRes
        public static final int string_7f1501b4 = 2132083124;
        @StringRes
        public static final int string_7f1501b5 = 2132083125;
        @StringRes
        public static final int string_7f1501b6 = 2132083126;
        @StringRes
        public static final int string_7f1501b7 = 2132083127;
        @StringRes
        public static final int string_7f1501b8 = 2132083128;
        @StringRes
        public static final int string_7f1501b9 = 2132083129;
        @StringRes
        public static final int string_7f1501ba = 2132083130;
        @StringRes
        public static final int string_7f1501bb = 2132083131;
        @StringRes
        public static final int string_7f1501bc = 2132083132;
        @StringRes
        public static final int string_7f1501bd = 2132083133;
        @StringRes
        public static final int string_7f1501be = 2132083134;
        @StringRes
        public static final int string_7f1501bf = 2132083135;
        /**
         * Entry 0x1c0 = 448, giving 2132082688 + 448 = 2132083136. Between neighbouring fields the
         * value rises by one while the hex suffix rises by one, so the name can be read directly
         * to find the number.
         */
        @StringRes
        public static final int string_7f1501c0 = 2132083136;
        @StringRes
        public static final int string_7f1501c1 = 2132083137;
        @StringRes
        public static final int string_7f1501c2 = 2132083138;
        @StringRes
        public static final int string_7f1501c3 = 2132083139;
        @StringRes
        public static final int string_7f1501c4 = 2132083140;
        @StringRes
        public static final int string_7f1501c5 = 2132083141;
        @StringRes
        public static final int string_7f1501c6 = 2132083142;
        @StringRes
        public static final int string_7f1501c7 = 2132083143;
        @StringRes
        public static final int string_7f1501c8 = 2132083144;
        @StringRes
        public static final int string_7f1501c9 = 2132083145;
        @StringRes
        public static final int string_7f1501ca = 2132083146;
        @StringRes
        public static final int string_7f1501cb = 2132083147;
        @StringRes
        public static final int string_7f1501cc = 2132083148;
        @StringRes
        public static final int string_7f1501cd = 2132083149;
        @StringRes
        public static final int string_7f1501ce = 2132083150;
        @StringRes
        public static final int string_7f1501cf = 2132083151;
        @StringRes
        public static final int string_7f1501d0 = 2132083152;
        @StringRes
        public static final int string_7f1501d1 = 2132083153;
        @StringRes
        public static final int string_7f1501d2 = 2132083154;
        @StringRes
        public static final int string_7f1501d3 = 2132083155;
        @StringRes
        public static final int string_7f1501d4 = 2132083156;
        @StringRes
        public static final int string_7f1501d5 = 2132083157;
        @StringRes
        public static final int string_7f1501d6 = 2132083158;
        @StringRes
        public static final int string_7f1501d7 = 2132083159;
        @StringRes
        public static final int string_7f1501d8 = 2132083160;
        @StringRes
        public static final int string_7f1501d9 = 2132083161;
        @StringRes
        public static final int string_7f1501da = 2132083162;
        @StringRes
        public static final int string_7f1501db = 2132083163;
        @StringRes
        public static final int string_7f1501dc = 2132083164;
        @StringRes
        public static final int string_7f1501dd = 2132083165;
        @StringRes
        public static final int string_7f1501de = 2132083166;
        @StringRes
        public static final int string_7f1501df = 2132083167;
        @StringRes
        public static final int string_7f1501e0 = 2132083168;
        @StringRes
        public static final int string_7f1501e1 = 2132083169;
        @StringRes
        public static final int string_7f1501e2 = 2132083170;
        @StringRes
        public static final int string_7f1501e3 = 2132083171;
        @StringRes
        public static final int string_7f1501e4 = 2132083172;
        @StringRes
        public static final int string_7f1501e5 = 2132083173;
        @StringRes
        public static final int string_7f1501e6 = 2132083174;
        @StringRes
        public static final int string_7f1501e7 = 2132083175;
        @StringRes
        public static final int string_7f1501e8 = 2132083176;
        @StringRes
        public static final int string_7f1501e9 = 2132083177;
        @StringRes
        public static final int string_7f1501ea = 2132083178;
        @StringRes
        public static final int string_7f1501eb = 2132083179;
        @StringRes
        public static final int string_7f1501ec = 2132083180;
        @StringRes
        public static final int string_7f1501ed = 2132083181;
        @StringRes
        public static final int string_7f1501ee = 2132083182;
        @StringRes
        public static final int string_7f1501ef = 2132083183;
        @StringRes
        public static final int string_7f1501f0 = 2132083184;
        @StringRes
        public static final int string_7f1501f1 = 2132083185;
        @StringRes
        public static final int string_7f1501f2 = 2132083186;
        @StringRes
        public static final int string_7f1501f3 = 2132083187;
        @StringRes
        public static final int string_7f1501f4 = 2132083188;
        @StringRes
        public static final int string_7f1501f5 = 2132083189;
        @StringRes
        public static final int string_7f1501f6 = 2132083190;
        @StringRes
        public static final int string_7f1501f7 = 2132083191;
        @StringRes
        public static final int string_7f1501f8 = 2132083192;
        @StringRes
        public static final int string_7f1501f9 = 2132083193;
        @StringRes
        public static final int string_7f1501fa = 2132083194;
        @StringRes
        public static final int string_7f1501fb = 2132083195;
        @StringRes
        public static final int string_7f1501fc = 2132083196;
        @StringRes
        public static final int string_7f1501fd = 2132083197;
        @StringRes
        public static final int string_7f1501fe = 2132083198;
        @StringRes
        public static final int string_7f1501ff = 2132083199;
        /**
         * Entry 0x200 = 512, giving 2132083200. This is the second carry into the upper half of
         * the entry field, and again the 0x7f15 prefix stays unchanged.
         */
        @StringRes
        public static final int string_7f150200 = 2132083200;
        @StringRes
        public static final int string_7f150201 = 2132083201;
        @StringRes
        public static final int string_7f150202 = 2132083202;
        @StringRes
        public static final int string_7f150203 = 2132083203;
        @StringRes
        public static final int string_7f150204 = 2132083204;
        @StringRes
        public static final int string_7f150205 = 2132083205;
        @StringRes
        public static final int string_7f150206 = 2132083206;
        @StringRes
        public static final int string_7f150207 = 2132083207;
        @StringRes
        public static final int string_7f150208 = 2132083208;
        @StringRes
        public static final int string_7f150209 = 2132083209;
        @StringRes
        public static final int string_7f15020a = 2132083210;
        @StringRes
        public static final int string_7f15020b = 2132083211;
        @StringRes
        public static final int string_7f15020c = 2132083212;
        @StringRes
        public static final int string_7f15020d = 2132083213;
        @StringRes
        public static final int string_7f15020e = 2132083214;
        @StringRes
        public static final int string_7f15020f = 2132083215;
        @StringRes
        public static final int string_7f150210 = 2132083216;
        @StringRes
        public static final int string_7f150211 = 2132083217;
        @StringRes
        public static final int string_7f150212 = 2132083218;
        @StringRes
        public static final int string_7f150213 = 2132083219;
        @StringRes
        public static final int string_7f150214 = 2132083220;
        @StringRes
        public static final int string_7f150215 = 2132083221;
        @StringRes
        public static final int string_7f150216 = 2132083222;
        @StringRes
        public static final int string_7f150217 = 2132083223;
        @StringRes
        public static final int string_7f150218 = 2132083224;
        @StringRes
        public static final int string_7f150219 = 2132083225;
        @StringRes
        public static final int string_7f15021a = 2132083226;
        @StringRes
        public static final int string_7f15021b = 2132083227;
        @StringRes
        public static final int string_7f15021c = 2132083228;
        @StringRes
        public static final int string_7f15021d = 2132083229;
        @StringRes
        public static final int string_7f15021e = 2132083230;
        @StringRes
        public static final int string_7f15021f = 2132083231;
        @StringRes
        public static final int string_7f150220 = 2132083232;
        @StringRes
        public static final int string_7f150221 = 2132083233;
        @StringRes
        public static final int string_7f150222 = 2132083234;
        @StringRes
        public static final int string_7f150223 = 2132083235;
        @StringRes
        public static final int string_7f150224 = 2132083236;
        @StringRes
        public static final int string_7f150225 = 2132083237;
        @StringRes
        public static final int string_7f150226 = 2132083238;
        @StringRes
        public static final int string_7f150227 = 2132083239;
        @StringRes
        public static final int string_7f150228 = 2132083240;
        @StringRes
        public static final int string_7f150229 = 2132083241;
        @StringRes
        public static final int string_7f15022a = 2132083242;
        @StringRes
        public static final int string_7f15022b = 2132083243;
        @StringRes
        public static final int string_7f15022c = 2132083244;
        @StringRes
        public static final int string_7f15022d = 2132083245;
        @StringRes
        public static final int string_7f15022e = 2132083246;
        @StringRes
        public static final int string_7f15022f = 2132083247;
        @StringRes
        public static final int string_7f150230 = 2132083248;
        @StringRes
        public static final int string_7f150231 = 2132083249;
        @StringRes
        public static final int string_7f150232 = 2132083250;
        @StringRes
        public static final int string_7f150233 = 2132083251;
        @StringRes
        public static final int string_7f150234 = 2132083252;
        @StringRes
        public static final int string_7f150235 = 2132083253;
        @StringRes
        public static final int string_7f150236 = 2132083254;
        @StringRes
        public static final int string_7f150237 = 2132083255;
        @StringRes
        public static final int string_7f150238 = 2132083256;
        @StringRes
        public static final int string_7f150239 = 2132083257;
        @StringRes
        public static final int string_7f15023a = 2132083258;
        @StringRes
        public static final int string_7f15023b = 2132083259;
        @StringRes
        public static final int string_7f15023c = 2132083260;
        @StringRes
        public static final int string_7f15023d = 2132083261;
        @StringRes
        public static final int string_7f15023e = 2132083262;
        @StringRes
        public static final int string_7f15023f = 2132083263;
        /**
         * Entry 0x240 = 576: 2132082688 + 576 = 2132083264. The name and value still agree this
         * far into the block, as they do at string_7f150068 near its start.
         */
        @StringRes
        public static final int string_7f150240 = 2132083264;
        @StringRes
        public static final int string_7f150241 = 2132083265;
        @StringRes
        public static final int string_7f150242 = 2132083266;
        @StringRes
        public static final int string_7f150243 = 2132083267;
        @StringRes
        public static final int string_7f150244 = 2132083268;
        @StringRes
        public static final int string_7f150245 = 2132083269;
        @StringRes
        public static final int string_7f150246 = 2132083270;
        @StringRes
        public static final int string_7f150247 = 2132083271;
        @StringRes
        public static final int string_7f150248 = 2132083272;
        @StringRes
        public static final int string_7f150249 = 2132083273;
        @StringRes
        public static final int string_7f15024a = 2132083274;
        @StringRes
        public static final int string_7f15024b = 2132083275;
        @StringRes
        public static final int string_7f15024c = 2132083276;
        @StringRes
        public static final int string_7f15024d = 2132083277;
        @StringRes
        public static final int string_7f15024e = 2132083278;
        @StringRes
        public static final int string_7f15024f = 2132083279;
        @StringRes
        public static final int string_7f150250 = 2132083280;
        @StringRes
        public static final int string_7f150251 = 2132083281;
        @StringRes
        public static final int string_7f150252 = 2132083282;
        @StringRes
        public static final int string_7f150253 = 2132083283;
        @StringRes
        public static final int string_7f150254 = 2132083284;
        @StringRes
        public static final int string_7f150255 = 2132083285;
        @StringRes
        public static final int string_7f150256 = 2132083286;
        @StringRes
        public static final int string_7f150257 = 2132083287;
        @StringRes
        public static final int string_7f150258 = 2132083288;
        @StringRes
        public static final int string_7f150259 = 2132083289;
        @StringRes
        public static final int string_7f15025a = 2132083290;
        @StringRes
        public static final int string_7f15025b = 2132083291;
        @StringRes
        public static final int string_7f15025c = 2132083292;
        @StringRes
        public static final int string_7f15025d = 2132083293;
        @StringRes
        public static final int string_7f15025e = 2132083294;
        @StringRes
        public static final int string_7f15025f = 2132083295;
        @StringRes
        public static final int string_7f150260 = 2132083296;
        @StringRes
        public static final int string_7f150261 = 2132083297;
        @StringRes
        public static final int string_7f150262 = 2132083298;
        @StringRes
        public static final int string_7f150263 = 2132083299;
        @StringRes
        public static final int string_7f150264 = 2132083300;
        @StringRes
        public static final int string_7f150265 = 2132083301;
        @StringRes
        public static final int string_7f150266 = 2132083302;
        @StringRes
        public static final int string_7f150267 = 2132083303;
        @StringRes
        public static final int string_7f150268 = 2132083304;
        @StringRes
        public static final int string_7f150269 = 2132083305;
        /**
         * Last string, entry 0x26a = 618, which equals the count of fields in this class. The next
         * unused id in this block is 0x7f15026b, which is 2132083307.
         */
        @StringRes
        public static final int string_7f15026a = 2132083306;
    }

    /**
     * Style identifiers with type byte 0x04. The 178 fields run from 0x7f040001 (2130968577) to
     * 0x7f0400b2 (2130968754). The annotation is written with its full package name,
     * android.support.annotation.StyleRes, rather than imported, which has the same effect as the
     * imported annotations used elsewhere.
     */
    public static final class StyleIds {
        @android.support.annotation.StyleRes
        public static final int AlertActivity = 2130968577;
        @android.support.annotation.StyleRes
        public static final int AlertDialog = 2130968578;
        @android.support.annotation.StyleRes
        public static final int AlertDialogItemText = 2130968579;
        @android.support.annotation.StyleRes
        public static final int AppBaseTheme = 2130968580;
        @android.support.annotation.StyleRes
        public static final int BaseTextAppearance = 2130968581;
        /**
         * Entry 6 (0x7f040006). LayoutIds.button, lower case, is 0x7f060005. The case difference
         * is the only thing in the names that separates a style from a layout, so the qualified
         * name must be chosen with care.
         */
        @android.support.annotation.StyleRes
        public static final int Button = 2130968582;
        @android.support.annotation.StyleRes
        public static final int Dialog = 2130968583;
        @android.support.annotation.StyleRes
        public static final int DialogActionButton = 2130968584;
        @android.support.annotation.StyleRes
        public static final int DialogBottomButton = 2130968585;
        @android.support.annotation.StyleRes
        public static final int DialogGrayLine = 2130968586;
        @android.support.annotation.StyleRes
        public static final int DialogNotice = 2130968587;
        @android.support.annotation.StyleRes
        public static final int DialogNoticeText = 2130968588;
        @android.support.annotation.StyleRes
        public static final int DialogTitle = 2130968589;
        @android.support.annotation.StyleRes
        public static final int EditView = 2130968590;
        @android.support.annotation.StyleRes
        public static final int EditView_DELETE = 2130968591;
        @android.support.annotation.StyleRes
        public static final int Gonew_Style = 2130968592;
        @android.support.annotation.StyleRes
        public static final int ItemText = 2130968593;
        @android.support.annotation.StyleRes
        public static final int MyHorizontalScrollView = 2130968594;
        @android.support.annotation.StyleRes
        public static final int NoticeOkayBtn = 2130968595;
        @android.support.annotation.StyleRes
        public static final int NoticeTitleText = 2130968596;
        @android.support.annotation.StyleRes
        public static final int RedTextView = 2130968597;
        @android.support.annotation.StyleRes
        public static final int RightInputView = 2130968598;
        @android.support.annotation.StyleRes
        public static final int TextView = 2130968599;
        @android.support.annotation.StyleRes
        public static final int Title = 2130968600;
        /**
         * Entry 25: 2130968601 − 2130968576 = 25 = 0x19. The long run of Widget_* names from here
         * takes consecutive entries in declaration order. Their underscores are part of the Java
         * identifier.
         */
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar = 2130968601;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 2130968602;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 2130968603;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 2130968604;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 2130968605;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionButton = 2130968606;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2130968607;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 2130968608;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActionMode = 2130968609;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 2130968610;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 2130968611;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Button = 2130968612;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 2130968613;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2130968614;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2130968615;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Colored = 2130968616;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Small = 2130968617;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2130968618;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2130968619;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 2130968620;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 2130968621;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2130968622;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_EditText = 2130968623;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ImageButton = 2130968624;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 2130968625;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2130968626;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2130968627;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2130968628;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2130968629;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2130968630;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2130968631;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2130968632;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2130968633;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 2130968634;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2130968635;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2130968636;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2130968637;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2130968638;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2130968639;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2130968640;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2130968641;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2130968642;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 2130968643;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2130968644;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 2130968645;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2130968646;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 2130968647;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ListView = 2130968648;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 2130968649;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 2130968650;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_PopupMenu = 2130968651;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2130968652;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_PopupWindow = 2130968653;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ProgressBar = 2130968654;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2130968655;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_RatingBar = 2130968656;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_SearchView = 2130968657;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 2130968658;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner = 2130968659;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 2130968660;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2130968661;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 2130968662;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_TextView = 2130968663;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2130968664;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Toolbar = 2130968665;
        @android.support.annotation.StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2130968666;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_AppBarLayout = 2130968667;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_CollapsingToolbar = 2130968668;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_FloatingActionButton = 2130968669;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_NavigationView = 2130968670;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2130968671;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_Snackbar = 2130968672;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_TabLayout = 2130968673;
        @android.support.annotation.StyleRes
        public static final int Widget_Design_TextInputLayout = 2130968674;
        @android.support.annotation.StyleRes
        public static final int Widget_IconPageIndicator = 2130968675;
        @android.support.annotation.StyleRes
        public static final int Widget_TabPageIndicator = 2130968676;
        @android.support.annotation.StyleRes
        public static final int Widget_TitlePageIndicator = 2130968677;
        @android.support.annotation.StyleRes
        public static final int WindowTitle = 2130968678;
        @android.support.annotation.StyleRes
        public static final int ZhiNaHuan = 2130968679;
        /**
         * Entry 104, or 0x7f040068. DrawableIds.address_delete is 0x7f030002. Both fields exist
         * under the same simple name, and only the enclosing class tells them apart.
         */
        @android.support.annotation.StyleRes
        public static final int address_delete = 2130968680;
        @android.support.annotation.StyleRes
        public static final int body_file = 2130968681;
        @android.support.annotation.StyleRes
        public static final int body_img = 2130968682;
        @android.support.annotation.StyleRes
        public static final int body_txt = 2130968683;
        @android.support.annotation.StyleRes
        public static final int body_voice = 2130968684;
        @android.support.annotation.StyleRes
        public static final int call_no_athirthon = 2130968685;
        @android.support.annotation.StyleRes
        public static final int card_split_line = 2130968686;
        @android.support.annotation.StyleRes
        public static final int chatfrom_body_file = 2130968687;
        @android.support.annotation.StyleRes
        public static final int chatfrom_body_location = 2130968688;
        @android.support.annotation.StyleRes
        public static final int chatfrom_body_video = 2130968689;
        @android.support.annotation.StyleRes
        public static final int chatfrom_body_voice = 2130968690;
        /**
         * Entry 115 (0x7f040073). The field chatfrom_body_video_size right after it is entry 116
         * even though its name sorts earlier. Values follow declaration order, not alphabetical
         * order, so the order of lines matters and sorting them would break the sequence.
         */
        @android.support.annotation.StyleRes
        public static final int chatfrom_icon = 2130968691;
        @android.support.annotation.StyleRes
        public static final int chatfrom_body_video_size = 2130968692;
        @android.support.annotation.StyleRes
        public static final int chatto_body_file = 2130968693;
        @android.support.annotation.StyleRes
        public static final int chatto_body_voice = 2130968694;
        /**
         * Entry 119: 2130968695 − 2130968576 = 119 = 0x77. The chatto_body_location field that
         * follows is 120, so the chatto_* fields are not in name order either.
         */
        @android.support.annotation.StyleRes
        public static final int chatto_icon = 2130968695;
        @android.support.annotation.StyleRes
        public static final int chatto_body_location = 2130968696;
        @android.support.annotation.StyleRes
        public static final int chatto_date = 2130968697;
        @android.support.annotation.StyleRes
        public static final int chatto_body_video = 2130968698;
        @android.support.annotation.StyleRes
        public static final int chatto_img = 2130968699;
        @android.support.annotation.StyleRes
        public static final int chatto_status = 2130968700;
        /**
         * Entry 125 (0x7f04007d). The name is used exactly as it stands. A caller that spells it
         * chatto_ instead will not compile, because no such field exists in this class.
         */
        @android.support.annotation.StyleRes
        public static final int chotto_body_txt = 2130968701;
        @android.support.annotation.StyleRes
        public static final int collpasing_menu_shadow = 2130968702;
        @android.support.annotation.StyleRes
        public static final int collpasing_top_area = 2130968703;
        @android.support.annotation.StyleRes
        public static final int custom_dialogTheme = 2130968704;
        @android.support.annotation.StyleRes
        public static final int custom_margin = 2130968705;
        @android.support.annotation.StyleRes
        public static final int design_list_divider = 2130968706;
        /**
         * Entry 131: 2130968707 − 2130968576 = 131 = 0x83. DimenIds has v3_divide_big at
         * 0x7f090068. The similar names belong to different kinds, a style here and a dimension
         * there, with unrelated values.
         */
        @android.support.annotation.StyleRes
        public static final int divide_big = 2130968707;
        @android.support.annotation.StyleRes
        public static final int divide_big_great = 2130968708;
        @android.support.annotation.StyleRes
        public static final int divide_big_great_lr = 2130968709;
        @android.support.annotation.StyleRes
        public static final int divide_big_great_lr_gray = 2130968710;
        @android.support.annotation.StyleRes
        public static final int divide_small = 2130968711;
        @android.support.annotation.StyleRes
        public static final int divide_small_light = 2130968712;
        @android.support.annotation.StyleRes
        public static final int divide_small_lr = 2130968713;
        @android.support.annotation.StyleRes
        public static final int divide_small_lr_gray = 2130968714;
        @android.support.annotation.StyleRes
        public static final int divide_top_bottom = 2130968715;
        @android.support.annotation.StyleRes
        public static final int divide_top_bottom_small = 2130968716;
        @android.support.annotation.StyleRes
        public static final int divide_top_bottom_small_gray = 2130968717;
        @android.support.annotation.StyleRes
        public static final int divide_top_bottom_small_top = 2130968718;
        @android.support.annotation.StyleRes
        public static final int fullscreen_dialog = 2130968719;
        @android.support.annotation.StyleRes
        public static final int fullscreen_white = 2130968720;
        @android.support.annotation.StyleRes
        public static final int hfb_arrow = 2130968721;
        @android.support.annotation.StyleRes
        public static final int item_float_button_add_collection = 2130968722;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_style = 2130968723;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_style_double_cancel = 2130968724;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_style_double_confirm = 2130968725;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_style_single = 2130968726;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_text_style = 2130968727;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_text_style_double_cancel = 2130968728;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_text_style_double_confirm = 2130968729;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_button_text_style_single = 2130968730;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_center_message_style = 2130968731;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_center_tittle_style = 2130968732;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_message_style = 2130968733;
        @android.support.annotation.StyleRes
        public static final int jsdkl_dialog_tittle_style = 2130968734;
        @android.support.annotation.StyleRes
        public static final int jsdkl_layout_normal = 2130968735;
        @android.support.annotation.StyleRes
        public static final int line_horizontal_big = 2130968736;
        @android.support.annotation.StyleRes
        public static final int line_horizontal_small = 2130968737;
        @android.support.annotation.StyleRes
        public static final int line_vertical_default = 2130968738;
        @android.support.annotation.StyleRes
        public static final int line_vertical_dpi_2px = 2130968739;
        @android.support.annotation.StyleRes
        public static final int line_vertical_dpi_2px_dark = 2130968740;
        @android.support.annotation.StyleRes
        public static final int line_vertical_dpi_2px_press_state = 2130968741;
        @android.support.annotation.StyleRes
        public static final int live_dialogWindowEnter = 2130968742;
        @android.support.annotation.StyleRes
        public static final int live_dialogWindowExit = 2130968743;
        @android.support.annotation.StyleRes
        public static final int main_horizontallistview = 2130968744;
        @android.support.annotation.StyleRes
        public static final int mainline_vertical_dpi_2px = 2130968745;
        @android.support.annotation.StyleRes
        public static final int my_card = 2130968746;
        @android.support.annotation.StyleRes
        public static final int popunwindwow = 2130968747;
        @android.support.annotation.StyleRes
        public static final int process_tab_text = 2130968748;
        @android.support.annotation.StyleRes
        public static final int redpacket_fullscreen_dialog = 2130968749;
        @android.support.annotation.StyleRes
        public static final int redpacket_getget = 2130968750;
        @android.support.annotation.StyleRes
        public static final int render_detail_button = 2130968751;
        @android.support.annotation.StyleRes
        public static final int render_detail_head = 2130968752;
        @android.support.annotation.StyleRes
        public static final int render_detail_head_text = 2130968753;
        /**
         * Last style, entry 178: 2130968754 − 2130968576 = 178 = 0xb2. The next unused id in this
         * block is 0x7f0400b3, which is 2130968755.
         */
        @android.support.annotation.StyleRes
        public static final int render_detail_name = 2130968754;
    }

    /**
     * Boolean resource identifiers with type byte 0x05, holding two fields. The annotation is
     * written as android.support.annotation.BoolRes in full. The boolean itself is read at run
     * time with Resources.getBoolean using these ids.
     */
    public static final class BoolIds {
        /**
         * Entry 1: 2131034113 − 2131034112 (0x7f050000) = 1, or 0x7f050001. The field is only an
         * id; the true or false it names is not stored here.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        /**
         * Entry 2, or 0x7f050002. It sits next to the previous field only because of declaration
         * order; the two resources are looked up independently.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
    }

    /**
     * Dimension identifiers with type byte 0x09. The 421 fields run from 0x7f090001 (2131296257)
     * to 0x7f0901a5 (2131296677). They are passed to getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset, which convert the stored size to pixels for the current screen.
     */
    public static final class DimenIds {
        /**
         * Entry 1: 2131296257 − 2131296256 (0x7f090000) = 1. The constant is an id, not a size;
         * calling code that used it as a pixel count would get about two billion pixels.
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131296257;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131296258;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131296259;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296260;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296261;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296262;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296263;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296264;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296265;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296266;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131296267;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131296268;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296269;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296270;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296271;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131296272;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296273;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131296274;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131296275;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131296276;
        @DimenRes
        public static final int abc_control_corner_material = 2131296277;
        @DimenRes
        public static final int abc_control_inset_material = 2131296278;
        @DimenRes
        public static final int abc_control_padding_material = 2131296279;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131296280;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131296281;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131296282;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131296283;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131296284;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131296285;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131296286;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131296287;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131296288;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296289;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296290;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296291;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296292;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296293;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296294;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296295;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296296;
        @DimenRes
        public static final int abc_floating_window_z = 2131296297;
        @DimenRes
        public static final int abc_list_item_height_large_material = 2131296298;
        @DimenRes
        public static final int abc_list_item_height_material = 2131296299;
        @DimenRes
        public static final int abc_list_item_height_small_material = 2131296300;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296301;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131296302;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131296303;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131296304;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131296305;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131296306;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131296307;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131296308;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131296309;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131296310;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131296311;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131296312;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131296313;
        @DimenRes
        public static final int abc_text_size_large_material = 2131296314;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131296315;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131296316;
        @DimenRes
        public static final int abc_text_size_small_material = 2131296317;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131296318;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296319;
        @DimenRes
        public static final int abc_text_size_title_material = 2131296320;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296321;
        /**
         * Entry 66: 2131296322 − 2131296256 = 66 = 0x42. The vertical counterpart declared next is
         * entry 67. The two margins are separate resources, each resolved on its own.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131296322;
        @DimenRes
        public static final int activity_vertical_margin = 2131296323;
        @DimenRes
        public static final int apple_wedget = 2131296324;
        @DimenRes
        public static final int btn_cancel_height = 2131296325;
        @DimenRes
        public static final int btn_control_mini_text_size = 2131296326;
        @DimenRes
        public static final int btn_control_text_size = 2131296327;
        @DimenRes
        public static final int btn_home_padding_left = 2131296328;
        @DimenRes
        public static final int btn_home_padding_right = 2131296329;
        @DimenRes
        public static final int btn_pay_height = 2131296330;
        @DimenRes
        public static final int gift_dialog_btn_padding = 2131296331;
        @DimenRes
        public static final int gift_dialog_btn_width = 2131296332;
        @DimenRes
        public static final int gjj_button_hegiht_s = 2131296333;
        @DimenRes
        public static final int gjj_button_hegiht_xl = 2131296334;
        @DimenRes
        public static final int height_filter = 2131296335;
        @DimenRes
        public static final int height_header = 2131296336;
        @DimenRes
        public static final int height_home_coupon_layout = 2131296337;
        @DimenRes
        public static final int height_step_chose_project = 2131296338;
        @DimenRes
        public static final int hfb_voucher_size = 2131296339;
        @DimenRes
        public static final int hfb_voucher_size_s = 2131296340;
        @DimenRes
        public static final int hfb_voucher_size_xl = 2131296341;
        @DimenRes
        public static final int temp = 2131296342;
        @DimenRes
        public static final int text_arrow_size = 2131296343;
        @DimenRes
        public static final int text_color_main_header = 2131296344;
        @DimenRes
        public static final int text_size_bigger_9 = 2131296345;
        @DimenRes
        public static final int text_size_bigger_99 = 2131296346;
        @DimenRes
        public static final int text_size_header = 2131296347;
        @DimenRes
        public static final int text_size_header_22 = 2131296348;
        @DimenRes
        public static final int text_size_secondary_header_17 = 2131296349;
        @DimenRes
        public static final int text_size_section_tab_title_style = 2131296350;
        @DimenRes
        public static final int text_size_status_bar_title = 2131296351;
        @DimenRes
        public static final int textsize_size_7 = 2131296352;
        @DimenRes
        public static final int textsize_size_8 = 2131296353;
        @DimenRes
        public static final int title_height = 2131296354;
        @DimenRes
        public static final int title_textsize = 2131296355;
        @DimenRes
        public static final int v3_article_item_space = 2131296356;
        @DimenRes
        public static final int v3_article_item_type_body = 2131296357;
        @DimenRes
        public static final int v3_article_space = 2131296358;
        @DimenRes
        public static final int v3_article_space_half = 2131296359;
        /**
         * Entry 104: 2131296360 − 2131296256 = 104 = 0x68. StyleIds has divide_big at 0x7f040083.
         * That name lacks the v3_ prefix and names a style, not a dimension.
         */
        @DimenRes
        public static final int v3_divide_big = 2131296360;
        @DimenRes
        public static final int v3_divide_big_great = 2131296361;
        @DimenRes
        public static final int v3_divide_big_great_lr = 2131296362;
        @DimenRes
        public static final int v3_divide_big_great_lr_gray = 2131296363;
        @DimenRes
        public static final int v3_divide_small = 2131296364;
        @DimenRes
        public static final int v3_divide_small_light = 2131296365;
        @DimenRes
        public static final int v3_divide_small_lr = 2131296366;
        @DimenRes
        public static final int v3_divide_small_lr_gray = 2131296367;
        @DimenRes
        public static final int v3_divide_top_bottom = 2131296368;
        @DimenRes
        public static final int v3_divide_top_bottom_small = 2131296369;
        @DimenRes
        public static final int v3_divide_top_bottom_small_gray = 2131296370;
        @DimenRes
        public static final int v3_divide_top_bottom_small_top = 2131296371;
        @DimenRes
        public static final int v3_face = 2131296372;
        @DimenRes
        public static final int v3_face_header = 2131296373;
        @DimenRes
        public static final int v3_fun_card_grid_divider = 2131296374;
        @DimenRes
        public static final int v3_fun_card_grid_height = 2131296375;
        @DimenRes
        public static final int v3_fun_card_title_height = 2131296376;
        @DimenRes
        public static final int v3_head_logo = 2131296377;
        @DimenRes
        public static final int v3_head_size = 2131296378;
        @DimenRes
        public static final int v3_header_height_start = 2131296379;
        @DimenRes
        public static final int v3_header_title_width = 2131296380;
        @DimenRes
        public static final int v3_input_view_height = 2131296381;
        @DimenRes
        public static final int v3_line_height = 2131296382;
        @DimenRes
        public static final int v3_list_header_height = 2131296383;
        @DimenRes
        public static final int v3_list_item_icon_size_default = 2131296384;
        @DimenRes
        public static final int v3_list_item_padding_left = 2131296385;
        @DimenRes
        public static final int v3_list_item_small_text = 2131296386;
        @DimenRes
        public static final int v3_pay_btn_size = 2131296387;
        @DimenRes
        public static final int v3_radio_width_padding = 2131296388;
        @DimenRes
        public static final int v3_scrim_trigger_offset = 2131296389;
        @DimenRes
        public static final int v3_small_logo_head = 2131296390;
        @DimenRes
        public static final int v3_text_size_14dp = 2131296391;
        @DimenRes
        public static final int v3_text_sp_title_bar = 2131296392;
        @DimenRes
        public static final int v3_title_button_min_width = 2131296393;
        @DimenRes
        public static final int v3_title_meg_width = 2131296394;
        @DimenRes
        public static final int v3_title_title_half_width = 2131296395;
        @DimenRes
        public static final int v3_title_width = 2131296396;
        @DimenRes
        public static final int v3_title_width_back = 2131296397;
        @DimenRes
        public static final int v3_title_width_meg = 2131296398;
        /**
         * Entry 143 (0x7f09008f), the last dimension with a word-like name. From the next field
         * on, names are the hex form of the value.
         */
        @DimenRes
        public static final int wxapi_text_size_header = 2131296399;
        /**
         * The name is the value in hex: 0x7f090090 = 2131296256 + 0x90 (144) = 2131296400. The
         * fields that follow use the same scheme, so the number can be read straight off the name.
         */
        @DimenRes
        public static final int dimen_7f090090 = 2131296400;
        @DimenRes
        public static final int dimen_7f090091 = 2131296401;
        @DimenRes
        public static final int dimen_7f090092 = 2131296402;
        @DimenRes
        public static final int dimen_7f090093 = 2131296403;
        @DimenRes
        public static final int dimen_7f090094 = 2131296404;
        @DimenRes
        public static final int dimen_7f090095 = 2131296405;
        @DimenRes
        public static final int dimen_7f090096 = 2131296406;
        @DimenRes
        public static final int dimen_7f090097 = 2131296407;
        @DimenRes
        public static final int dimen_7f090098 = 2131296408;
        @DimenRes
        public static final int dimen_7f090099 = 2131296409;
        @DimenRes
        public static final int dimen_7f09009a = 2131296410;
        @DimenRes
        public static final int dimen_7f09009b = 2131296411;
        @DimenRes
        public static final int dimen_7f09009c = 2131296412;
        @DimenRes
        public static final int dimen_7f09009d = 2131296413;
        @DimenRes
        public static final int dimen_7f09009e = 2131296414;
        @DimenRes
        public static final int dimen_7f09009f = 2131296415;
        @DimenRes
        public static final int dimen_7f0900a0 = 2131296416;
        @DimenRes
        public static final int dimen_7f0900a1 = 2131296417;
        @DimenRes
        public static final int dimen_7f0900a2 = 2131296418;
        @DimenRes
        public static final int dimen_7f0900a3 = 2131296419;
        @DimenRes
        public static final int dimen_7f0900a4 = 2131296420;
        @DimenRes
        public static final int dimen_7f0900a5 = 2131296421;
        @DimenRes
        public static final int dimen_7f0900a6 = 2131296422;
        @DimenRes
        public static final int dimen_7f0900a7 = 2131296423;
        @DimenRes
        public static final int dimen_7f0900a8 = 2131296424;
        @DimenRes
        public static final int dimen_7f0900a9 = 2131296425;
        @DimenRes
        public static final int dimen_7f0900aa = 2131296426;
        @DimenRes
        public static final int dimen_7f0900ab = 2131296427;
        @DimenRes
        public static final int dimen_7f0900ac = 2131296428;
        @DimenRes
        public static final int dimen_7f0900ad = 2131296429;
        @DimenRes
        public static final int dimen_7f0900ae = 2131296430;
        @DimenRes
        public static final int dimen_7f0900af = 2131296431;
        @DimenRes
        public static final int dimen_7f0900b0 = 2131296432;
        @DimenRes
        public static final int dimen_7f0900b1 = 2131296433;
        @DimenRes
        public static final int dimen_7f0900b2 = 2131296434;
        @DimenRes
        public static final int dimen_7f0900b3 = 2131296435;
        @DimenRes
        public static final int dimen_7f0900b4 = 2131296436;
        @DimenRes
        public static final int dimen_7f0900b5 = 2131296437;
        @DimenRes
        public static final int dimen_7f0900b6 = 2131296438;
        @DimenRes
        public static final int dimen_7f0900b7 = 2131296439;
        @DimenRes
        public static final int dimen_7f0900b8 = 2131296440;
        @DimenRes
        public static final int dimen_7f0900b9 = 2131296441;
        @DimenRes
        public static final int dimen_7f0900ba = 2131296442;
        @DimenRes
        public static final int dimen_7f0900bb = 2131296443;
        @DimenRes
        public static final int dimen_7f0900bc = 2131296444;
        @DimenRes
        public static final int dimen_7f0900bd = 2131296445;
        @DimenRes
        public static final int dimen_7f0900be = 2131296446;
        @DimenRes
        public static final int dimen_7f0900bf = 2131296447;
        /**
         * Entry 0xc0 = 192, giving 2131296256 + 192 = 2131296448. The test (value >>> 16) ==
         * 0x7f09 is true here and marks the value as part of the dimension block.
         */
        @DimenRes
        public static final int dimen_7f0900c0 = 2131296448;
        @DimenRes
        public static final int dimen_7f0900c1 = 2131296449;
        @DimenRes
        public static final int dimen_7f0900c2 = 2131296450;
        @DimenRes
        public static final int dimen_7f0900c3 = 2131296451;
        @DimenRes
        public static final int dimen_7f0900c4 = 2131296452;
        @DimenRes
        public static final int dimen_7f0900c5 = 2131296453;
        @DimenRes
        public static final int dimen_7f0900c6 = 2131296454;
        @DimenRes
        public static final int dimen_7f0900c7 = 2131296455;
        @DimenRes
        public static final int dimen_7f0900c8 = 2131296456;
        @DimenRes
        public static final int dimen_7f0900c9 = 2131296457;
        @DimenRes
        public static final int dimen_7f0900ca = 2131296458;
        @DimenRes
        public static final int dimen_7f0900cb = 2131296459;
        @DimenRes
        public static final int dimen_7f0900cc = 2131296460;
        @DimenRes
        public static final int dimen_7f0900cd = 2131296461;
        @DimenRes
        public static final int dimen_7f0900ce = 2131296462;
        @DimenRes
        public static final int dimen_7f0900cf = 2131296463;
        @DimenRes
        public static final int dimen_7f0900d0 = 2131296464;
        @DimenRes
        public static final int dimen_7f0900d1 = 2131296465;
        @DimenRes
        public static final int dimen_7f0900d2 = 2131296466;
        @DimenRes
        public static final int dimen_7f0900d3 = 2131296467;
        @DimenRes
        public static final int dimen_7f0900d4 = 2131296468;
        @DimenRes
        public static final int dimen_7f0900d5 = 2131296469;
        @DimenRes
        public static final int dimen_7f0900d6 = 2131296470;
        @DimenRes
        public static final int dimen_7f0900d7 = 2131296471;
        @DimenRes
        public static final int dimen_7f0900d8 = 2131296472;
        @DimenRes
        public static final int dimen_7f0900d9 = 2131296473;
        @DimenRes
        public static final int dimen_7f0900da = 2131296474;
        @DimenRes
        public static final int dimen_7f0900db = 2131296475;
        @DimenRes
        public static final int dimen_7f0900dc = 2131296476;
        @DimenRes
        public static final int dimen_7f0900dd = 2131296477;
        @DimenRes
        public static final int dimen_7f0900de = 2131296478;
        @DimenRes
        public static final int dimen_7f0900df = 2131296479;
        @DimenRes
        public static final int dimen_7f0900e0 = 2131296480;
        @DimenRes
        public static final int dimen_7f0900e1 = 2131296481;
        @DimenRes
        public static final int dimen_7f0900e2 = 2131296482;
        @DimenRes
        public static final int dimen_7f0900e3 = 2131296483;
        @DimenRes
        public static final int dimen_7f0900e4 = 2131296484;
        @DimenRes
        public static final int dimen_7f0900e5 = 2131296485;
        @DimenRes
        public static final int dimen_7f0900e6 = 2131296486;
        @DimenRes
        public static final int dimen_7f0900e7 = 2131296487;
        @DimenRes
        public static final int dimen_7f0900e8 = 2131296488;
        @DimenRes
        public static final int dimen_7f0900e9 = 2131296489;
        @DimenRes
        public static final int dimen_7f0900ea = 2131296490;
        @DimenRes
        public static final int dimen_7f0900eb = 2131296491;
        @DimenRes
        public static final int dimen_7f0900ec = 2131296492;
        @DimenRes
        public static final int dimen_7f0900ed = 2131296493;
        @DimenRes
        public static final int dimen_7f0900ee = 2131296494;
        @DimenRes
        public static final int dimen_7f0900ef = 2131296495;
        @DimenRes
        public static final int dimen_7f0900f0 = 2131296496;
        @DimenRes
        public static final int dimen_7f0900f1 = 2131296497;
        @DimenRes
        public static final int dimen_7f0900f2 = 2131296498;
        @DimenRes
        public static final int dimen_7f0900f3 = 2131296499;
        @DimenRes
        public static final int dimen_7f0900f4 = 2131296500;
        @DimenRes
        public static final int dimen_7f0900f5 = 2131296501;
        @DimenRes
        public static final int dimen_7f0900f6 = 2131296502;
        @DimenRes
        public static final int dimen_7f0900f7 = 2131296503;
        @DimenRes
        public static final int dimen_7f0900f8 = 2131296504;
        @DimenRes
        public static final int dimen_7f0900f9 = 2131296505;
        @DimenRes
        public static final int dimen_7f0900fa = 2131296506;
        @DimenRes
        public static final int dimen_7f0900fb = 2131296507;
        @DimenRes
        public static final int dimen_7f0900fc = 2131296508;
        @DimenRes
        public static final int dimen_7f0900fd = 2131296509;
        @DimenRes
        public static final int dimen_7f0900fe = 2131296510;
        /**
         * Entry 0xff = 255, giving 2131296511. This is the highest entry that fits in one byte;
         * the next field shows the carry.
         */
        @DimenRes
        public static final int dimen_7f0900ff = 2131296511;
        /**
         * Entry 0x100 = 256: 2131296256 + 256 = 2131296512. The carry changes only the entry half
         * of the id; the 0x7f09 prefix that marks a dimension stays the same.
         */
        @DimenRes
        public static final int dimen_7f090100 = 2131296512;
        @DimenRes
        public static final int dimen_7f090101 = 2131296513;
        @DimenRes
        public static final int dimen_7f090102 = 2131296514;
        @DimenRes
        public static final int dimen_7f090103 = 2131296515;
        @DimenRes
        public static final int dimen_7f090104 = 2131296516;
        @DimenRes
        public static final int dimen_7f090105 = 2131296517;
        @DimenRes
        public static final int dimen_7f090106 = 2131296518;
        @DimenRes
        public static final int dimen_7f090107 = 2131296519;
        @DimenRes
        public static final int dimen_7f090108 = 2131296520;
        @DimenRes
        public static final int dimen_7f090109 = 2131296521;
        @DimenRes
        public static final int dimen_7f09010a = 2131296522;
        @DimenRes
        public static final int dimen_7f09010b = 2131296523;
        @DimenRes
        public static final int dimen_7f09010c = 2131296524;
        @DimenRes
        public static final int dimen_7f09010d = 2131296525;
        @DimenRes
        public static final int dimen_7f09010e = 2131296526;
        @DimenRes
        public static final int dimen_7f09010f = 2131296527;
        @DimenRes
        public static final int dimen_7f090110 = 2131296528;
        @DimenRes
        public static final int dimen_7f090111 = 2131296529;
        @DimenRes
        public static final int dimen_7f090112 = 2131296530;
        @DimenRes
        public static final int dimen_7f090113 = 2131296531;
        @DimenRes
        public static final int dimen_7f090114 = 2131296532;
        @DimenRes
        public static final int dimen_7f090115 = 2131296533;
        @DimenRes
        public static final int dimen_7f090116 = 2131296534;
        @DimenRes
        public static final int dimen_7f090117 = 2131296535;
        @DimenRes
        public static final int dimen_7f090118 = 2131296536;
        @DimenRes
        public static final int dimen_7f090119 = 2131296537;
        @DimenRes
        public static final int dimen_7f09011a = 2131296538;
        @DimenRes
        public static final int dimen_7f09011b = 2131296539;
        @DimenRes
        public static final int dimen_7f09011c = 2131296540;
        @DimenRes
        public static final int dimen_7f09011d = 2131296541;
        @DimenRes
        public static final int dimen_7f09011e = 2131296542;
        @DimenRes
        public static final int dimen_7f09011f = 2131296543;
        @DimenRes
        public static final int dimen_7f090120 = 2131296544;
        @DimenRes
        public static final int dimen_7f090121 = 2131296545;
        @DimenRes
        public static final int dimen_7f090122 = 2131296546;
        @DimenRes
        public static final int dimen_7f090123 = 2131296547;
        @DimenRes
        public static final int dimen_7f090124 = 2131296548;
        @DimenRes
        public static final int dimen_7f090125 = 2131296549;
        @DimenRes
        public static final int dimen_7f090126 = 2131296550;
        @DimenRes
        public static final int dimen_7f090127 = 2131296551;
        @DimenRes
        public static final int dimen_7f090128 = 2131296552;
        @DimenRes
        public static final int dimen_7f090129 = 2131296553;
        @DimenRes
        public static final int dimen_7f09012a = 2131296554;
        @DimenRes
        public static final int dimen_7f09012b = 2131296555;
        @DimenRes
        public static final int dimen_7f09012c = 2131296556;
        @DimenRes
        public static final int dimen_7f09012d = 2131296557;
        @DimenRes
        public static final int dimen_7f09012e = 2131296558;
        @DimenRes
        public static final int dimen_7f09012f = 2131296559;
        @DimenRes
        public static final int dimen_7f090130 = 2131296560;
        @DimenRes
        public static final int dimen_7f090131 = 2131296561;
        @DimenRes
        public static final int dimen_7f090132 = 2131296562;
        @DimenRes
        public static final int dimen_7f090133 = 2131296563;
        @DimenRes
        public static final int dimen_7f090134 = 2131296564;
        @DimenRes
        public static final int dimen_7f090135 = 2131296565;
        @DimenRes
        public static final int dimen_7f090136 = 2131296566;
        @DimenRes
        public static final int dimen_7f090137 = 2131296567;
        @DimenRes
        public static final int dimen_7f090138 = 2131296568;
        @DimenRes
        public static final int dimen_7f090139 = 2131296569;
        @DimenRes
        public static final int dimen_7f09013a = 2131296570;
        @DimenRes
        public static final int dimen_7f09013b = 2131296571;
        @DimenRes
        public static final int dimen_7f09013c = 2131296572;
        @DimenRes
        public static final int dimen_7f09013d = 2131296573;
        @DimenRes
        public static final int dimen_7f09013e = 2131296574;
        @DimenRes
        public static final int dimen_7f09013f = 2131296575;
        /**
         * Entry 0x140 = 320, giving 2131296256 + 320 = 2131296576. As an inlined constant, this
         * exact number is baked into every caller's bytecode.
         */
        @DimenRes
        public static final int dimen_7f090140 = 2131296576;
        @DimenRes
        public static final int dimen_7f090141 = 2131296577;
        @DimenRes
        public static final int dimen_7f090142 = 2131296578;
        @DimenRes
        public static final int dimen_7f090143 = 2131296579;
        @DimenRes
        public static final int dimen_7f090144 = 2131296580;
        @DimenRes
        public static final int dimen_7f090145 = 2131296581;
        @DimenRes
        public static final int dimen_7f090146 = 2131296582;
        @DimenRes
        public static final int dimen_7f090147 = 2131296583;
        @DimenRes
        public static final int dimen_7f090148 = 2131296584;
        @DimenRes
        public static final int dimen_7f090149 = 2131296585;
        @DimenRes
        public static final int dimen_7f09014a = 2131296586;
        @DimenRes
        public static final int dimen_7f09014b = 2131296587;
        @DimenRes
        public static final int dimen_7f09014c = 2131296588;
        @DimenRes
        public static final int dimen_7f09014d = 2131296589;
        @DimenRes
        public static final int dimen_7f09014e = 2131296590;
        @DimenRes
        public static final int dimen_7f09014f = 2131296591;
        @DimenRes
        public static final int dimen_7f090150 = 2131296592;
        @DimenRes
        public static final int dimen_7f090151 = 2131296593;
        @DimenRes
        public static final int dimen_7f090152 = 2131296594;
        @DimenRes
        public static final int dimen_7f090153 = 2131296595;
        @DimenRes
        public static final int dimen_7f090154 = 2131296596;
        @DimenRes
        public static final int dimen_7f090155 = 2131296597;
        @DimenRes
        public static final int dimen_7f090156 = 2131296598;
        @DimenRes
        public static final int dimen_7f090157 = 2131296599;
        @DimenRes
        public static final int dimen_7f090158 = 2131296600;
        @DimenRes
        public static final int dimen_7f090159 = 2131296601;
        @DimenRes
        public static final int dimen_7f09015a = 2131296602;
        @DimenRes
        public static final int dimen_7f09015b = 2131296603;
        @DimenRes
        public static final int dimen_7f09015c = 2131296604;
        @DimenRes
        public static final int dimen_7f09015d = 2131296605;
        @DimenRes
        public static final int dimen_7f09015e = 2131296606;
        @DimenRes
        public static final int dimen_7f09015f = 2131296607;
        @DimenRes
        public static final int dimen_7f090160 = 2131296608;
        @DimenRes
        public static final int dimen_7f090161 = 2131296609;
        @DimenRes
        public static final int dimen_7f090162 = 2131296610;
        @DimenRes
        public static final int dimen_7f090163 = 2131296611;
        @DimenRes
        public static final int dimen_7f090164 = 2131296612;
        @DimenRes
        public static final int dimen_7f090165 = 2131296613;
        @DimenRes
        public static final int dimen_7f090166 = 2131296614;
        @DimenRes
        public static final int dimen_7f090167 = 2131296615;
        @DimenRes
        public static final int dimen_7f090168 = 2131296616;
        @DimenRes
        public static final int dimen_7f090169 = 2131296617;
        @DimenRes
        public static final int dimen_7f09016a = 2131296618;
        @DimenRes
        public static final int dimen_7f09016b = 2131296619;
        @DimenRes
        public static final int dimen_7f09016c = 2131296620;
        @DimenRes
        public static final int dimen_7f09016d = 2131296621;
        @DimenRes
        public static final int dimen_7f09016e = 2131296622;
        @DimenRes
        public static final int dimen_7f09016f = 2131296623;
        @DimenRes
        public static final int dimen_7f090170 = 2131296624;
        @DimenRes
        public static final int dimen_7f090171 = 2131296625;
        @DimenRes
        public static final int dimen_7f090172 = 2131296626;
        @DimenRes
        public static final int dimen_7f090173 = 2131296627;
        @DimenRes
        public static final int dimen_7f090174 = 2131296628;
        @DimenRes
        public static final int dimen_7f090175 = 2131296629;
        @DimenRes
        public static final int dimen_7f090176 = 2131296630;
        @DimenRes
        public static final int dimen_7f090177 = 2131296631;
        @DimenRes
        public static final int dimen_7f090178 = 2131296632;
        @DimenRes
        public static final int dimen_7f090179 = 2131296633;
        @DimenRes
        public static final int dimen_7f09017a = 2131296634;
        @DimenRes
        public static final int dimen_7f09017b = 2131296635;
        @DimenRes
        public static final int dimen_7f09017c = 2131296636;
        @DimenRes
        public static final int dimen_7f09017d = 2131296637;
        @DimenRes
        public static final int dimen_7f09017e = 2131296638;
        @DimenRes
        public static final int dimen_7f09017f = 2131296639;
        /**
         * Entry 0x180 = 384, giving 2131296256 + 384 = 2131296640. Its neighbours are one lower
         * and one higher, in line with their hex names.
         */
        @DimenRes
        public static final int dimen_7f090180 = 2131296640;
        @DimenRes
        public static final int dimen_7f090181 = 2131296641;
        @DimenRes
        public static final int dimen_7f090182 = 2131296642;
        @DimenRes
        public static final int dimen_7f090183 = 2131296643;
        @DimenRes
        public static final int dimen_7f090184 = 2131296644;
        @DimenRes
        public static final int dimen_7f090185 = 2131296645;
        @DimenRes
        public static final int dimen_7f090186 = 2131296646;
        @DimenRes
        public static final int dimen_7f090187 = 2131296647;
        @DimenRes
        public static final int dimen_7f090188 = 2131296648;
        @DimenRes
        public static final int dimen_7f090189 = 2131296649;
        @DimenRes
        public static final int dimen_7f09018a = 2131296650;
        @DimenRes
        public static final int dimen_7f09018b = 2131296651;
        @DimenRes
        public static final int dimen_7f09018c = 2131296652;
        @DimenRes
        public static final int dimen_7f09018d = 2131296653;
        @DimenRes
        public static final int dimen_7f09018e = 2131296654;
        @DimenRes
        public static final int dimen_7f09018f = 2131296655;
        @DimenRes
        public static final int dimen_7f090190 = 2131296656;
        @DimenRes
        public static final int dimen_7f090191 = 2131296657;
        @DimenRes
        public static final int dimen_7f090192 = 2131296658;
        @DimenRes
        public static final int dimen_7f090193 = 2131296659;
        @DimenRes
        public static final int dimen_7f090194 = 2131296660;
        @DimenRes
        public static final int dimen_7f090195 = 2131296661;
        @DimenRes
        public static final int dimen_7f090196 = 2131296662;
        @DimenRes
        public static final int dimen_7f090197 = 2131296663;
        @DimenRes
        public static final int dimen_7f090198 = 2131296664;
        @DimenRes
        public static final int dimen_7f090199 = 2131296665;
        @DimenRes
        public static final int dimen_7f09019a = 2131296666;
        @DimenRes
        public static final int dimen_7f09019b = 2131296667;
        @DimenRes
        public static final int dimen_7f09019c = 2131296668;
        @DimenRes
        public static final int dimen_7f09019d = 2131296669;
        @DimenRes
        public static final int dimen_7f09019e = 2131296670;
        @DimenRes
        public static final int dimen_7f09019f = 2131296671;
        @DimenRes
        public static final int dimen_7f0901a0 = 2131296672;
        @DimenRes
        public static final int dimen_7f0901a1 = 2131296673;
        @DimenRes
        public static final int dimen_7f0901a2 = 2131296674;
        @DimenRes
        public static final int dimen_7f0901a3 = 2131296675;
        @DimenRes
        public static final int dimen_7f0901a4 = 2131296676;
        /**
         * Last dimension, entry 0x1a5 = 421, which equals the number of fields in DimenIds. The
         * next unused id in this block is 0x7f0901a6, or 2131296678.
         */
        @DimenRes
        public static final int dimen_7f0901a5 = 2131296677;
    }

    /**
     * Color identifiers with type byte 0x08. The 200 fields run from 0x7f080001 (2131230721) to
     * 0x7f0800c8 (2131230920). They resolve to a color or a color state list through
     * ContextCompat.getColor or getColorStateList. The constant is the id, never the ARGB value
     * itself.
     */
    public static final class ColorIds {
        /**
         * Entry 1: 2131230721 − 2131230720 (0x7f080000) = 1. Passing this number directly to a
         * method that takes an ARGB int, such as setTextColor(int), would use the id's bits as a
         * color rather than the color it names.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131230721;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131230722;
        @ColorRes
        public static final int abc_color_highlight_material = 2131230723;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131230724;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131230725;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131230726;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131230727;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131230728;
        @ColorRes
        public static final int abc_search_url_text = 2131230729;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131230730;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131230731;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131230732;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131230733;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131230734;
        @ColorRes
        public static final int btn_item_text_input_color = 2131230735;
        @ColorRes
        public static final int button_color = 2131230736;
        @ColorRes
        public static final int chat_to_text_color = 2131230737;
        @ColorRes
        public static final int code_username = 2131230738;
        @ColorRes
        public static final int code_username_normal = 2131230739;
        @ColorRes
        public static final int code_username_pressed = 2131230740;
        @ColorRes
        public static final int create_code_1 = 2131230741;
        @ColorRes
        public static final int create_code_normal = 2131230742;
        @ColorRes
        public static final int create_code_pressed = 2131230743;
        @ColorRes
        public static final int custom_border_color = 2131230744;
        @ColorRes
        public static final int custom_text_color = 2131230745;
        @ColorRes
        public static final int designer_duration_gray = 2131230746;
        @ColorRes
        public static final int designer_duration_orange = 2131230747;
        @ColorRes
        public static final int designer_week = 2131230748;
        @ColorRes
        public static final int details_black = 2131230749;
        @ColorRes
        public static final int details_gray = 2131230750;
        @ColorRes
        public static final int details_gray01 = 2131230751;
        @ColorRes
        public static final int details_gray02 = 2131230752;
        @ColorRes
        public static final int details_nofound_gray = 2131230753;
        @ColorRes
        public static final int details_ordergray = 2131230754;
        @ColorRes
        public static final int details_orderpink = 2131230755;
        @ColorRes
        public static final int details_pink = 2131230756;
        @ColorRes
        public static final int details_white = 2131230757;
        @ColorRes
        public static final int dialog_canal_color = 2131230758;
        @ColorRes
        public static final int dialog_title_color = 2131230759;
        @ColorRes
        public static final int dialog_title_color_cut = 2131230760;
        @ColorRes
        public static final int dialog_title_color_sure = 2131230761;
        @ColorRes
        public static final int gjj_bg_header_backcolor = 2131230762;
        @ColorRes
        public static final int gjj_btn_header_bacolor = 2131230763;
        @ColorRes
        public static final int gjj_btn_header_forecolor = 2131230764;
        @ColorRes
        public static final int gjj_create_project_listview_bg = 2131230765;
        @ColorRes
        public static final int gjj_create_function_icolor = 2131230766;
        @ColorRes
        public static final int gjj_create_function_icolor_step = 2131230767;
        @ColorRes
        public static final int gjj_create_function_icolor_split = 2131230768;
        /**
         * Entry 49: 2131230769 − 2131230720 = 49 = 0x31. The gjj_color_black field a few lines
         * later is entry 51, a separate id. Similar names here do not share a value.
         */
        @ColorRes
        public static final int gjj_black = 2131230769;
        /**
         * Whatever the letters in this name suggest, the field's value is only the id 0x7f080032
         * (entry 50, 2131230770). The actual color comes from resolving that id at run time.
         */
        @ColorRes
        public static final int gjj_cccccc = 2131230770;
        @ColorRes
        public static final int gjj_color_black = 2131230771;
        @ColorRes
        public static final int gjj_color_ptor_normal_forecolor = 2131230772;
        @ColorRes
        public static final int gjj_color_white = 2131230773;
        @ColorRes
        public static final int gjj_card_title_color = 2131230774;
        @ColorRes
        public static final int gjj_ccc = 2131230775;
        @ColorRes
        public static final int gjj_divider = 2131230776;
        @ColorRes
        public static final int gjj_f0f = 2131230777;
        @ColorRes
        public static final int gjj_f0f0f0 = 2131230778;
        @ColorRes
        public static final int gjj_f4 = 2131230779;
        @ColorRes
        public static final int gjj_f6 = 2131230780;
        @ColorRes
        public static final int gjj_f9 = 2131230781;
        @ColorRes
        public static final int gjj_fff = 2131230782;
        @ColorRes
        public static final int gjj_ffffff_translucence = 2131230783;
        @ColorRes
        public static final int gjj_label_c5c = 2131230784;
        @ColorRes
        public static final int gjj_label_c8c = 2131230785;
        @ColorRes
        public static final int gjj_pink = 2131230786;
        @ColorRes
        public static final int gjj_radio_text_disable = 2131230787;
        @ColorRes
        public static final int gjj_radio_text_normal = 2131230788;
        @ColorRes
        public static final int gjj_radio_text_press = 2131230789;
        @ColorRes
        public static final int gjj_radio_text_press_fore = 2131230790;
        /**
         * Entry 71 (0x7f080047). The fields red (entry 116), red_textview (117) and v3_red (150)
         * are three more distinct ids with related names. Nothing in this class ties any of them
         * together.
         */
        @ColorRes
        public static final int gjj_red = 2131230791;
        @ColorRes
        public static final int gjj_text_color1 = 2131230792;
        @ColorRes
        public static final int gjj_text_color2 = 2131230793;
        @ColorRes
        public static final int gjj_text_color3 = 2131230794;
        @ColorRes
        public static final int gjj_text_color4 = 2131230795;
        @ColorRes
        public static final int gjj_text_color5 = 2131230796;
        @ColorRes
        public static final int gold_sales_categories_textview = 2131230797;
        @ColorRes
        public static final int gray_submit_booking_textview = 2131230798;
        @ColorRes
        public static final int gray_submit_main = 2131230799;
        @ColorRes
        public static final int gray_submit_skuname = 2131230800;
        @ColorRes
        public static final int hfb_screentBg = 2131230801;
        @ColorRes
        public static final int indicator_bg = 2131230802;
        @ColorRes
        public static final int indicator_tv = 2131230803;
        @ColorRes
        public static final int information_editfont = 2131230804;
        @ColorRes
        public static final int jsdkl_dialog_background_color = 2131230805;
        @ColorRes
        public static final int jsdkl_dialog_button_line_color = 2131230806;
        @ColorRes
        public static final int jsdkl_dialog_button_text_color = 2131230807;
        @ColorRes
        public static final int jsdkl_dialog_message_color = 2131230808;
        @ColorRes
        public static final int jsdkl_dialog_tittle_color = 2131230809;
        @ColorRes
        public static final int living_myaccount_tabtext_color = 2131230810;
        @ColorRes
        public static final int living_refund_col_textview = 2131230811;
        @ColorRes
        public static final int low_dialog_bgcolor = 2131230812;
        @ColorRes
        public static final int low_dialog_diver = 2131230813;
        @ColorRes
        public static final int low_dialog_light_circlr = 2131230814;
        @ColorRes
        public static final int low_dialog_line_red = 2131230815;
        @ColorRes
        public static final int normal_textview = 2131230816;
        @ColorRes
        public static final int notification_action_color_filter = 2131230817;
        @ColorRes
        public static final int notification_icon_bg_color = 2131230818;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131230819;
        @ColorRes
        public static final int order_myaccount_tabtext_color = 2131230820;
        @ColorRes
        public static final int orgin_state = 2131230821;
        @ColorRes
        public static final int payorderdetail_states_loding_bg = 2131230822;
        @ColorRes
        public static final int percent_color = 2131230823;
        @ColorRes
        public static final int pull_list_header_pull_label_color = 2131230824;
        @ColorRes
        public static final int pull_list_parallax_bg = 2131230825;
        @ColorRes
        public static final int punctuality_order_textview = 2131230826;
        @ColorRes
        public static final int quotation_add_unionapp_textview = 2131230827;
        @ColorRes
        public static final int quotation_business_textview = 2131230828;
        @ColorRes
        public static final int quotation_else_textview = 2131230829;
        @ColorRes
        public static final int quotation_file_txtRed = 2131230830;
        @ColorRes
        public static final int quotation_money_textview = 2131230831;
        @ColorRes
        public static final int quotation_physical_emphasis = 2131230832;
        @ColorRes
        public static final int quotation_physical_textview = 2131230833;
        @ColorRes
        public static final int quotation_physical_txt = 2131230834;
        @ColorRes
        public static final int quotationviewsetcolor = 2131230835;
        /**
         * Entry 116: 2131230836 − 2131230720 = 116 = 0x74. Its neighbour red_textview is entry
         * 117, an independent resource that happens to be declared next.
         */
        @ColorRes
        public static final int red = 2131230836;
        @ColorRes
        public static final int red_textview = 2131230837;
        @ColorRes
        public static final int register_code_tip = 2131230838;
        @ColorRes
        public static final int register_tip = 2131230839;
        @ColorRes
        public static final int ripple_material_dark = 2131230840;
        @ColorRes
        public static final int ripple_material_light = 2131230841;
        @ColorRes
        public static final int shaixuan_color = 2131230842;
        @ColorRes
        public static final int tab_text_color = 2131230843;
        @ColorRes
        public static final int temporary_login = 2131230844;
        @ColorRes
        public static final int three_option_activity_title = 2131230845;
        @ColorRes
        public static final int title_main_color = 2131230846;
        @ColorRes
        public static final int v3_ask_price_divide = 2131230847;
        @ColorRes
        public static final int v3_bg_header_backcolor = 2131230848;
        @ColorRes
        public static final int v3_btn_header_bacolor = 2131230849;
        @ColorRes
        public static final int v3_btn_header_forecolor = 2131230850;
        @ColorRes
        public static final int v3_btn_list_disable_text = 2131230851;
        @ColorRes
        public static final int v3_btn_list_gray_text = 2131230852;
        @ColorRes
        public static final int v3_btn_select_text_color = 2131230853;
        @ColorRes
        public static final int v3_btn_text = 2131230854;
        @ColorRes
        public static final int v3_card_title_color = 2131230855;
        @ColorRes
        public static final int v3_color_black = 2131230856;
        @ColorRes
        public static final int v3_color_white = 2131230857;
        @ColorRes
        public static final int v3_content_bg = 2131230858;
        @ColorRes
        public static final int v3_ebook_black_font = 2131230859;
        @ColorRes
        public static final int v3_f6 = 2131230860;
        @ColorRes
        public static final int v3_item_divide = 2131230861;
        @ColorRes
        public static final int v3_pull_list_header_pull_label_color = 2131230862;
        @ColorRes
        public static final int v3_pull_list_parallax_bg = 2131230863;
        @ColorRes
        public static final int v3_quotation_black = 2131230864;
        @ColorRes
        public static final int v3_quotation_tab_text = 2131230865;
        @ColorRes
        public static final int v3_radio_text_disable = 2131230866;
        @ColorRes
        public static final int v3_radio_text_normal = 2131230867;
        @ColorRes
        public static final int v3_radio_text_press = 2131230868;
        @ColorRes
        public static final int v3_radio_text_press_fore = 2131230869;
        /**
         * Entry 150: 2131230870 − 2131230720 = 150 = 0x96. Like the other color fields it must be
         * resolved before it is usable as a paint color.
         */
        @ColorRes
        public static final int v3_red = 2131230870;
        @ColorRes
        public static final int v3_register_code_tip = 2131230871;
        @ColorRes
        public static final int v3_register_tip = 2131230872;
        @ColorRes
        public static final int v3_rmb_text = 2131230873;
        @ColorRes
        public static final int v3_situation_listtext = 2131230874;
        @ColorRes
        public static final int v3_status_bar_backgroud = 2131230875;
        @ColorRes
        public static final int v3_tab_text_color = 2131230876;
        @ColorRes
        public static final int v3_text_color_holdr_text = 2131230877;
        @ColorRes
        public static final int v3_text_color_list_detail_bill_text_gray = 2131230878;
        @ColorRes
        public static final int v3_text_color_list_detail_bill_text_title = 2131230879;
        @ColorRes
        public static final int v3_text_color_list_detail_bill_text_title1 = 2131230880;
        @ColorRes
        public static final int v3_text_color_list_detail_hotel_text_title = 2131230881;
        @ColorRes
        public static final int v3_text_color_main_edit_big_title = 2131230882;
        @ColorRes
        public static final int v3_text_color_main_edit_small_title = 2131230883;
        @ColorRes
        public static final int v3_text_color_main_header = 2131230884;
        @ColorRes
        public static final int v3_text_color_make_quote_item_title = 2131230885;
        @ColorRes
        public static final int v3_text_color_make_quote_item_value = 2131230886;
        @ColorRes
        public static final int v3_text_color_popup_selected_text = 2131230887;
        @ColorRes
        public static final int v3_text_yellow = 2131230888;
        @ColorRes
        public static final int v3_toast_mask = 2131230889;
        @ColorRes
        public static final int v3_top_bar_title = 2131230890;
        @ColorRes
        public static final int v3_top_line = 2131230891;
        @ColorRes
        public static final int v3_toubledoc_mark_0 = 2131230892;
        @ColorRes
        public static final int v3_toubledoc_mark_1 = 2131230893;
        @ColorRes
        public static final int v3_toubledoc_mark_2 = 2131230894;
        @ColorRes
        public static final int v3_toubledoc_mark_3 = 2131230895;
        @ColorRes
        public static final int v3_toubledoc_mark_4 = 2131230896;
        @ColorRes
        public static final int v3_toubledoc_mark_5 = 2131230897;
        @ColorRes
        public static final int v3_toubledoc_rmb = 2131230898;
        @ColorRes
        public static final int v3_toubledoc_user_punction = 2131230899;
        @ColorRes
        public static final int v3_toubledoc_user_punction_bg = 2131230900;
        @ColorRes
        public static final int v3_wallet_bt = 2131230901;
        @ColorRes
        public static final int v3_wallet_in = 2131230902;
        @ColorRes
        public static final int v3_wallet_out = 2131230903;
        @ColorRes
        public static final int v3_what_house_gary = 2131230904;
        @ColorRes
        public static final int v3_white = 2131230905;
        @ColorRes
        public static final int webview_toolbar_icon_color = 2131230906;
        @ColorRes
        public static final int with_type_red_textview = 2131230907;
        /**
         * Entry 188 (0x7f0800bc), the last color with a word-like name. The fields after it are
         * named by their own hex value.
         */
        @ColorRes
        public static final int withdrawal_deposit_tips = 2131230908;
        /**
         * The name is this value in hex: 0x7f0800bd = 2131230720 + 0xbd (189) = 2131230909. The
         * fields that follow continue the pattern up to 0x7f0800c8.
         */
        @ColorRes
        public static final int color_7f0800bd = 2131230909;
        @ColorRes
        public static final int color_7f0800be = 2131230910;
        @ColorRes
        public static final int color_7f0800bf = 2131230911;
        @ColorRes
        public static final int color_7f0800c0 = 2131230912;
        @ColorRes
        public static final int color_7f0800c1 = 2131230913;
        @ColorRes
        public static final int color_7f0800c2 = 2131230914;
        @ColorRes
        public static final int color_7f0800c3 = 2131230915;
        @ColorRes
        public static final int color_7f0800c4 = 2131230916;
        @ColorRes
        public static final int color_7f0800c5 = 2131230917;
        @ColorRes
        public static final int color_7f0800c6 = 2131230918;
        @ColorRes
        public static final int color_7f0800c7 = 2131230919;
        /**
         * Last color, entry 200: 2131230920 − 2131230720 = 200 = 0xc8. The next unused id in this
         * block is 0x7f0800c9, or 2131230921.
         */
        @ColorRes
        public static final int color_7f0800c8 = 2131230920;
    }

    /**
     * Integer resource identifiers with type byte 0x0d, holding four fields, 0x7f0d0001 to
     * 0x7f0d0004. The integer each one names is read at run time with Resources.getInteger; the
     * fields hold only ids.
     */
    public static final class IntegerIds {
        /**
         * Entry 1: 2131558401 − 2131558400 (0x7f0d0000) = 1. Whatever duration the resource holds
         * is fetched through getInteger; it is not this number.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        /**
         * Entry 2, or 0x7f0d0002. It shares the 0x7f0d prefix with the other three integer fields
         * and differs only in the low 16 bits.
         */
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        /**
         * Entry 3 (0x7f0d0003). Using 2131558403 as an alpha value directly would go far beyond
         * the 0 to 255 range; the real value must be resolved first.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558403;
        /**
         * Entry 4 (0x7f0d0004), the last integer. The next unused id in this block is 0x7f0d0005,
         * or 2131558405.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558404;
    }

    /**
     * View identifiers with type byte 0x0c. The 893 fields run from 0x7f0c0001 (2131492865) to
     * 0x7f0c037d (2131493757). They are used with findViewById and compared with View.getId().
     * Being constant variables, they can serve as case labels in a switch over getId(), which a
     * non-constant field could not.
     */
    public static final class IdIds {
        /**
         * Entry 1: 2131492865 − 2131492864 (0x7f0c0000) = 1. A view that was never given an id
         * returns View.NO_ID (−1) from getId(), which matches no field here.
         */
        @IdRes
        public static final int action0 = 2131492865;
        @IdRes
        public static final int action_bar = 2131492866;
        @IdRes
        public static final int action_bar_activity_content = 2131492867;
        @IdRes
        public static final int action_bar_container = 2131492868;
        @IdRes
        public static final int action_bar_root = 2131492869;
        @IdRes
        public static final int action_bar_spinner = 2131492870;
        @IdRes
        public static final int action_bar_subtitle = 2131492871;
        @IdRes
        public static final int action_bar_title = 2131492872;
        @IdRes
        public static final int action_container = 2131492873;
        @IdRes
        public static final int action_context_bar = 2131492874;
        @IdRes
        public static final int action_divider = 2131492875;
        @IdRes
        public static final int action_menu_divider = 2131492876;
        @IdRes
        public static final int action_menu_presenter = 2131492877;
        @IdRes
        public static final int action_mode_bar = 2131492878;
        @IdRes
        public static final int action_mode_bar_stub = 2131492879;
        @IdRes
        public static final int action_mode_close_button = 2131492880;
        @IdRes
        public static final int activity_chooser_view_content = 2131492881;
        /**
         * Entry 18: 2131492882 − 2131492864 = 18 = 0x12. StringIds.add is 0x7f15000c. The view id
         * and the string id share a name but cannot be confused at run time because their type
         * bytes differ.
         */
        @IdRes
        public static final int add = 2131492882;
        @IdRes
        public static final int alertTitle = 2131492883;
        @IdRes
        public static final int always = 2131492884;
        @IdRes
        public static final int beginning = 2131492885;
        @IdRes
        public static final int button_comment = 2131492886;
        @IdRes
        public static final int checkbox = 2131492887;
        @IdRes
        public static final int chronometer = 2131492888;
        @IdRes
        public static final int collapseActionView = 2131492889;
        @IdRes
        public static final int contentPanel = 2131492890;
        @IdRes
        public static final int custom = 2131492891;
        @IdRes
        public static final int customPanel = 2131492892;
        @IdRes
        public static final int decor_content_parent = 2131492893;
        @IdRes
        public static final int default_activity_button = 2131492894;
        @IdRes
        public static final int disableHome = 2131492895;
        /**
         * Entry 32 (0x7f0c0020). StringIds.edit is 0x7f150027. A switch over view ids must use
         * this IdIds constant; the string constant would never match any getId() result.
         */
        @IdRes
        public static final int edit = 2131492896;
        @IdRes
        public static final int end = 2131492897;
        @IdRes
        public static final int end_padder = 2131492898;
        @IdRes
        public static final int expand_activities_button = 2131492899;
        @IdRes
        public static final int expanded_menu = 2131492900;
        @IdRes
        public static final int home = 2131492901;
        @IdRes
        public static final int homeAsUp = 2131492902;
        @IdRes
        public static final int icon = 2131492903;
        @IdRes
        public static final int ifRoom = 2131492904;
        @IdRes
        public static final int listMode = 2131492905;
        @IdRes
        public static final int list_item = 2131492906;
        @IdRes
        public static final int media_actions = 2131492907;
        @IdRes
        public static final int middle = 2131492908;
        @IdRes
        public static final int never = 2131492909;
        @IdRes
        public static final int none = 2131492910;
        @IdRes
        public static final int normal = 2131492911;
        @IdRes
        public static final int parentPanel = 2131492912;
        @IdRes
        public static final int progress_circular = 2131492913;
        @IdRes
        public static final int progress_horizontal = 2131492914;
        @IdRes
        public static final int radio = 2131492915;
        @IdRes
        public static final int right_icon = 2131492916;
        @IdRes
        public static final int right_side = 2131492917;
        @IdRes
        public static final int screen = 2131492918;
        @IdRes
        public static final int scrollIndicatorDown = 2131492919;
        @IdRes
        public static final int scrollIndicatorUp = 2131492920;
        @IdRes
        public static final int scrollView = 2131492921;
        @IdRes
        public static final int search_badge = 2131492922;
        @IdRes
        public static final int search_bar = 2131492923;
        @IdRes
        public static final int search_button = 2131492924;
        @IdRes
        public static final int search_close_btn = 2131492925;
        @IdRes
        public static final int search_edit_frame = 2131492926;
        @IdRes
        public static final int search_go_btn = 2131492927;
        @IdRes
        public static final int search_mag_icon = 2131492928;
        @IdRes
        public static final int search_plate = 2131492929;
        @IdRes
        public static final int search_src_text = 2131492930;
        @IdRes
        public static final int search_voice_btn = 2131492931;
        @IdRes
        public static final int select_dialog_listview = 2131492932;
        @IdRes
        public static final int shortcut = 2131492933;
        @IdRes
        public static final int showCustom = 2131492934;
        @IdRes
        public static final int showHome = 2131492935;
        @IdRes
        public static final int showTitle = 2131492936;
        @IdRes
        public static final int spinner = 2131492937;
        @IdRes
        public static final int split_action_bar = 2131492938;
        @IdRes
        public static final int src_atop = 2131492939;
        @IdRes
        public static final int src_in = 2131492940;
        @IdRes
        public static final int src_over = 2131492941;
        @IdRes
        public static final int status_bar_latest_event_content = 2131492942;
        @IdRes
        public static final int tabMode = 2131492943;
        @IdRes
        public static final int terminal_text_input_save = 2131492944;
        @IdRes
        public static final int terminal_text_input_title = 2131492945;
        @IdRes
        public static final int text = 2131492946;
        /**
         * Entry 83 (0x7f0c0053). The field text1 further down is entry 164 (0x7f0c00a4). Digits in
         * a name say nothing about where the value falls.
         */
        @IdRes
        public static final int text2 = 2131492947;
        @IdRes
        public static final int textSpacerNoButtons = 2131492948;
        @IdRes
        public static final int textSpacerNoTitle = 2131492949;
        @IdRes
        public static final int time = 2131492950;
        @IdRes
        public static final int title = 2131492951;
        @IdRes
        public static final int title_template = 2131492952;
        @IdRes
        public static final int topPanel = 2131492953;
        @IdRes
        public static final int up = 2131492954;
        @IdRes
        public static final int useLogo = 2131492955;
        @IdRes
        public static final int withText = 2131492956;
        /**
         * Entry 93: 2131492957 − 2131492864 = 93 = 0x5d. This is a view id, not the layout-size
         * flag ViewGroup.LayoutParams.WRAP_CONTENT, which is −2. Passing this field as a width or
         * height would be read as a pixel size of about two billion.
         */
        @IdRes
        public static final int wrap_content = 2131492957;
        @IdRes
        public static final int container = 2131492958;
        @IdRes
        public static final int header_textview = 2131492959;
        @IdRes
        public static final int imageView1 = 2131492960;
        @IdRes
        public static final int textView2 = 2131492961;
        /**
         * Entry 98 (0x7f0c0062). FrameLayout1 is declared after it and gets entry 99. The numbers
         * follow declaration order, not the digits in the names.
         */
        @IdRes
        public static final int FrameLayout2 = 2131492962;
        @IdRes
        public static final int FrameLayout1 = 2131492963;
        @IdRes
        public static final int header_image = 2131492964;
        @IdRes
        public static final int col_one = 2131492965;
        @IdRes
        public static final int col_three = 2131492966;
        @IdRes
        public static final int col_two = 2131492967;
        @IdRes
        public static final int card_height = 2131492968;
        @IdRes
        public static final int big_img = 2131492969;
        @IdRes
        public static final int litter_img = 2131492970;
        @IdRes
        public static final int item_line = 2131492971;
        @IdRes
        public static final int name = 2131492972;
        @IdRes
        public static final int age = 2131492973;
        @IdRes
        public static final int distance = 2131492974;
        @IdRes
        public static final int location_address = 2131492975;
        @IdRes
        public static final int recharge_tip = 2131492976;
        @IdRes
        public static final int imageViewDelCity = 2131492977;
        @IdRes
        public static final int imageView_dial = 2131492978;
        @IdRes
        public static final int agent_headpic = 2131492979;
        @IdRes
        public static final int agent_review = 2131492980;
        @IdRes
        public static final int ratingbar_agent_star = 2131492981;
        @IdRes
        public static final int agent_age = 2131492982;
        @IdRes
        public static final int agent_phone = 2131492983;
        @IdRes
        public static final int agent_sex = 2131492984;
        @IdRes
        public static final int model_textview = 2131492985;
        @IdRes
        public static final int findView = 2131492986;
        @IdRes
        public static final int versitonTxt = 2131492987;
        @IdRes
        public static final int versioncodeTxt = 2131492988;
        @IdRes
        public static final int updateInfoTxt = 2131492989;
        @IdRes
        public static final int up_textview = 2131492990;
        @IdRes
        public static final int wbFunctinos = 2131492991;
        @IdRes
        public static final int content = 2131492992;
        @IdRes
        public static final int horizontalscrollcheckbox = 2131492993;
        @IdRes
        public static final int layout_gallery = 2131492994;
        @IdRes
        public static final int first = 2131492995;
        @IdRes
        public static final int second = 2131492996;
        @IdRes
        public static final int third = 2131492997;
        @IdRes
        public static final int fouth = 2131492998;
        @IdRes
        public static final int fifth = 2131492999;
        @IdRes
        public static final int sixth = 2131493000;
        @IdRes
        public static final int reservedParaTv = 2131493001;
        @IdRes
        public static final int columnInfoTv = 2131493002;
        @IdRes
        public static final int typeInfoTv = 2131493003;
        @IdRes
        public static final int showColumnInfoCb = 2131493004;
        @IdRes
        public static final int showTypeInfoCb = 2131493005;
        @IdRes
        public static final int mtypeTv = 2131493006;
        @IdRes
        public static final int moneylabelTv = 2131493007;
        @IdRes
        public static final int rechargemoneySeek = 2131493008;
        @IdRes
        public static final int moneyvalueTv = 2131493009;
        @IdRes
        public static final int priceTv = 2131493010;
        @IdRes
        public static final int old_tv = 2131493011;
        @IdRes
        public static final int new_tv = 2131493012;
        @IdRes
        public static final int liscogn_tv = 2131493013;
        @IdRes
        public static final int vouher_tv = 2131493014;
        @IdRes
        public static final int vouhe_getdesc = 2131493015;
        @IdRes
        public static final int vipdesclist = 2131493016;
        @IdRes
        public static final int version_code = 2131493017;
        @IdRes
        public static final int version_update = 2131493018;
        @IdRes
        public static final int textView_about_company = 2131493019;
        @IdRes
        public static final int textView_about_company_tip = 2131493020;
        @IdRes
        public static final int up_id = 2131493021;
        @IdRes
        public static final int rank_point = 2131493022;
        @IdRes
        public static final int gjjmiddleware_ChatFragment = 2131493023;
        @IdRes
        public static final int morefunctions = 2131493024;
        @IdRes
        public static final int linearLayout1 = 2131493025;
        /**
         * Entry 162: 2131493026 − 2131492864 = 162 = 0xa2. A field named lv declared much later
         * (entry 773) is unrelated; findViewById with one will not find a view tagged with the
         * other.
         */
        @IdRes
        public static final int listView = 2131493026;
        @IdRes
        public static final int button1 = 2131493027;
        /**
         * Entry 164, or 0x7f0c00a4. See text2 at entry 83: the two are independent ids despite the
         * numbered names.
         */
        @IdRes
        public static final int text1 = 2131493028;
        @IdRes
        public static final int searchWordCount = 2131493029;
        @IdRes
        public static final int searchList = 2131493030;
        @IdRes
        public static final int hide = 2131493031;
        @IdRes
        public static final int zuhe = 2131493032;
        @IdRes
        public static final int layout_icon_bar = 2131493033;
        @IdRes
        public static final int image = 2131493034;
        @IdRes
        public static final int work_tittle = 2131493035;
        @IdRes
        public static final int complete_picText = 2131493036;
        @IdRes
        public static final int competion = 2131493037;
        @IdRes
        public static final int laywout_picture = 2131493038;
        @IdRes
        public static final int Pic_images = 2131493039;
        @IdRes
        public static final int picname_text = 2131493040;
        @IdRes
        public static final int pic_price_text = 2131493041;
        @IdRes
        public static final int pic_comment_text = 2131493042;
        @IdRes
        public static final int line = 2131493043;
        @IdRes
        public static final int seekBar1 = 2131493044;
        @IdRes
        public static final int editText1 = 2131493045;
        @IdRes
        public static final int titlle = 2131493046;
        @IdRes
        public static final int txt = 2131493047;
        @IdRes
        public static final int txt_content = 2131493048;
        @IdRes
        public static final int left = 2131493049;
        @IdRes
        public static final int right = 2131493050;
        @IdRes
        public static final int textViewMoney = 2131493051;
        @IdRes
        public static final int textViewHasReceive = 2131493052;
        @IdRes
        public static final int textViewCanReceive = 2131493053;
        @IdRes
        public static final int textViewStatus = 2131493054;
        @IdRes
        public static final int textViewTradetime = 2131493055;
        /**
         * Written as final static instead of static final. Java allows modifiers in any order, so
         * this is the same kind of compile-time constant as its neighbours. Its value is entry 192
         * (0x7f0c00c0), or 2131493056.
         */
        @IdRes
        public final static int textViewMessage = 2131493056;
        @IdRes
        public static final int textViewTitle = 2131493057;
        @IdRes
        public static final int FrameLayout3 = 2131493058;
        @IdRes
        public static final int textViewRmb = 2131493059;
        @IdRes
        public static final int p_center_add = 2131493060;
        @IdRes
        public static final int p_centre_available = 2131493061;
        @IdRes
        public static final int tvMoney = 2131493062;
        @IdRes
        public static final int p_centre_add_card = 2131493063;
        @IdRes
        public static final int simpleStackView = 2131493064;
        @IdRes
        public static final int image_select = 2131493065;
        @IdRes
        public static final int remarks = 2131493066;
        @IdRes
        public static final int remarks_ammount = 2131493067;
        @IdRes
        public static final int sf_main = 2131493068;
        @IdRes
        public static final int sf_province = 2131493069;
        @IdRes
        public static final int sf_iconbar = 2131493070;
        @IdRes
        public static final int address_add_user = 2131493071;
        @IdRes
        public static final int sf_city = 2131493072;
        @IdRes
        public static final int btn_confirm = 2131493073;
        @IdRes
        public static final int et_detail_info = 2131493074;
        @IdRes
        public static final int check_linear = 2131493075;
        @IdRes
        public static final int check1 = 2131493076;
        @IdRes
        public static final int check2 = 2131493077;
        @IdRes
        public static final int check3 = 2131493078;
        @IdRes
        public static final int tv_cancel = 2131493079;
        @IdRes
        public static final int ll_edit = 2131493080;
        @IdRes
        public static final int address_tv_select = 2131493081;
        @IdRes
        public static final int address_tv_delete = 2131493082;
        @IdRes
        public static final int address_tv_edite = 2131493083;
        @IdRes
        public static final int dt_car = 2131493084;
        @IdRes
        public static final int dt_car_number = 2131493085;
        @IdRes
        public static final int dt_info = 2131493086;
        @IdRes
        public static final int doValue = 2131493087;
        @IdRes
        public static final int tv_edit = 2131493088;
        @IdRes
        public static final int viewHeng = 2131493089;
        @IdRes
        public static final int tv_send = 2131493090;
        @IdRes
        public static final int textViewComapanyName = 2131493091;
        @IdRes
        public static final int textViewUserName = 2131493092;
        @IdRes
        public static final int textViewUserType = 2131493093;
        @IdRes
        public static final int textViewLevelName = 2131493094;
        @IdRes
        public static final int buttonMessage = 2131493095;
        @IdRes
        public static final int textViewMovePhone = 2131493096;
        @IdRes
        public static final int textViewMoveTell = 2131493097;
        @IdRes
        public static final int textViewChangePhone = 2131493098;
        @IdRes
        public static final int textViewForcePhone = 2131493099;
        @IdRes
        public static final int button_gift = 2131493100;
        @IdRes
        public static final int button_recharge_back = 2131493101;
        /**
         * Entry 238: 2131493102 − 2131492864 = 238 = 0xee. A caller identifies the clicked view by
         * comparing getId() with this number inside the same layout where the view was declared.
         */
        @IdRes
        public static final int item_icon = 2131493102;
        @IdRes
        public static final int item_title = 2131493103;
        @IdRes
        public static final int home_page_item_pic = 2131493104;
        @IdRes
        public static final int home_page_item_tv = 2131493105;
        @IdRes
        public static final int home_page_item_bt = 2131493106;
        @IdRes
        public static final int coupon_percentage = 2131493107;
        @IdRes
        public static final int coupon_money = 2131493108;
        @IdRes
        public static final int coupon_rmb = 2131493109;
        @IdRes
        public static final int coupon_name = 2131493110;
        @IdRes
        public static final int coupon_endtime_img = 2131493111;
        @IdRes
        public static final int coupon_endtime = 2131493112;
        @IdRes
        public static final int coupon_riqi = 2131493113;
        @IdRes
        public static final int check_state = 2131493114;
        @IdRes
        public static final int coupon_desc = 2131493115;
        @IdRes
        public static final int tip_image = 2131493116;
        @IdRes
        public static final int dj_title = 2131493117;
        @IdRes
        public static final int dj_pic = 2131493118;
        @IdRes
        public static final int dj_body = 2131493119;
        @IdRes
        public static final int coupon_choice_check = 2131493120;
        @IdRes
        public static final int coupon_choice_tip = 2131493121;
        @IdRes
        public static final int coupon_choice_pic = 2131493122;
        @IdRes
        public static final int coupon_choice_bt = 2131493123;
        @IdRes
        public static final int pic = 2131493124;
        @IdRes
        public static final int info_close_but = 2131493125;
        @IdRes
        public static final int izh_line = 2131493126;
        @IdRes
        public static final int new_Monk_Cent_Recharge_Icon = 2131493127;
        @IdRes
        public static final int new_Monk_Cent_Recharge_Title = 2131493128;
        @IdRes
        public static final int Monk_Cent_Recharge_Desc = 2131493129;
        @IdRes
        public static final int Monk_Cent_Recharge_Desc02 = 2131493130;
        @IdRes
        public static final int Monk_Cent_Rechar_Quick = 2131493131;
        /**
         * line1 through line8 take consecutive entries 268 to 275 (0x7f0c010c to 0x7f0c0113) only
         * because they are declared one after another. Code that reached one of them by adding an
         * offset to another would depend on that order being kept.
         */
        @IdRes
        public static final int line1 = 2131493132;
        @IdRes
        public static final int line2 = 2131493133;
        @IdRes
        public static final int line3 = 2131493134;
        @IdRes
        public static final int line4 = 2131493135;
        @IdRes
        public static final int line5 = 2131493136;
        @IdRes
        public static final int line6 = 2131493137;
        @IdRes
        public static final int line7 = 2131493138;
        /**
         * Entry 275: 2131493139 − 2131492864 = 275 = 0x113, the end of the line1 to line8 run. The
         * next field, recharge_save, continues at 276.
         */
        @IdRes
        public static final int line8 = 2131493139;
        @IdRes
        public static final int recharge_save = 2131493140;
        @IdRes
        public static final int recharge_discount = 2131493141;
        @IdRes
        public static final int recharge_money = 2131493142;
        @IdRes
        public static final int Monk_Cent_Rechar_Discount = 2131493143;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_Monkey = 2131493144;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_All = 2131493145;
        @IdRes
        public static final int Monk_Cent_Rechar_ItemPic_ICON = 2131493146;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_LeiJi = 2131493147;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_Choice = 2131493148;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_Lable = 2131493149;
        @IdRes
        public static final int Monk_Cent_Rechar_DisYue = 2131493150;
        @IdRes
        public static final int Monk_Cent_Rechar_DisYueMoney = 2131493151;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_Money = 2131493152;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_GetTip = 2131493153;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_Money_bt = 2131493154;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_MoneyTip = 2131493155;
        @IdRes
        public static final int Monk_Cent_Rechar_Item_pay_tip = 2131493156;
        @IdRes
        public static final int payed_pic = 2131493157;
        @IdRes
        public static final int payted_money = 2131493158;
        @IdRes
        public static final int payted_desc = 2131493159;
        @IdRes
        public static final int layout_row_pay = 2131493160;
        @IdRes
        public static final int pay_her_tip = 2131493161;
        @IdRes
        public static final int pay_pic = 2131493162;
        @IdRes
        public static final int href_go = 2131493163;
        @IdRes
        public static final int ifValue = 2131493164;
        @IdRes
        public static final int slide_card_view = 2131493165;
        @IdRes
        public static final int coupon_percentage_bt = 2131493166;
        @IdRes
        public static final int coupon_zksy = 2131493167;
        @IdRes
        public static final int coupon_zksy_bt = 2131493168;
        @IdRes
        public static final int btn_recharge = 2131493169;
        @IdRes
        public static final int btn_qrxx = 2131493170;
        @IdRes
        public static final int tv_test_name = 2131493171;
        @IdRes
        public static final int txtTel = 2131493172;
        @IdRes
        public static final int txtName = 2131493173;
        @IdRes
        public static final int btnCancel = 2131493174;
        @IdRes
        public static final int bt_callCustomer = 2131493175;
        @IdRes
        public static final int card_viewItem = 2131493176;
        @IdRes
        public static final int person_headpic = 2131493177;
        @IdRes
        public static final int person_headpic_rl = 2131493178;
        @IdRes
        public static final int customer_image = 2131493179;
        @IdRes
        public static final int real_next_customer_layout = 2131493180;
        @IdRes
        public static final int customer_icon = 2131493181;
        @IdRes
        public static final int cus_top_right = 2131493182;
        @IdRes
        public static final int correlate_icon = 2131493183;
        @IdRes
        public static final int correlate_code = 2131493184;
        @IdRes
        public static final int correlate_refer_layout = 2131493185;
        @IdRes
        public static final int correlate_code_refer = 2131493186;
        @IdRes
        public static final int gjj_phone_relative = 2131493187;
        @IdRes
        public static final int gjj_correlate_phone = 2131493188;
        @IdRes
        public static final int bt_quickphone = 2131493189;
        @IdRes
        public static final int customer_grdwork_title = 2131493190;
        @IdRes
        public static final int customer_grdwork_tips = 2131493191;
        @IdRes
        public static final int customert_graup_collection = 2131493192;
        @IdRes
        public static final int customert_customer_recharge = 2131493193;
        @IdRes
        public static final int customert_customer_new_recharge = 2131493194;
        @IdRes
        public static final int customert_file_upload_list = 2131493195;
        @IdRes
        public static final int gjj_bt_addcar = 2131493196;
        @IdRes
        public static final int customer_map = 2131493197;
        @IdRes
        public static final int customer_declaration = 2131493198;
        @IdRes
        public static final int gjj_new_fband = 2131493199;
        @IdRes
        public static final int gjj_new_pic1 = 2131493200;
        @IdRes
        public static final int gjj_new_pic2 = 2131493201;
        @IdRes
        public static final int gjj_new_pic3 = 2131493202;
        /**
         * Entry 339: 0x153 = 256 + 83 = 339, so the value is 2131492864 + 339 = 2131493203. The
         * three Title* fields here take 339 to 341 in declaration order.
         */
        @IdRes
        public static final int TitleBack = 2131493203;
        @IdRes
        public static final int TitleTxt = 2131493204;
        @IdRes
        public static final int TitleMsg = 2131493205;
        @IdRes
        public static final int tvCarAddressManagerDisdlot = 2131493206;
        @IdRes
        public static final int et_detail_services = 2131493207;
        @IdRes
        public static final int et_province_services = 2131493208;
        @IdRes
        public static final int et_city_services = 2131493209;
        @IdRes
        public static final int tv_cancel_services = 2131493210;
        @IdRes
        public static final int btTxt = 2131493211;
        @IdRes
        public static final int iconbar = 2131493212;
        @IdRes
        public static final int layout = 2131493213;
        @IdRes
        public static final int location_text = 2131493214;
        @IdRes
        public static final int finish_tip = 2131493215;
        @IdRes
        public static final int address_input = 2131493216;
        @IdRes
        public static final int address_view_tip = 2131493217;
        @IdRes
        public static final int charactername_tip = 2131493218;
        @IdRes
        public static final int address_modit_input = 2131493219;
        @IdRes
        public static final int mapfinish_tip = 2131493220;
        @IdRes
        public static final int address_class = 2131493221;
        @IdRes
        public static final int btnTexts = 2131493222;
        @IdRes
        public static final int portrait = 2131493223;
        @IdRes
        public static final int line_right = 2131493224;
        @IdRes
        public static final int location_view_icon = 2131493225;
        @IdRes
        public static final int location_view_title = 2131493226;
        @IdRes
        public static final int bt_info = 2131493227;
        @IdRes
        public static final int bt_share = 2131493228;
        @IdRes
        public static final int ll_credit = 2131493229;
        @IdRes
        public static final int iv_credit_icon = 2131493230;
        @IdRes
        public static final int tv_credit_fraction = 2131493231;
        @IdRes
        public static final int tv_credit_class = 2131493232;
        @IdRes
        public static final int rl_order = 2131493233;
        @IdRes
        public static final int ll_order = 2131493234;
        @IdRes
        public static final int ll_price = 2131493235;
        @IdRes
        public static final int rl_package_order = 2131493236;
        @IdRes
        public static final int ll_wallet = 2131493237;
        @IdRes
        public static final int ll_deposit = 2131493238;
        @IdRes
        public static final int ll_personal = 2131493239;
        @IdRes
        public static final int ll_patient = 2131493240;
        @IdRes
        public static final int ll_system = 2131493241;
        @IdRes
        public static final int ll_equity = 2131493242;
        @IdRes
        public static final int rl_language_switch = 2131493243;
        @IdRes
        public static final int rl_language_chose = 2131493244;
        @IdRes
        public static final int tv_language_chose = 2131493245;
        @IdRes
        public static final int rl_bind_mail = 2131493246;
        @IdRes
        public static final int tv_bind_state = 2131493247;
        @IdRes
        public static final int ll_personal_serive_agreement = 2131493248;
        @IdRes
        public static final int ll_personal_service_agreement_status = 2131493249;
        @IdRes
        public static final int tv_personal_service_status = 2131493250;
        @IdRes
        public static final int rl_terminate_contract = 2131493251;
        @IdRes
        public static final int rl_agreement_problem = 2131493252;
        @IdRes
        public static final int ll_contract = 2131493253;
        @IdRes
        public static final int ll_special_agreement = 2131493254;
        @IdRes
        public static final int ll_agreement_list = 2131493255;
        @IdRes
        public static final int ll_bottom_tips = 2131493256;
        @IdRes
        public static final int view_top_arrow = 2131493257;
        @IdRes
        public static final int recyclerView_optional_income = 2131493258;
        @IdRes
        public static final int recyclerivew_day_income = 2131493259;
        @IdRes
        public static final int ll_excelent = 2131493260;
        @IdRes
        public static final int ll_population = 2131493261;
        @IdRes
        public static final int ll_monthly = 2131493262;
        @IdRes
        public static final int rl_add_card = 2131493263;
        @IdRes
        public static final int rl_login = 2131493264;
        @IdRes
        public static final int rl_sub_order = 2131493265;
        @IdRes
        public static final int btnChatMenu = 2131493266;
        @IdRes
        public static final int btnChatKeyboard = 2131493267;
        @IdRes
        public static final int rlan_Meun_bt = 2131493268;
        @IdRes
        public static final int btnPickAsk = 2131493269;
        @IdRes
        public static final int btnTranspond = 2131493270;
        @IdRes
        public static final int btnPickPic = 2131493271;
        @IdRes
        public static final int btnPhoto = 2131493272;
        @IdRes
        public static final int btnLocation = 2131493273;
        @IdRes
        public static final int gvActionList = 2131493274;
        @IdRes
        public static final int gvFavorites = 2131493275;
        @IdRes
        public static final int btn_upgrade = 2131493276;
        @IdRes
        public static final int rl2 = 2131493277;
        @IdRes
        public static final int checkBoxNickName = 2131493278;
        @IdRes
        public static final int rl4 = 2131493279;
        @IdRes
        public static final int checkBoxNickTime = 2131493280;
        @IdRes
        public static final int cp_sure = 2131493281;
        @IdRes
        public static final int cp_cancel = 2131493282;
        @IdRes
        public static final int new_cus = 2131493283;
        @IdRes
        public static final int see_question = 2131493284;
        @IdRes
        public static final int city_province = 2131493285;
        @IdRes
        public static final int scrollView_first_container = 2131493286;
        @IdRes
        public static final int top = 2131493287;
        @IdRes
        public static final int ll_city = 2131493288;
        @IdRes
        public static final int ll_location = 2131493289;
        @IdRes
        public static final int rl_quotation = 2131493290;
        @IdRes
        public static final int key_release_home_hole = 2131493291;
        @IdRes
        public static final int key_release_home_ware = 2131493292;
        @IdRes
        public static final int tv_new_consturation = 2131493293;
        @IdRes
        public static final int buttonPre = 2131493294;
        /**
         * Entry 431 (0x7f0c01af). The next two fields carry hex names (0x1b0 and 0x1b1), and
         * tv_custom_duanxin resumes word names at 434. Hex-named and word-named ids share one
         * numbering sequence.
         */
        @IdRes
        public static final int versionTxt = 2131493295;
        /**
         * The name is the value in hex: 0x7f0c01b0 = 2131492864 + 432 = 2131493296. It sits
         * between named fields, and its value still rises by one from versionTxt.
         */
        @IdRes
        public static final int id_7f0c01b0 = 2131493296;
        @IdRes
        public static final int id_7f0c01b1 = 2131493297;
        @IdRes
        public static final int tv_custom_duanxin = 2131493298;
        @IdRes
        public static final int custom_line = 2131493299;
        @IdRes
        public static final int tv_custom_end = 2131493300;
        @IdRes
        public static final int tv_pupo = 2131493301;
        @IdRes
        public static final int rl9 = 2131493302;
        @IdRes
        public static final int l_is_next = 2131493303;
        @IdRes
        public static final int rl10 = 2131493304;
        @IdRes
        public static final int checkBoxIfNext = 2131493305;
        @IdRes
        public static final int ll_mask = 2131493306;
        @IdRes
        public static final int iv_how_to_pingqian = 2131493307;
        @IdRes
        public static final int textView1 = 2131493308;
        @IdRes
        public static final int iv_warn = 2131493309;
        /**
         * Entry 446 (0x7f0c01be). imageView1 is entry 96 and imageView4 is entry 718. The numbered
         * names are far apart in value and follow no arithmetic pattern.
         */
        @IdRes
        public static final int imageView3 = 2131493310;
        @IdRes
        public static final int user_file = 2131493311;
        @IdRes
        public static final int user_file_ = 2131493312;
        @IdRes
        public static final int tv_3c = 2131493313;
        @IdRes
        public static final int imageBirthday = 2131493314;
        @IdRes
        public static final int iv_default_head = 2131493315;
        @IdRes
        public static final int rlct = 2131493316;
        @IdRes
        public static final int ctCheckBoxPhone = 2131493317;
        @IdRes
        public static final int rl6 = 2131493318;
        @IdRes
        public static final int ctCheckBoxTime = 2131493319;
        @IdRes
        public static final int tv_nalid = 2131493320;
        @IdRes
        public static final int ll_user_result_edit = 2131493321;
        @IdRes
        public static final int tv_login_apply_main = 2131493322;
        @IdRes
        public static final int headLogo = 2131493323;
        /**
         * Entry 460: 2131493324 − 2131492864 = 460 = 0x1cc. This is a view id. LayoutIds has no
         * field of this name, and the v3_fragment_main_* layouts carry the separate 0x7f06 prefix.
         */
        @IdRes
        public static final int main_tab = 2131493324;
        @IdRes
        public static final int frameBody = 2131493325;
        @IdRes
        public static final int main_tab_rg = 2131493326;
        /**
         * Entry 463 (0x7f0c01cf). The main_tab_* fields that follow, including the _line, _btn and
         * _tv variants, are each a distinct view id. Looking one up in a layout that lacks it
         * returns null from findViewById.
         */
        @IdRes
        public static final int main_tab_home = 2131493327;
        @IdRes
        public static final int main_tab_toolbox = 2131493328;
        @IdRes
        public static final int main_tab_my = 2131493329;
        @IdRes
        public static final int main_tab_other = 2131493330;
        @IdRes
        public static final int main_tab_home_line = 2131493331;
        @IdRes
        public static final int main_tab_toolbox_line = 2131493332;
        @IdRes
        public static final int main_tab_my_line = 2131493333;
        @IdRes
        public static final int main_tab_other_line = 2131493334;
        @IdRes
        public static final int main_tab_home_btn = 2131493335;
        @IdRes
        public static final int main_tab_my_btn = 2131493336;
        @IdRes
        public static final int main_tab_toolbox_btn = 2131493337;
        @IdRes
        public static final int main_tab_other_btn = 2131493338;
        @IdRes
        public static final int main_tab_home_tv = 2131493339;
        @IdRes
        public static final int main_tab_my_tv = 2131493340;
        @IdRes
        public static final int main_tab_toolbox_tv = 2131493341;
        @IdRes
        public static final int main_tab_other_tv = 2131493342;
        @IdRes
        public static final int home_hola_btn = 2131493343;
        @IdRes
        public static final int main_tab_home_tv_left = 2131493344;
        @IdRes
        public static final int main_tab_home_tv_right = 2131493345;
        @IdRes
        public static final int main_tab_home_tv_bottom = 2131493346;
        @IdRes
        public static final int home_hola_dot = 2131493347;
        @IdRes
        public static final int mainview = 2131493348;
        @IdRes
        public static final int customer_image_ = 2131493349;
        @IdRes
        public static final int card_ident = 2131493350;
        @IdRes
        public static final int card_number = 2131493351;
        @IdRes
        public static final int certification_id = 2131493352;
        @IdRes
        public static final int bao_id = 2131493353;
        @IdRes
        public static final int withdrawl_fragment = 2131493354;
        @IdRes
        public static final int top_menu_state = 2131493355;
        @IdRes
        public static final int top_menu_right = 2131493356;
        @IdRes
        public static final int top_menu_left = 2131493357;
        @IdRes
        public static final int top_menu_middle = 2131493358;
        @IdRes
        public static final int card_customer = 2131493359;
        @IdRes
        public static final int wallet_customer_money = 2131493360;
        @IdRes
        public static final int ed_blend = 2131493361;
        @IdRes
        public static final int ed_ture = 2131493362;
        @IdRes
        public static final int answer_testtitle = 2131493363;
        @IdRes
        public static final int list_test = 2131493364;
        @IdRes
        public static final int ll_buttom_show = 2131493365;
        @IdRes
        public static final int btn_address_next = 2131493366;
        @IdRes
        public static final int btn_skip = 2131493367;
        @IdRes
        public static final int btn_address_commit = 2131493368;
        @IdRes
        public static final int mapHeader = 2131493369;
        @IdRes
        public static final int mapBackIcon = 2131493370;
        @IdRes
        public static final int currentAddress = 2131493371;
        @IdRes
        public static final int customer_map_refrash = 2131493372;
        @IdRes
        public static final int tv_current_location = 2131493373;
        @IdRes
        public static final int textView_city = 2131493374;
        @IdRes
        public static final int textimg = 2131493375;
        @IdRes
        public static final int main_comment = 2131493376;
        @IdRes
        public static final int mainline = 2131493377;
        @IdRes
        public static final int viewLine = 2131493378;
        @IdRes
        public static final int main_consignee = 2131493379;
        @IdRes
        public static final int payted_bonus_bt = 2131493380;
        @IdRes
        public static final int bt_monkye_pay = 2131493381;
        @IdRes
        public static final int customert_original_index = 2131493382;
        @IdRes
        public static final int customert_arrears = 2131493383;
        @IdRes
        public static final int arrearsTip = 2131493384;
        @IdRes
        public static final int customert_signed_bt = 2131493385;
        @IdRes
        public static final int gjj_current_project = 2131493386;
        @IdRes
        public static final int gjj_create_project = 2131493387;
        @IdRes
        public static final int rl_3c = 2131493388;
        @IdRes
        public static final int tv_reviewing = 2131493389;
        @IdRes
        public static final int user_logo_head = 2131493390;
        @IdRes
        public static final int user_name = 2131493391;
        @IdRes
        public static final int jfc_class = 2131493392;
        @IdRes
        public static final int all_records = 2131493393;
        @IdRes
        public static final int calendarLeft = 2131493394;
        @IdRes
        public static final int whichMonth = 2131493395;
        @IdRes
        public static final int calendarRight = 2131493396;
        @IdRes
        public static final int weeks = 2131493397;
        @IdRes
        public static final int day_choose = 2131493398;
        @IdRes
        public static final int record_in = 2131493399;
        @IdRes
        public static final int record_out = 2131493400;
        @IdRes
        public static final int record_layout = 2131493401;
        @IdRes
        public static final int pop_xinshou = 2131493402;
        @IdRes
        public static final int pop_xinshou_ = 2131493403;
        @IdRes
        public static final int popline1 = 2131493404;
        @IdRes
        public static final int popline2 = 2131493405;
        @IdRes
        public static final int text_et = 2131493406;
        @IdRes
        public static final int med_switch = 2131493407;
        @IdRes
        public static final int switchx = 2131493408;
        /**
         * Entry 545: 0x221 = 512 + 33 = 545, so the value is 2131492864 + 545 = 2131493409. The
         * test (value >>> 16) == 0x7f0c is true here and marks the value as a view id.
         */
        @IdRes
        public static final int btn_auth = 2131493409;
        @IdRes
        public static final int btn_next = 2131493410;
        @IdRes
        public static final int tv_rule = 2131493411;
        @IdRes
        public static final int btn_set_wd_img = 2131493412;
        @IdRes
        public static final int btn_nextstep = 2131493413;
        @IdRes
        public static final int btn_agree = 2131493414;
        @IdRes
        public static final int btn_none = 2131493415;
        @IdRes
        public static final int tv_account = 2131493416;
        @IdRes
        public static final int tv_desc = 2131493417;
        @IdRes
        public static final int tv_no = 2131493418;
        @IdRes
        public static final int et_wd_account = 2131493419;
        @IdRes
        public static final int et_wd_pw = 2131493420;
        @IdRes
        public static final int et_wd_pw_sure = 2131493421;
        @IdRes
        public static final int img_pw_eye = 2131493422;
        @IdRes
        public static final int tv_reset = 2131493423;
        @IdRes
        public static final int btn_optional_income = 2131493424;
        @IdRes
        public static final int img_set_wd_account = 2131493425;
        @IdRes
        public static final int btn_wd = 2131493426;
        @IdRes
        public static final int btn_set_wd_account = 2131493427;
        @IdRes
        public static final int btn_wd_list = 2131493428;
        @IdRes
        public static final int img_set = 2131493429;
        @IdRes
        public static final int tv_set = 2131493430;
        @IdRes
        public static final int ll_wd_account = 2131493431;
        @IdRes
        public static final int btn_set_default = 2131493432;
        @IdRes
        public static final int tv_del = 2131493433;
        @IdRes
        public static final int top_golb_balance = 2131493434;
        @IdRes
        public static final int home_tab_pull = 2131493435;
        @IdRes
        public static final int list_header = 2131493436;
        @IdRes
        public static final int puockter = 2131493437;
        @IdRes
        public static final int ordersLayout = 2131493438;
        @IdRes
        public static final int ordersIcon = 2131493439;
        @IdRes
        public static final int ordersTopText = 2131493440;
        @IdRes
        public static final int ordersContentText = 2131493441;
        @IdRes
        public static final int voucherLayout = 2131493442;
        @IdRes
        public static final int voucherIcon = 2131493443;
        @IdRes
        public static final int voucherTopText = 2131493444;
        @IdRes
        public static final int voucherContentText = 2131493445;
        @IdRes
        public static final int guideLayout = 2131493446;
        @IdRes
        public static final int guideIcon = 2131493447;
        @IdRes
        public static final int guideTopText = 2131493448;
        @IdRes
        public static final int guideContentText = 2131493449;
        @IdRes
        public static final int tv_trun_name = 2131493450;
        @IdRes
        public static final int tutor_bitmap_file_img = 2131493451;
        @IdRes
        public static final int se_sure_resource = 2131493452;
        @IdRes
        public static final int set_cancer = 2131493453;
        @IdRes
        public static final int se_list_res_content = 2131493454;
        /**
         * The name is the value in hex: 0x7f0c024f = 2131492864 + 591 = 2131493455. It sits alone
         * among word-named fields, and its value is still one more than the field before it.
         */
        @IdRes
        public static final int id_7f0c024f = 2131493455;
        @IdRes
        public static final int img_set_delete = 2131493456;
        @IdRes
        public static final int item_img = 2131493457;
        @IdRes
        public static final int item_tv = 2131493458;
        @IdRes
        public static final int rl_res_class = 2131493459;
        @IdRes
        public static final int sure_range_class = 2131493460;
        @IdRes
        public static final int img_class = 2131493461;
        @IdRes
        public static final int img_class_nexts = 2131493462;
        @IdRes
        public static final int alterImg = 2131493463;
        @IdRes
        public static final int alterList = 2131493464;
        @IdRes
        public static final int rl_class_cansel = 2131493465;
        @IdRes
        public static final int rl_class_sure = 2131493466;
        @IdRes
        public static final int dianpicolumn = 2131493467;
        @IdRes
        public static final int rl7 = 2131493468;
        @IdRes
        public static final int receive_order_dcolumn = 2131493469;
        @IdRes
        public static final int all_order_dcolumn = 2131493470;
        @IdRes
        public static final int main_processedone_dcolumn = 2131493471;
        @IdRes
        public static final int saler_distribution_dcolumn = 2131493472;
        @IdRes
        public static final int main_processedone = 2131493473;
        @IdRes
        public static final int processed_layout = 2131493474;
        @IdRes
        public static final int payed_layout = 2131493475;
        @IdRes
        public static final int benefit_layout = 2131493476;
        @IdRes
        public static final int service_layout = 2131493477;
        @IdRes
        public static final int distribution_layout = 2131493478;
        @IdRes
        public static final int task_img = 2131493479;
        @IdRes
        public static final int set_cansel = 2131493480;
        @IdRes
        public static final int tvTaskContent = 2131493481;
        @IdRes
        public static final int alter_btn = 2131493482;
        @IdRes
        public static final int img_dot = 2131493483;
        @IdRes
        public static final int na_name = 2131493484;
        @IdRes
        public static final int imag_next = 2131493485;
        @IdRes
        public static final int tittlerighticon = 2131493486;
        @IdRes
        public static final int text_tittle = 2131493487;
        @IdRes
        public static final int text_finish = 2131493488;
        @IdRes
        public static final int tv_real_name = 2131493489;
        @IdRes
        public static final int img_big_type = 2131493490;
        @IdRes
        public static final int rl_user_header = 2131493491;
        @IdRes
        public static final int tv_birthday = 2131493492;
        @IdRes
        public static final int rl_n_f_b = 2131493493;
        @IdRes
        public static final int rl_n_p_1 = 2131493494;
        @IdRes
        public static final int rl_n_p_2 = 2131493495;
        @IdRes
        public static final int rl_n_p_3 = 2131493496;
        @IdRes
        public static final int iv_1 = 2131493497;
        @IdRes
        public static final int iv_2 = 2131493498;
        @IdRes
        public static final int iv_3 = 2131493499;
        @IdRes
        public static final int rl_call_way = 2131493500;
        @IdRes
        public static final int img_weight = 2131493501;
        @IdRes
        public static final int tv_content = 2131493502;
        @IdRes
        public static final int btn_cansle = 2131493503;
        @IdRes
        public static final int tv_querstion = 2131493504;
        @IdRes
        public static final int tv_num = 2131493505;
        @IdRes
        public static final int pupo_custom = 2131493506;
        @IdRes
        public static final int custom_header = 2131493507;
        @IdRes
        public static final int custom_imga = 2131493508;
        @IdRes
        public static final int custom_imga_ = 2131493509;
        @IdRes
        public static final int duanxin = 2131493510;
        @IdRes
        public static final int textView1_ = 2131493511;
        @IdRes
        public static final int phone_custom = 2131493512;
        @IdRes
        public static final int custom_deadline = 2131493513;
        @IdRes
        public static final int custom_pic = 2131493514;
        @IdRes
        public static final int order_detail_image = 2131493515;
        @IdRes
        public static final int layou_tender = 2131493516;
        @IdRes
        public static final int order_detail_count = 2131493517;
        @IdRes
        public static final int distance_city = 2131493518;
        @IdRes
        public static final int Monk_Cent_Rechar_img_type = 2131493519;
        @IdRes
        public static final int Monk_Cent_Rechar_gift_line = 2131493520;
        @IdRes
        public static final int order_detail_location_shape = 2131493521;
        @IdRes
        public static final int browsevol = 2131493522;
        @IdRes
        public static final int adapter_order_status = 2131493523;
        @IdRes
        public static final int but_repay = 2131493524;
        @IdRes
        public static final int tv_serva = 2131493525;
        @IdRes
        public static final int budget_ = 2131493526;
        @IdRes
        public static final int order_detail_budget = 2131493527;
        @IdRes
        public static final int layout_income_show = 2131493528;
        @IdRes
        public static final int textView11 = 2131493529;
        @IdRes
        public static final int order_detail_layout = 2131493530;
        @IdRes
        public static final int location_icon = 2131493531;
        @IdRes
        public static final int textView5 = 2131493532;
        @IdRes
        public static final int chat_number = 2131493533;
        @IdRes
        public static final int layout_min_show = 2131493534;
        @IdRes
        public static final int day_num = 2131493535;
        @IdRes
        public static final int payVouchers = 2131493536;
        @IdRes
        public static final int layout_gift_pay = 2131493537;
        @IdRes
        public static final int gift_pay = 2131493538;
        @IdRes
        public static final int layout_voucher_pay = 2131493539;
        @IdRes
        public static final int voucher_pay = 2131493540;
        @IdRes
        public static final int layout_balance_pay = 2131493541;
        @IdRes
        public static final int balance_pay = 2131493542;
        @IdRes
        public static final int color_time_text = 2131493543;
        @IdRes
        public static final int begin_time = 2131493544;
        @IdRes
        public static final int linearLayout2 = 2131493545;
        @IdRes
        public static final int REPTITLE = 2131493546;
        @IdRes
        public static final int organ_name = 2131493547;
        @IdRes
        public static final int organ_area = 2131493548;
        @IdRes
        public static final int image_right = 2131493549;
        @IdRes
        public static final int cancel_text = 2131493550;
        @IdRes
        public static final int wakeupaddress = 2131493551;
        @IdRes
        public static final int custom_city = 2131493552;
        @IdRes
        public static final int rl_service_contacts = 2131493553;
        @IdRes
        public static final int tv_support = 2131493554;
        @IdRes
        public static final int tv_content_690 = 2131493555;
        @IdRes
        public static final int gjj_order_name = 2131493556;
        @IdRes
        public static final int gjj_order_mobile = 2131493557;
        @IdRes
        public static final int gjj_order_openhouse = 2131493558;
        @IdRes
        public static final int gjj_order_number = 2131493559;
        @IdRes
        public static final int progress_right_title = 2131493560;
        @IdRes
        public static final int tv_gjj_share = 2131493561;
        @IdRes
        public static final int tv_gjj_share_ = 2131493562;
        @IdRes
        public static final int condition_customer = 2131493563;
        @IdRes
        public static final int branch_release = 2131493564;
        @IdRes
        public static final int tv_div = 2131493565;
        @IdRes
        public static final int all_release = 2131493566;
        @IdRes
        public static final int ordler = 2131493567;
        @IdRes
        public static final int etimated = 2131493568;
        @IdRes
        public static final int create = 2131493569;
        @IdRes
        public static final int ll_5 = 2131493570;
        @IdRes
        public static final int textView8 = 2131493571;
        @IdRes
        public static final int my_card_id = 2131493572;
        @IdRes
        public static final int layout_pay_record = 2131493573;
        @IdRes
        public static final int pay_record = 2131493574;
        @IdRes
        public static final int item = 2131493575;
        @IdRes
        public static final int rl = 2131493576;
        @IdRes
        public static final int layout_third = 2131493577;
        @IdRes
        public static final int tl_no_pass_connect = 2131493578;
        @IdRes
        public static final int layout_no_pass = 2131493579;
        @IdRes
        public static final int layout_notice = 2131493580;
        @IdRes
        public static final int dialog_background = 2131493581;
        /**
         * Entry 718: 0x2ce = 512 + 206 = 718, so the value is 2131493582. The hex-named
         * id_7f0c02d2 four fields later is entry 722.
         */
        @IdRes
        public static final int imageView4 = 2131493582;
        @IdRes
        public static final int gjj_title = 2131493583;
        @IdRes
        public static final int gjj_text1 = 2131493584;
        @IdRes
        public static final int gjj_text2 = 2131493585;
        /**
         * The name is the value in hex: 0x7f0c02d2 = 2131492864 + 722 = 2131493586. It falls
         * between gjj_text2 (721) and tv_reason (723).
         */
        @IdRes
        public static final int id_7f0c02d2 = 2131493586;
        @IdRes
        public static final int tv_reason = 2131493587;
        @IdRes
        public static final int btn_forward = 2131493588;
        @IdRes
        public static final int add_start = 2131493589;
        @IdRes
        public static final int tv_disclaimer = 2131493590;
        @IdRes
        public static final int tv_privacy_statement = 2131493591;
        @IdRes
        public static final int tv_sign_tip = 2131493592;
        @IdRes
        public static final int bt_text = 2131493593;
        @IdRes
        public static final int btn_share = 2131493594;
        @IdRes
        public static final int img1 = 2131493595;
        @IdRes
        public static final int img2 = 2131493596;
        @IdRes
        public static final int img3 = 2131493597;
        @IdRes
        public static final int were = 2131493598;
        @IdRes
        public static final int choices = 2131493599;
        @IdRes
        public static final int remind = 2131493600;
        @IdRes
        public static final int bt_systemset = 2131493601;
        @IdRes
        public static final int version_details = 2131493602;
        @IdRes
        public static final int btn_user_logout_again = 2131493603;
        @IdRes
        public static final int textView_time = 2131493604;
        @IdRes
        public static final int textView_content = 2131493605;
        @IdRes
        public static final int ll_class = 2131493606;
        @IdRes
        public static final int tv_my_order_detail = 2131493607;
        @IdRes
        public static final int am_user_phone = 2131493608;
        @IdRes
        public static final int button_apply_get = 2131493609;
        @IdRes
        public static final int button_apply_1 = 2131493610;
        @IdRes
        public static final int button_ensure_apply = 2131493611;
        @IdRes
        public static final int rl_complete_project = 2131493612;
        /**
         * Entry 749: 0x2ed = 512 + 237 = 749, so the value is 2131492864 + 749 = 2131493613. As an
         * inlined constant, this number is written into any class that refers to IdIds.pager.
         */
        @IdRes
        public static final int pager = 2131493613;
        @IdRes
        public static final int tv = 2131493614;
        @IdRes
        public static final int appbar = 2131493615;
        @IdRes
        public static final int tabs = 2131493616;
        @IdRes
        public static final int customer_change_date = 2131493617;
        @IdRes
        public static final int image_fl = 2131493618;
        @IdRes
        public static final int product_fl = 2131493619;
        @IdRes
        public static final int condition_right = 2131493620;
        @IdRes
        public static final int condition_left = 2131493621;
        @IdRes
        public static final int select_btn = 2131493622;
        @IdRes
        public static final int sendTrans = 2131493623;
        @IdRes
        public static final int tv_select = 2131493624;
        @IdRes
        public static final int tv_cancel_post = 2131493625;
        @IdRes
        public static final int layout_zone_vertical = 2131493626;
        @IdRes
        public static final int layout_zone = 2131493627;
        @IdRes
        public static final int img_zone = 2131493628;
        @IdRes
        public static final int img_logo = 2131493629;
        @IdRes
        public static final int tv_design = 2131493630;
        @IdRes
        public static final int more_function = 2131493631;
        @IdRes
        public static final int ll_case = 2131493632;
        @IdRes
        public static final int ll_process_node = 2131493633;
        @IdRes
        public static final int ll_design_face = 2131493634;
        @IdRes
        public static final int ll_know = 2131493635;
        @IdRes
        public static final int button_suppervisor = 2131493636;
        /**
         * Entry 773: 0x305 = 768 + 5 = 773, so the value is 2131493637. The short name is unique
         * within IdIds; a layout or string of the same name would live in a different nested class
         * with a different type byte.
         */
        @IdRes
        public static final int lv = 2131493637;
        @IdRes
        public static final int et_search = 2131493638;
        @IdRes
        public static final int backButton = 2131493639;
        @IdRes
        public static final int lay_list = 2131493640;
        @IdRes
        public static final int tv_function = 2131493641;
        @IdRes
        public static final int lv_dropdown_work = 2131493642;
        @IdRes
        public static final int rl_back = 2131493643;
        @IdRes
        public static final int tv_title = 2131493644;
        @IdRes
        public static final int divider_bottom_title = 2131493645;
        @IdRes
        public static final int append = 2131493646;
        @IdRes
        public static final int delete_content = 2131493647;
        @IdRes
        public static final int modify_freezing_layout = 2131493648;
        @IdRes
        public static final int title_ing = 2131493649;
        @IdRes
        public static final int title_ed = 2131493650;
        @IdRes
        public static final int textingtime = 2131493651;
        @IdRes
        public static final int editedtime = 2131493652;
        @IdRes
        public static final int bed_img = 2131493653;
        @IdRes
        public static final int chat_time_textview = 2131493654;
        @IdRes
        public static final int headicon = 2131493655;
        @IdRes
        public static final int header = 2131493656;
        @IdRes
        public static final int input = 2131493657;
        @IdRes
        public static final int msg_input = 2131493658;
        @IdRes
        public static final int container_folder_group = 2131493659;
        @IdRes
        public static final int container_ext = 2131493660;
        @IdRes
        public static final int chatmore_dion_cencal = 2131493661;
        @IdRes
        public static final int container_emotion = 2131493662;
        @IdRes
        public static final int container_folder_emotion = 2131493663;
        @IdRes
        public static final int msg_correct = 2131493664;
        @IdRes
        public static final int cb_name = 2131493665;
        @IdRes
        public static final int cb_time = 2131493666;
        @IdRes
        public static final int vote = 2131493667;
        @IdRes
        public static final int work_list_button_status = 2131493668;
        @IdRes
        public static final int r_batonttitle = 2131493669;
        @IdRes
        public static final int woth_fraction = 2131493670;
        @IdRes
        public static final int work_reviews = 2131493671;
        @IdRes
        public static final int work_text = 2131493672;
        @IdRes
        public static final int check_dcolumn = 2131493673;
        @IdRes
        public static final int sv = 2131493674;
        @IdRes
        public static final int tv_day_start = 2131493675;
        @IdRes
        public static final int tv_time_start = 2131493676;
        @IdRes
        public static final int tv_day_end = 2131493677;
        /**
         * Entry 814 (0x7f0c032e), the last view id with a word-like name. The fields after it are
         * named only by their hex value.
         */
        @IdRes
        public static final int tv_time_end = 2131493678;
        /**
         * The name is the value in hex: 0x7f0c032f = 2131492864 + 815 = 2131493679. The remaining
         * fields continue the same naming up to 0x7f0c037d.
         */
        @IdRes
        public static final int id_7f0c032f = 2131493679;
        @IdRes
        public static final int id_7f0c0330 = 2131493680;
        @IdRes
        public static final int id_7f0c0331 = 2131493681;
        @IdRes
        public static final int id_7f0c0332 = 2131493682;
        @IdRes
        public static final int id_7f0c0333 = 2131493683;
        @IdRes
        public static final int id_7f0c0334 = 2131493684;
        @IdRes
        public static final int id_7f0c0335 = 2131493685;
        @IdRes
        public static final int id_7f0c0336 = 2131493686;
        @IdRes
        public static final int id_7f0c0337 = 2131493687;
        @IdRes
        public static final int id_7f0c0338 = 2131493688;
        @IdRes
        public static final int id_7f0c0339 = 2131493689;
        @IdRes
        public static final int id_7f0c033a = 2131493690;
        @IdRes
        public static final int id_7f0c033b = 2131493691;
        @IdRes
        public static final int id_7f0c033c = 2131493692;
        @IdRes
        public static final int id_7f0c033d = 2131493693;
        @IdRes
        public static final int id_7f0c033e = 2131493694;
        @IdRes
        public static final int id_7f0c033f = 2131493695;
        @IdRes
        public static final int id_7f0c0340 = 2131493696;
        @IdRes
        public static final int id_7f0c0341 = 2131493697;
        @IdRes
        public static final int id_7f0c0342 = 2131493698;
        @IdRes
        public static final int id_7f0c0343 = 2131493699;
        @IdRes
        public static final int id_7f0c0344 = 2131493700;
        @IdRes
        public static final int id_7f0c0345 = 2131493701;
        @IdRes
        public static final int id_7f0c0346 = 2131493702;
        @IdRes
        public static final int id_7f0c0347 = 2131493703;
        @IdRes
        public static final int id_7f0c0348 = 2131493704;
        @IdRes
        public static final int id_7f0c0349 = 2131493705;
        @IdRes
        public static final int id_7f0c034a = 2131493706;
        @IdRes
        public static final int id_7f0c034b = 2131493707;
        @IdRes
        public static final int id_7f0c034c = 2131493708;
        @IdRes
        public static final int id_7f0c034d = 2131493709;
        @IdRes
        public static final int id_7f0c034e = 2131493710;
        @IdRes
        public static final int id_7f0c034f = 2131493711;
        @IdRes
        public static final int id_7f0c0350 = 2131493712;
        @IdRes
        public static final int id_7f0c0351 = 2131493713;
        @IdRes
        public static final int id_7f0c0352 = 2131493714;
        @IdRes
        public static final int id_7f0c0353 = 2131493715;
        @IdRes
        public static final int id_7f0c0354 = 2131493716;
        @IdRes
        public static final int id_7f0c0355 = 2131493717;
        @IdRes
        public static final int id_7f0c0356 = 2131493718;
        @IdRes
        public static final int id_7f0c0357 = 2131493719;
        @IdRes
        public static final int id_7f0c0358 = 2131493720;
        @IdRes
        public static final int id_7f0c0359 = 2131493721;
        @IdRes
        public static final int id_7f0c035a = 2131493722;
        @IdRes
        public static final int id_7f0c035b = 2131493723;
        @IdRes
        public static final int id_7f0c035c = 2131493724;
        @IdRes
        public static final int id_7f0c035d = 2131493725;
        @IdRes
        public static final int id_7f0c035e = 2131493726;
        @IdRes
        public static final int id_7f0c035f = 2131493727;
        @IdRes
        public static final int id_7f0c0360 = 2131493728;
        @IdRes
        public static final int id_7f0c0361 = 2131493729;
        @IdRes
        public static final int id_7f0c0362 = 2131493730;
        @IdRes
        public static final int id_7f0c0363 = 2131493731;
        @IdRes
        public static final int id_7f0c0364 = 2131493732;
        @IdRes
        public static final int id_7f0c0365 = 2131493733;
        @IdRes
        public static final int id_7f0c0366 = 2131493734;
        @IdRes
        public static final int id_7f0c0367 = 2131493735;
        @IdRes
        public static final int id_7f0c0368 = 2131493736;
        @IdRes
        public static final int id_7f0c0369 = 2131493737;
        @IdRes
        public static final int id_7f0c036a = 2131493738;
        @IdRes
        public static final int id_7f0c036b = 2131493739;
        @IdRes
        public static final int id_7f0c036c = 2131493740;
        @IdRes
        public static final int id_7f0c036d = 2131493741;
        @IdRes
        public static final int id_7f0c036e = 2131493742;
        @IdRes
        public static final int id_7f0c036f = 2131493743;
        @IdRes
        public static final int id_7f0c0370 = 2131493744;
        @IdRes
        public static final int id_7f0c0371 = 2131493745;
        @IdRes
        public static final int id_7f0c0372 = 2131493746;
        @IdRes
        public static final int id_7f0c0373 = 2131493747;
        @IdRes
        public static final int id_7f0c0374 = 2131493748;
        @IdRes
        public static final int id_7f0c0375 = 2131493749;
        @IdRes
        public static final int id_7f0c0376 = 2131493750;
        @IdRes
        public static final int id_7f0c0377 = 2131493751;
        @IdRes
        public static final int id_7f0c0378 = 2131493752;
        @IdRes
        public static final int id_7f0c0379 = 2131493753;
        @IdRes
        public static final int id_7f0c037a = 2131493754;
        @IdRes
        public static final int id_7f0c037b = 2131493755;
        @IdRes
        public static final int id_7f0c037c = 2131493756;
        /**
         * Last view id, entry 0x37d = 893, which equals the number of fields in IdIds. The next
         * unused id in this block is 0x7f0c037e, or 2131493758. The entry field has room up to
         * 0xffff before a value would spill into the 0x0c type byte.
         */
        @IdRes
        public static final int id_7f0c037d = 2131493757;
    }

}
