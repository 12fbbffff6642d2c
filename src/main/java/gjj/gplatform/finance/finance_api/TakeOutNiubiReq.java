/*
 * Request message for a user withdrawing niubi, naming the caller's uid, a position id, a pid, the
 * item withdrawn, the amount, an extension string and a comment. Values reach the message either
 * straight through the seven-argument constructor, which stores them as given, or through the
 * Builder, whose fields start at the DEFAULT_ constants and are passed to that constructor by
 * build. equals and hashCode cover all seven fields, and the hash is cached after first use.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 用户 提取 牛币 的 请求
 */
public final class TakeOutNiubiReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_UID = "";
	/**
	 * The uint32 fields are held in a signed Integer, so a wire value above Integer.MAX_VALUE
	 * shows up here as a negative number.
	 */
	public static final Integer DEFAULT_UI_POSITION_ID = 0;
	public static final String DEFAULT_STR_PID = "";
	public static final Integer DEFAULT_UI_ITEM_ID = 0;
	public static final Double DEFAULT_D_AMOUNT = 0.0;
	public static final String DEFAULT_STR_EXTRA_FIELD = "";
	public static final String DEFAULT_STR_COMMENT = "";

	/**
	 * 自己的uid
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_uid;

	/**
	 * 岗位id
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_position_id;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_pid;

	/**
	 * 提取项
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer ui_item_id;

	/**
	 * 提取数量
	 */
	@ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
	public final Double d_amount;

	/**
	 * 扩展用段
	 */
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public final String str_extra_field;

	/**
	 * 补充信息
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public final String str_comment;

	/**
	 * Arguments are stored as given, including null; the DEFAULT_ constants are applied only by
	 * the Builder, so nulls passed here stay null.
	 */
	public TakeOutNiubiReq(String str_uid, Integer ui_position_id, String str_pid, Integer ui_item_id, Double d_amount,
						   String str_extra_field, String str_comment) {
		this.str_uid = str_uid;
		this.ui_position_id = ui_position_id;
		this.str_pid = str_pid;
		this.ui_item_id = ui_item_id;
		this.d_amount = d_amount;
		this.str_extra_field = str_extra_field;
		this.str_comment = str_comment;
	}

	private TakeOutNiubiReq(Builder builder) {
		this(builder.str_uid, builder.ui_position_id, builder.str_pid, builder.ui_item_id, builder.d_amount,
				builder.str_extra_field, builder.str_comment);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TakeOutNiubiReq)) {
			return false;
		}
		TakeOutNiubiReq other = (TakeOutNiubiReq) obj;
		// Double fields compare with Double.equals, so two NaN amounts count as equal while 0.0
		// and -0.0 do not.
		return equals(str_uid, other.str_uid) && equals(ui_position_id, other.ui_position_id)
				&& equals(str_pid, other.str_pid) && equals(ui_item_id, other.ui_item_id)
				&& equals(d_amount, other.d_amount) && equals(str_extra_field, other.str_extra_field)
				&& equals(str_comment, other.str_comment);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each null field adds 0, so a message with every field null hashes to 0 and, since 0
			// means not yet computed, is rehashed on every call.
			result = str_uid != null ? str_uid.hashCode() : 0;
			result = result * 37 + (ui_position_id != null ? ui_position_id.hashCode() : 0);
			result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
			result = result * 37 + (ui_item_id != null ? ui_item_id.hashCode() : 0);
			result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
			result = result * 37 + (str_extra_field != null ? str_extra_field.hashCode() : 0);
			result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<TakeOutNiubiReq> {

		/**
		 * With these defaults, new Builder().build() yields empty strings, zero ids and an amount
		 * of 0.0 instead of nulls.
		 */
		public String str_uid = DEFAULT_STR_UID;
		public Integer ui_position_id = DEFAULT_UI_POSITION_ID;
		public String str_pid = DEFAULT_STR_PID;
		public Integer ui_item_id = DEFAULT_UI_ITEM_ID;
		public Double d_amount = DEFAULT_D_AMOUNT;
		public String str_extra_field = DEFAULT_STR_EXTRA_FIELD;
		public String str_comment = DEFAULT_STR_COMMENT;

		public Builder() {
		}

		public Builder(TakeOutNiubiReq message) {
			super(message);
			// A null source leaves every field at its default rather than failing.
			if (message == null) {
				return;
			}
			this.str_uid = message.str_uid;
			this.ui_position_id = message.ui_position_id;
			this.str_pid = message.str_pid;
			this.ui_item_id = message.ui_item_id;
			this.d_amount = message.d_amount;
			this.str_extra_field = message.str_extra_field;
			this.str_comment = message.str_comment;
		}

		/**
		 * 自己的uid
		 */
		public Builder str_uid(String str_uid) {
			this.str_uid = str_uid;
			return this;
		}

		/**
		 * 岗位id
		 */
		public Builder ui_position_id(Integer ui_position_id) {
			this.ui_position_id = ui_position_id;
			return this;
		}

		public Builder str_pid(String str_pid) {
			this.str_pid = str_pid;
			return this;
		}

		/**
		 * 提取项
		 */
		public Builder ui_item_id(Integer ui_item_id) {
			this.ui_item_id = ui_item_id;
			return this;
		}

		/**
		 * 提取数量
		 */
		public Builder d_amount(Double d_amount) {
			// No check is made on the amount; zero, negative or null values are stored unchanged.
			this.d_amount = d_amount;
			return this;
		}

		/**
		 * 扩展用段
		 */
		public Builder str_extra_field(String str_extra_field) {
			this.str_extra_field = str_extra_field;
			return this;
		}

		/**
		 * 补充信息
		 */
		public Builder str_comment(String str_comment) {
			this.str_comment = str_comment;
			return this;
		}

		@Override
		public TakeOutNiubiReq build() {
			return new TakeOutNiubiReq(this);
		}
	}

}
