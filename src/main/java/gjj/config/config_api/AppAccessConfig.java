/*
 * An immutable protobuf message of four UINT32 fields and one repeated string field,
 * rpt_msg_server_ip, at tag 4. Builder starts the numeric fields at 0 but leaves the list null.
 * build passes everything to the public constructor, which routes the list through immutableCopyOf
 * before storing it. When an existing message is edited through Builder(message), its list is
 * taken with copyOf, and a list given to the list setter first passes through checkForNulls.
 * equals and hashCode cover the five fields in tag order.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AppAccessConfig extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_HEARTBEAT_INTERVAL = 0;
    public static final Integer DEFAULT_UI_TIMEOUT = 0;
    public static final Integer DEFAULT_UI_RETRY_TIMES = 0;
    public static final List<String> DEFAULT_RPT_MSG_SERVER_IP = Collections.emptyList();
    public static final Integer DEFAULT_UI_PORT = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_heartbeat_interval;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_timeout;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_retry_times;

    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_msg_server_ip;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_port;

    /**
     * Scalars are stored exactly as passed, null included; only the list is routed through
     * immutableCopyOf.
     */
    public AppAccessConfig(Integer ui_heartbeat_interval, Integer ui_timeout, Integer ui_retry_times, List<String> rpt_msg_server_ip, Integer ui_port) {
        this.ui_heartbeat_interval = ui_heartbeat_interval;
        this.ui_timeout = ui_timeout;
        this.ui_retry_times = ui_retry_times;
        this.rpt_msg_server_ip = immutableCopyOf(rpt_msg_server_ip);
        this.ui_port = ui_port;
    }

    private AppAccessConfig(Builder builder) {
        this(builder.ui_heartbeat_interval, builder.ui_timeout, builder.ui_retry_times, builder.rpt_msg_server_ip, builder.ui_port);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppAccessConfig)) return false;
        AppAccessConfig o = (AppAccessConfig) other;
        return equals(ui_heartbeat_interval, o.ui_heartbeat_interval)
                && equals(ui_timeout, o.ui_timeout)
                && equals(ui_retry_times, o.ui_retry_times)
                && equals(rpt_msg_server_ip, o.rpt_msg_server_ip)
                && equals(ui_port, o.ui_port);
    }

    @Override
    public int hashCode() {
        // Lazy hash, cached in the inherited field. Null fields add 0 except the list, which adds
        // 1, the hash that java.util.List defines for an empty list, so a null server list and an
        // empty one hash alike. With every field null the steps are 0, 0, 0, 0*37+1=1, then
        // 1*37+0=37.
        int result = hashCode;
        if (result == 0) {
            result = ui_heartbeat_interval != null ? ui_heartbeat_interval.hashCode() : 0;
            result = result * 37 + (ui_timeout != null ? ui_timeout.hashCode() : 0);
            result = result * 37 + (ui_retry_times != null ? ui_retry_times.hashCode() : 0);
            result = result * 37 + (rpt_msg_server_ip != null ? rpt_msg_server_ip.hashCode() : 1);
            result = result * 37 + (ui_port != null ? ui_port.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppAccessConfig> {

        /**
         * Numeric fields default to 0; rpt_msg_server_ip has no default and stays null until it is
         * set or copied from a message.
         */
        public Integer ui_heartbeat_interval = DEFAULT_UI_HEARTBEAT_INTERVAL;
        public Integer ui_timeout = DEFAULT_UI_TIMEOUT;
        public Integer ui_retry_times = DEFAULT_UI_RETRY_TIMES;
        public List<String> rpt_msg_server_ip;
        public Integer ui_port = DEFAULT_UI_PORT;

        public Builder() {
        }

        /**
         * A null message returns early, keeping the 0 defaults and the null list.
         */
        public Builder(AppAccessConfig message) {
            super(message);
            if (message == null) return;
            ui_heartbeat_interval = message.ui_heartbeat_interval;
            ui_timeout = message.ui_timeout;
            ui_retry_times = message.ui_retry_times;
            rpt_msg_server_ip = copyOf(message.rpt_msg_server_ip);
            ui_port = message.ui_port;
        }

        public Builder ui_heartbeat_interval(Integer ui_heartbeat_interval) {
            this.ui_heartbeat_interval = ui_heartbeat_interval;
            return this;
        }

        public Builder ui_timeout(Integer ui_timeout) {
            this.ui_timeout = ui_timeout;
            return this;
        }

        public Builder ui_retry_times(Integer ui_retry_times) {
            this.ui_retry_times = ui_retry_times;
            return this;
        }

        /**
         * The list passes through checkForNulls and is then held by the builder until build hands
         * it to immutableCopyOf.
         */
        public Builder rpt_msg_server_ip(List<String> rpt_msg_server_ip) {
            this.rpt_msg_server_ip = checkForNulls(rpt_msg_server_ip);
            return this;
        }

        public Builder ui_port(Integer ui_port) {
            this.ui_port = ui_port;
            return this;
        }

        @Override
        public AppAccessConfig build() {
            return new AppAccessConfig(this);
        }
    }
}
