/*
 * Defines a Wire message holding three repeated fields: main categories (tag 1) and secondary
 * categories (tag 2), both lists of UserAppMainCategory, plus main material data (tag 3). The
 * public constructor passes each list through the base class's immutableCopyOf before storing it.
 * The Builder holds plain list references: its setters run each list through checkForNulls, and
 * build() feeds them to that constructor. equals and hashCode cover all three lists in tag order.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.user_app.user_app_comm.UserAppYiFangMainMaterialData;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppComboQuoteDetail extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These empty-list constants are never used as the Builder's starting values; the Builder's
     * list fields start out null.
     */
    public static final List<UserAppMainCategory> DEFAULT_RPT_MSG_MAIN_CATEGORY = Collections.emptyList();
    public static final List<UserAppMainCategory> DEFAULT_RPT_MSG_SECONDARY_CATEGORY = Collections.emptyList();
    public static final List<UserAppYiFangMainMaterialData> DEFAULT_RPT_MSG_MAIN_MATERIAL_DATA = Collections.emptyList();

    /**
     * Tags 1 and 2 carry the same element type, so only the tag number tells main categories from
     * secondary ones on the wire; renumbering either one changes which list the data lands in.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = UserAppMainCategory.class)
    public final List<UserAppMainCategory> rpt_msg_main_category;

    @ProtoField(tag = 2, label = REPEATED, messageType = UserAppMainCategory.class)
    public final List<UserAppMainCategory> rpt_msg_secondary_category;

    @ProtoField(tag = 3, label = REPEATED, messageType = UserAppYiFangMainMaterialData.class)
    public final List<UserAppYiFangMainMaterialData> rpt_msg_main_material_data;

    public UserAppComboQuoteDetail(List<UserAppMainCategory> rpt_msg_main_category, List<UserAppMainCategory> rpt_msg_secondary_category, List<UserAppYiFangMainMaterialData> rpt_msg_main_material_data) {
        this.rpt_msg_main_category = immutableCopyOf(rpt_msg_main_category);
        this.rpt_msg_secondary_category = immutableCopyOf(rpt_msg_secondary_category);
        this.rpt_msg_main_material_data = immutableCopyOf(rpt_msg_main_material_data);
    }

    /**
     * Java requires the this(...) call to come first, so setBuilder always runs after all three
     * lists are stored.
     */
    private UserAppComboQuoteDetail(Builder builder) {
        this(builder.rpt_msg_main_category, builder.rpt_msg_secondary_category, builder.rpt_msg_main_material_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppComboQuoteDetail)) return false;
        UserAppComboQuoteDetail other = (UserAppComboQuoteDetail) o;
        return equals(rpt_msg_main_category, other.rpt_msg_main_category)
                && equals(rpt_msg_secondary_category, other.rpt_msg_secondary_category)
                && equals(rpt_msg_main_material_data, other.rpt_msg_main_material_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, the same value an empty java.util.List hashes to, so null
            // and empty lists hash alike; with all three absent the hash is 1, then 1*37+1 = 38,
            // then 38*37+1 = 1407.
            result = rpt_msg_main_category != null ? rpt_msg_main_category.hashCode() : 1;
            result = result * 37 + (rpt_msg_secondary_category != null ? rpt_msg_secondary_category.hashCode() : 1);
            result = result * 37 + (rpt_msg_main_material_data != null ? rpt_msg_main_material_data.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppComboQuoteDetail> {

        public List<UserAppMainCategory> rpt_msg_main_category;
        public List<UserAppMainCategory> rpt_msg_secondary_category;
        public List<UserAppYiFangMainMaterialData> rpt_msg_main_material_data;

        public Builder() {
        }

        /**
         * The lists are taken through copyOf rather than assigned directly; if message is null,
         * all three stay null.
         */
        public Builder(UserAppComboQuoteDetail message) {
            super(message);
            if (message == null) return;
            rpt_msg_main_category = copyOf(message.rpt_msg_main_category);
            rpt_msg_secondary_category = copyOf(message.rpt_msg_secondary_category);
            rpt_msg_main_material_data = copyOf(message.rpt_msg_main_material_data);
        }

        /**
         * The list goes through checkForNulls before it is stored, so any rejection happens at the
         * setter rather than at build().
         */
        public Builder rpt_msg_main_category(List<UserAppMainCategory> rpt_msg_main_category) {
            this.rpt_msg_main_category = checkForNulls(rpt_msg_main_category);
            return this;
        }

        public Builder rpt_msg_secondary_category(List<UserAppMainCategory> rpt_msg_secondary_category) {
            this.rpt_msg_secondary_category = checkForNulls(rpt_msg_secondary_category);
            return this;
        }

        public Builder rpt_msg_main_material_data(List<UserAppYiFangMainMaterialData> rpt_msg_main_material_data) {
            this.rpt_msg_main_material_data = checkForNulls(rpt_msg_main_material_data);
            return this;
        }

        @Override
        public UserAppComboQuoteDetail build() {
            return new UserAppComboQuoteDetail(this);
        }
    }
}
