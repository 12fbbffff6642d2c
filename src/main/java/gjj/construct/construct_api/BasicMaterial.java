/*
 * Immutable protobuf message, built on the Wire library, describing one basic-material batch. It
 * has eight scalar fields at tags 1 to 8 and a repeated list of MaterialCategoryType messages at
 * tag 9. Instances come from the public constructor or from the nested Builder. The Builder's
 * fields start at the DEFAULT_ constants, and its build() passes them to the private constructor.
 * equals and hashCode cover all nine fields in declaration order, and the hash is kept in the
 * inherited hashCode field once a nonzero value has been computed.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BasicMaterial extends Message
{
	public static final String DEFAULT_STR_DESCRIPTION = "";
	private static final long serialVersionUID = 0L;
	/*
	 * 基础材料批次号
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_batch_id;
	/**
	 * Fields tagged UINT32 are held in a signed Java Integer, so an unsigned value above
	 * 2147483647 reads back as negative. The DEFAULT_ constants supply the 0 that a fresh Builder
	 * starts from.
	 */
	public static final Integer DEFAULT_UI_BATCH_ID = 0;
	/*
	 * 基础材料类型
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_batch_type;
	public static final Integer DEFAULT_UI_BATCH_TYPE = 0;
	/*
	 * 计划送货时间
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_plan_delivery_time;
	public static final Integer DEFAULT_UI_PLAN_DELIVERY_TIME = 0;
	/*
	 * 预定送货时间
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer ui_preordain_delivery_time;
	public static final Integer DEFAULT_UI_PREORDAIN_DELIVERY_TIME = 0;
	/*
	 * 送货时间
	 */
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer ui_delivery_time;
	public static final Integer DEFAULT_UI_DELIVERY_TIME = 0;
	/*
	 * 接收时间
	 */
	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final Integer ui_receive_time;
	public static final Integer DEFAULT_UI_RECEIVE_TIME = 0;
	/*
	 * 描述
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public final String str_description;
	/*
	 * 状态
	 */
	@ProtoField(tag = 8, type = Message.Datatype.UINT32)
	public final Integer ui_state;
	public static final Integer DEFAULT_UI_STATE = 0;
	/**
	 * REPEATED with a messageType makes tag 9 a list of nested MaterialCategoryType messages. Tag
	 * numbers, not field names, identify fields on the wire, so renumbering any tag breaks
	 * decoding against peers that use the current numbering.
	 */
	@ProtoField(label = Message.Label.REPEATED, tag = 9, messageType = MaterialCategoryType.class)
	public final List<MaterialCategoryType> rpt_msg_product;
	/**
	 * Empty default for tag 9. Builder.rpt_msg_product does not use it and starts as null.
	 */
	public static final List<MaterialCategoryType> DEFAULT_RPT_MSG_PRODUCT = Collections.emptyList();
	
	/**
	 * Stores each scalar argument exactly as given, with no range or null checks. Only the product
	 * list is routed through the base class's immutableCopyOf before it is stored.
	 */
	public BasicMaterial(Integer ui_batch_id, Integer ui_batch_type, Integer ui_plan_delivery_time, Integer ui_preordain_delivery_time, Integer ui_delivery_time, Integer ui_receive_time, String str_description, Integer ui_state, List<MaterialCategoryType> rpt_msg_product)
	{
		this.ui_batch_id = ui_batch_id;
		this.ui_batch_type = ui_batch_type;
		this.ui_plan_delivery_time = ui_plan_delivery_time;
		this.ui_preordain_delivery_time = ui_preordain_delivery_time;
		this.ui_delivery_time = ui_delivery_time;
		this.ui_receive_time = ui_receive_time;
		this.str_description = str_description;
		this.ui_state = ui_state;
		this.rpt_msg_product = immutableCopyOf(rpt_msg_product);
	}
	
	/**
	 * build() is the only caller. Java requires the delegating this(...) call to come first, so
	 * setBuilder runs only after every field has been assigned.
	 */
	private BasicMaterial(BasicMaterial.Builder builder)
	{
		this(builder.ui_batch_id, builder.ui_batch_type, builder.ui_plan_delivery_time, builder.ui_preordain_delivery_time, builder.ui_delivery_time, builder.ui_receive_time, builder.str_description, builder.ui_state, builder.rpt_msg_product);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj)
	{
		// Identity short-circuit. After it, a null or any non-BasicMaterial argument is unequal,
		// because instanceof is false for both.
		if (obj == this)
			return true;
		if (!(obj instanceof BasicMaterial))
			return false;
		BasicMaterial o = (BasicMaterial)obj;
		// Compares pairwise with the base class's two-argument equals helper and stops at the
		// first mismatch. It must cover the same nine fields as hashCode so that equal messages
		// hash alike.
		return equals(ui_batch_id, o.ui_batch_id) && equals(ui_batch_type, o.ui_batch_type) && equals(ui_plan_delivery_time, o.ui_plan_delivery_time) && equals(ui_preordain_delivery_time, o.ui_preordain_delivery_time) && equals(ui_delivery_time, o.ui_delivery_time) && equals(ui_receive_time, o.ui_receive_time) && equals(str_description, o.str_description) && equals(ui_state, o.ui_state) && equals(rpt_msg_product, o.rpt_msg_product);
	}
	
	@Override
	public int hashCode()
	{
		// A cached 0 means the hash has not been computed yet. If the fields themselves hash to 0,
		// the value is recomputed on every call, which still returns the right result.
		int result = hashCode;
		if (result == 0)
		{
			// Each step multiplies the running value by 37 and adds the next field's hash, with a
			// null scalar counting as 0. For example, ui_batch_id 1 and ui_batch_type 2 give
			// 1*37+2 = 39 after this pair. Later steps may overflow and wrap, which is harmless
			// for a hash.
			result = (ui_batch_id != null) ? ui_batch_id.hashCode() : 0;
			result = result * 37 + ((ui_batch_type != null) ? ui_batch_type.hashCode() : 0);
			result = result * 37 + ((ui_plan_delivery_time != null) ? ui_plan_delivery_time.hashCode() : 0);
			result = result * 37 + ((ui_preordain_delivery_time != null) ? ui_preordain_delivery_time.hashCode() : 0);
			result = result * 37 + ((ui_delivery_time != null) ? ui_delivery_time.hashCode() : 0);
			result = result * 37 + ((ui_receive_time != null) ? ui_receive_time.hashCode() : 0);
			result = result * 37 + ((str_description != null) ? str_description.hashCode() : 0);
			result = result * 37 + ((ui_state != null) ? ui_state.hashCode() : 0);
			// A null product list adds 1, the same value an empty List hashes to under the List
			// contract, so null and empty lists contribute equally at this step.
			result = result * 37 + ((rpt_msg_product != null) ? rpt_msg_product.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
	
	/**
	 * Mutable holder for a BasicMaterial's fields. Each setter assigns its field and returns this
	 * so calls can chain, and every build() creates a new message from the current values.
	 */
	public static final class Builder extends Message.Builder<BasicMaterial>
	{
		public Integer ui_batch_id = BasicMaterial.DEFAULT_UI_BATCH_ID;
		public Integer ui_batch_type = BasicMaterial.DEFAULT_UI_BATCH_TYPE;
		public Integer ui_plan_delivery_time = BasicMaterial.DEFAULT_UI_PLAN_DELIVERY_TIME;
		public Integer ui_preordain_delivery_time = BasicMaterial.DEFAULT_UI_PREORDAIN_DELIVERY_TIME;
		public Integer ui_delivery_time = BasicMaterial.DEFAULT_UI_DELIVERY_TIME;
		public Integer ui_receive_time = BasicMaterial.DEFAULT_UI_RECEIVE_TIME;
		public String str_description = "";
		public Integer ui_state = BasicMaterial.DEFAULT_UI_STATE;
		/**
		 * Starts null, unlike the scalar fields, which start at their defaults.
		 */
		public List<MaterialCategoryType> rpt_msg_product;
		
		public Builder()
		{
			
		}
		
		/**
		 * Seeds the builder from an existing message so it can be copied and modified. A null
		 * message leaves every field at its default after super(message).
		 */
		public Builder(BasicMaterial message)
		{
			super(message);
			if (message == null)
				return;
			this.ui_batch_id = message.ui_batch_id;
			this.ui_batch_type = message.ui_batch_type;
			this.ui_plan_delivery_time = message.ui_plan_delivery_time;
			this.ui_preordain_delivery_time = message.ui_preordain_delivery_time;
			this.ui_delivery_time = message.ui_delivery_time;
			this.ui_receive_time = message.ui_receive_time;
			this.str_description = message.str_description;
			this.ui_state = message.ui_state;
			this.rpt_msg_product = BasicMaterial.copyOf(message.rpt_msg_product);
		}
		
		/**
		 * 基础材料批次号
		 */
		public BasicMaterial.Builder ui_batch_id(Integer ui_batch_id)
		{
			this.ui_batch_id = ui_batch_id;
			return this;
		}
		
		/**
		 * 基础材料类型
		 */
		public BasicMaterial.Builder ui_batch_type(Integer ui_batch_type)
		{
			this.ui_batch_type = ui_batch_type;
			return this;
		}
		
		/**
		 * 计划送货时间
		 */
		public BasicMaterial.Builder ui_plan_delivery_time(Integer ui_plan_delivery_time)
		{
			this.ui_plan_delivery_time = ui_plan_delivery_time;
			return this;
		}
		
		/**
		 * 预定送货时间
		 */
		public BasicMaterial.Builder ui_preordain_delivery_time(Integer ui_preordain_delivery_time)
		{
			this.ui_preordain_delivery_time = ui_preordain_delivery_time;
			return this;
		}
		
		/**
		 * 送货时间
		 */
		public BasicMaterial.Builder ui_delivery_time(Integer ui_delivery_time)
		{
			this.ui_delivery_time = ui_delivery_time;
			return this;
		}
		
		/**
		 * 接收时间
		 */
		public BasicMaterial.Builder ui_receive_time(Integer ui_receive_time)
		{
			this.ui_receive_time = ui_receive_time;
			return this;
		}
		
		/**
		 * 描述
		 */
		public BasicMaterial.Builder str_description(String str_description)
		{
			this.str_description = str_description;
			return this;
		}
		
		/**
		 * 状态
		 */
		public BasicMaterial.Builder ui_state(Integer ui_state)
		{
			this.ui_state = ui_state;
			return this;
		}
		
		public BasicMaterial.Builder rpt_msg_product(List<MaterialCategoryType> rpt_msg_product)
		{
			// The scalar setters store their argument as-is. This is the only setter that runs a
			// check on its argument before storing it.
			this.rpt_msg_product = checkForNulls(rpt_msg_product);
			return this;
		}
		
		@Override
		public BasicMaterial build()
		{
			// No required-field check happens here, so any mix of set and default fields yields a
			// message.
			return new BasicMaterial(this);
		}
	}
	
}
