/*
 * Defines an immutable Wire protobuf message of fourteen values tagged 1 through 14. They are five
 * strings, two signed INT32 fields, six UINT32 fields and one UINT64 field. A Builder with
 * empty-string and zero defaults is filled through public fields or chaining setters, then build()
 * passes every value through the private constructor to the public one. equals compares all
 * fourteen fields, and hashCode folds them into a 37-based hash that is cached once it is nonzero.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class AppBizReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_REQ_UID = "";
    /**
     * Numeric defaults are boxed constants; the Builder takes these, so unset numbers read as 0,
     * not null.
     */
    public static final Integer DEFAULT_UI_REQ_SERIAL_NUMBER = 0;
    public static final String DEFAULT_STR_REQ_CMD = "";
    public static final Integer DEFAULT_I_CLIENT_ERRCODE = 0;
    public static final Integer DEFAULT_I_SERVER_ERRCODE = 0;
    public static final String DEFAULT_STR_CLIENT_IP = "";
    public static final String DEFAULT_STR_MSG = "";
    public static final String DEFAULT_STR_SERVER_IP = "";
    public static final Integer DEFAULT_UI_NETWORK = 0;
    public static final Integer DEFAULT_UI_REQUEST_COST = 0;
    public static final Integer DEFAULT_UI_REQUEST_SIZE = 0;
    public static final Integer DEFAULT_UI_RESPONSE_SIZE = 0;
    public static final Integer DEFAULT_UI_SERVER_PORT = 0;
    /**
     * Long default for the UINT64 field; 0L, like the Integer zeros, contributes 0 to the hash.
     */
    public static final Long DEFAULT_UI_TIME = 0L;

    @ProtoField(tag = 1, type = STRING)
    public final String str_req_uid;

    /**
     * UINT32 values live in signed Integers, so anything at or above 2^31 reads as negative in
     * Java; the same holds for the other ui_ Integer fields.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_req_serial_number;

    @ProtoField(tag = 3, type = STRING)
    public final String str_req_cmd;

    /**
     * INT32 encodes signed values, so negatives round-trip, though as a protobuf varint a negative
     * INT32 takes ten bytes; the same applies to i_server_errcode.
     */
    @ProtoField(tag = 4, type = INT32)
    public final Integer i_client_errcode;

    @ProtoField(tag = 5, type = INT32)
    public final Integer i_server_errcode;

    @ProtoField(tag = 6, type = STRING)
    public final String str_client_ip;

    @ProtoField(tag = 7, type = STRING)
    public final String str_msg;

    @ProtoField(tag = 8, type = STRING)
    public final String str_server_ip;

    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_network;

    @ProtoField(tag = 10, type = UINT32)
    public final Integer ui_request_cost;

    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_request_size;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_response_size;

    @ProtoField(tag = 13, type = UINT32)
    public final Integer ui_server_port;

    /**
     * UINT64 is held in a signed Long, so values of 2^63 or more read as negative.
     */
    @ProtoField(tag = 14, type = UINT64)
    public final Long ui_time;

    /**
     * Takes all fourteen values by position. Neighbouring parameters often share the type Integer
     * or String, so swapped arguments compile silently; the Builder's named setters avoid that.
     */
    public AppBizReport(String str_req_uid, Integer ui_req_serial_number, String str_req_cmd, Integer i_client_errcode, Integer i_server_errcode, String str_client_ip, String str_msg, String str_server_ip, Integer ui_network, Integer ui_request_cost, Integer ui_request_size, Integer ui_response_size, Integer ui_server_port, Long ui_time) {
        this.str_req_uid = str_req_uid;
        this.ui_req_serial_number = ui_req_serial_number;
        this.str_req_cmd = str_req_cmd;
        this.i_client_errcode = i_client_errcode;
        this.i_server_errcode = i_server_errcode;
        this.str_client_ip = str_client_ip;
        this.str_msg = str_msg;
        this.str_server_ip = str_server_ip;
        this.ui_network = ui_network;
        this.ui_request_cost = ui_request_cost;
        this.ui_request_size = ui_request_size;
        this.ui_response_size = ui_response_size;
        this.ui_server_port = ui_server_port;
        this.ui_time = ui_time;
    }

    /**
     * The argument order here must match the public constructor's parameter list exactly, since
     * adjacent Integers and Strings would be accepted in the wrong slots.
     */
    private AppBizReport(Builder builder) {
        this(builder.str_req_uid, builder.ui_req_serial_number, builder.str_req_cmd, builder.i_client_errcode, builder.i_server_errcode, builder.str_client_ip, builder.str_msg, builder.str_server_ip, builder.ui_network, builder.ui_request_cost, builder.ui_request_size, builder.ui_response_size, builder.ui_server_port, builder.ui_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppBizReport)) return false;
        AppBizReport o = (AppBizReport) other;
        // Compares fields in declaration order with the base helper, returning false at the first
        // mismatch, so all fourteen must agree.
        return equals(str_req_uid, o.str_req_uid)
                && equals(ui_req_serial_number, o.ui_req_serial_number)
                && equals(str_req_cmd, o.str_req_cmd)
                && equals(i_client_errcode, o.i_client_errcode)
                && equals(i_server_errcode, o.i_server_errcode)
                && equals(str_client_ip, o.str_client_ip)
                && equals(str_msg, o.str_msg)
                && equals(str_server_ip, o.str_server_ip)
                && equals(ui_network, o.ui_network)
                && equals(ui_request_cost, o.ui_request_cost)
                && equals(ui_request_size, o.ui_request_size)
                && equals(ui_response_size, o.ui_response_size)
                && equals(ui_server_port, o.ui_server_port)
                && equals(ui_time, o.ui_time);
    }

    @Override
    public int hashCode() {
        // A report with every field at its default hashes to 0, since each term is 0. That equals
        // the uncomputed marker, so the hash is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_req_uid != null ? str_req_uid.hashCode() : 0;
            // Integer fields contribute their own value; e.g. str_req_uid "a" (97) then
            // ui_req_serial_number 5 gives 97*37+5 = 3594 before the next field is folded in.
            result = result * 37 + (ui_req_serial_number != null ? ui_req_serial_number.hashCode() : 0);
            result = result * 37 + (str_req_cmd != null ? str_req_cmd.hashCode() : 0);
            result = result * 37 + (i_client_errcode != null ? i_client_errcode.hashCode() : 0);
            result = result * 37 + (i_server_errcode != null ? i_server_errcode.hashCode() : 0);
            result = result * 37 + (str_client_ip != null ? str_client_ip.hashCode() : 0);
            result = result * 37 + (str_msg != null ? str_msg.hashCode() : 0);
            result = result * 37 + (str_server_ip != null ? str_server_ip.hashCode() : 0);
            result = result * 37 + (ui_network != null ? ui_network.hashCode() : 0);
            result = result * 37 + (ui_request_cost != null ? ui_request_cost.hashCode() : 0);
            result = result * 37 + (ui_request_size != null ? ui_request_size.hashCode() : 0);
            result = result * 37 + (ui_response_size != null ? ui_response_size.hashCode() : 0);
            result = result * 37 + (ui_server_port != null ? ui_server_port.hashCode() : 0);
            // Long.hashCode XORs the high and low 32 bits, so ui_time 1L contributes 1, and so
            // does 4294967296L (2^32).
            result = result * 37 + (ui_time != null ? ui_time.hashCode() : 0);
            // Fourteen rounds of multiplying by 37 overflow int freely; the wrap-around is
            // harmless because the hash only has to agree with equals.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppBizReport> {

        /**
         * Every builder field starts at its DEFAULT_ constant, so an unset builder builds a report
         * of empty strings and zeros.
         */
        public String str_req_uid = DEFAULT_STR_REQ_UID;
        public Integer ui_req_serial_number = DEFAULT_UI_REQ_SERIAL_NUMBER;
        public String str_req_cmd = DEFAULT_STR_REQ_CMD;
        public Integer i_client_errcode = DEFAULT_I_CLIENT_ERRCODE;
        public Integer i_server_errcode = DEFAULT_I_SERVER_ERRCODE;
        public String str_client_ip = DEFAULT_STR_CLIENT_IP;
        public String str_msg = DEFAULT_STR_MSG;
        public String str_server_ip = DEFAULT_STR_SERVER_IP;
        public Integer ui_network = DEFAULT_UI_NETWORK;
        public Integer ui_request_cost = DEFAULT_UI_REQUEST_COST;
        public Integer ui_request_size = DEFAULT_UI_REQUEST_SIZE;
        public Integer ui_response_size = DEFAULT_UI_RESPONSE_SIZE;
        public Integer ui_server_port = DEFAULT_UI_SERVER_PORT;
        public Long ui_time = DEFAULT_UI_TIME;

        public Builder() {
        }

        /**
         * Loads all fourteen values from an existing report for editing; a null report returns
         * right after the super call, leaving the defaults.
         */
        public Builder(AppBizReport message) {
            super(message);
            if (message == null) return;
            str_req_uid = message.str_req_uid;
            ui_req_serial_number = message.ui_req_serial_number;
            str_req_cmd = message.str_req_cmd;
            i_client_errcode = message.i_client_errcode;
            i_server_errcode = message.i_server_errcode;
            str_client_ip = message.str_client_ip;
            str_msg = message.str_msg;
            str_server_ip = message.str_server_ip;
            ui_network = message.ui_network;
            ui_request_cost = message.ui_request_cost;
            ui_request_size = message.ui_request_size;
            ui_response_size = message.ui_response_size;
            ui_server_port = message.ui_server_port;
            ui_time = message.ui_time;
        }

        /**
         * Setters store the argument unchanged, null included, and return this so calls can chain.
         */
        public Builder str_req_uid(String str_req_uid) {
            this.str_req_uid = str_req_uid;
            return this;
        }

        /**
         * No range check is applied; any Integer, negative included, is stored as given.
         */
        public Builder ui_req_serial_number(Integer ui_req_serial_number) {
            this.ui_req_serial_number = ui_req_serial_number;
            return this;
        }

        public Builder str_req_cmd(String str_req_cmd) {
            this.str_req_cmd = str_req_cmd;
            return this;
        }

        public Builder i_client_errcode(Integer i_client_errcode) {
            this.i_client_errcode = i_client_errcode;
            return this;
        }

        public Builder i_server_errcode(Integer i_server_errcode) {
            this.i_server_errcode = i_server_errcode;
            return this;
        }

        public Builder str_client_ip(String str_client_ip) {
            this.str_client_ip = str_client_ip;
            return this;
        }

        public Builder str_msg(String str_msg) {
            this.str_msg = str_msg;
            return this;
        }

        public Builder str_server_ip(String str_server_ip) {
            this.str_server_ip = str_server_ip;
            return this;
        }

        public Builder ui_network(Integer ui_network) {
            this.ui_network = ui_network;
            return this;
        }

        public Builder ui_request_cost(Integer ui_request_cost) {
            this.ui_request_cost = ui_request_cost;
            return this;
        }

        public Builder ui_request_size(Integer ui_request_size) {
            this.ui_request_size = ui_request_size;
            return this;
        }

        public Builder ui_response_size(Integer ui_response_size) {
            this.ui_response_size = ui_response_size;
            return this;
        }

        public Builder ui_server_port(Integer ui_server_port) {
            this.ui_server_port = ui_server_port;
            return this;
        }

        /**
         * The parameter is a Long, so an int literal such as 5 does not compile here without an L
         * suffix.
         */
        public Builder ui_time(Long ui_time) {
            this.ui_time = ui_time;
            return this;
        }

        /**
         * Each call builds a new immutable report from the builder's values at that moment; the
         * builder stays usable afterwards.
         */
        @Override
        public AppBizReport build() {
            return new AppBizReport(this);
        }
    }
}
