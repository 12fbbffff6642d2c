/*
 * Carries one project entry of a project query result as an immutable Wire protobuf message: an
 * embedded ProjectAbstract, a repeated list of node names and four scalar fields. Values enter
 * through the public constructor or through Builder, whose build() routes through the private
 * constructor into the public one. equals and hashCode both read all six fields, and hashCode
 * caches its result in the inherited hashCode field. Builder starts with defaults, while the
 * public constructor stores exactly what it is given.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppProjectInfo extends Message
{

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list default for the repeated node names; Builder does not use it, and its list field
     * starts null instead.
     */
    public static final List<String> DEFAULT_RPT_STR_NODE_NAME = Collections.emptyList();

    public static final String DEFAULT_STR_QUOTED_NAME = "";

    public static final Integer DEFAULT_UI_COMBO_TYPE_ID = 0;

    public static final String DEFAULT_STR_PHASE_NAME = "";

    public static final String DEFAULT_STR_LAYOUT_NAME = "";
    /**
     * 项目信息
     */
    @ProtoField(tag = 1)
    public final ProjectAbstract msg_project_abstract;
    /**
     * 节点信息 节点名称
     */
    @ProtoField(tag = 2, type = STRING, label = REPEATED)
    public final List<String> rpt_str_node_name;
    /**
     * 项目信息 报价单名称
     */
    @ProtoField(tag = 3, type = STRING)
    public final String str_quoted_name;
    /**
     * 项目信息 套餐类型id
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_combo_type_id;
    /**
     * 项目信息 工程期数
     */
    @ProtoField(tag = 5, type = STRING)
    public final String str_phase_name;
    /**
     * 项目信息 户型
     */
    @ProtoField(tag = 6, type = STRING)
    public final String str_layout_name;

    /**
     * Applies no defaults, so a null argument stays null in the field; only the node-name list
     * goes through the inherited immutableCopyOf, which decouples it from the caller's list.
     */
    public PmAppProjectInfo(ProjectAbstract msg_project_abstract, List<String> rpt_str_node_name, String str_quoted_name, Integer ui_combo_type_id, String str_phase_name, String str_layout_name)
    {
        this.msg_project_abstract = msg_project_abstract;
        this.rpt_str_node_name = immutableCopyOf(rpt_str_node_name);
        this.str_quoted_name = str_quoted_name;
        this.ui_combo_type_id = ui_combo_type_id;
        this.str_phase_name = str_phase_name;
        this.str_layout_name = str_layout_name;
    }

    /**
     * Delegates field assignment to the public constructor first and only then passes the builder
     * to the base class through setBuilder.
     */
    private PmAppProjectInfo(Builder builder)
    {
        this(builder.msg_project_abstract, builder.rpt_str_node_name, builder.str_quoted_name, builder.ui_combo_type_id, builder.str_phase_name, builder.str_layout_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PmAppProjectInfo))
        {
            return false;
        }
        PmAppProjectInfo o = (PmAppProjectInfo) obj;
        // All six fields must match through the inherited equals helper; since the class is final,
        // the instanceof test never admits a subclass.
        return equals(msg_project_abstract, o.msg_project_abstract)
                && equals(rpt_str_node_name, o.rpt_str_node_name)
                && equals(str_quoted_name, o.str_quoted_name)
                && equals(ui_combo_type_id, o.ui_combo_type_id)
                && equals(str_phase_name, o.str_phase_name)
                && equals(str_layout_name, o.str_layout_name);
    }

    @Override
    public int hashCode()
    {
        // A cached value of 0 means "not computed yet", so a message whose hash really is 0 is
        // recomputed on each call; for example, with every field null the result goes 0, 1, 37,
        // 1369, 50653, 1874161 and is then stored.
        int result = hashCode;
        if (result == 0)
        {
            result = msg_project_abstract != null ? msg_project_abstract.hashCode() : 0;
            // A null repeated list contributes 1 rather than 0, unlike the scalar and message
            // fields.
            result = result * 37 + (rpt_str_node_name != null ? rpt_str_node_name.hashCode() : 1);
            result = result * 37 + (str_quoted_name != null ? str_quoted_name.hashCode() : 0);
            result = result * 37 + (ui_combo_type_id != null ? ui_combo_type_id.hashCode() : 0);
            result = result * 37 + (str_phase_name != null ? str_phase_name.hashCode() : 0);
            result = result * 37 + (str_layout_name != null ? str_layout_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppProjectInfo>
    {

        /**
         * Defaults to an empty ProjectAbstract built from its own builder rather than null, so a
         * message built without setting it still carries a nested message.
         */
        public ProjectAbstract msg_project_abstract = new ProjectAbstract.Builder().build();

        /**
         * Starts null with no default; build() hands null on to the constructor unless a list is
         * set.
         */
        public List<String> rpt_str_node_name;

        public String str_quoted_name = DEFAULT_STR_QUOTED_NAME;

        public Integer ui_combo_type_id = DEFAULT_UI_COMBO_TYPE_ID;

        public String str_phase_name = DEFAULT_STR_PHASE_NAME;

        public String str_layout_name = DEFAULT_STR_LAYOUT_NAME;

        public Builder()
        {
        }

        /**
         * Pre-fills every field from an existing message so it can be changed and rebuilt; a null
         * message leaves the builder with its defaults, and the list is taken through copyOf so
         * later edits do not touch the source message.
         */
        public Builder(PmAppProjectInfo message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            msg_project_abstract = message.msg_project_abstract;
            rpt_str_node_name = copyOf(message.rpt_str_node_name);
            str_quoted_name = message.str_quoted_name;
            ui_combo_type_id = message.ui_combo_type_id;
            str_phase_name = message.str_phase_name;
            str_layout_name = message.str_layout_name;
        }

        /**
         * 项目信息
         */
        public Builder msg_project_abstract(ProjectAbstract msg_project_abstract)
        {
            this.msg_project_abstract = msg_project_abstract;
            return this;
        }

        /**
         * 节点信息 节点名称
         */
        public Builder rpt_str_node_name(List<String> rpt_str_node_name)
        {
            // The list passes through the inherited checkForNulls before it is stored, so it is
            // vetted when it is set rather than when build() runs.
            this.rpt_str_node_name = checkForNulls(rpt_str_node_name);
            return this;
        }

        /**
         * 项目信息 报价单名称
         */
        public Builder str_quoted_name(String str_quoted_name)
        {
            this.str_quoted_name = str_quoted_name;
            return this;
        }

        /**
         * 项目信息 套餐类型id
         */
        public Builder ui_combo_type_id(Integer ui_combo_type_id)
        {
            this.ui_combo_type_id = ui_combo_type_id;
            return this;
        }

        /**
         * 项目信息 工程期数
         */
        public Builder str_phase_name(String str_phase_name)
        {
            this.str_phase_name = str_phase_name;
            return this;
        }

        /**
         * 项目信息 户型
         */
        public Builder str_layout_name(String str_layout_name)
        {
            this.str_layout_name = str_layout_name;
            return this;
        }

        @Override
        public PmAppProjectInfo build()
        {
            // Each call makes a new immutable message from the builder's current fields, so one
            // builder can produce several messages.
            return new PmAppProjectInfo(this);
        }
    }

}
