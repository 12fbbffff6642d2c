/*
 * Holds an immutable protobuf message of nine string fields, tags 1 through 9, for the Wire
 * runtime. Callers either pass all nine values to the public constructor or fill a Builder and
 * call build(). The Builder's fields start as empty strings, and build() routes through the
 * private constructor. Equality and hashing cover all nine fields, and the hash is kept in the
 * inherited hashCode field once it is computed.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ImCcMessage extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults only seed the Builder's fields; the public constructor stores whatever it is
     * given, null included, without falling back to them.
     */
    public static final String DEFAULT_STR_MSG_ID_CLIENT = "";
    public static final String DEFAULT_STR_TO = "";
    public static final String DEFAULT_STR_FROM_NICK = "";
    public static final String DEFAULT_STR_MSG_TYPE = "";
    public static final String DEFAULT_STR_ATTACH = "";
    public static final String DEFAULT_STR_BODY = "";
    public static final String DEFAULT_STR_SEND_TIME = "";
    public static final String DEFAULT_STR_FROM_ACCOUNT = "";
    public static final String DEFAULT_STR_MSG_ID_SERVER = "";

    /**
     * Tag numbers, not field names or declaration order, identify each value on the wire, so
     * renumbering a tag breaks compatibility with data already encoded.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_msg_id_client;

    @ProtoField(tag = 2, type = STRING)
    public final String str_to;

    @ProtoField(tag = 3, type = STRING)
    public final String str_from_nick;

    @ProtoField(tag = 4, type = STRING)
    public final String str_msg_type;

    @ProtoField(tag = 5, type = STRING)
    public final String str_attach;

    @ProtoField(tag = 6, type = STRING)
    public final String str_body;

    @ProtoField(tag = 7, type = STRING)
    public final String str_send_time;

    @ProtoField(tag = 8, type = STRING)
    public final String str_from_account;

    @ProtoField(tag = 9, type = STRING)
    public final String str_msg_id_server;

    /**
     * Assigns all nine values as given with no default substitution, so a message made here can
     * hold null where a built one would hold an empty string.
     */
    public ImCcMessage(String str_msg_id_client, String str_to, String str_from_nick, String str_msg_type, String str_attach, String str_body, String str_send_time, String str_from_account, String str_msg_id_server) {
        this.str_msg_id_client = str_msg_id_client;
        this.str_to = str_to;
        this.str_from_nick = str_from_nick;
        this.str_msg_type = str_msg_type;
        this.str_attach = str_attach;
        this.str_body = str_body;
        this.str_send_time = str_send_time;
        this.str_from_account = str_from_account;
        this.str_msg_id_server = str_msg_id_server;
    }

    /**
     * Feeds the builder's current values into the public constructor, then setBuilder hands the
     * builder to the Wire base class. Reassigning builder fields afterwards does not change this
     * message, because its fields are final.
     */
    private ImCcMessage(Builder builder) {
        this(builder.str_msg_id_client, builder.str_to, builder.str_from_nick, builder.str_msg_type, builder.str_attach, builder.str_body, builder.str_send_time, builder.str_from_account, builder.str_msg_id_server);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits the common case; the instanceof test also returns
        // false for a null argument.
        if (other == this) return true;
        if (!(other instanceof ImCcMessage)) return false;
        ImCcMessage o = (ImCcMessage) other;
        // Delegates each pair to the base class's two-argument equals helper and stops at the
        // first mismatch, so all nine fields must match.
        return equals(str_msg_id_client, o.str_msg_id_client)
                && equals(str_to, o.str_to)
                && equals(str_from_nick, o.str_from_nick)
                && equals(str_msg_type, o.str_msg_type)
                && equals(str_attach, o.str_attach)
                && equals(str_body, o.str_body)
                && equals(str_send_time, o.str_send_time)
                && equals(str_from_account, o.str_from_account)
                && equals(str_msg_id_server, o.str_msg_id_server);
    }

    @Override
    public int hashCode() {
        // Zero doubles as the not-yet-computed marker, so a message whose real hash is 0
        // recomputes it on every call. With every field at its empty-string default each term is 0
        // and the result stays 0.
        int result = hashCode;
        if (result == 0) {
            result = str_msg_id_client != null ? str_msg_id_client.hashCode() : 0;
            // Each step multiplies the running value by 37 and adds the next field's hash,
            // wrapping on int overflow; e.g. str_msg_id_client "a" (hash 97) and str_to "a" give
            // 97*37+97 = 3686 before the third field is folded in.
            result = result * 37 + (str_to != null ? str_to.hashCode() : 0);
            result = result * 37 + (str_from_nick != null ? str_from_nick.hashCode() : 0);
            result = result * 37 + (str_msg_type != null ? str_msg_type.hashCode() : 0);
            result = result * 37 + (str_attach != null ? str_attach.hashCode() : 0);
            result = result * 37 + (str_body != null ? str_body.hashCode() : 0);
            result = result * 37 + (str_send_time != null ? str_send_time.hashCode() : 0);
            result = result * 37 + (str_from_account != null ? str_from_account.hashCode() : 0);
            result = result * 37 + (str_msg_id_server != null ? str_msg_id_server.hashCode() : 0);
            // Caching is sound because every field is final and String hashes never change.
            hashCode = result;
        }
        return result;
    }

    /**
     * Its public fields can be set directly or through the chaining setters. Each build() creates
     * a new message from the current values, so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<ImCcMessage> {

        public String str_msg_id_client = DEFAULT_STR_MSG_ID_CLIENT;
        public String str_to = DEFAULT_STR_TO;
        public String str_from_nick = DEFAULT_STR_FROM_NICK;
        public String str_msg_type = DEFAULT_STR_MSG_TYPE;
        public String str_attach = DEFAULT_STR_ATTACH;
        public String str_body = DEFAULT_STR_BODY;
        public String str_send_time = DEFAULT_STR_SEND_TIME;
        public String str_from_account = DEFAULT_STR_FROM_ACCOUNT;
        public String str_msg_id_server = DEFAULT_STR_MSG_ID_SERVER;

        public Builder() {
        }

        /**
         * Copies every field from an existing message so it can be edited and rebuilt; when
         * message is null the copying is skipped and the empty defaults remain.
         */
        public Builder(ImCcMessage message) {
            super(message);
            if (message == null) return;
            str_msg_id_client = message.str_msg_id_client;
            str_to = message.str_to;
            str_from_nick = message.str_from_nick;
            str_msg_type = message.str_msg_type;
            str_attach = message.str_attach;
            str_body = message.str_body;
            str_send_time = message.str_send_time;
            str_from_account = message.str_from_account;
            str_msg_id_server = message.str_msg_id_server;
        }

        /**
         * Each setter stores its argument unchanged, null included, and returns this so calls can
         * be chained.
         */
        public Builder str_msg_id_client(String str_msg_id_client) {
            this.str_msg_id_client = str_msg_id_client;
            return this;
        }

        public Builder str_to(String str_to) {
            this.str_to = str_to;
            return this;
        }

        public Builder str_from_nick(String str_from_nick) {
            this.str_from_nick = str_from_nick;
            return this;
        }

        public Builder str_msg_type(String str_msg_type) {
            this.str_msg_type = str_msg_type;
            return this;
        }

        public Builder str_attach(String str_attach) {
            this.str_attach = str_attach;
            return this;
        }

        public Builder str_body(String str_body) {
            this.str_body = str_body;
            return this;
        }

        public Builder str_send_time(String str_send_time) {
            this.str_send_time = str_send_time;
            return this;
        }

        public Builder str_from_account(String str_from_account) {
            this.str_from_account = str_from_account;
            return this;
        }

        public Builder str_msg_id_server(String str_msg_id_server) {
            this.str_msg_id_server = str_msg_id_server;
            return this;
        }

        @Override
        public ImCcMessage build() {
            return new ImCcMessage(this);
        }
    }
}
