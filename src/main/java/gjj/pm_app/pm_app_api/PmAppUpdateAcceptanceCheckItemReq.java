/*
 * Wire protobuf message with a str_pid string, an unsigned ui_acceptance_id and a repeated list of
 * nested RectifyInfo messages. Each RectifyInfo carries its own id, comment,
 * AcceptanceCheckItemStatus value and repeated URL strings. The outer class and RectifyInfo are
 * built the same way: a Builder seeded from DEFAULT constants or from an existing message, then
 * build() into a private constructor that delegates to the public one and calls setBuilder.
 * RectifyInfo values are therefore built first and passed as a list to the outer Builder. equals
 * and hashCode walk the fields in declaration order, and each class caches its own hash in
 * Message's hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppUpdateAcceptanceCheckItemReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;
    public static final List<RectifyInfo> DEFAULT_RPT_MSG_RECTIFY_INFO = Collections.emptyList();

    /**
     * Tag numbers are the protobuf field numbers; renumbering breaks decoding of data encoded with
     * the old numbers.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * A uint32 on the wire is held in a signed Java Integer, so values of 2^31 or more show up
     * negative here.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_acceptance_id;

    /**
     * Each element is encoded as a nested RectifyInfo message under tag 3; the element type comes
     * from messageType, not from a type attribute.
     */
    @ProtoField(tag = 3, label = REPEATED, messageType = RectifyInfo.class)
    public final List<RectifyInfo> rpt_msg_rectify_info;

    public PmAppUpdateAcceptanceCheckItemReq(String str_pid, Integer ui_acceptance_id, List<RectifyInfo> rpt_msg_rectify_info) {
        this.str_pid = str_pid;
        this.ui_acceptance_id = ui_acceptance_id;
        // Only the list passes through immutableCopyOf; the pid and id are stored exactly as
        // given, null included.
        this.rpt_msg_rectify_info = immutableCopyOf(rpt_msg_rectify_info);
    }

    private PmAppUpdateAcceptanceCheckItemReq(Builder builder) {
        this(builder.str_pid, builder.ui_acceptance_id, builder.rpt_msg_rectify_info);
        // Called after every field is assigned by the delegated constructor.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppUpdateAcceptanceCheckItemReq)) return false;
        PmAppUpdateAcceptanceCheckItemReq other = (PmAppUpdateAcceptanceCheckItemReq) o;
        return equals(str_pid, other.str_pid)
                && equals(ui_acceptance_id, other.ui_acceptance_id)
                && equals(rpt_msg_rectify_info, other.rpt_msg_rectify_info);
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed; when the computed value is itself 0, it is recomputed
        // on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_acceptance_id != null ? ui_acceptance_id.hashCode() : 0);
            // For example, a null pid, id 5 and an empty list (List hash 1) give 0, then 0*37+5=5,
            // then 5*37+1=186.
            result = result * 37 + (rpt_msg_rectify_info != null ? rpt_msg_rectify_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppUpdateAcceptanceCheckItemReq> {

        public String str_pid = PmAppUpdateAcceptanceCheckItemReq.DEFAULT_STR_PID;
        public Integer ui_acceptance_id = PmAppUpdateAcceptanceCheckItemReq.DEFAULT_UI_ACCEPTANCE_ID;
        /**
         * Starts null, while str_pid and ui_acceptance_id start at their DEFAULT constants.
         */
        public List<RectifyInfo> rpt_msg_rectify_info;

        public Builder() {
        }

        public Builder(PmAppUpdateAcceptanceCheckItemReq message) {
            super(message);
            // A null message leaves the Builder at its defaults after the base constructor runs.
            if (message == null) return;
            str_pid = message.str_pid;
            ui_acceptance_id = message.ui_acceptance_id;
            rpt_msg_rectify_info = copyOf(message.rpt_msg_rectify_info);
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_acceptance_id(Integer ui_acceptance_id) {
            this.ui_acceptance_id = ui_acceptance_id;
            return this;
        }

        public Builder rpt_msg_rectify_info(List<RectifyInfo> rpt_msg_rectify_info) {
            // Stored after Message.Builder's checkForNulls, not as passed.
            this.rpt_msg_rectify_info = checkForNulls(rpt_msg_rectify_info);
            return this;
        }

        @Override
        public PmAppUpdateAcceptanceCheckItemReq build() {
            return new PmAppUpdateAcceptanceCheckItemReq(this);
        }
    }

    /**
     * Nested message; its tags 1 to 4 are numbered within RectifyInfo and do not clash with the
     * outer message's tags 1 to 3.
     */
    public static final class RectifyInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_UI_ID = 0;
        public static final String DEFAULT_STR_RECTIFY_COMMENT = "";
        /**
         * The Builder's e_status does not start from this constant; it stays null until set.
         */
        public static final AcceptanceCheckItemStatus DEFAULT_E_STATUS = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_UNKNOWN;
        public static final List<String> DEFAULT_RPT_STR_RECTIFY_URL = Collections.emptyList();

        /**
         * uint32 held in a signed Integer, so values of 2^31 or more appear negative.
         */
        @ProtoField(tag = 1, type = UINT32)
        public final Integer ui_id;

        @ProtoField(tag = 2, type = STRING)
        public final String str_rectify_comment;

        /**
         * Null whenever the Builder's e_status was never set, because that builder field has no
         * initial value.
         */
        @ProtoField(tag = 3, type = ENUM)
        public final AcceptanceCheckItemStatus e_status;

        /**
         * Zero or more URL strings, each sent as its own tag-4 entry.
         */
        @ProtoField(tag = 4, type = STRING, label = REPEATED)
        public final List<String> rpt_str_rectify_url;

        public RectifyInfo(Integer ui_id, String str_rectify_comment, AcceptanceCheckItemStatus e_status, List<String> rpt_str_rectify_url) {
            this.ui_id = ui_id;
            this.str_rectify_comment = str_rectify_comment;
            this.e_status = e_status;
            // Only the URL list goes through immutableCopyOf; the id, comment and status are kept
            // as given.
            this.rpt_str_rectify_url = immutableCopyOf(rpt_str_rectify_url);
        }

        private RectifyInfo(Builder builder) {
            this(builder.ui_id, builder.str_rectify_comment, builder.e_status, builder.rpt_str_rectify_url);
            // Runs after all four fields are assigned by the delegated constructor.
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof RectifyInfo)) return false;
            RectifyInfo other = (RectifyInfo) o;
            return equals(ui_id, other.ui_id)
                    && equals(str_rectify_comment, other.str_rectify_comment)
                    && equals(e_status, other.e_status)
                    && equals(rpt_str_rectify_url, other.rpt_str_rectify_url);
        }

        @Override
        public int hashCode() {
            // Same caching rule as the outer class: 0 means not yet computed, and a true result of
            // 0 is recomputed each time.
            int result = hashCode;
            if (result == 0) {
                result = ui_id != null ? ui_id.hashCode() : 0;
                result = result * 37 + (str_rectify_comment != null ? str_rectify_comment.hashCode() : 0);
                result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
                // For example, id 2, a null comment, a null status and an empty URL list give 2,
                // then 2*37+0=74, then 74*37+0=2738, then 2738*37+1=101307.
                result = result * 37 + (rpt_str_rectify_url != null ? rpt_str_rectify_url.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<RectifyInfo> {

            public Integer ui_id = RectifyInfo.DEFAULT_UI_ID;
            public String str_rectify_comment = RectifyInfo.DEFAULT_STR_RECTIFY_COMMENT;
            /**
             * Starts null, as does the URL list below; ui_id and the comment start at their
             * DEFAULT constants.
             */
            public AcceptanceCheckItemStatus e_status;
            public List<String> rpt_str_rectify_url;

            public Builder() {
            }

            public Builder(RectifyInfo message) {
                super(message);
                // With a null message the Builder keeps its defaults.
                if (message == null) return;
                ui_id = message.ui_id;
                str_rectify_comment = message.str_rectify_comment;
                e_status = message.e_status;
                rpt_str_rectify_url = copyOf(message.rpt_str_rectify_url);
            }

            public Builder ui_id(Integer ui_id) {
                this.ui_id = ui_id;
                return this;
            }

            public Builder str_rectify_comment(String str_rectify_comment) {
                this.str_rectify_comment = str_rectify_comment;
                return this;
            }

            public Builder e_status(AcceptanceCheckItemStatus e_status) {
                this.e_status = e_status;
                return this;
            }

            public Builder rpt_str_rectify_url(List<String> rpt_str_rectify_url) {
                // Passed through checkForNulls before being stored.
                this.rpt_str_rectify_url = checkForNulls(rpt_str_rectify_url);
                return this;
            }

            @Override
            public RectifyInfo build() {
                return new RectifyInfo(this);
            }
        }
    }
}
