/*
 * Defines a Wire message describing a construction phase: a uint32 status (tag 1), a uint32 phase
 * id (tag 2) and a string name (tag 3). The Builder starts them at 0, 0 and the empty string,
 * while the public constructor takes any values, nulls included. equals compares all three fields.
 * hashCode combines them in tag order with a multiplier of 37 and caches the result in the base
 * class.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppConstructPhase extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final String DEFAULT_STR_PHASE_NAME = "";

    /**
     * The code gives status values no meaning; it is held in a signed Integer, so uint32 values
     * above Integer.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_status;

    /**
     * 阶段id
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_phase_id;

    @ProtoField(tag = 3, type = STRING)
    public final String str_phase_name;

    /**
     * Stores the values unchecked; nothing here validates status or id ranges.
     */
    public UserAppConstructPhase(Integer ui_status, Integer ui_phase_id, String str_phase_name) {
        this.ui_status = ui_status;
        this.ui_phase_id = ui_phase_id;
        this.str_phase_name = str_phase_name;
    }

    private UserAppConstructPhase(Builder builder) {
        this(builder.ui_status, builder.ui_phase_id, builder.str_phase_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppConstructPhase)) return false;
        UserAppConstructPhase other = (UserAppConstructPhase) o;
        return equals(ui_status, other.ui_status)
                && equals(ui_phase_id, other.ui_phase_id)
                && equals(str_phase_name, other.str_phase_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: status 2, id 5 and an empty name give 2*37+5 = 79, then 79*37+0 = 2923. An
            // all-default phase hashes to 0 and is recomputed each call.
            result = ui_status != null ? ui_status.hashCode() : 0;
            result = result * 37 + (ui_phase_id != null ? ui_phase_id.hashCode() : 0);
            result = result * 37 + (str_phase_name != null ? str_phase_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppConstructPhase> {

        public Integer ui_status = UserAppConstructPhase.DEFAULT_UI_STATUS;
        public Integer ui_phase_id = UserAppConstructPhase.DEFAULT_UI_PHASE_ID;
        public String str_phase_name = UserAppConstructPhase.DEFAULT_STR_PHASE_NAME;

        public Builder() {
        }

        /**
         * Copies the fields, nulls included, over the defaults; a null message keeps the defaults.
         */
        public Builder(UserAppConstructPhase message) {
            super(message);
            if (message == null) return;
            ui_status = message.ui_status;
            ui_phase_id = message.ui_phase_id;
            str_phase_name = message.str_phase_name;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        /**
         * 阶段id
         */
        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        /**
         * Null is accepted here and replaces the empty-string default.
         */
        public Builder str_phase_name(String str_phase_name) {
            this.str_phase_name = str_phase_name;
            return this;
        }

        @Override
        public UserAppConstructPhase build() {
            return new UserAppConstructPhase(this);
        }
    }
}
