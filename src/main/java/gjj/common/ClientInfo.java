/*
 * Wire message describing a client by a nested Version message and a repeated list of StrStrPair
 * entries; Header carries it as msg_client_info. The public constructor stores the list through
 * immutableCopyOf, and both direct construction and Builder.build reach that constructor. equals
 * compares the two fields, and hashCode combines them, caching the result in the inherited
 * hashCode field.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ClientInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<StrStrPair> DEFAULT_RPT_MSG_DEVICE_INFO = Collections.emptyList();

    @ProtoField(tag = 1)
    public final Version msg_version;

    /**
     * messageType names the element class because the List's generic type is erased at runtime.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = StrStrPair.class)
    public final List<StrStrPair> rpt_msg_device_info;

    public ClientInfo(Version msg_version, List<StrStrPair> rpt_msg_device_info) {
        this.msg_version = msg_version;
        this.rpt_msg_device_info = immutableCopyOf(rpt_msg_device_info);
    }

    private ClientInfo(Builder builder) {
        this(builder.msg_version, builder.rpt_msg_device_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClientInfo)) return false;
        ClientInfo o = (ClientInfo) other;
        return equals(msg_version, o.msg_version)
                && equals(rpt_msg_device_info, o.rpt_msg_device_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_version != null ? msg_version.hashCode() : 0;
            // A null list adds 1, matching the hash List gives an empty list; e.g. a null version
            // with a null list gives 0*37+1 = 1.
            result = result * 37 + (rpt_msg_device_info != null ? rpt_msg_device_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ClientInfo> {

        public Version msg_version;
        public List<StrStrPair> rpt_msg_device_info;

        public Builder() {
        }

        public Builder(ClientInfo message) {
            super(message);
            if (message == null) return;
            msg_version = message.msg_version;
            // The list goes through copyOf while the Version reference is shared directly.
            rpt_msg_device_info = copyOf(message.rpt_msg_device_info);
        }

        public Builder msg_version(Version msg_version) {
            this.msg_version = msg_version;
            return this;
        }

        public Builder rpt_msg_device_info(List<StrStrPair> rpt_msg_device_info) {
            // checkForNulls runs only through this setter; assigning the public field directly
            // skips it.
            this.rpt_msg_device_info = checkForNulls(rpt_msg_device_info);
            return this;
        }

        @Override
        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
