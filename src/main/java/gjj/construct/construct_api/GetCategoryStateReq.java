/*
 * Immutable Wire protobuf request holding a project identifier string at tag 1 and two UINT32
 * identifiers at tags 2 and 3. Values reach the message through the public constructor or through
 * Builder, whose build() passes its fields to the private constructor. equals and hashCode both
 * use all three fields.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetCategoryStateReq extends Message
{
	public static final String DEFAULT_STR_PROJECT_ID = "";
	private static final long serialVersionUID = 0L;
	/*
	 * 项目ID
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_project_id;
	/*
	 * 节点ID
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_node_cate_id;
	public static final Integer DEFAULT_UI_NODE_CATE_ID = 0;
	/*
	 * 材料类别ID
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_category_id;
	public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
	
	/**
	 * No validation happens here: callers may pass null or any int. UINT32 values above 2147483647
	 * must be carried as negative Integers.
	 */
	public GetCategoryStateReq(String str_project_id, Integer ui_node_cate_id, Integer ui_category_id)
	{
		this.str_project_id = str_project_id;
		this.ui_node_cate_id = ui_node_cate_id;
		this.ui_category_id = ui_category_id;
	}
	
	private GetCategoryStateReq(GetCategoryStateReq.Builder builder)
	{
		this(builder.str_project_id, builder.ui_node_cate_id, builder.ui_category_id);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof GetCategoryStateReq))
			return false;
		GetCategoryStateReq o = (GetCategoryStateReq)obj;
		return equals(str_project_id, o.str_project_id) && equals(ui_node_cate_id, o.ui_node_cate_id) && equals(ui_category_id, o.ui_category_id);
	}
	
	@Override
	public int hashCode()
	{
		// Worked example: with a null project id, ui_node_cate_id 2 and ui_category_id 3, the
		// result goes 0, then 0*37+2 = 2, then 2*37+3 = 77. That value is cached for later calls.
		int result = hashCode;
		if (result == 0)
		{
			result = (str_project_id != null) ? str_project_id.hashCode() : 0;
			result = result * 37 + ((ui_node_cate_id != null) ? ui_node_cate_id.hashCode() : 0);
			result = result * 37 + ((ui_category_id != null) ? ui_category_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<GetCategoryStateReq>
	{
		/**
		 * Defaults are an empty project id and 0 for both numbers, so an untouched builder builds
		 * a message without nulls.
		 */
		public String str_project_id = "";
		public Integer ui_node_cate_id = GetCategoryStateReq.DEFAULT_UI_NODE_CATE_ID;
		public Integer ui_category_id = GetCategoryStateReq.DEFAULT_UI_CATEGORY_ID;
		
		public Builder()
		{
			
		}
		
		/**
		 * Builds an editable copy of a request's three fields. A null argument keeps the defaults.
		 */
		public Builder(GetCategoryStateReq message)
		{
			super(message);
			if (message == null)
				return;
			this.str_project_id = message.str_project_id;
			this.ui_node_cate_id = message.ui_node_cate_id;
			this.ui_category_id = message.ui_category_id;
		}
		
		/**
		 * 项目ID
		 */
		public GetCategoryStateReq.Builder str_project_id(String str_project_id)
		{
			this.str_project_id = str_project_id;
			return this;
		}
		
		/**
		 * 节点ID
		 */
		public GetCategoryStateReq.Builder ui_node_cate_id(Integer ui_node_cate_id)
		{
			this.ui_node_cate_id = ui_node_cate_id;
			return this;
		}
		
		/**
		 * 材料类别ID
		 */
		public GetCategoryStateReq.Builder ui_category_id(Integer ui_category_id)
		{
			this.ui_category_id = ui_category_id;
			return this;
		}
		
		@Override
		public GetCategoryStateReq build()
		{
			return new GetCategoryStateReq(this);
		}
	}
	
}
