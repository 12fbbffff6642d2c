/*
 * Immutable Wire response message holding a repeated list of HiddenHydropInfo messages under tag
 * 1. The public constructor stores immutableCopyOf's result for the given list. The Builder
 * collects a list through its setter, and build() passes it to the private constructor. Equality
 * compares the lists element by element in order, and the hash is cached after the first nonzero
 * computation.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetHiddenHydropInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<HiddenHydropInfo> DEFAULT_RPT_MSG_HIDDEN_HYDROP_INFO = Collections.emptyList();

    /**
     * Repeated message field: each element is encoded as its own tag-1 entry, and list order is
     * kept.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = HiddenHydropInfo.class)
    public final List<HiddenHydropInfo> rpt_msg_hidden_hydrop_info;

    public ErpAppGetHiddenHydropInfoRsp(List<HiddenHydropInfo> rpt_msg_hidden_hydrop_info) {
        this.rpt_msg_hidden_hydrop_info = immutableCopyOf(rpt_msg_hidden_hydrop_info);
    }

    private ErpAppGetHiddenHydropInfoRsp(Builder builder) {
        this(builder.rpt_msg_hidden_hydrop_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetHiddenHydropInfoRsp)) return false;
        return equals(rpt_msg_hidden_hydrop_info, ((ErpAppGetHiddenHydropInfoRsp) o).rpt_msg_hidden_hydrop_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1. Otherwise List.hashCode applies; with one element e it
            // gives 31*1 + e.hashCode(), for example 31 + h.
            result = rpt_msg_hidden_hydrop_info != null ? rpt_msg_hidden_hydrop_info.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetHiddenHydropInfoRsp> {

        /**
         * Starts null rather than DEFAULT_RPT_MSG_HIDDEN_HYDROP_INFO, so a builder used without
         * the setter passes null to the constructor.
         */
        public List<HiddenHydropInfo> rpt_msg_hidden_hydrop_info;

        public Builder() {
        }

        public Builder(ErpAppGetHiddenHydropInfoRsp message) {
            super(message);
            if (message == null) return;
            // The builder holds copyOf's result, not the message's list reference.
            this.rpt_msg_hidden_hydrop_info = copyOf(message.rpt_msg_hidden_hydrop_info);
        }

        public Builder rpt_msg_hidden_hydrop_info(List<HiddenHydropInfo> rpt_msg_hidden_hydrop_info) {
            // Replaces any previously set list with checkForNulls's result.
            this.rpt_msg_hidden_hydrop_info = checkForNulls(rpt_msg_hidden_hydrop_info);
            return this;
        }

        @Override
        public ErpAppGetHiddenHydropInfoRsp build() {
            return new ErpAppGetHiddenHydropInfoRsp(this);
        }
    }
}
