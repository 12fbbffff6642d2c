/*
 * Wire protobuf message with three optional fields: a project id string and two unsigned 32-bit
 * values for a start time and a start status. Callers fill a Builder and call build(), or use the
 * public constructor directly. The built message is immutable, and it compares and hashes by the
 * values of all three fields.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UpdateConstructStartDateReq extends Message {

    /**
     * The no-argument Builder seeds its fields from these defaults; the public constructor applies
     * none of them, so nulls passed to it are kept as null.
     */
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_START_TIME = 0;
    public static final Integer DEFAULT_UI_START_STATUS = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers identify each field on the wire, so they must stay fixed once messages are
     * exchanged.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_start_time;
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_start_status;

    public UpdateConstructStartDateReq(String str_project_id, Integer ui_start_time, Integer ui_start_status) {
        this.str_project_id = str_project_id;
        this.ui_start_time = ui_start_time;
        this.ui_start_status = ui_start_status;
    }

    /**
     * The builder path funnels through the public constructor, then hands the builder to the
     * Message base with setBuilder once the fields are assigned.
     */
    private UpdateConstructStartDateReq(Builder builder) {
        this(builder.str_project_id, builder.ui_start_time, builder.ui_start_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateConstructStartDateReq)) return false;
        UpdateConstructStartDateReq other = (UpdateConstructStartDateReq) o;
        // Uses the base class's null-aware equals helper, so two messages with the same null
        // fields compare equal.
        return equals(str_project_id, other.str_project_id)
                && equals(ui_start_time, other.ui_start_time)
                && equals(ui_start_status, other.ui_start_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, and zero means not yet computed. For
        // default values, "" hashes to 0 and Integer 0 hashes to 0, so the result is 0*37+0, then
        // 0*37+0 = 0. A message like that therefore recomputes on every call.
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_start_time != null ? ui_start_time.hashCode() : 0);
            result = result * 37 + (ui_start_status != null ? ui_start_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UpdateConstructStartDateReq> {

        public String str_project_id;

        public Integer ui_start_time;

        public Integer ui_start_status;

        public Builder() {
            str_project_id = DEFAULT_STR_PROJECT_ID;
            ui_start_time = DEFAULT_UI_START_TIME;
            ui_start_status = DEFAULT_UI_START_STATUS;
        }

        public Builder(UpdateConstructStartDateReq message) {
            super(message);
            // A null message leaves all three fields null, not at the defaults the no-argument
            // constructor would set.
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.ui_start_time = message.ui_start_time;
            this.ui_start_status = message.ui_start_status;
        }

        /**
         * Each setter accepts null and returns the builder for chaining.
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_start_time(Integer ui_start_time) {
            this.ui_start_time = ui_start_time;
            return this;
        }

        public Builder ui_start_status(Integer ui_start_status) {
            this.ui_start_status = ui_start_status;
            return this;
        }

        @Override
        public UpdateConstructStartDateReq build() {
            return new UpdateConstructStartDateReq(this);
        }
    }

}
