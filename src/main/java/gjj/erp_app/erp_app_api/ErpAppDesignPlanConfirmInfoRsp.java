/*
 * Immutable Wire response message holding two strings, a nested ErpAppProjectCommonInfo message, a
 * UINT32 value and one more string. The Builder gives the four scalar fields DEFAULT_ values but
 * leaves the nested message null. build() passes through a private constructor that delegates to
 * the public one and then calls setBuilder. equals and hashCode include the nested message, so its
 * own equals and hashCode take part.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppDesignPlanConfirmInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_SPONSOR_NAME = "";
    public static final String DEFAULT_STR_SPONSOR_PHOTO = "";
    public static final Integer DEFAULT_UI_STYLE_ID = 0;
    public static final String DEFAULT_STR_DESIGN_PLAN_FILE = "";

    /**
     * Each tag fixes a field's number in the encoded form, so tags must stay unchanged for the
     * message to stay compatible.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_sponsor_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sponsor_photo;

    /**
     * No type is given, so the field is a nested message whose type comes from the Java field
     * type.
     */
    @ProtoField(tag = 3)
    public final ErpAppProjectCommonInfo msg_project_info;

    /**
     * UINT32 in a signed Integer, so unsigned values above Integer.MAX_VALUE appear negative.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_style_id;

    @ProtoField(tag = 5, type = STRING)
    public final String str_design_plan_file;

    /**
     * The nested message reference is stored as passed, like the strings and the Integer.
     */
    public ErpAppDesignPlanConfirmInfoRsp(String str_sponsor_name, String str_sponsor_photo, ErpAppProjectCommonInfo msg_project_info, Integer ui_style_id, String str_design_plan_file) {
        this.str_sponsor_name = str_sponsor_name;
        this.str_sponsor_photo = str_sponsor_photo;
        this.msg_project_info = msg_project_info;
        this.ui_style_id = ui_style_id;
        this.str_design_plan_file = str_design_plan_file;
    }

    private ErpAppDesignPlanConfirmInfoRsp(Builder builder) {
        this(builder.str_sponsor_name, builder.str_sponsor_photo, builder.msg_project_info, builder.ui_style_id, builder.str_design_plan_file);
        // Must follow this(...), which Java requires to be the first statement.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppDesignPlanConfirmInfoRsp)) return false;
        ErpAppDesignPlanConfirmInfoRsp other = (ErpAppDesignPlanConfirmInfoRsp) o;
        return equals(str_sponsor_name, other.str_sponsor_name)
                && equals(str_sponsor_photo, other.str_sponsor_photo)
                && equals(msg_project_info, other.msg_project_info)
                && equals(ui_style_id, other.ui_style_id)
                && equals(str_design_plan_file, other.str_design_plan_file);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as "not computed". A builder left at its defaults gives "", "", null, 0 and
        // "", every part 0, so that message's hash is recomputed on each call.
        if (result == 0) {
            result = str_sponsor_name != null ? str_sponsor_name.hashCode() : 0;
            result = result * 37 + (str_sponsor_photo != null ? str_sponsor_photo.hashCode() : 0);
            // A null nested message adds 0, the same as a nested message whose own hash is 0.
            result = result * 37 + (msg_project_info != null ? msg_project_info.hashCode() : 0);
            result = result * 37 + (ui_style_id != null ? ui_style_id.hashCode() : 0);
            result = result * 37 + (str_design_plan_file != null ? str_design_plan_file.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppDesignPlanConfirmInfoRsp> {

        public String str_sponsor_name = ErpAppDesignPlanConfirmInfoRsp.DEFAULT_STR_SPONSOR_NAME;
        public String str_sponsor_photo = ErpAppDesignPlanConfirmInfoRsp.DEFAULT_STR_SPONSOR_PHOTO;
        /**
         * No default constant exists for the nested message, so it starts null.
         */
        public ErpAppProjectCommonInfo msg_project_info;
        public Integer ui_style_id = ErpAppDesignPlanConfirmInfoRsp.DEFAULT_UI_STYLE_ID;
        public String str_design_plan_file = ErpAppDesignPlanConfirmInfoRsp.DEFAULT_STR_DESIGN_PLAN_FILE;

        public Builder() {
        }

        public Builder(ErpAppDesignPlanConfirmInfoRsp message) {
            super(message);
            // A null source leaves the defaults, and the check has to come after super(message).
            if (message == null) return;
            this.str_sponsor_name = message.str_sponsor_name;
            this.str_sponsor_photo = message.str_sponsor_photo;
            // The nested message reference is shared with the source message.
            this.msg_project_info = message.msg_project_info;
            this.ui_style_id = message.ui_style_id;
            this.str_design_plan_file = message.str_design_plan_file;
        }

        public Builder str_sponsor_name(String str_sponsor_name) {
            this.str_sponsor_name = str_sponsor_name;
            return this;
        }

        public Builder str_sponsor_photo(String str_sponsor_photo) {
            this.str_sponsor_photo = str_sponsor_photo;
            return this;
        }

        /**
         * Accepts null and returns the builder so setters can be chained.
         */
        public Builder msg_project_info(ErpAppProjectCommonInfo msg_project_info) {
            this.msg_project_info = msg_project_info;
            return this;
        }

        public Builder ui_style_id(Integer ui_style_id) {
            this.ui_style_id = ui_style_id;
            return this;
        }

        public Builder str_design_plan_file(String str_design_plan_file) {
            this.str_design_plan_file = str_design_plan_file;
            return this;
        }

        @Override
        public ErpAppDesignPlanConfirmInfoRsp build() {
            return new ErpAppDesignPlanConfirmInfoRsp(this);
        }
    }
}
