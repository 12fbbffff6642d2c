/*
 * Immutable protobuf request to create a notepad entry, carrying the creator's uid string (tag 1)
 * and the notepad text (tag 2). A Builder whose fields default to empty strings collects the
 * values, and build() passes them through the private constructor and then setBuilder. equals
 * compares both strings, and hashCode combines them with the multiplier 37.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 创建一个记事本
 */
public final class PmAppCreateNotepadReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PM_UID = "";
    public static final String DEFAULT_STR_NOTEPAD_CONTENT = "";

    /**
     * 谁创建的记事本
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_pm_uid;

    /**
     * 记事本的内容
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_notepad_content;

    /**
     * Both strings are stored as given with no check, so null or empty values reach the message
     * unchanged.
     */
    public PmAppCreateNotepadReq(String str_pm_uid, String str_notepad_content) {
        this.str_pm_uid = str_pm_uid;
        this.str_notepad_content = str_notepad_content;
    }

    private PmAppCreateNotepadReq(Builder builder) {
        this(builder.str_pm_uid, builder.str_notepad_content);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PmAppCreateNotepadReq))
            return false;
        PmAppCreateNotepadReq other = (PmAppCreateNotepadReq) obj;
        return equals(str_pm_uid, other.str_pm_uid)
                && equals(str_notepad_content, other.str_notepad_content);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // With the builder defaults, both strings are "" and hash to 0, so the result is 0*37+0=0;
        // that value never sticks in the cache and is recomputed on each call. With uid "a" (hash
        // 97) and content "", the result is 97*37=3589.
        if (result == 0) {
            result = str_pm_uid != null ? str_pm_uid.hashCode() : 0;
            result = result * 37 + (str_notepad_content != null ? str_notepad_content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppCreateNotepadReq> {

        /**
         * Both fields start at "", so a request built with no setters has empty uid and content
         * rather than nulls.
         */
        public String str_pm_uid = DEFAULT_STR_PM_UID;
        public String str_notepad_content = DEFAULT_STR_NOTEPAD_CONTENT;

        public Builder() {
        }

        /**
         * A null message leaves both defaults in place; otherwise both strings are copied across
         * directly.
         */
        public Builder(PmAppCreateNotepadReq message) {
            super(message);
            if (message == null)
                return;
            this.str_pm_uid = message.str_pm_uid;
            this.str_notepad_content = message.str_notepad_content;
        }

        public Builder str_pm_uid(String str_pm_uid) {
            this.str_pm_uid = str_pm_uid;
            return this;
        }

        public Builder str_notepad_content(String str_notepad_content) {
            this.str_notepad_content = str_notepad_content;
            return this;
        }

        @Override
        public PmAppCreateNotepadReq build() {
            return new PmAppCreateNotepadReq(this);
        }
    }

}
