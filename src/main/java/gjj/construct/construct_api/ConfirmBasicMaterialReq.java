/*
 * Immutable Wire protobuf request holding one string field at tag 1 and three UINT32 fields at
 * tags 2 to 4. The nested Builder starts each field at its default and lets callers set fields in
 * chained calls. Its build() hands those values to the private constructor. equals and hashCode
 * both use all four fields in the same order.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfirmBasicMaterialReq extends Message
{
	public static final String DEFAULT_STR_PROJECT_ID = "";
	private static final long serialVersionUID = 0L;
	/*
	 * 项目ID
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_project_id;
	/*
	 * 基础材料类型
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_batch_type;
	public static final Integer DEFAULT_UI_BATCH_TYPE = 0;
	/*
	 * 基础材料状态
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_state;
	public static final Integer DEFAULT_UI_STATE = 0;
	/*
	 * 时间戳
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer ui_timestamp;
	public static final Integer DEFAULT_UI_TIMESTAMP = 0;
	
	/**
	 * Assigns the four values without validation. A null argument stays null, and hashCode treats
	 * it as 0.
	 */
	public ConfirmBasicMaterialReq(String str_project_id, Integer ui_batch_type, Integer ui_state, Integer ui_timestamp)
	{
		this.str_project_id = str_project_id;
		this.ui_batch_type = ui_batch_type;
		this.ui_state = ui_state;
		this.ui_timestamp = ui_timestamp;
	}
	
	private ConfirmBasicMaterialReq(ConfirmBasicMaterialReq.Builder builder)
	{
		this(builder.str_project_id, builder.ui_batch_type, builder.ui_state, builder.ui_timestamp);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof ConfirmBasicMaterialReq))
			return false;
		ConfirmBasicMaterialReq o = (ConfirmBasicMaterialReq)obj;
		// Two requests are equal only when all four fields match pairwise under the base class's
		// equals helper.
		return equals(str_project_id, o.str_project_id) && equals(ui_batch_type, o.ui_batch_type) && equals(ui_state, o.ui_state) && equals(ui_timestamp, o.ui_timestamp);
	}
	
	@Override
	public int hashCode()
	{
		// Example: with str_project_id null and the three Integers all 0, every step yields 0, so
		// nothing is ever cached and the hash is recomputed on each call. With ui_batch_type 1 and
		// the rest left as before, the result is ((0*37+1)*37+0)*37+0 = 1369, which is cached.
		int result = hashCode;
		if (result == 0)
		{
			result = (str_project_id != null) ? str_project_id.hashCode() : 0;
			result = result * 37 + ((ui_batch_type != null) ? ui_batch_type.hashCode() : 0);
			result = result * 37 + ((ui_state != null) ? ui_state.hashCode() : 0);
			result = result * 37 + ((ui_timestamp != null) ? ui_timestamp.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<ConfirmBasicMaterialReq>
	{
		/**
		 * A fresh builder holds an empty project id and 0 for each number, so build() on an
		 * untouched builder gives a message with no null fields.
		 */
		public String str_project_id = "";
		public Integer ui_batch_type = ConfirmBasicMaterialReq.DEFAULT_UI_BATCH_TYPE;
		public Integer ui_state = ConfirmBasicMaterialReq.DEFAULT_UI_STATE;
		public Integer ui_timestamp = ConfirmBasicMaterialReq.DEFAULT_UI_TIMESTAMP;
		
		public Builder()
		{
			
		}
		
		/**
		 * Copies all four fields from an existing request. A null argument keeps the defaults.
		 */
		public Builder(ConfirmBasicMaterialReq message)
		{
			super(message);
			if (message == null)
				return;
			this.str_project_id = message.str_project_id;
			this.ui_batch_type = message.ui_batch_type;
			this.ui_state = message.ui_state;
			this.ui_timestamp = message.ui_timestamp;
		}
		
		/**
		 * 项目ID
		 */
		public ConfirmBasicMaterialReq.Builder str_project_id(String str_project_id)
		{
			this.str_project_id = str_project_id;
			return this;
		}
		
		/**
		 * 基础材料类型
		 */
		public ConfirmBasicMaterialReq.Builder ui_batch_type(Integer ui_batch_type)
		{
			this.ui_batch_type = ui_batch_type;
			return this;
		}
		
		/**
		 * 基础材料状态
		 */
		public ConfirmBasicMaterialReq.Builder ui_state(Integer ui_state)
		{
			this.ui_state = ui_state;
			return this;
		}
		
		/**
		 * 时间戳
		 */
		public ConfirmBasicMaterialReq.Builder ui_timestamp(Integer ui_timestamp)
		{
			this.ui_timestamp = ui_timestamp;
			return this;
		}
		
		@Override
		public ConfirmBasicMaterialReq build()
		{
			return new ConfirmBasicMaterialReq(this);
		}
	}
	
}
