/*
 * A Wire reply message carrying two strings, one nested ErpAppProjectCommonInfo message and a
 * repeated list of ErpAppMainCategory entries. The values reach the public constructor either
 * directly or through a Builder's build(). equals compares all four fields. hashCode mixes them
 * with multiplier 37 and caches the result in the inherited field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppCustomizeSkuConfirmInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The two string defaults seed the Builder; the list default is never read by it.
     */
    public static final String DEFAULT_STR_SPONSOR_NAME = "";
    public static final String DEFAULT_STR_SPONSOR_PHOTO = "";
    public static final List<ErpAppMainCategory> DEFAULT_RPT_MSG_MAIN_CATEGORY = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_sponsor_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sponsor_photo;

    /**
     * A nested message field: its equality and hash come from ErpAppProjectCommonInfo's own
     * methods.
     */
    @ProtoField(tag = 3)
    public final ErpAppProjectCommonInfo msg_project_info;

    /**
     * messageType names the element class the runtime decodes each repeated entry into.
     */
    @ProtoField(tag = 4, label = REPEATED, messageType = ErpAppMainCategory.class)
    public final List<ErpAppMainCategory> rpt_msg_main_category;

    /**
     * Scalar and nested fields are stored as given, nulls included; only the list passes through
     * immutableCopyOf instead of a plain assignment.
     */
    public ErpAppCustomizeSkuConfirmInfoRsp(String str_sponsor_name, String str_sponsor_photo, ErpAppProjectCommonInfo msg_project_info, List<ErpAppMainCategory> rpt_msg_main_category) {
        this.str_sponsor_name = str_sponsor_name;
        this.str_sponsor_photo = str_sponsor_photo;
        this.msg_project_info = msg_project_info;
        this.rpt_msg_main_category = immutableCopyOf(rpt_msg_main_category);
    }

    private ErpAppCustomizeSkuConfirmInfoRsp(Builder builder) {
        // The delegation must come first, so setBuilder runs only after every field has been set.
        this(builder.str_sponsor_name, builder.str_sponsor_photo, builder.msg_project_info, builder.rpt_msg_main_category);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppCustomizeSkuConfirmInfoRsp)) return false;
        ErpAppCustomizeSkuConfirmInfoRsp other = (ErpAppCustomizeSkuConfirmInfoRsp) o;
        // Each pair goes through the inherited equals helper; the nested message and the list are
        // compared with their own equals.
        return equals(str_sponsor_name, other.str_sponsor_name)
                && equals(str_sponsor_photo, other.str_sponsor_photo)
                && equals(msg_project_info, other.msg_project_info)
                && equals(rpt_msg_main_category, other.rpt_msg_main_category);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds fields in declaration order, so e.g. a name hashing to 3 and a null photo give
            // 3 * 37 + 0 = 111 before the nested message is added.
            result = str_sponsor_name != null ? str_sponsor_name.hashCode() : 0;
            result = result * 37 + (str_sponsor_photo != null ? str_sponsor_photo.hashCode() : 0);
            result = result * 37 + (msg_project_info != null ? msg_project_info.hashCode() : 0);
            // A null list contributes 1, which is also the hash the java.util.List contract gives
            // an empty list.
            result = result * 37 + (rpt_msg_main_category != null ? rpt_msg_main_category.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppCustomizeSkuConfirmInfoRsp> {

        public String str_sponsor_name = ErpAppCustomizeSkuConfirmInfoRsp.DEFAULT_STR_SPONSOR_NAME;
        public String str_sponsor_photo = ErpAppCustomizeSkuConfirmInfoRsp.DEFAULT_STR_SPONSOR_PHOTO;
        /**
         * No default is assigned to this field, so it stays null until set or copied from a
         * message.
         */
        public ErpAppProjectCommonInfo msg_project_info;
        /**
         * Starts null, and that null is handed to immutableCopyOf if the list is never set.
         */
        public List<ErpAppMainCategory> rpt_msg_main_category;

        public Builder() {
        }

        public Builder(ErpAppCustomizeSkuConfirmInfoRsp message) {
            super(message);
            // A null message skips the copying and keeps the string defaults.
            if (message == null) return;
            this.str_sponsor_name = message.str_sponsor_name;
            this.str_sponsor_photo = message.str_sponsor_photo;
            this.msg_project_info = message.msg_project_info;
            // The list goes through copyOf, while the other three fields take the message's values
            // directly.
            this.rpt_msg_main_category = copyOf(message.rpt_msg_main_category);
        }

        public Builder str_sponsor_name(String str_sponsor_name) {
            this.str_sponsor_name = str_sponsor_name;
            return this;
        }

        public Builder str_sponsor_photo(String str_sponsor_photo) {
            this.str_sponsor_photo = str_sponsor_photo;
            return this;
        }

        public Builder msg_project_info(ErpAppProjectCommonInfo msg_project_info) {
            this.msg_project_info = msg_project_info;
            return this;
        }

        public Builder rpt_msg_main_category(List<ErpAppMainCategory> rpt_msg_main_category) {
            // checkForNulls inspects the list's elements before it is stored; the other setters do
            // no checking.
            this.rpt_msg_main_category = checkForNulls(rpt_msg_main_category);
            return this;
        }

        @Override
        public ErpAppCustomizeSkuConfirmInfoRsp build() {
            return new ErpAppCustomizeSkuConfirmInfoRsp(this);
        }
    }
}
