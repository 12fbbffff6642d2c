/*
 * Wire message with seventeen fields tagged 1 to 17: unsigned integers, strings, a signed code, a
 * boolean and three nested messages (ClientInfo, Signature and ExtendHeader). Instances come from
 * the public constructor, which stores every argument as given. They also come from Builder.build,
 * which routes the builder's fields through the private constructor into the public one and then
 * calls setBuilder. equals compares all seventeen fields in tag order, and hashCode folds them
 * with multiplier 37, caching the result in the inherited hashCode field.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class Header extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder defaults are zero for the integer fields, empty strings for the string fields and
     * false for b_is_test; the three nested-message fields have no default and start null.
     */
    public static final Integer DEFAULT_UI_HEADER_TYPE = 0;
    public static final String DEFAULT_STR_CMD = "";
    public static final Integer DEFAULT_UI_SEQ = 0;
    public static final String DEFAULT_STR_TID = "";
    public static final Integer DEFAULT_UI_MID = 0;
    public static final String DEFAULT_STR_MID = "";
    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_AID = "";
    public static final String DEFAULT_STR_COMPANY_ID = "";
    public static final Integer DEFAULT_I_CODE = 0;
    public static final String DEFAULT_STR_MSG = "";
    public static final String DEFAULT_STR_PROMPT = "";
    /**
     * Zero matches CompressType.COMPRESS_NONE's getValue, although the field is declared as a
     * plain UINT32 Integer rather than as the enum.
     */
    public static final Integer DEFAULT_UI_COMPRESS_TYPE = 0;
    public static final Boolean DEFAULT_B_IS_TEST = false;

    /**
     * UINT32 fields are held in Java Integer, so wire values above 2147483647 read back as
     * negative ints.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_header_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_cmd;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_seq;

    @ProtoField(tag = 4, type = STRING)
    public final String str_tid;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_mid;

    @ProtoField(tag = 6, type = STRING)
    public final String str_mid;

    @ProtoField(tag = 7, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 8, type = STRING)
    public final String str_aid;

    @ProtoField(tag = 9, type = STRING)
    public final String str_company_id;

    @ProtoField(tag = 10)
    public final ClientInfo msg_client_info;

    /**
     * i_code is the only INT32 field, so negative codes keep their sign here, unlike in the UINT32
     * fields.
     */
    @ProtoField(tag = 11, type = INT32)
    public final Integer i_code;

    @ProtoField(tag = 12, type = STRING)
    public final String str_msg;

    @ProtoField(tag = 13, type = STRING)
    public final String str_prompt;

    @ProtoField(tag = 14)
    public final Signature msg_signature;

    @ProtoField(tag = 15, type = UINT32)
    public final Integer ui_compress_type;

    @ProtoField(tag = 16, type = BOOL)
    public final Boolean b_is_test;

    /**
     * Extension-only nested message whose equality depends on its extensions; it takes part in
     * equals and hashCode like the other fields.
     */
    @ProtoField(tag = 17)
    public final ExtendHeader msg_ext_header;

    /**
     * Stores every argument as given, null included. Arguments follow tag order, so swapping two
     * same-typed arguments, such as str_uid and str_aid, compiles and silently assigns the wrong
     * fields.
     */
    public Header(Integer ui_header_type, String str_cmd, Integer ui_seq, String str_tid, Integer ui_mid, String str_mid, String str_uid, String str_aid, String str_company_id, ClientInfo msg_client_info, Integer i_code, String str_msg, String str_prompt, Signature msg_signature, Integer ui_compress_type, Boolean b_is_test, ExtendHeader msg_ext_header) {
        this.ui_header_type = ui_header_type;
        this.str_cmd = str_cmd;
        this.ui_seq = ui_seq;
        this.str_tid = str_tid;
        this.ui_mid = ui_mid;
        this.str_mid = str_mid;
        this.str_uid = str_uid;
        this.str_aid = str_aid;
        this.str_company_id = str_company_id;
        this.msg_client_info = msg_client_info;
        this.i_code = i_code;
        this.str_msg = str_msg;
        this.str_prompt = str_prompt;
        this.msg_signature = msg_signature;
        this.ui_compress_type = ui_compress_type;
        this.b_is_test = b_is_test;
        this.msg_ext_header = msg_ext_header;
    }

    private Header(Builder builder) {
        // Java requires this(...) to come first, so setBuilder runs only after all seventeen
        // fields are assigned.
        this(builder.ui_header_type, builder.str_cmd, builder.ui_seq, builder.str_tid, builder.ui_mid, builder.str_mid, builder.str_uid, builder.str_aid, builder.str_company_id, builder.msg_client_info, builder.i_code, builder.str_msg, builder.str_prompt, builder.msg_signature, builder.ui_compress_type, builder.b_is_test, builder.msg_ext_header);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Header)) return false;
        Header o = (Header) other;
        // The && chain stops at the first unequal field, so later fields are compared only when
        // every earlier one matched.
        return equals(ui_header_type, o.ui_header_type)
                && equals(str_cmd, o.str_cmd)
                && equals(ui_seq, o.ui_seq)
                && equals(str_tid, o.str_tid)
                && equals(ui_mid, o.ui_mid)
                && equals(str_mid, o.str_mid)
                && equals(str_uid, o.str_uid)
                && equals(str_aid, o.str_aid)
                && equals(str_company_id, o.str_company_id)
                && equals(msg_client_info, o.msg_client_info)
                && equals(i_code, o.i_code)
                && equals(str_msg, o.str_msg)
                && equals(str_prompt, o.str_prompt)
                && equals(msg_signature, o.msg_signature)
                && equals(ui_compress_type, o.ui_compress_type)
                && equals(b_is_test, o.b_is_test)
                && equals(msg_ext_header, o.msg_ext_header);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks "not computed", so a Header whose fields combine to zero is recomputed on
        // every call.
        if (result == 0) {
            // e.g. with ui_header_type 1 and every other field null, the result starts at 1 and is
            // multiplied by 37 at each of the 16 later steps. After five steps it is 69343957, and
            // the sixth step, 69343957*37 = 2565726409, exceeds Integer.MAX_VALUE and wraps
            // silently to -1729240887.
            result = ui_header_type != null ? ui_header_type.hashCode() : 0;
            result = result * 37 + (str_cmd != null ? str_cmd.hashCode() : 0);
            result = result * 37 + (ui_seq != null ? ui_seq.hashCode() : 0);
            result = result * 37 + (str_tid != null ? str_tid.hashCode() : 0);
            result = result * 37 + (ui_mid != null ? ui_mid.hashCode() : 0);
            result = result * 37 + (str_mid != null ? str_mid.hashCode() : 0);
            result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
            result = result * 37 + (str_aid != null ? str_aid.hashCode() : 0);
            result = result * 37 + (str_company_id != null ? str_company_id.hashCode() : 0);
            result = result * 37 + (msg_client_info != null ? msg_client_info.hashCode() : 0);
            result = result * 37 + (i_code != null ? i_code.hashCode() : 0);
            result = result * 37 + (str_msg != null ? str_msg.hashCode() : 0);
            result = result * 37 + (str_prompt != null ? str_prompt.hashCode() : 0);
            result = result * 37 + (msg_signature != null ? msg_signature.hashCode() : 0);
            result = result * 37 + (ui_compress_type != null ? ui_compress_type.hashCode() : 0);
            result = result * 37 + (b_is_test != null ? b_is_test.hashCode() : 0);
            result = result * 37 + (msg_ext_header != null ? msg_ext_header.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields are public and mutable, and build reads them as they stand; because the
     * setters here only assign, setting a field directly has the same effect as calling its
     * setter.
     */
    public static final class Builder extends Message.Builder<Header> {

        public Integer ui_header_type = DEFAULT_UI_HEADER_TYPE;
        public String str_cmd = DEFAULT_STR_CMD;
        public Integer ui_seq = DEFAULT_UI_SEQ;
        public String str_tid = DEFAULT_STR_TID;
        public Integer ui_mid = DEFAULT_UI_MID;
        public String str_mid = DEFAULT_STR_MID;
        public String str_uid = DEFAULT_STR_UID;
        public String str_aid = DEFAULT_STR_AID;
        public String str_company_id = DEFAULT_STR_COMPANY_ID;
        /**
         * msg_client_info, msg_signature and msg_ext_header have no default; they stay null unless
         * set, and build does not fill them in.
         */
        public ClientInfo msg_client_info;
        public Integer i_code = DEFAULT_I_CODE;
        public String str_msg = DEFAULT_STR_MSG;
        public String str_prompt = DEFAULT_STR_PROMPT;
        public Signature msg_signature;
        public Integer ui_compress_type = DEFAULT_UI_COMPRESS_TYPE;
        public Boolean b_is_test = DEFAULT_B_IS_TEST;
        public ExtendHeader msg_ext_header;

        public Builder() {
        }

        public Builder(Header message) {
            super(message);
            // A null message leaves every default in place; otherwise all seventeen fields, nested
            // message references included, are taken directly from the message.
            if (message == null) return;
            ui_header_type = message.ui_header_type;
            str_cmd = message.str_cmd;
            ui_seq = message.ui_seq;
            str_tid = message.str_tid;
            ui_mid = message.ui_mid;
            str_mid = message.str_mid;
            str_uid = message.str_uid;
            str_aid = message.str_aid;
            str_company_id = message.str_company_id;
            msg_client_info = message.msg_client_info;
            i_code = message.i_code;
            str_msg = message.str_msg;
            str_prompt = message.str_prompt;
            msg_signature = message.msg_signature;
            ui_compress_type = message.ui_compress_type;
            b_is_test = message.b_is_test;
            msg_ext_header = message.msg_ext_header;
        }

        /**
         * Each setter assigns its argument without checks and returns this so calls chain; passing
         * null overwrites the DEFAULT_* value with null.
         */
        public Builder ui_header_type(Integer ui_header_type) {
            this.ui_header_type = ui_header_type;
            return this;
        }

        public Builder str_cmd(String str_cmd) {
            this.str_cmd = str_cmd;
            return this;
        }

        public Builder ui_seq(Integer ui_seq) {
            this.ui_seq = ui_seq;
            return this;
        }

        public Builder str_tid(String str_tid) {
            this.str_tid = str_tid;
            return this;
        }

        public Builder ui_mid(Integer ui_mid) {
            this.ui_mid = ui_mid;
            return this;
        }

        public Builder str_mid(String str_mid) {
            this.str_mid = str_mid;
            return this;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_aid(String str_aid) {
            this.str_aid = str_aid;
            return this;
        }

        public Builder str_company_id(String str_company_id) {
            this.str_company_id = str_company_id;
            return this;
        }

        public Builder msg_client_info(ClientInfo msg_client_info) {
            this.msg_client_info = msg_client_info;
            return this;
        }

        public Builder i_code(Integer i_code) {
            this.i_code = i_code;
            return this;
        }

        public Builder str_msg(String str_msg) {
            this.str_msg = str_msg;
            return this;
        }

        public Builder str_prompt(String str_prompt) {
            this.str_prompt = str_prompt;
            return this;
        }

        public Builder msg_signature(Signature msg_signature) {
            this.msg_signature = msg_signature;
            return this;
        }

        public Builder ui_compress_type(Integer ui_compress_type) {
            this.ui_compress_type = ui_compress_type;
            return this;
        }

        public Builder b_is_test(Boolean b_is_test) {
            this.b_is_test = b_is_test;
            return this;
        }

        public Builder msg_ext_header(ExtendHeader msg_ext_header) {
            this.msg_ext_header = msg_ext_header;
            return this;
        }

        /**
         * Each call creates a new Header from the builder's current fields, so the builder can be
         * changed and built again.
         */
        @Override
        public Header build() {
            return new Header(this);
        }
    }
}
