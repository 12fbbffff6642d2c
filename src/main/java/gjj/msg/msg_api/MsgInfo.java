/*
 * Immutable Wire message with six fields: four UINT32 values held in Integer and two strings. The
 * public constructor stores its arguments unchanged, while the Builder starts every field at its
 * DEFAULT_ constant and build goes through a private constructor that also hands the builder to
 * the base class. equals compares all six fields, and hashCode combines them in tag order and
 * caches the result in the inherited hashCode field.
 */
package gjj.msg.msg_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class MsgInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_MSG_ID = 0;
    public static final Integer DEFAULT_UI_STATE = 0;
    public static final String DEFAULT_STR_TITLE = "";
    public static final String DEFAULT_STR_CONTENT = "";
    public static final Integer DEFAULT_UI_MSG_TYPE = 0;
    /**
     * ui_time is an Integer declared UINT32, so a value above Integer.MAX_VALUE reads back
     * negative here.
     */
    public static final Integer DEFAULT_UI_TIME = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_msg_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_state;

    @ProtoField(tag = 3, type = STRING)
    public final String str_title;

    @ProtoField(tag = 4, type = STRING)
    public final String str_content;

    /**
     * ui_msg_type is declared UINT32, not ENUM, so it is not typed as MsgType and accepts any int.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_msg_type;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_time;

    public MsgInfo(Integer ui_msg_id, Integer ui_state, String str_title, String str_content, Integer ui_msg_type, Integer ui_time) {
        this.ui_msg_id = ui_msg_id;
        this.ui_state = ui_state;
        this.str_title = str_title;
        this.str_content = str_content;
        this.ui_msg_type = ui_msg_type;
        this.ui_time = ui_time;
    }

    private MsgInfo(Builder builder) {
        this(builder.ui_msg_id, builder.ui_state, builder.str_title, builder.str_content, builder.ui_msg_type, builder.ui_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof also rejects null before any field is read.
        if (!(other instanceof MsgInfo)) return false;
        MsgInfo o = (MsgInfo) other;
        return equals(ui_msg_id, o.ui_msg_id)
                && equals(ui_state, o.ui_state)
                && equals(str_title, o.str_title)
                && equals(str_content, o.str_content)
                && equals(ui_msg_type, o.ui_msg_type)
                && equals(ui_time, o.ui_time);
    }

    @Override
    public int hashCode() {
        // 0 in the cached field means not computed, so a hash that truly works out to 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Null fields add 0 and each step multiplies by 37. Example: ui_msg_id = 1, ui_state =
            // 2, all others null: 1, then 1 * 37 + 2 = 39, then 39 * 37 repeated for the four
            // remaining fields gives 1443, 53391, 1975467 and 73092279.
            result = ui_msg_id != null ? ui_msg_id.hashCode() : 0;
            result = result * 37 + (ui_state != null ? ui_state.hashCode() : 0);
            result = result * 37 + (str_title != null ? str_title.hashCode() : 0);
            result = result * 37 + (str_content != null ? str_content.hashCode() : 0);
            result = result * 37 + (ui_msg_type != null ? ui_msg_type.hashCode() : 0);
            result = result * 37 + (ui_time != null ? ui_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MsgInfo> {

        /**
         * Defaults fill every field, so a builder that is never touched builds a message with
         * zeros and empty strings, not nulls.
         */
        public Integer ui_msg_id = DEFAULT_UI_MSG_ID;
        public Integer ui_state = DEFAULT_UI_STATE;
        public String str_title = DEFAULT_STR_TITLE;
        public String str_content = DEFAULT_STR_CONTENT;
        public Integer ui_msg_type = DEFAULT_UI_MSG_TYPE;
        public Integer ui_time = DEFAULT_UI_TIME;

        public Builder() {
        }

        /**
         * A null message returns early, leaving every field at its default; otherwise values are
         * copied as they stand, null included.
         */
        public Builder(MsgInfo message) {
            super(message);
            if (message == null) return;
            ui_msg_id = message.ui_msg_id;
            ui_state = message.ui_state;
            str_title = message.str_title;
            str_content = message.str_content;
            ui_msg_type = message.ui_msg_type;
            ui_time = message.ui_time;
        }

        /**
         * Setters store without checks and return this for chaining.
         */
        public Builder ui_msg_id(Integer ui_msg_id) {
            this.ui_msg_id = ui_msg_id;
            return this;
        }

        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        public Builder str_title(String str_title) {
            this.str_title = str_title;
            return this;
        }

        public Builder str_content(String str_content) {
            this.str_content = str_content;
            return this;
        }

        public Builder ui_msg_type(Integer ui_msg_type) {
            this.ui_msg_type = ui_msg_type;
            return this;
        }

        public Builder ui_time(Integer ui_time) {
            this.ui_time = ui_time;
            return this;
        }

        @Override
        public MsgInfo build() {
            // Each call yields a new message; later changes to the builder do not reach it.
            return new MsgInfo(this);
        }
    }
}
