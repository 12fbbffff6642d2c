/*
 * Immutable Wire protobuf message with six fields: a UINT32 handler, a title, a body, a UINT32
 * ctime, a repeated list of StrStrPair extras and a UINT32 badge. A Builder collects the values
 * and runs the list through checkForNulls. build() passes them via the private constructor into
 * the public one, which stores the list through immutableCopyOf. equals and the cached hashCode
 * cover all six fields.
 */
package gjj.push.push_comm_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.StrStrPair;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class Notice extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_HANDLER = 0;
    public static final String DEFAULT_STR_TITLE = "";
    public static final String DEFAULT_STR_BODY = "";
    public static final Integer DEFAULT_UI_CTIME = 0;
    public static final List<StrStrPair> DEFAULT_MSG_EXTRA = Collections.emptyList();
    public static final Integer DEFAULT_UI_BADGE = 0;

    /**
     * Stored as a plain Integer rather than an enum, so nothing limits it to known handler
     * numbers.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_handler;

    @ProtoField(tag = 2, type = STRING)
    public final String str_title;

    @ProtoField(tag = 3, type = STRING)
    public final String str_body;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_ctime;

    /**
     * REPEATED, with messageType telling Wire the element class for this list.
     */
    @ProtoField(tag = 5, label = REPEATED, messageType = StrStrPair.class)
    public final List<StrStrPair> msg_extra;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_badge;

    public Notice(Integer ui_handler, String str_title, String str_body, Integer ui_ctime, List<StrStrPair> msg_extra, Integer ui_badge) {
        this.ui_handler = ui_handler;
        this.str_title = str_title;
        this.str_body = str_body;
        this.ui_ctime = ui_ctime;
        // Only the list goes through immutableCopyOf rather than being stored as passed; the
        // scalar fields are assigned directly.
        this.msg_extra = immutableCopyOf(msg_extra);
        this.ui_badge = ui_badge;
    }

    private Notice(Builder builder) {
        this(builder.ui_handler, builder.str_title, builder.str_body, builder.ui_ctime, builder.msg_extra, builder.ui_badge);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Notice)) return false;
        Notice o = (Notice) other;
        return equals(ui_handler, o.ui_handler)
                && equals(str_title, o.str_title)
                && equals(str_body, o.str_body)
                && equals(ui_ctime, o.ui_ctime)
                && equals(msg_extra, o.msg_extra)
                && equals(ui_badge, o.ui_badge);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example, built with only ui_badge(4) set. The empty strings and zero Integers add 0.
            // The list step then gives 1, whether the stored list is null or empty. Finally 1*37+4
            // = 41.
            result = ui_handler != null ? ui_handler.hashCode() : 0;
            result = result * 37 + (str_title != null ? str_title.hashCode() : 0);
            result = result * 37 + (str_body != null ? str_body.hashCode() : 0);
            result = result * 37 + (ui_ctime != null ? ui_ctime.hashCode() : 0);
            // A null list adds 1, the same as List.hashCode of an empty list, so null and empty
            // extras hash alike.
            result = result * 37 + (msg_extra != null ? msg_extra.hashCode() : 1);
            result = result * 37 + (ui_badge != null ? ui_badge.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Notice> {

        public Integer ui_handler = DEFAULT_UI_HANDLER;
        public String str_title = DEFAULT_STR_TITLE;
        public String str_body = DEFAULT_STR_BODY;
        public Integer ui_ctime = DEFAULT_UI_CTIME;
        /**
         * Has no initialiser, so msg_extra stays null unless msg_extra(...) or the copy
         * constructor sets it.
         */
        public List<StrStrPair> msg_extra;
        public Integer ui_badge = DEFAULT_UI_BADGE;

        public Builder() {
        }

        public Builder(Notice message) {
            super(message);
            if (message == null) return;
            ui_handler = message.ui_handler;
            str_title = message.str_title;
            str_body = message.str_body;
            ui_ctime = message.ui_ctime;
            // Goes through copyOf instead of taking the message's list reference directly.
            msg_extra = copyOf(message.msg_extra);
            ui_badge = message.ui_badge;
        }

        public Builder ui_handler(Integer ui_handler) {
            this.ui_handler = ui_handler;
            return this;
        }

        public Builder str_title(String str_title) {
            this.str_title = str_title;
            return this;
        }

        public Builder str_body(String str_body) {
            this.str_body = str_body;
            return this;
        }

        public Builder ui_ctime(Integer ui_ctime) {
            this.ui_ctime = ui_ctime;
            return this;
        }

        public Builder msg_extra(List<StrStrPair> msg_extra) {
            // Routed through checkForNulls, unlike the other setters, which store their argument
            // as given.
            this.msg_extra = checkForNulls(msg_extra);
            return this;
        }

        public Builder ui_badge(Integer ui_badge) {
            this.ui_badge = ui_badge;
            return this;
        }

        @Override
        public Notice build() {
            return new Notice(this);
        }
    }
}
