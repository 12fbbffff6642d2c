/*
 * Records one entry as an immutable Wire protocol message: a creation time, a name, a double
 * amount, an item name, a type code and a node name. The Builder holds the six fields, starting
 * each at its DEFAULT_ value, and build hands them to the private constructor, which assigns them
 * and then attaches the builder through setBuilder. equals compares all six fields. hashCode folds
 * them in declaration order with a multiplier of 37 and caches the result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiRecord extends Message
{
	
	private static final long serialVersionUID = 0L;
	
	public static final Integer DEFAULT_UI_CREATE_TIME = Integer.valueOf(0);
	public static final String DEFAULT_STR_NAME = "";
	public static final Double DEFAULT_D_AMOUNT = Double.valueOf(0.0D);
	public static final String DEFAULT_STR_ITEM_NAME = "";
	public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(0);
	public static final String DEFAULT_STR_NODE_NAME = "";
	
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_create_time;
	
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String str_name;
	
	@ProtoField(tag = 3, type = Datatype.DOUBLE)
	public final Double d_amount;
	
	@ProtoField(tag = 4, type = Datatype.STRING)
	public final String str_item_name;
	
	@ProtoField(tag = 5, type = Datatype.UINT32)
	public final Integer ui_type;
	
	@ProtoField(tag = 6, type = Datatype.STRING)
	public final String str_node_name;
	
	private NiubiRecord(Builder builder)
	{
		this(builder.ui_create_time, builder.str_name, builder.d_amount, builder.str_item_name, builder.ui_type,
				builder.str_node_name);
		setBuilder(builder);
	}
	
	/**
	 * The arguments are stored without checks or defaults, so a null stays null. ui_create_time
	 * and ui_type are uint32 on the wire but are held in a signed Integer, so values above
	 * 2147483647 read back as negative.
	 */
	public NiubiRecord(Integer ui_create_time, String str_name, Double d_amount, String str_item_name, Integer ui_type,
			String str_node_name)
	{
		this.ui_create_time = ui_create_time;
		this.str_name = str_name;
		this.d_amount = d_amount;
		this.str_item_name = str_item_name;
		this.ui_type = ui_type;
		this.str_node_name = str_node_name;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof NiubiRecord))
			return false;
		NiubiRecord o = (NiubiRecord) obj;
		return equals(ui_create_time, o.ui_create_time) && equals(str_name, o.str_name) && equals(d_amount, o.d_amount)
				&& equals(str_item_name, o.str_item_name) && equals(ui_type, o.ui_type)
				&& equals(str_node_name, o.str_node_name);
	}
	
	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			// Field order shapes the hash. ui_create_time 2 with the rest null gives 2*37^5 =
			// 138687914, while ui_type 2 alone gives 2*37 = 74.
			result = ui_create_time != null ? ui_create_time.hashCode() : 0;
			result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
			result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
			result = result * 37 + (str_item_name != null ? str_item_name.hashCode() : 0);
			result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
			result = result * 37 + (str_node_name != null ? str_node_name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<NiubiRecord>
	{
		
		public Integer ui_create_time;
		public String str_name;
		public Double d_amount;
		public String str_item_name;
		public Integer ui_type;
		public String str_node_name;
		
		/**
		 * These defaults make build, with no setter called, return a record with time 0, empty
		 * strings, amount 0.0 and type 0.
		 */
		public Builder()
		{
			ui_create_time = DEFAULT_UI_CREATE_TIME;
			str_name = DEFAULT_STR_NAME;
			d_amount = DEFAULT_D_AMOUNT;
			str_item_name = DEFAULT_STR_ITEM_NAME;
			ui_type = DEFAULT_UI_TYPE;
			str_node_name = DEFAULT_STR_NODE_NAME;
		}
		
		/**
		 * With a null message the early return leaves all six fields null instead of at the
		 * defaults.
		 */
		public Builder(NiubiRecord message)
		{
			super(message);
			if (message == null)
				return;
			ui_create_time = message.ui_create_time;
			str_name = message.str_name;
			d_amount = message.d_amount;
			str_item_name = message.str_item_name;
			ui_type = message.ui_type;
			str_node_name = message.str_node_name;
		}
		
		/**
		 * Each setter returns this, so calls chain, as in new
		 * Builder().str_name(name).d_amount(amount).build().
		 */
		public Builder ui_create_time(Integer ui_create_time)
		{
			this.ui_create_time = ui_create_time;
			return this;
		}
		
		public Builder str_name(String str_name)
		{
			this.str_name = str_name;
			return this;
		}
		
		public Builder d_amount(Double d_amount)
		{
			this.d_amount = d_amount;
			return this;
		}
		
		public Builder str_item_name(String str_item_name)
		{
			this.str_item_name = str_item_name;
			return this;
		}
		
		public Builder ui_type(Integer ui_type)
		{
			this.ui_type = ui_type;
			return this;
		}
		
		public Builder str_node_name(String str_node_name)
		{
			this.str_node_name = str_node_name;
			return this;
		}
		
		@Override
		public NiubiRecord build()
		{
			return new NiubiRecord(this);
		}
	}
	
}
