/*
 * Carries one approval step as four Wire protobuf fields: an unsigned state code, a content
 * string, an unsigned time value and a description string. GetApprovalProgressRsp holds a repeated
 * list of these. Instances come from the public constructor or from Builder.build(), which starts
 * from the DEFAULT_ constants. equals and hashCode cover all four fields, and the hash is cached
 * once it is non-zero.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ApprovalProgress extends Message {

    /**
     * These are the Builder's starting values; a message made with the public constructor gets
     * none of them.
     */
    public static final Integer DEFAULT_UI_STATE = 0;
    public static final String DEFAULT_STR_CONTENT = "";
    public static final Integer DEFAULT_UI_TIME = 0;
    public static final String DEFAULT_STR_DESCRIPTION = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_state;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_content;
    /**
     * ui_time is an unsigned 32-bit value held in a signed Integer, so a value past 2147483647
     * reads back negative in Java.
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_time;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_description;

    public ApprovalProgress(Integer ui_state, String str_content, Integer ui_time, String str_description) {
        this.ui_state = ui_state;
        this.str_content = str_content;
        this.ui_time = ui_time;
        this.str_description = str_description;
    }

    private ApprovalProgress(Builder builder) {
        this(builder.ui_state, builder.str_content, builder.ui_time, builder.str_description);
        // Passes the builder to the Wire base class after the four fields are assigned.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApprovalProgress)) return false;
        ApprovalProgress o_progress = (ApprovalProgress) o;
        return equals(ui_state, o_progress.ui_state)
                && equals(str_content, o_progress.str_content)
                && equals(ui_time, o_progress.ui_time)
                && equals(str_description, o_progress.str_description);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // This is the cache check, where zero means not yet computed. Example: ui_state 2 with the
        // other three fields null gives 2, then 74, then 2738, then 101306, which is stored and
        // returned on later calls.
        if (hashCode == 0) {
            hashCode = (ui_state != null ? ui_state.hashCode() : 0);
            hashCode = hashCode * 37 + (str_content != null ? str_content.hashCode() : 0);
            hashCode = hashCode * 37 + (ui_time != null ? ui_time.hashCode() : 0);
            hashCode = hashCode * 37 + (str_description != null ? str_description.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<ApprovalProgress> {

        public Integer ui_state = DEFAULT_UI_STATE;
        public String str_content = DEFAULT_STR_CONTENT;
        public Integer ui_time = DEFAULT_UI_TIME;
        public String str_description = DEFAULT_STR_DESCRIPTION;

        public Builder() {
        }

        /**
         * Loads a message's fields back into a builder so a changed copy can be built. A null
         * message leaves the DEFAULT_ values in place.
         */
        public Builder(ApprovalProgress msg) {
            super(msg);
            if (msg == null) return;
            this.ui_state = msg.ui_state;
            this.str_content = msg.str_content;
            this.ui_time = msg.ui_time;
            this.str_description = msg.str_description;
        }

        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        public Builder str_content(String str_content) {
            this.str_content = str_content;
            return this;
        }

        public Builder ui_time(Integer ui_time) {
            this.ui_time = ui_time;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        @Override
        public ApprovalProgress build() {
            return new ApprovalProgress(this);
        }
    }
}
