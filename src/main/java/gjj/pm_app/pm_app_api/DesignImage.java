/*
 * Holds one design drawing as an immutable Wire protocol message: its classify id, image URL,
 * comment, upload time and newest flag. Values are gathered in the mutable Builder, and build
 * passes them to the private constructor, which also hands the builder to setBuilder. equals
 * compares all five fields, and hashCode caches its result in the hashCode field inherited from
 * Message.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 图纸信息
 */
public final class DesignImage extends Message
{
	
	private static final long serialVersionUID = 0L;
	
	public static final Integer DEFAULT_UI_CLASSIFY_ID = Integer.valueOf(0);
	public static final String DEFAULT_STR_IMAGE_URL = "";
	public static final String DEFAULT_STR_COMMENT = "";
	public static final Integer DEFAULT_UI_UPLOAD_TIME = Integer.valueOf(0);
	public static final Integer DEFAULT_UI_IS_NEW = Integer.valueOf(0);
	
	/**
	 * 图纸分类id
	 */
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer ui_classify_id;
	
	/**
	 * 图纸url
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String str_image_url;
	
	/**
	 * 图纸描述
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public final String str_comment;
	
	/**
	 * 上传时间
	 */
	@ProtoField(tag = 6, type = Datatype.UINT32)
	public final Integer ui_upload_time;
	
	/**
	 * 是否是最新图纸
	 */
	@ProtoField(tag = 7, type = Datatype.UINT32)
	public final Integer ui_is_new;
	
	private DesignImage(Builder builder)
	{
		this(builder.ui_classify_id, builder.str_image_url, builder.str_comment, builder.ui_upload_time, builder.ui_is_new);
		// setBuilder runs after the fields are assigned and attaches any unknown fields the
		// builder collected to the finished message.
		setBuilder(builder);
	}
	
	/**
	 * Stores the arguments as given, with no defaults filled in, so a null argument stays null.
	 */
	public DesignImage(Integer ui_classify_id, String str_image_url, String str_comment, Integer ui_upload_time, Integer ui_is_new)
	{
		this.ui_classify_id = ui_classify_id;
		this.str_image_url = str_image_url;
		this.str_comment = str_comment;
		this.ui_upload_time = ui_upload_time;
		this.ui_is_new = ui_is_new;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof DesignImage))
			return false;
		DesignImage o = (DesignImage) obj;
		// Each field goes through Message's two-argument equals helper, so two null fields count
		// as equal.
		return equals(ui_classify_id, o.ui_classify_id) && equals(str_image_url, o.str_image_url)
				&& equals(str_comment, o.str_comment) && equals(ui_upload_time, o.ui_upload_time)
				&& equals(ui_is_new, o.ui_is_new);
	}
	
	@Override
	public int hashCode()
	{
		// 0 marks the hash as not yet computed. If the combined value itself is 0, for example
		// when all five fields are null, it is recomputed on every call.
		int result = hashCode;
		if (result == 0)
		{
			result = ui_classify_id != null ? ui_classify_id.hashCode() : 0;
			// The running value is multiplied by 37 before each field's hash is added, so field
			// order matters: ui_classify_id 1 with the rest null gives 1*37^4 = 1874161.
			result = result * 37 + (str_image_url != null ? str_image_url.hashCode() : 0);
			result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
			result = result * 37 + (ui_upload_time != null ? ui_upload_time.hashCode() : 0);
			result = result * 37 + (ui_is_new != null ? ui_is_new.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<DesignImage>
	{
		
		public Integer ui_classify_id;
		public String str_image_url;
		public String str_comment;
		public Integer ui_upload_time;
		public Integer ui_is_new;
		
		/**
		 * Starts every field at its default, so calling build without any setter yields classify
		 * id 0, two empty strings, upload time 0 and ui_is_new 0.
		 */
		public Builder()
		{
			ui_classify_id = DEFAULT_UI_CLASSIFY_ID;
			str_image_url = DEFAULT_STR_IMAGE_URL;
			str_comment = DEFAULT_STR_COMMENT;
			ui_upload_time = DEFAULT_UI_UPLOAD_TIME;
			ui_is_new = DEFAULT_UI_IS_NEW;
		}
		
		/**
		 * With a null message the early return leaves every field null rather than at the
		 * defaults.
		 */
		public Builder(DesignImage message)
		{
			super(message);
			if (message == null)
				return;
			ui_classify_id = message.ui_classify_id;
			str_image_url = message.str_image_url;
			str_comment = message.str_comment;
			ui_upload_time = message.ui_upload_time;
			ui_is_new = message.ui_is_new;
		}
		
		public Builder ui_classify_id(Integer ui_classify_id)
		{
			this.ui_classify_id = ui_classify_id;
			return this;
		}
		
		public Builder str_image_url(String str_image_url)
		{
			this.str_image_url = str_image_url;
			return this;
		}
		
		public Builder str_comment(String str_comment)
		{
			this.str_comment = str_comment;
			return this;
		}
		
		public Builder ui_upload_time(Integer ui_upload_time)
		{
			this.ui_upload_time = ui_upload_time;
			return this;
		}
		
		public Builder ui_is_new(Integer ui_is_new)
		{
			this.ui_is_new = ui_is_new;
			return this;
		}
		
		@Override
		public DesignImage build()
		{
			return new DesignImage(this);
		}
	}
	
}
