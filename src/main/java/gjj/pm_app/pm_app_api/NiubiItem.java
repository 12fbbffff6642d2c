/*
 * Holds one name/value string pair as an immutable Wire message, and EarnItem carries a list of
 * them. The Builder collects the two strings, starting both as empty strings. build passes them to
 * the private constructor, which stores them and attaches the builder through setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiItem extends Message
{
	
	private static final long serialVersionUID = 0L;
	
	public static final String DEFAULT_STR_ITEM_NAME = "";
	public static final String DEFAULT_STR_ITEM_VALUE = "";
	
	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String str_item_name;
	
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String str_item_value;
	
	private NiubiItem(Builder builder)
	{
		this(builder.str_item_name, builder.str_item_value);
		setBuilder(builder);
	}
	
	public NiubiItem(String str_item_name, String str_item_value)
	{
		this.str_item_name = str_item_name;
		this.str_item_value = str_item_value;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof NiubiItem))
			return false;
		NiubiItem o = (NiubiItem) obj;
		// Two items are equal only when both their names and their values match, with a null
		// matching a null.
		return equals(str_item_name, o.str_item_name) && equals(str_item_value, o.str_item_value);
	}
	
	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			// With both fields null the result is 0, the same as the not-yet-computed marker, so
			// such an item rehashes on every call. With name "a" (hash 97) and a null value, the
			// result is 97*37 = 3589.
			result = str_item_name != null ? str_item_name.hashCode() : 0;
			result = result * 37 + (str_item_value != null ? str_item_value.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<NiubiItem>
	{
		
		public String str_item_name;
		public String str_item_value;
		
		public Builder()
		{
			str_item_name = DEFAULT_STR_ITEM_NAME;
			str_item_value = DEFAULT_STR_ITEM_VALUE;
		}
		
		public Builder(NiubiItem message)
		{
			super(message);
			if (message == null)
				return;
			str_item_name = message.str_item_name;
			str_item_value = message.str_item_value;
		}
		
		public Builder str_item_name(String str_item_name)
		{
			this.str_item_name = str_item_name;
			return this;
		}
		
		public Builder str_item_value(String str_item_value)
		{
			this.str_item_value = str_item_value;
			return this;
		}
		
		@Override
		public NiubiItem build()
		{
			return new NiubiItem(this);
		}
	}
	
}
