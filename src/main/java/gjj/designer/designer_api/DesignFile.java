/*
 * Holds one file of a design plan as an immutable Wire protobuf message: a sequence number, file
 * type, creation and update times, URL, name and comment. A message is made either directly from
 * all seven values or through the nested Builder, whose fields start at the DEFAULT_ constants and
 * which hands its current values to the private constructor in build(). equals compares all seven
 * fields with the null-safe helper inherited from Message, and hashCode combines the same fields
 * in the same order, caching the result after the first call.
 */
package gjj.designer.designer_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 方案文件
 */
public final class DesignFile extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * These defaults apply only to the Builder; the public constructor stores whatever it is
	 * given, so a null argument stays null in the message.
	 */
	public static final Integer DEFAULT_UI_SEQUENCE = 0;
	public static final Integer DEFAULT_UI_FILE_TYPE = 0;
	public static final Integer DEFAULT_UI_CREATE_TIME = 0;
	public static final Integer DEFAULT_UI_UPDATE_TIME = 0;
	public static final String DEFAULT_STR_FILE_URL = "";
	public static final String DEFAULT_STR_FILE_NAME = "";
	public static final String DEFAULT_STR_COMMENT = "";

	/**
	 * 文件号
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_sequence;

	/**
	 * 文件类型
	 */
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer ui_file_type;

	/**
	 * 创建时间
	 */
	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer ui_create_time;

	/**
	 * 更改时间
	 */
	@ProtoField(tag = 4, type = Datatype.UINT32)
	public final Integer ui_update_time;

	/**
	 * 文件URL
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public final String str_file_url;

	/**
	 * 文件名
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public final String str_file_name;

	/**
	 * 说明
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public final String str_comment;


	/**
	 * Stores each argument as given, with no null check and no defaulting; the tag numbers in the
	 * field annotations, not this parameter order, decide how fields are encoded.
	 */
	public DesignFile(Integer ui_sequence, Integer ui_file_type,
			Integer ui_create_time, Integer ui_update_time,
			String str_file_url, String str_file_name, String str_comment) {
		this.ui_sequence = ui_sequence;
		this.ui_file_type = ui_file_type;
		this.ui_create_time = ui_create_time;
		this.ui_update_time = ui_update_time;
		this.str_file_url = str_file_url;
		this.str_file_name = str_file_name;
		this.str_comment = str_comment;
	}

	
	/**
	 * Reached only through Builder.build(); after copying the seven values, setBuilder lets the
	 * Message base class take what else the builder carries.
	 */
	private DesignFile(Builder builder) {
		this(builder.ui_sequence, builder.ui_file_type,
				builder.ui_create_time, builder.ui_update_time,
				builder.str_file_url, builder.str_file_name,
				builder.str_comment);
		setBuilder(builder);
	}

	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DesignFile)) {
			return false;
		}
		DesignFile other = (DesignFile) obj;
		return equals(ui_sequence, other.ui_sequence)
				&& equals(ui_file_type, other.ui_file_type)
				&& equals(ui_create_time, other.ui_create_time)
				&& equals(ui_update_time, other.ui_update_time)
				&& equals(str_file_url, other.str_file_url)
				&& equals(str_file_name, other.str_file_name)
				&& equals(str_comment, other.str_comment);
	}

	
	public int hashCode() {
		// The hash is stored in the inherited hashCode field, and 0 means not yet computed, so a
		// message whose hash really is 0 is recomputed on every call. With ui_sequence 2,
		// ui_file_type 3 and the rest null, the first two steps give 2*37+3 = 77, and each later
		// step multiplies by 37 again, wrapping on int overflow.
		int result = hashCode;
		if (result == 0) {
			result = ui_sequence != null ? ui_sequence.hashCode() : 0;
			result = result * 37
					+ (ui_file_type != null ? ui_file_type.hashCode() : 0);
			result = result * 37
					+ (ui_create_time != null ? ui_create_time.hashCode() : 0);
			result = result * 37
					+ (ui_update_time != null ? ui_update_time.hashCode() : 0);
			result = result * 37
					+ (str_file_url != null ? str_file_url.hashCode() : 0);
			result = result * 37
					+ (str_file_name != null ? str_file_name.hashCode() : 0);
			result = result * 37
					+ (str_comment != null ? str_comment.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<DesignFile> {

		/**
		 * A builder made with the no-argument constructor keeps these defaults, so build() then
		 * yields non-null values for every field.
		 */
		public Integer ui_sequence = DEFAULT_UI_SEQUENCE;
		public Integer ui_file_type = DEFAULT_UI_FILE_TYPE;
		public Integer ui_create_time = DEFAULT_UI_CREATE_TIME;
		public Integer ui_update_time = DEFAULT_UI_UPDATE_TIME;
		public String str_file_url = DEFAULT_STR_FILE_URL;
		public String str_file_name = DEFAULT_STR_FILE_NAME;
		public String str_comment = DEFAULT_STR_COMMENT;

		
		/**
		 * Copies every field of an existing message, nulls included, so it can be changed and
		 * rebuilt; a null message leaves all defaults in place.
		 */
		public Builder(DesignFile message) {
			super(message);
			if (message == null) {
				return;
			}
			this.ui_sequence = message.ui_sequence;
			this.ui_file_type = message.ui_file_type;
			this.ui_create_time = message.ui_create_time;
			this.ui_update_time = message.ui_update_time;
			this.str_file_url = message.str_file_url;
			this.str_file_name = message.str_file_name;
			this.str_comment = message.str_comment;
		}

		/**
		 * Like every setter below, stores the value unchecked and returns this for chaining;
		 * passing null replaces the default with null.
		 */
		public Builder ui_sequence(Integer ui_sequence) {
			this.ui_sequence = ui_sequence;
			return this;
		}
		
		public Builder ui_file_type(Integer ui_file_type) {
			this.ui_file_type = ui_file_type;
			return this;
		}
		
		public Builder ui_create_time(Integer ui_create_time) {
			this.ui_create_time = ui_create_time;
			return this;
		}
		
		public Builder ui_update_time(Integer ui_update_time) {
			this.ui_update_time = ui_update_time;
			return this;
		}
		
		public Builder str_file_url(String str_file_url) {
			this.str_file_url = str_file_url;
			return this;
		}
		
		public Builder str_file_name(String str_file_name) {
			this.str_file_name = str_file_name;
			return this;
		}
		
		public Builder str_comment(String str_comment) {
			this.str_comment = str_comment;
			return this;
		}
		public Builder() {
		}

		public DesignFile build() {
			return new DesignFile(this);
		}
	}

}
