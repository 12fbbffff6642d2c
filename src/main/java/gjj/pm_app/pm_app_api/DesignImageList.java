/*
 * Wraps a repeated list of DesignImage messages as one Wire message. Callers fill the list through
 * the Builder, and build passes it to the constructor, which stores an immutable copy.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DesignImageList extends Message
{

	private static final long serialVersionUID = 0L;

	public static final List<DesignImage> DEFAULT_RPT_DESIGN_IMAGE = Collections.emptyList();

	/**
	 * 图纸详细信息
	 */
	@ProtoField(label = Label.REPEATED, messageType = DesignImage.class, tag = 1)
	public final List<DesignImage> rpt_design_image;

	private DesignImageList(Builder builder)
	{
		this(builder.rpt_design_image);
		setBuilder(builder);
	}

	public DesignImageList(List<DesignImage> rpt_design_image)
	{
		// Because the list is copied, later changes to the caller's list, including the Builder's
		// list, do not show in the built message.
		this.rpt_design_image = immutableCopyOf(rpt_design_image);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof DesignImageList))
			return false;
		DesignImageList o = (DesignImageList) obj;
		return equals(rpt_design_image, o.rpt_design_image);
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			// A null list hashes to 1 rather than 0. An empty list also hashes to 1, since
			// List.hashCode of an empty list is 1.
			result = rpt_design_image != null ? rpt_design_image.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<DesignImageList>
	{

		public List<DesignImage> rpt_design_image;

		/**
		 * The list starts null here, not at DEFAULT_RPT_DESIGN_IMAGE.
		 */
		public Builder()
		{
		}

		public Builder(DesignImageList message)
		{
			super(message);
			if (message == null)
				return;
			rpt_design_image = copyOf(message.rpt_design_image);
		}

		public Builder rpt_design_image(List<DesignImage> rpt_design_image)
		{
			this.rpt_design_image = checkForNulls(rpt_design_image);
			return this;
		}

		@Override
		public DesignImageList build()
		{
			return new DesignImageList(this);
		}
	}

}
