/*
 * Immutable Wire protobuf response carrying an unsigned 32-bit total and a repeated list of
 * ProjectAbstract messages. The Builder starts ui_total at 0, and build() goes through the private
 * constructor, which wraps the list with immutableCopyOf. equals and hashCode both use the two
 * fields in tag order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;

import java.util.Collections;
import java.util.List;

public final class ErpAppQueryProjectRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TOTAL = 0;

    /**
     * The no-arg Builder does not apply this default; rpt_msg_abstract stays unset until its
     * setter is called.
     */
    public static final List<ProjectAbstract> DEFAULT_RPT_MSG_ABSTRACT = Collections.emptyList();

    /**
     * ui_total is a field separate from the list, and nothing here ties it to the list's size.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_total;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = ProjectAbstract.class)
    public final List<ProjectAbstract> rpt_msg_abstract;

    public ErpAppQueryProjectRsp(Integer ui_total, List<ProjectAbstract> rpt_msg_abstract) {
        this.ui_total = ui_total;
        this.rpt_msg_abstract = immutableCopyOf(rpt_msg_abstract);
    }

    private ErpAppQueryProjectRsp(Builder builder) {
        this(builder.ui_total, builder.rpt_msg_abstract);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ErpAppQueryProjectRsp))
            return false;
        ErpAppQueryProjectRsp o = (ErpAppQueryProjectRsp) obj;
        return equals(ui_total, o.ui_total)
                && equals(rpt_msg_abstract, o.rpt_msg_abstract);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_total != null ? ui_total.hashCode() : 0;
            // A null list adds 1, and an Integer's hash is its value, so a total of 5 with a null
            // list gives 5*37+1 = 186.
            result = result * 37 + (rpt_msg_abstract != null ? rpt_msg_abstract.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppQueryProjectRsp> {

        public Integer ui_total;
        public List<ProjectAbstract> rpt_msg_abstract;

        public Builder() {
            this.ui_total = ErpAppQueryProjectRsp.DEFAULT_UI_TOTAL;
        }

        /**
         * A null message returns early with both fields null, not with the 0 default that the
         * no-arg constructor gives ui_total.
         */
        public Builder(ErpAppQueryProjectRsp message) {
            super(message);
            if (message == null)
                return;
            this.ui_total = message.ui_total;
            this.rpt_msg_abstract = copyOf(message.rpt_msg_abstract);
        }

        public Builder ui_total(Integer ui_total) {
            this.ui_total = ui_total;
            return this;
        }

        /**
         * The list passes through checkForNulls, while ui_total is stored as given.
         */
        public Builder rpt_msg_abstract(List<ProjectAbstract> rpt_msg_abstract) {
            this.rpt_msg_abstract = checkForNulls(rpt_msg_abstract);
            return this;
        }

        @Override
        public ErpAppQueryProjectRsp build() {
            return new ErpAppQueryProjectRsp(this);
        }
    }

}
