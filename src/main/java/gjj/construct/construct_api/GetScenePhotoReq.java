/*
 * Wire protobuf request message with a string project id and six unsigned 32-bit fields under tags
 * 1 to 7, all held as immutable public fields. Callers can pass all seven values to the public
 * constructor, which keeps them as given, nulls included. Or they can fill a Builder, whose fields
 * start at the DEFAULT_ constants ("" and 0), and call build(). build() routes through the private
 * constructor, which forwards the builder's values and then calls setBuilder. equals and hashCode
 * cover all seven fields, with the hash cached in the inherited hashCode field.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetScenePhotoReq extends Message
{
    
    private static final long serialVersionUID = 0L;
    
    /**
     * These defaults serve only as the Builder's starting values; the public constructor does not
     * substitute them for nulls.
     */
    public static final String DEFAULT_STR_PROJECT_ID = "";
    
    public static final Integer DEFAULT_UI_NODE_CATE_ID = 0;
    
    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
    
    public static final Integer DEFAULT_UI_TIMESTAMP = 0;
    
    public static final Integer DEFAULT_UI_NUM = 0;
    
    public static final Integer DEFAULT_UI_SOURCE = 0;
    
    public static final Integer DEFAULT_UI_STATE = 0;
    
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;
    
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_node_cate_id;
    
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_category_id;
    
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_timestamp;
    
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer ui_num;
    
    @ProtoField(tag = 6, type = Datatype.UINT32)
    public final Integer ui_source;
    
    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer ui_state;
    
    /**
     * The parameters follow tag order 1 to 7, and the private constructor forwards builder fields
     * in that same order, so reordering one side without the other would swap values between
     * fields.
     */
    public GetScenePhotoReq(String str_project_id, Integer ui_node_cate_id, Integer ui_category_id,
        Integer ui_timestamp, Integer ui_num, Integer ui_source, Integer ui_state)
    {
        this.str_project_id = str_project_id;
        this.ui_node_cate_id = ui_node_cate_id;
        this.ui_category_id = ui_category_id;
        this.ui_timestamp = ui_timestamp;
        this.ui_num = ui_num;
        this.ui_source = ui_source;
        this.ui_state = ui_state;
    }
    
    private GetScenePhotoReq(GetScenePhotoReq.Builder builder)
    {
        this(builder.str_project_id, builder.ui_node_cate_id, builder.ui_category_id,
            builder.ui_timestamp, builder.ui_num, builder.ui_source, builder.ui_state);
        // setBuilder runs after the fields are assigned, passing builder-held state such as
        // unknown fields to the base Message.
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GetScenePhotoReq))
        {
            return false;
        }
        GetScenePhotoReq o = (GetScenePhotoReq) obj;
        // Each pair goes through the base Message's null-safe equals, so two nulls match and a
        // null never matches 0 or "".
        return equals(str_project_id, o.str_project_id)
            && equals(ui_node_cate_id, o.ui_node_cate_id)
            && equals(ui_category_id, o.ui_category_id) && equals(ui_timestamp, o.ui_timestamp)
            && equals(ui_num, o.ui_num) && equals(ui_source, o.ui_source)
            && equals(ui_state, o.ui_state);
    }
    
    @Override
    public int hashCode()
    {
        int result = hashCode;
        // Fields are combined left to right with multiplier 37, and a null counts as 0. With all
        // builder defaults, "".hashCode() is 0 and every 0*37+0 step stays 0, so the result is 0.
        // Because 0 also marks the cache as empty, such a message recomputes its hash on every
        // call.
        if (result == 0)
        {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_node_cate_id != null ? ui_node_cate_id.hashCode() : 0);
            result = result * 37 + (ui_category_id != null ? ui_category_id.hashCode() : 0);
            result = result * 37 + (ui_timestamp != null ? ui_timestamp.hashCode() : 0);
            result = result * 37 + (ui_num != null ? ui_num.hashCode() : 0);
            result = result * 37 + (ui_source != null ? ui_source.hashCode() : 0);
            result = result * 37 + (ui_state != null ? ui_state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<GetScenePhotoReq>
    {
        
        /**
         * Builder fields start from the class defaults, so a build() with no setters yields "" and
         * six zeros instead of nulls.
         */
        public String str_project_id = GetScenePhotoReq.DEFAULT_STR_PROJECT_ID;
        
        public Integer ui_node_cate_id = GetScenePhotoReq.DEFAULT_UI_NODE_CATE_ID;
        
        public Integer ui_category_id = GetScenePhotoReq.DEFAULT_UI_CATEGORY_ID;
        
        public Integer ui_timestamp = GetScenePhotoReq.DEFAULT_UI_TIMESTAMP;
        
        public Integer ui_num = GetScenePhotoReq.DEFAULT_UI_NUM;
        
        public Integer ui_source = GetScenePhotoReq.DEFAULT_UI_SOURCE;
        
        public Integer ui_state = GetScenePhotoReq.DEFAULT_UI_STATE;
        
        public Builder()
        {
        }
        
        public Builder(GetScenePhotoReq message)
        {
            // super(message) copies the base state first. A null message then returns early and
            // leaves every field at its default.
            super(message);
            if (message == null)
            {
                return;
            }
            this.str_project_id = message.str_project_id;
            this.ui_node_cate_id = message.ui_node_cate_id;
            this.ui_category_id = message.ui_category_id;
            this.ui_timestamp = message.ui_timestamp;
            this.ui_num = message.ui_num;
            this.ui_source = message.ui_source;
            this.ui_state = message.ui_state;
        }
        
        /**
         * Setters store the value as given, null included, and return this for chaining.
         */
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
        
        public Builder ui_category_id(Integer ui_category_id)
        {
            this.ui_category_id = ui_category_id;
            return this;
        }
        
        public Builder ui_timestamp(Integer ui_timestamp)
        {
            this.ui_timestamp = ui_timestamp;
            return this;
        }
        
        public Builder ui_num(Integer ui_num)
        {
            this.ui_num = ui_num;
            return this;
        }
        
        public Builder ui_source(Integer ui_source)
        {
            this.ui_source = ui_source;
            return this;
        }
        
        public Builder ui_state(Integer ui_state)
        {
            this.ui_state = ui_state;
            return this;
        }
        
        @Override
        public GetScenePhotoReq build()
        {
            // build() does no validation of the collected values.
            return new GetScenePhotoReq(this);
        }
    }
    
}
