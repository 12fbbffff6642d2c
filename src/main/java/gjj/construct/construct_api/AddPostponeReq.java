/*
 * Holds a five-field protobuf request with a string project id, a numeric node category, a day
 * count, a numeric reason code and a free-text description, which the Wire runtime encodes through
 * the tagged fields. A caller fills a Builder and calls build(). build() routes the builder's
 * values through the all-field constructor and then hands the builder to the base class. equals
 * and hashCode both cover all five fields.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AddPostponeReq extends Message
{

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_NODE_CATE_ID = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_POSTPONE_DAYS = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_POSTPONE_REASON = Integer.valueOf(0);
    public static final String DEFAULT_STR_DESCRIPTION = "";
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_id;
    /**
     * The tag numbers fix each field's position on the wire. ui_postpone_days is unsigned on the
     * wire but held in a signed Integer, so a day count above Integer.MAX_VALUE reads back
     * negative, and the shown code checks no range.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_node_cate_id;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_postpone_days;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_postpone_reason;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_description;

    private AddPostponeReq(Builder builder)
    {
        this(builder.str_project_id, builder.ui_node_cate_id, builder.ui_postpone_days, builder.ui_postpone_reason, builder.str_description);
        setBuilder(builder);
    }

    public AddPostponeReq(String str_project_id, Integer ui_node_cate_id, Integer ui_postpone_days, Integer ui_postpone_reason, String str_description)
    {
        this.str_project_id = str_project_id;
        this.ui_node_cate_id = ui_node_cate_id;
        this.ui_postpone_days = ui_postpone_days;
        this.ui_postpone_reason = ui_postpone_reason;
        this.str_description = str_description;
    }

    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == this)
        {
            flag = true;
        } else
        if(!(obj instanceof AddPostponeReq))
        {
            flag = false;
        } else
        {
            AddPostponeReq req = (AddPostponeReq)obj;
            // Uses the Message equals helper field by field, where two nulls are equal and null
            // never equals a value. Evaluation stops at the first field that differs.
            if(!equals(str_project_id, req.str_project_id) || !equals(ui_node_cate_id, req.ui_node_cate_id) || !equals(ui_postpone_days, req.ui_postpone_days) || !equals(ui_postpone_reason, req.ui_postpone_reason) || !equals(str_description, req.str_description))
                flag = false;
            else
                flag = true;
        }
        return flag;
    }

    public int hashCode()
    {
        int result = hashCode;
        // A cached 0 means not yet computed. For example, an empty project id (hash 0), category
        // 2, days 3, reason 1 and an empty description give 0*37=0, then (2+0)*37=74, then
        // (3+74)*37=2849, then (1+2849)*37=105450, then 0+105450=105450.
        if(result == 0)
        {
            int fieldHash;
            if(str_project_id != null)
                fieldHash = str_project_id.hashCode();
            else
                fieldHash = 0;
            result = fieldHash * 37;
            if(ui_node_cate_id != null)
                fieldHash = ui_node_cate_id.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(ui_postpone_days != null)
                fieldHash = ui_postpone_days.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(ui_postpone_reason != null)
                fieldHash = ui_postpone_reason.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(str_description != null)
                fieldHash = str_description.hashCode();
            else
                fieldHash = 0;
            result = fieldHash + result;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AddPostponeReq>
    {

        public String str_project_id;
        public Integer ui_node_cate_id;
        public Integer ui_postpone_days;
        public Integer ui_postpone_reason;
        public String str_description;

        /**
         * Each call makes a new request from the current field values, so the builder can be
         * changed and built again without affecting requests already built.
         */
        public AddPostponeReq build()
        {
            return new AddPostponeReq(this);
        }

        public Builder str_description(String str_description)
        {
            this.str_description = str_description;
            return this;
        }

        public Builder str_project_id(String str_project_id)
        {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_node_cate_id(Integer ui_node_cate_id)
        {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        public Builder ui_postpone_days(Integer ui_postpone_days)
        {
            this.ui_postpone_days = ui_postpone_days;
            return this;
        }

        public Builder ui_postpone_reason(Integer ui_postpone_reason)
        {
            this.ui_postpone_reason = ui_postpone_reason;
            return this;
        }

        /**
         * Starts both strings empty and all three numbers at 0, so a request built without setters
         * has no null fields.
         */
        public Builder()
        {
            str_project_id = "";
            ui_node_cate_id = AddPostponeReq.DEFAULT_UI_NODE_CATE_ID;
            ui_postpone_days = AddPostponeReq.DEFAULT_UI_POSTPONE_DAYS;
            ui_postpone_reason = AddPostponeReq.DEFAULT_UI_POSTPONE_REASON;
            str_description = "";
        }

        /**
         * Copies the request's five fields. If it is null, they stay null instead of taking the
         * defaults.
         */
        public Builder(AddPostponeReq req)
        {
            super(req);
            if(req != null)
            {
                str_project_id = req.str_project_id;
                ui_node_cate_id = req.ui_node_cate_id;
                ui_postpone_days = req.ui_postpone_days;
                ui_postpone_reason = req.ui_postpone_reason;
                str_description = req.str_description;
            }
        }
    }

}
