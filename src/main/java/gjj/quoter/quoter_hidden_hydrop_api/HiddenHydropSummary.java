/*
 * Immutable Wire protobuf message carrying a string pid, a HiddenHydropStatus and a creator uid
 * string under tags 1 to 3. Values are set either through the public constructor or by filling the
 * nested Builder and calling build, which routes through the private constructor. equals compares
 * all three fields, and hashCode folds them with a multiplier of 37 and caches the result in the
 * inherited hashCode field.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class HiddenHydropSummary extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    /**
     * Declared default for e_status; the Builder does not apply it, so a fresh Builder leaves
     * e_status null while the two strings start as empty strings.
     */
    public static final HiddenHydropStatus DEFAULT_E_STATUS = HiddenHydropStatus.HIDDEN_HYDROP_STATUS_EDITING;
    public static final String DEFAULT_STR_CREATER_UID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = ENUM)
    public final HiddenHydropStatus e_status;

    @ProtoField(tag = 3, type = STRING)
    public final String str_creater_uid;

    public HiddenHydropSummary(String str_pid, HiddenHydropStatus e_status, String str_creater_uid) {
        this.str_pid = str_pid;
        this.e_status = e_status;
        this.str_creater_uid = str_creater_uid;
    }

    private HiddenHydropSummary(Builder builder) {
        this(builder.str_pid, builder.e_status, builder.str_creater_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HiddenHydropSummary)) return false;
        HiddenHydropSummary o = (HiddenHydropSummary) other;
        return equals(str_pid, o.str_pid)
                && equals(e_status, o.e_status)
                && equals(str_creater_uid, o.str_creater_uid);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a message whose fields hash to 0 is
        // recomputed on every call; for example, all three fields null gives (0*37+0)*37+0 = 0.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (str_creater_uid != null ? str_creater_uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HiddenHydropSummary> {

        public String str_pid = DEFAULT_STR_PID;
        public HiddenHydropStatus e_status;
        public String str_creater_uid = DEFAULT_STR_CREATER_UID;

        public Builder() {
        }

        public Builder(HiddenHydropSummary message) {
            super(message);
            // A null source leaves the defaults in place instead of reading from it.
            if (message == null) return;
            str_pid = message.str_pid;
            e_status = message.e_status;
            str_creater_uid = message.str_creater_uid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder e_status(HiddenHydropStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder str_creater_uid(String str_creater_uid) {
            this.str_creater_uid = str_creater_uid;
            return this;
        }

        @Override
        public HiddenHydropSummary build() {
            return new HiddenHydropSummary(this);
        }
    }
}
