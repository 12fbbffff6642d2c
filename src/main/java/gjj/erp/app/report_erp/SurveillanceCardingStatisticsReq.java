/*
 * Immutable protobuf request holding a project id string, an address string, and a longitude and
 * latitude as doubles, in fields 1 to 4. It is built from all four values or through the Builder,
 * whose fields start at empty strings and 0.0. equals and the cached hashCode use the same four
 * fields in declaration order.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SurveillanceCardingStatisticsReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final String DEFAULT_STR_ADDRESS = "";
    public static final Double DEFAULT_D_LONGITUDE = 0.0;
    public static final Double DEFAULT_D_LATITUDE = 0.0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_address;

    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_longitude;

    @ProtoField(tag = 4, type = DOUBLE)
    public final Double d_latitude;

    /**
     * Longitude and latitude are adjacent Double parameters, so a call that passes them in swapped
     * order still compiles; both are stored exactly as given.
     */
    public SurveillanceCardingStatisticsReq(String str_project_id, String str_address, Double d_longitude, Double d_latitude) {
        this.str_project_id = str_project_id;
        this.str_address = str_address;
        this.d_longitude = d_longitude;
        this.d_latitude = d_latitude;
    }

    /**
     * this(...) fills the four final fields first, as Java requires, and only then is the builder
     * handed to setBuilder.
     */
    private SurveillanceCardingStatisticsReq(Builder builder) {
        this(builder.str_project_id, builder.str_address, builder.d_longitude, builder.d_latitude);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SurveillanceCardingStatisticsReq)) return false;
        SurveillanceCardingStatisticsReq other = (SurveillanceCardingStatisticsReq) o;
        // The coordinates compare with Double.equals, so 0.0 and -0.0 differ and NaN equals NaN.
        return equals(str_project_id, other.str_project_id)
                && equals(str_address, other.str_address)
                && equals(d_longitude, other.d_longitude)
                && equals(d_latitude, other.d_latitude);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With both strings empty and both coordinates 0.0, every term is 0, so the result
            // stays 0, is never cached, and is recomputed on each call.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (str_address != null ? str_address.hashCode() : 0);
            result = result * 37 + (d_longitude != null ? d_longitude.hashCode() : 0);
            result = result * 37 + (d_latitude != null ? d_latitude.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SurveillanceCardingStatisticsReq> {

        public String str_project_id = SurveillanceCardingStatisticsReq.DEFAULT_STR_PROJECT_ID;
        public String str_address = SurveillanceCardingStatisticsReq.DEFAULT_STR_ADDRESS;
        /**
         * Both coordinates start at 0.0 and both strings at the empty string, so a request built
         * without setters has no null fields.
         */
        public Double d_longitude = SurveillanceCardingStatisticsReq.DEFAULT_D_LONGITUDE;
        public Double d_latitude = SurveillanceCardingStatisticsReq.DEFAULT_D_LATITUDE;

        public Builder() {
        }

        public Builder(SurveillanceCardingStatisticsReq message) {
            super(message);
            // A null message keeps those defaults.
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.str_address = message.str_address;
            this.d_longitude = message.d_longitude;
            this.d_latitude = message.d_latitude;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder str_address(String str_address) {
            this.str_address = str_address;
            return this;
        }

        /**
         * The coordinate setters accept any Double, null included, and build passes it to the
         * message unchanged.
         */
        public Builder d_longitude(Double d_longitude) {
            this.d_longitude = d_longitude;
            return this;
        }

        public Builder d_latitude(Double d_latitude) {
            this.d_latitude = d_latitude;
            return this;
        }

        @Override
        public SurveillanceCardingStatisticsReq build() {
            return new SurveillanceCardingStatisticsReq(this);
        }
    }
}
