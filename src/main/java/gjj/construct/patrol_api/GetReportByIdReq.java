/*
 * Request message carrying one string report id under tag 1. It is built directly or through the
 * Builder, which starts the id at DEFAULT_STR_REPORT_ID and hands it to the public constructor
 * through a private one on build().
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class GetReportByIdReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_REPORT_ID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_report_id;

    public GetReportByIdReq(String str_report_id) {
        this.str_report_id = str_report_id;
    }

    private GetReportByIdReq(Builder builder) {
        this(builder.str_report_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetReportByIdReq)) return false;
        GetReportByIdReq o = (GetReportByIdReq) other;
        // Equality rests only on the id, so two requests for the same id are equal.
        return equals(str_report_id, o.str_report_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_report_id != null ? str_report_id.hashCode() : 0;
            // The hash is cached in the inherited field; the null check keeps a missing id from
            // throwing and gives it 0.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetReportByIdReq> {

        public String str_report_id = DEFAULT_STR_REPORT_ID;

        public Builder() {
        }

        public Builder(GetReportByIdReq message) {
            super(message);
            // A null source keeps the default id instead of failing.
            if (message == null) return;
            str_report_id = message.str_report_id;
        }

        public Builder str_report_id(String str_report_id) {
            this.str_report_id = str_report_id;
            return this;
        }

        @Override
        public GetReportByIdReq build() {
            return new GetReportByIdReq(this);
        }
    }
}
