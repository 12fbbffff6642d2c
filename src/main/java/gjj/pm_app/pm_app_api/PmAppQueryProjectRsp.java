/*
 * Returns a page of project search results as an immutable Wire protobuf message: a repeated list
 * of PmAppProjectInfo and a total count. Builder leaves the list null and defaults the total to 0,
 * and build() passes both through the private constructor into the public one. equals and hashCode
 * cover both fields, and hashCode caches its result in the inherited field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppQueryProjectRsp extends Message
{

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list default for the results; Builder does not use it.
     */
    public static final List<PmAppProjectInfo> DEFAULT_RPT_MSG_PROJECT_INFO = Collections.emptyList();
    /**
     * 响应参数：查询结果总数
     */
    public static final Integer DEFAULT_UI_TOTAL = 0;
    /**
     * 响应参数：项目列表信息
     */
    @ProtoField(tag = 1, messageType = PmAppProjectInfo.class, label = REPEATED)
    public final List<PmAppProjectInfo> rpt_msg_project_info;
    /**
     * Tag 2 follows the repeated field at tag 1; the declaration order of the fields does not
     * affect the encoding, only the tag numbers do.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_total;

    /**
     * Copies the list through immutableCopyOf and stores the total as given, with no default.
     */
    public PmAppQueryProjectRsp(List<PmAppProjectInfo> rpt_msg_project_info, Integer ui_total)
    {
        this.rpt_msg_project_info = immutableCopyOf(rpt_msg_project_info);
        this.ui_total = ui_total;
    }

    private PmAppQueryProjectRsp(Builder builder)
    {
        this(builder.rpt_msg_project_info, builder.ui_total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PmAppQueryProjectRsp))
        {
            return false;
        }
        PmAppQueryProjectRsp o = (PmAppQueryProjectRsp) obj;
        return equals(rpt_msg_project_info, o.rpt_msg_project_info)
                && equals(ui_total, o.ui_total);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            // A null list contributes 1, so with both fields null the hash is 1*37+0 = 37.
            result = rpt_msg_project_info != null ? rpt_msg_project_info.hashCode() : 1;
            result = result * 37 + (ui_total != null ? ui_total.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppQueryProjectRsp>
    {

        /**
         * Starts null; set it through rpt_msg_project_info so the list passes through
         * checkForNulls.
         */
        public List<PmAppProjectInfo> rpt_msg_project_info;

        public Integer ui_total = DEFAULT_UI_TOTAL;

        public Builder()
        {
        }

        public Builder(PmAppQueryProjectRsp message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            // Takes a copy of the source list, so later edits through this builder do not affect
            // the original message.
            rpt_msg_project_info = copyOf(message.rpt_msg_project_info);
            ui_total = message.ui_total;
        }

        /**
         * 响应参数：项目列表信息
         */
        public Builder rpt_msg_project_info(List<PmAppProjectInfo> rpt_msg_project_info)
        {
            this.rpt_msg_project_info = checkForNulls(rpt_msg_project_info);
            return this;
        }

        /**
         * 响应参数：查询结果总数
         */
        public Builder ui_total(Integer ui_total)
        {
            this.ui_total = ui_total;
            return this;
        }

        @Override
        public PmAppQueryProjectRsp build()
        {
            return new PmAppQueryProjectRsp(this);
        }
    }

}
