/*
 * Request message carrying a repeated list of OpenInfo messages (field 1) and an AppType enum
 * (field 2). It is built through the two-argument constructor or the Builder, whose list setter
 * passes the list through checkForNulls. equals compares both fields, and hashCode mixes them and
 * caches the result in the inherited hashCode field.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AppOpenCountReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<OpenInfo> DEFAULT_RPT_MSG_OPEN_INFO = Collections.emptyList();
    public static final AppType DEFAULT_EM_APP_TYPE = AppType.APP_TYPE_ERP_APP;

    @ProtoField(tag = 1, label = REPEATED, messageType = OpenInfo.class)
    public final List<OpenInfo> rpt_msg_open_info;

    @ProtoField(tag = 2, type = ENUM)
    public final AppType em_app_type;

    public AppOpenCountReq(List<OpenInfo> rpt_msg_open_info, AppType em_app_type) {
        this.rpt_msg_open_info = immutableCopyOf(rpt_msg_open_info);
        this.em_app_type = em_app_type;
    }

    /**
     * setBuilder comes after this(...) because Java requires the delegating call first.
     */
    private AppOpenCountReq(Builder builder) {
        this(builder.rpt_msg_open_info, builder.em_app_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppOpenCountReq)) return false;
        AppOpenCountReq other = (AppOpenCountReq) o;
        return equals(rpt_msg_open_info, other.rpt_msg_open_info)
                && equals(em_app_type, other.em_app_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_open_info != null ? rpt_msg_open_info.hashCode() : 1;
            // Enum constants keep Object.hashCode, so this contribution, and with it the cached
            // hash, can differ between JVM runs even for equal messages; equals is unaffected.
            result = result * 37 + (em_app_type != null ? em_app_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppOpenCountReq> {

        public List<OpenInfo> rpt_msg_open_info;
        /**
         * Starts null, not at DEFAULT_EM_APP_TYPE, so build without a call to em_app_type yields a
         * message whose em_app_type is null and which hashes that field as 0.
         */
        public AppType em_app_type;

        public Builder() {
        }

        public Builder(AppOpenCountReq message) {
            super(message);
            // A null message leaves both builder fields null.
            if (message == null) return;
            this.rpt_msg_open_info = copyOf(message.rpt_msg_open_info);
            this.em_app_type = message.em_app_type;
        }

        public Builder rpt_msg_open_info(List<OpenInfo> rpt_msg_open_info) {
            this.rpt_msg_open_info = checkForNulls(rpt_msg_open_info);
            return this;
        }

        public Builder em_app_type(AppType em_app_type) {
            this.em_app_type = em_app_type;
            return this;
        }

        @Override
        public AppOpenCountReq build() {
            return new AppOpenCountReq(this);
        }
    }
}
