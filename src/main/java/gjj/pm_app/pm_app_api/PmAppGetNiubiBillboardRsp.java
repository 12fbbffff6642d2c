package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetNiubiBillboardRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<NiubiStatisticsData> DEFAULT_RPT_MSG_DATA = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = NiubiStatisticsData.class)
    public final List<NiubiStatisticsData> rpt_msg_data;

    public PmAppGetNiubiBillboardRsp(List<NiubiStatisticsData> rpt_msg_data) {
        this.rpt_msg_data = immutableCopyOf(rpt_msg_data);
    }

    private PmAppGetNiubiBillboardRsp(Builder builder) {
        this(builder.rpt_msg_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetNiubiBillboardRsp)) return false;
        PmAppGetNiubiBillboardRsp other = (PmAppGetNiubiBillboardRsp) o;
        return equals(rpt_msg_data, other.rpt_msg_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_data != null ? rpt_msg_data.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetNiubiBillboardRsp> {

        public List<NiubiStatisticsData> rpt_msg_data;

        public Builder() {
        }

        public Builder(PmAppGetNiubiBillboardRsp message) {
            super(message);
            if (message == null) return;
            rpt_msg_data = copyOf(message.rpt_msg_data);
        }

        public Builder rpt_msg_data(List<NiubiStatisticsData> rpt_msg_data) {
            this.rpt_msg_data = checkForNulls(rpt_msg_data);
            return this;
        }

        @Override
        public PmAppGetNiubiBillboardRsp build() {
            return new PmAppGetNiubiBillboardRsp(this);
        }
    }
}
