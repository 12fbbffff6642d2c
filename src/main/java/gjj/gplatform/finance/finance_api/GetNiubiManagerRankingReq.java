/*
 * Request message carrying five scalar fields under tags 1 to 5: a start position, a section size,
 * start and end times as uint32, and an account string. Callers fill the nested Builder, whose
 * fields start at the DEFAULT_ constants, and build routes those values through the public
 * constructor, so the message holds them unchanged, including any null a setter was given. equals
 * and hashCode use all five fields.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetNiubiManagerRankingReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * A fresh Builder asks for position 1 with a section size of 5, times of 0 and an empty
	 * account string, not nulls.
	 */
	public static final Integer DEFAULT_UI_START_POS = 1;
	public static final Integer DEFAULT_UI_SECTION_SIZE = 5;
	public static final Integer DEFAULT_UI_START_TIME = 0;
	public static final Integer DEFAULT_UI_END_TIME = 0;
	public static final String DEFAULT_STR_UID = "";

	/**
	 * 起始位置
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_start_pos;

	/**
	 * 分段大小
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_section_size;

	/**
	 * 起始时间
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_start_time;

	/**
	 * 结束时间
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer ui_end_time;

	/**
	 * 当前用户账号
	 */
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String str_uid;

	/**
	 * Values are stored as given, with no range or null checks. uint32 fields travel in a signed
	 * Integer, so wire values above Integer.MAX_VALUE show up negative here.
	 */
	public GetNiubiManagerRankingReq(Integer ui_start_pos, Integer ui_section_size, Integer ui_start_time,
			Integer ui_end_time, String str_uid) {
		this.ui_start_pos = ui_start_pos;
		this.ui_section_size = ui_section_size;
		this.ui_start_time = ui_start_time;
		this.ui_end_time = ui_end_time;
		this.str_uid = str_uid;
	}

	private GetNiubiManagerRankingReq(Builder builder) {
		this(builder.ui_start_pos, builder.ui_section_size, builder.ui_start_time, builder.ui_end_time, builder.str_uid);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetNiubiManagerRankingReq)) {
			return false;
		}
		GetNiubiManagerRankingReq other = (GetNiubiManagerRankingReq) o;
		return (equals(ui_start_pos, other.ui_start_pos)) && (equals(ui_section_size, other.ui_section_size))
				&& (equals(ui_start_time, other.ui_start_time)) && (equals(ui_end_time, other.ui_end_time))
				&& (equals(str_uid, other.str_uid));
	}

	@Override
	public int hashCode() {
		// The hash is cached and recomputed while the field is 0. Each field is folded in with a
		// multiplier of 37, and null counts as 0. With the builder defaults (1, 5, 0, 0, "") the
		// running value goes 1, 42, 1554, 57498, 2127426.
		int result = hashCode;
		if (result == 0) {
			result = (ui_start_pos != null) ? ui_start_pos.hashCode() : 0;
			result = result * 37 + ((ui_section_size != null) ? ui_section_size.hashCode() : 0);
			result = result * 37 + ((ui_start_time != null) ? ui_start_time.hashCode() : 0);
			result = result * 37 + ((ui_end_time != null) ? ui_end_time.hashCode() : 0);
			result = result * 37 + ((str_uid != null) ? str_uid.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetNiubiManagerRankingReq> {

		public Integer ui_start_pos = DEFAULT_UI_START_POS;
		public Integer ui_section_size = DEFAULT_UI_SECTION_SIZE;
		public Integer ui_start_time = DEFAULT_UI_START_TIME;
		public Integer ui_end_time = DEFAULT_UI_END_TIME;
		public String str_uid = DEFAULT_STR_UID;

		public Builder() {
		}

		/**
		 * Copies each field from an existing message so it can be changed and rebuilt; a null
		 * message leaves the defaults in place.
		 */
		public Builder(GetNiubiManagerRankingReq message) {
			super(message);
			if (message == null)
				return;
			this.ui_start_pos = message.ui_start_pos;
			this.ui_section_size = message.ui_section_size;
			this.ui_start_time = message.ui_start_time;
			this.ui_end_time = message.ui_end_time;
			this.str_uid = message.str_uid;
		}

		public Builder ui_start_pos(Integer ui_start_pos) {
			this.ui_start_pos = ui_start_pos;
			return this;
		}

		public Builder ui_section_size(Integer ui_section_size) {
			this.ui_section_size = ui_section_size;
			return this;
		}

		public Builder ui_start_time(Integer ui_start_time) {
			this.ui_start_time = ui_start_time;
			return this;
		}

		public Builder ui_end_time(Integer ui_end_time) {
			this.ui_end_time = ui_end_time;
			return this;
		}

		public Builder str_uid(String str_uid) {
			this.str_uid = str_uid;
			return this;
		}

		@Override
		public GetNiubiManagerRankingReq build() {
			return new GetNiubiManagerRankingReq(this);
		}
	}

}
