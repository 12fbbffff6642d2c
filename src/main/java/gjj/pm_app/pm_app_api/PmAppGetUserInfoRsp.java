/*
 * Immutable Wire protobuf response about a user, under tags 1 to 8. It holds three nested messages
 * (UserInfo, StaffInfo, PmAppStaffInfo), a department phone string, a Boolean flag with a Double
 * balance, and two IM strings. Values arrive either through the eight-argument public constructor
 * or through the Builder, whose build() hands itself to the private constructor; that constructor
 * delegates to the public one and then calls setBuilder. equals and hashCode walk all eight fields
 * in declaration order, and hashCode memoizes into the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.account.account_api.UserInfo;
import gjj.staff.staff_api.StaffInfo;

public final class PmAppGetUserInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are read only by the Builder's field initializers below. The public
     * constructor never substitutes them for null arguments.
     */
    public static final String DEFAULT_STR_DEPARTMENT_PHONE = "";
    public static final Boolean DEFAULT_B_IS_SUPPORT_NIUBI = Boolean.valueOf(false);
    public static final Double DEFAULT_D_AMOUNT = Double.valueOf(0);
    public static final String DEFAULT_STR_IM_UID = "";
    public static final String DEFAULT_STR_IM_TOKEN = "";

    /**
     * 员工登录后的信息
     */
    @ProtoField(tag = 1)
    public final UserInfo msg_user_info;

    /**
     * Tag 2 string with no doc comment of its own. Like every field here, it is null when the
     * public constructor receives null.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_department_phone;

    /**
     * 通用的员工个人信息
     */
    @ProtoField(tag = 3)
    public final StaffInfo msg_staff_info;

    /**
     * 此员工是否支持牛币交易
     */
    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public final Boolean b_is_support_niubi;

    /**
     * 牛币账户余额
     */
    @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
    public final Double d_amount;

    /**
     * 经理联系信息
     */
    @ProtoField(tag = 6)
    public final PmAppStaffInfo msg_staff_info_v2;

    /**
     * 用户的IM信息
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String str_im_uid;

    /**
     * Tag 8 string stored next to str_im_uid. Equality and hashing treat it as a separate field.
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String str_im_token;

    /**
     * Stores each argument exactly as given, with no null checks or defaults. A message made this
     * way can therefore hold nulls that a fresh Builder's initial values would not produce.
     */
    public PmAppGetUserInfoRsp(UserInfo msg_user_info, String str_department_phone, StaffInfo msg_staff_info, Boolean b_is_support_niubi, Double d_amount, PmAppStaffInfo msg_staff_info_v2, String str_im_uid, String str_im_token) {
        this.msg_user_info = msg_user_info;
        this.str_department_phone = str_department_phone;
        this.msg_staff_info = msg_staff_info;
        this.b_is_support_niubi = b_is_support_niubi;
        this.d_amount = d_amount;
        this.msg_staff_info_v2 = msg_staff_info_v2;
        this.str_im_uid = str_im_uid;
        this.str_im_token = str_im_token;
    }

    private PmAppGetUserInfoRsp(Builder builder) {
        // Arguments are passed in the public constructor's order; swapping the two IM strings or
        // the two String phone/uid slots would compile but store values in the wrong fields.
        this(builder.msg_user_info, builder.str_department_phone, builder.msg_staff_info, builder.b_is_support_niubi, builder.d_amount, builder.msg_staff_info_v2, builder.str_im_uid, builder.str_im_token);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppGetUserInfoRsp)) return false;
        PmAppGetUserInfoRsp o = (PmAppGetUserInfoRsp) other;
        return equals(msg_user_info, o.msg_user_info)
                && equals(str_department_phone, o.str_department_phone)
                && equals(msg_staff_info, o.msg_staff_info)
                && equals(b_is_support_niubi, o.b_is_support_niubi)
                && equals(d_amount, o.d_amount)
                && equals(msg_staff_info_v2, o.msg_staff_info_v2)
                && equals(str_im_uid, o.str_im_uid)
                && equals(str_im_token, o.str_im_token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Field order fixes the result. For example, with only str_im_uid = "a" and every
            // other field null, the value stays 0 through the first six fields, becomes 97 at
            // str_im_uid, and ends as 97 * 37 + 0 = 3589 after str_im_token.
            result = msg_user_info != null ? msg_user_info.hashCode() : 0;
            result = result * 37 + (str_department_phone != null ? str_department_phone.hashCode() : 0);
            result = result * 37 + (msg_staff_info != null ? msg_staff_info.hashCode() : 0);
            // Boolean.hashCode gives 1237 for false and 1231 for true, so the default false flag
            // still changes the hash.
            result = result * 37 + (b_is_support_niubi != null ? b_is_support_niubi.hashCode() : 0);
            // Double.hashCode is derived from the value's bit pattern, so 0.0 and -0.0 hash
            // differently.
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (msg_staff_info_v2 != null ? msg_staff_info_v2.hashCode() : 0);
            result = result * 37 + (str_im_uid != null ? str_im_uid.hashCode() : 0);
            result = result * 37 + (str_im_token != null ? str_im_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetUserInfoRsp> {

        /**
         * The nested-message fields start as empty messages made by their own Builders, not as
         * null. As a result, build() on a fresh Builder yields non-null msg_user_info,
         * msg_staff_info and msg_staff_info_v2.
         */
        public UserInfo msg_user_info = new UserInfo.Builder().build();

        public String str_department_phone = DEFAULT_STR_DEPARTMENT_PHONE;

        public StaffInfo msg_staff_info = new StaffInfo.Builder().build();

        public Boolean b_is_support_niubi = DEFAULT_B_IS_SUPPORT_NIUBI;

        public Double d_amount = DEFAULT_D_AMOUNT;

        public PmAppStaffInfo msg_staff_info_v2 = new PmAppStaffInfo.Builder().build();

        public String str_im_uid = DEFAULT_STR_IM_UID;

        public String str_im_token = DEFAULT_STR_IM_TOKEN;

        public Builder() {
        }

        /**
         * Copies each field by reference, so the nested messages are shared with the source
         * message rather than rebuilt.
         */
        public Builder(PmAppGetUserInfoRsp message) {
            super(message);
            // A null message leaves every field at its initializer value.
            if (message == null) return;
            this.msg_user_info = message.msg_user_info;
            this.str_department_phone = message.str_department_phone;
            this.msg_staff_info = message.msg_staff_info;
            this.b_is_support_niubi = message.b_is_support_niubi;
            this.d_amount = message.d_amount;
            this.msg_staff_info_v2 = message.msg_staff_info_v2;
            this.str_im_uid = message.str_im_uid;
            this.str_im_token = message.str_im_token;
        }

        /**
         * 员工登录后的信息
         */
        public Builder msg_user_info(UserInfo msg_user_info) {
            // Accepts null, which replaces the empty default instance and reaches the message
            // unchanged.
            this.msg_user_info = msg_user_info;
            return this;
        }

        public Builder str_department_phone(String str_department_phone) {
            this.str_department_phone = str_department_phone;
            return this;
        }

        /**
         * 通用的员工个人信息
         */
        public Builder msg_staff_info(StaffInfo msg_staff_info) {
            this.msg_staff_info = msg_staff_info;
            return this;
        }

        /**
         * 此员工是否支持牛币交易
         */
        public Builder b_is_support_niubi(Boolean b_is_support_niubi) {
            this.b_is_support_niubi = b_is_support_niubi;
            return this;
        }

        /**
         * 牛币账户余额
         */
        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        /**
         * 经理联系信息
         */
        public Builder msg_staff_info_v2(PmAppStaffInfo msg_staff_info_v2) {
            this.msg_staff_info_v2 = msg_staff_info_v2;
            return this;
        }

        /**
         * 用户的IM信息
         */
        public Builder str_im_uid(String str_im_uid) {
            this.str_im_uid = str_im_uid;
            return this;
        }

        public Builder str_im_token(String str_im_token) {
            this.str_im_token = str_im_token;
            return this;
        }

        @Override
        public PmAppGetUserInfoRsp build() {
            return new PmAppGetUserInfoRsp(this);
        }
    }

}
