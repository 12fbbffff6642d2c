/*
 * An immutable Wire protobuf message for one notepad record: a numeric id, a user id string, the
 * content text, a version number, and creation and update times. It is built either by the public
 * six-argument constructor or by the nested Builder, whose build() routes through a private
 * constructor that also registers the builder with the base class. Builder(message) copies an
 * existing record back into a builder for editing, and equality and the cached hash cover all six
 * fields.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Notepad extends Message {

    /**
     * These defaults are applied only by the no-argument Builder. The public constructor passes
     * values through unchanged, so its fields can be null.
     */
    public static final Integer DEFAULT_UI_NOTEPAD_ID = 0;
    public static final String DEFAULT_STR_PM_UID = "";
    public static final String DEFAULT_STR_NOTEPAD_CONTENT = "";
    /**
     * The version, creation and update values are uint32 on the wire but Integer in Java, so
     * values above 2147483647 read as negative.
     */
    public static final Integer DEFAULT_UI_VERSION_ID = 0;
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    public static final Integer DEFAULT_UI_UPDATE_TIME = 0;

    private static final long serialVersionUID = 0L;

    /**
     * <code>optional uint32 ui_notepad_id = 1;</code>
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_notepad_id;

    /**
     * <code>optional string str_pm_uid = 2;</code>
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_pm_uid;

    /**
     * <code>optional string str_notepad_content = 3;</code>
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_notepad_content;

    /**
     * <code>optional uint32 ui_version_id = 4;</code>
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_version_id;

    /**
     * <code>optional uint32 ui_create_time = 5;</code>
     */
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_create_time;

    /**
     * <code>optional uint32 ui_update_time = 6;</code>
     */
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_update_time;

    /**
     * Every argument is an immutable Integer or String and is stored as given, with no checks.
     */
    public Notepad(Integer ui_notepad_id, String str_pm_uid, String str_notepad_content, Integer ui_version_id,
            Integer ui_create_time, Integer ui_update_time) {
        this.ui_notepad_id = ui_notepad_id;
        this.str_pm_uid = str_pm_uid;
        this.str_notepad_content = str_notepad_content;
        this.ui_version_id = ui_version_id;
        this.ui_create_time = ui_create_time;
        this.ui_update_time = ui_update_time;
    }

    /**
     * Only build() calls this. It copies the six builder fields first and then calls setBuilder.
     */
    private Notepad(Builder builder) {
        this(builder.ui_notepad_id, builder.str_pm_uid, builder.str_notepad_content, builder.ui_version_id,
                builder.ui_create_time, builder.ui_update_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        // Because the class is final, this accepts only Notepad instances and rejects null.
        if (!(other instanceof Notepad))
            return false;
        Notepad o = (Notepad) other;
        // Every one of the six fields must match, including both timestamps, so two records that
        // differ only in ui_update_time are not equal.
        return equals(ui_notepad_id, o.ui_notepad_id) && equals(str_pm_uid, o.str_pm_uid)
                && equals(str_notepad_content, o.str_notepad_content) && equals(ui_version_id, o.ui_version_id)
                && equals(ui_create_time, o.ui_create_time) && equals(ui_update_time, o.ui_update_time);
    }

    @Override
    public int hashCode() {
        // A cached 0 triggers computation, so a hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each null field adds 0. Example: with ui_notepad_id=2, ui_version_id=1 and the rest
            // null, the steps are 2, 74, 2738, 101307, 3748359, 138689283.
            result = ui_notepad_id != null ? ui_notepad_id.hashCode() : 0;
            result = result * 37 + (str_pm_uid != null ? str_pm_uid.hashCode() : 0);
            result = result * 37 + (str_notepad_content != null ? str_notepad_content.hashCode() : 0);
            result = result * 37 + (ui_version_id != null ? ui_version_id.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            result = result * 37 + (ui_update_time != null ? ui_update_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Notepad> {

        public Integer ui_notepad_id;
        public String str_pm_uid;
        public String str_notepad_content;
        public Integer ui_version_id;
        public Integer ui_create_time;
        public Integer ui_update_time;

        /**
         * A fresh builder holds zeros and empty strings, so build() on it yields no null fields.
         */
        public Builder() {
            this.ui_notepad_id = DEFAULT_UI_NOTEPAD_ID;
            this.str_pm_uid = DEFAULT_STR_PM_UID;
            this.str_notepad_content = DEFAULT_STR_NOTEPAD_CONTENT;
            this.ui_version_id = DEFAULT_UI_VERSION_ID;
            this.ui_create_time = DEFAULT_UI_CREATE_TIME;
            this.ui_update_time = DEFAULT_UI_UPDATE_TIME;
        }

        public Builder(Notepad message) {
            super(message);
            // A null message leaves all six builder fields null, because this constructor never
            // applies the defaults.
            if (message == null) return;
            this.ui_notepad_id = message.ui_notepad_id;
            this.str_pm_uid = message.str_pm_uid;
            this.str_notepad_content = message.str_notepad_content;
            this.ui_version_id = message.ui_version_id;
            this.ui_create_time = message.ui_create_time;
            this.ui_update_time = message.ui_update_time;
        }

        /**
         * <code>optional uint32 ui_notepad_id = 1;</code>
         */
        public Builder ui_notepad_id(Integer ui_notepad_id) {
            this.ui_notepad_id = ui_notepad_id;
            return this;
        }

        /**
         * <code>optional string str_pm_uid = 2;</code>
         */
        public Builder str_pm_uid(String str_pm_uid) {
            this.str_pm_uid = str_pm_uid;
            return this;
        }

        /**
         * <code>optional string str_notepad_content = 3;</code>
         */
        public Builder str_notepad_content(String str_notepad_content) {
            this.str_notepad_content = str_notepad_content;
            return this;
        }

        /**
         * <code>optional uint32 ui_version_id = 4;</code>
         */
        public Builder ui_version_id(Integer ui_version_id) {
            // The value is stored without comparison to the current one. Any version ordering must
            // be handled by the caller.
            this.ui_version_id = ui_version_id;
            return this;
        }

        /**
         * <code>optional uint32 ui_create_time = 5;</code>
         */
        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        /**
         * <code>optional uint32 ui_update_time = 6;</code>
         */
        public Builder ui_update_time(Integer ui_update_time) {
            this.ui_update_time = ui_update_time;
            return this;
        }

        @Override
        public Notepad build() {
            // Each call creates a new Notepad from the builder's current fields, so the builder
            // can be reused after changing only some of them.
            return new Notepad(this);
        }
    }
}
