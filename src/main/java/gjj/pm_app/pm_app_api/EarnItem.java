/*
 * Carries one earnings entry as an immutable Wire message built through its Builder: a name, a
 * double amount, a string value and a repeated list of NiubiItem sub-entries. The scalar fields
 * are stored as given, while the list is stored as an immutable copy. equals and hashCode cover
 * all four fields, and hashCode is cached in the inherited field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class EarnItem extends Message
{
	
	private static final long serialVersionUID = 0L;
	
	public static final String DEFAULT_STR_NAME = "";
	public static final Double DEFAULT_D_AMOUNT = Double.valueOf(0.0D);
	public static final String DEFAULT_STR_VALUE = "";
	public static final List<NiubiItem> DEFAULT_RPT_MSG_ITEM = Collections.emptyList();
	
	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String str_name;
	
	@ProtoField(tag = 2, type = Datatype.DOUBLE)
	public final Double d_amount;
	
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String str_value;
	
	@ProtoField(label = Label.REPEATED, messageType = NiubiItem.class, tag = 4)
	public final List<NiubiItem> rpt_msg_item;
	
	private EarnItem(Builder builder)
	{
		this(builder.str_name, builder.d_amount, builder.str_value, builder.rpt_msg_item);
		setBuilder(builder);
	}
	
	public EarnItem(String str_name, Double d_amount, String str_value, List<NiubiItem> rpt_msg_item)
	{
		this.str_name = str_name;
		this.d_amount = d_amount;
		this.str_value = str_value;
		// Only the list is copied, because String and Double are immutable, so the scalar
		// references need no copy.
		this.rpt_msg_item = immutableCopyOf(rpt_msg_item);
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof EarnItem))
			return false;
		EarnItem o = (EarnItem) obj;
		return equals(str_name, o.str_name) && equals(d_amount, o.d_amount) && equals(str_value, o.str_value)
				&& equals(rpt_msg_item, o.rpt_msg_item);
	}
	
	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			result = str_name != null ? str_name.hashCode() : 0;
			result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
			result = result * 37 + (str_value != null ? str_value.hashCode() : 0);
			// The list adds 1 when null, unlike the scalar fields, which add 0 when null.
			result = result * 37 + (rpt_msg_item != null ? rpt_msg_item.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<EarnItem>
	{
		
		public String str_name;
		public Double d_amount;
		public String str_value;
		public List<NiubiItem> rpt_msg_item;
		
		/**
		 * rpt_msg_item is left null here, unlike the three scalar fields.
		 */
		public Builder()
		{
			str_name = DEFAULT_STR_NAME;
			d_amount = DEFAULT_D_AMOUNT;
			str_value = DEFAULT_STR_VALUE;
		}
		
		public Builder(EarnItem message)
		{
			super(message);
			if (message == null)
				return;
			str_name = message.str_name;
			d_amount = message.d_amount;
			str_value = message.str_value;
			// copyOf gives the builder its own separate list, so edits made through this builder
			// leave the source message's list untouched.
			rpt_msg_item = copyOf(message.rpt_msg_item);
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
		
		public Builder str_value(String str_value)
		{
			this.str_value = str_value;
			return this;
		}
		
		public Builder rpt_msg_item(List<NiubiItem> rpt_msg_item)
		{
			// checkForNulls checks the list for null elements before it is stored. The list itself
			// is kept by reference, so later edits to it show in the builder until build copies
			// it.
			this.rpt_msg_item = checkForNulls(rpt_msg_item);
			return this;
		}
		
		@Override
		public EarnItem build()
		{
			return new EarnItem(this);
		}
	}
	
}
