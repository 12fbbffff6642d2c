/*
 * Immutable protobuf message holding one staff member's id, name, mobile and two numeric codes.
 * Values are gathered in the nested Builder, whose build() hands its public fields to the private
 * constructor, which forwards them to the public one. equals and hashCode walk the same five
 * fields in declaration order, so any new field must be added to both in step.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class StaffSummary extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Every field has a default constant, and the Builder starts each field from the matching
     * constant.
     */
    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_CNAME = "";
    public static final String DEFAULT_STR_MOBILE = "";
    public static final Integer DEFAULT_UI_POSITION_ID = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_cname;

    @ProtoField(tag = 3, type = STRING)
    public final String str_mobile;

    /**
     * UINT32 on the wire but held in a Java Integer, so an unsigned value above 2147483647 reads
     * back as a negative number.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_position_id;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_status;

    public StaffSummary(String str_uid, String str_cname, String str_mobile, Integer ui_position_id, Integer ui_status) {
        this.str_uid = str_uid;
        this.str_cname = str_cname;
        this.str_mobile = str_mobile;
        this.ui_position_id = ui_position_id;
        this.ui_status = ui_status;
    }

    /**
     * Reached only from Builder.build(); it assigns the fields first and then calls setBuilder.
     */
    private StaffSummary(Builder builder) {
        this(builder.str_uid, builder.str_cname, builder.str_mobile, builder.ui_position_id, builder.ui_status);
        setBuilder(builder);
    }

    /**
     * Checks identity first, then type, then the five fields in tag order; && stops at the first
     * field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StaffSummary)) return false;
        StaffSummary other = (StaffSummary) o;
        return equals(str_uid, other.str_uid)
                && equals(str_cname, other.str_cname)
                && equals(str_mobile, other.str_mobile)
                && equals(ui_position_id, other.ui_position_id)
                && equals(ui_status, other.ui_status);
    }

    /**
     * Folds each field as result*37 + fieldHash, with a null field counting as 0, and caches the
     * result unless it is 0. Example: ui_position_id 2 and ui_status 1, with the strings null or
     * "", give 2*37+1 = 75. A message from an untouched Builder hashes to 0, because empty strings
     * and Integer 0 both hash to 0, so its hash is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (str_cname != null ? str_cname.hashCode() : 0);
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            result = result * 37 + (ui_position_id != null ? ui_position_id.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StaffSummary> {

        /**
         * Every field starts at its DEFAULT_ constant, so build() on an untouched builder yields
         * empty strings and zeros rather than nulls; passing null to a setter overrides that.
         */
        public String str_uid = StaffSummary.DEFAULT_STR_UID;
        public String str_cname = StaffSummary.DEFAULT_STR_CNAME;
        public String str_mobile = StaffSummary.DEFAULT_STR_MOBILE;
        public Integer ui_position_id = StaffSummary.DEFAULT_UI_POSITION_ID;
        public Integer ui_status = StaffSummary.DEFAULT_UI_STATUS;

        public Builder() {
        }

        /**
         * Copy constructor: runs super(message) first, and a null message then leaves all five
         * defaults in place.
         */
        public Builder(StaffSummary message) {
            super(message);
            if (message == null) return;
            this.str_uid = message.str_uid;
            this.str_cname = message.str_cname;
            this.str_mobile = message.str_mobile;
            this.ui_position_id = message.ui_position_id;
            this.ui_status = message.ui_status;
        }

        /**
         * Each setter stores its argument as given, null included, without any check, and returns
         * this for chaining.
         */
        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_cname(String str_cname) {
            this.str_cname = str_cname;
            return this;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder ui_position_id(Integer ui_position_id) {
            this.ui_position_id = ui_position_id;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        /**
         * Nothing is reset after building, so the builder can be changed and built again.
         */
        @Override
        public StaffSummary build() {
            return new StaffSummary(this);
        }
    }
}
