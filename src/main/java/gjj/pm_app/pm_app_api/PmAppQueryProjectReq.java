/*
 * Describes a project search request as an immutable Wire protobuf message: a query string, one
 * project state and two paging numbers. Builder starts with an empty query, offset 0 and page size
 * 10 and leaves the state null; build() passes the fields through the private constructor into the
 * public one. equals and hashCode cover all four fields, and hashCode caches its result in the
 * inherited field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PmAppQueryProjectReq extends Message
{

    private static final long serialVersionUID = 0L;
    /**
     * 查询参数：查询符合该字符串的项目
     */
    public static final String DEFAULT_STR_QUERY = "";
    /**
     * 查询参数：项目状态，施工中，即将开工或施工完成
     */
    public static final PmAppProjectState DEFAULT_RPT_E_PROJECT_STATE = PmAppProjectState.PMAPP_PROJECT_STATE_CONSTRUCTING;
    /**
     * 查询参数：查询偏移，用于分页
     */
    public static final Integer DEFAULT_UI_PAGE_OFFSET = 0;
    /**
     * 查询参数：分页大小
     */
    public static final Integer DEFAULT_UI_PAGE_SIZE = 10;

    /**
     * Tag numbers set the wire encoding; renumbering any of them breaks compatibility with peers
     * that use the current numbers.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_query;

    /**
     * Holds a single enum value, not a list, and uses the numbers from PmAppProjectState.getValue
     * on the wire.
     */
    @ProtoField(tag = 2, type = ENUM)
    public final PmAppProjectState rpt_e_project_state;

    /**
     * Paging fields use tags 11 and 12, so tags 3 to 10 are still free for new fields.
     */
    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_page_offset;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_page_size;

    /**
     * Stores each argument as given and applies no defaults, so passing null leaves that field
     * null.
     */
    public PmAppQueryProjectReq(String str_query, PmAppProjectState rpt_e_project_state, Integer ui_page_offset, Integer ui_page_size)
    {
        this.str_query = str_query;
        this.rpt_e_project_state = rpt_e_project_state;
        this.ui_page_offset = ui_page_offset;
        this.ui_page_size = ui_page_size;
    }

    private PmAppQueryProjectReq(Builder builder)
    {
        // Field assignment goes through the public constructor before setBuilder hands the builder
        // to the base class.
        this(builder.str_query, builder.rpt_e_project_state, builder.ui_page_offset, builder.ui_page_size);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PmAppQueryProjectReq))
        {
            return false;
        }
        PmAppQueryProjectReq o = (PmAppQueryProjectReq) obj;
        // Equal only when all four fields match through the inherited equals helper.
        return equals(str_query, o.str_query)
                && equals(rpt_e_project_state, o.rpt_e_project_state)
                && equals(ui_page_offset, o.ui_page_offset)
                && equals(ui_page_size, o.ui_page_size);
    }

    @Override
    public int hashCode()
    {
        // A cached 0 means not yet computed; with every field null, each step is result*37+0, so
        // the hash stays 0 and is recomputed on each call.
        int result = hashCode;
        if (result == 0)
        {
            result = str_query != null ? str_query.hashCode() : 0;
            result = result * 37 + (rpt_e_project_state != null ? rpt_e_project_state.hashCode() : 0);
            result = result * 37 + (ui_page_offset != null ? ui_page_offset.hashCode() : 0);
            result = result * 37 + (ui_page_size != null ? ui_page_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppQueryProjectReq>
    {

        public String str_query = DEFAULT_STR_QUERY;

        /**
         * Starts null: unlike the other builder fields it does not take
         * DEFAULT_RPT_E_PROJECT_STATE, so a built request carries null here unless the state is
         * set.
         */
        public PmAppProjectState rpt_e_project_state;

        public Integer ui_page_offset = DEFAULT_UI_PAGE_OFFSET;

        public Integer ui_page_size = DEFAULT_UI_PAGE_SIZE;

        public Builder()
        {
        }

        /**
         * Copies all four fields from an existing request; a null request keeps the builder
         * defaults.
         */
        public Builder(PmAppQueryProjectReq message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            str_query = message.str_query;
            rpt_e_project_state = message.rpt_e_project_state;
            ui_page_offset = message.ui_page_offset;
            ui_page_size = message.ui_page_size;
        }

        /**
         * 查询参数：查询符合该字符串的项目
         */
        public Builder str_query(String str_query)
        {
            this.str_query = str_query;
            return this;
        }

        /**
         * 查询参数：项目状态，施工中，即将开工或施工完成
         */
        public Builder rpt_e_project_state(PmAppProjectState rpt_e_project_state)
        {
            this.rpt_e_project_state = rpt_e_project_state;
            return this;
        }

        /**
         * 查询参数：查询偏移，用于分页
         */
        public Builder ui_page_offset(Integer ui_page_offset)
        {
            this.ui_page_offset = ui_page_offset;
            return this;
        }

        /**
         * 查询参数：分页大小
         */
        public Builder ui_page_size(Integer ui_page_size)
        {
            this.ui_page_size = ui_page_size;
            return this;
        }

        @Override
        public PmAppQueryProjectReq build()
        {
            // Builds a new immutable request from the builder's current values.
            return new PmAppQueryProjectReq(this);
        }
    }

}
