/*
 * Request message carrying a position id at tag 1 and start and end times at tags 10 and 11, all
 * uint32 values held as Integer. The nested Builder starts every field at 0, and build passes its
 * values through the public constructor, which stores them unchecked.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The tag numbers 1, 10 and 11 on the fields, not their order in the class, identify them on the
 * wire. Changing a tag breaks decoding by peers that use the same schema.
 */
public final class GetNiubiRankingReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * All three defaults are 0, so a fresh Builder produces a request whose fields are all 0
	 * rather than null.
	 */
	public static final Integer DEFAULT_UI_POSITION_ID = 0;
	public static final Integer DEFAULT_UI_START_TIME = 0;
	public static final Integer DEFAULT_UI_END_TIME = 0;

	/**
	 * 位置id
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_position_id;

	/**
	 * 起始时间
	 */
	@ProtoField(tag = 10, type = Message.Datatype.UINT32)
	public final Integer ui_start_time;

	/**
	 * 结束时间
	 */
	@ProtoField(tag = 11, type = Message.Datatype.UINT32)
	public final Integer ui_end_time;

	public GetNiubiRankingReq(Integer ui_position_id, Integer ui_start_time, Integer ui_end_time) {
		this.ui_position_id = ui_position_id;
		this.ui_start_time = ui_start_time;
		this.ui_end_time = ui_end_time;
	}

	private GetNiubiRankingReq(Builder builder) {
		this(builder.ui_position_id, builder.ui_start_time, builder.ui_end_time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetNiubiRankingReq)) {
			return false;
		}
		GetNiubiRankingReq other = (GetNiubiRankingReq) o;
		return (equals(ui_position_id, other.ui_position_id)) && (equals(ui_start_time, other.ui_start_time))
				&& (equals(ui_end_time, other.ui_end_time));
	}

	@Override
	public int hashCode() {
		// Folds the three fields with a multiplier of 37, with null counted as 0. Position 2,
		// start 10 and end 20 give (2 * 37 + 10) * 37 + 20 = 3128.
		int result = hashCode;
		if (result == 0) {
			result = (ui_position_id != null) ? ui_position_id.hashCode() : 0;
			result = result * 37 + ((ui_start_time != null) ? ui_start_time.hashCode() : 0);
			result = result * 37 + ((ui_end_time != null) ? ui_end_time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetNiubiRankingReq> {

		public Integer ui_position_id = DEFAULT_UI_POSITION_ID;
		public Integer ui_start_time = DEFAULT_UI_START_TIME;
		public Integer ui_end_time = DEFAULT_UI_END_TIME;

		public Builder() {
		}

		public Builder(GetNiubiRankingReq message) {
			super(message);
			if (message == null)
				return;
			this.ui_position_id = message.ui_position_id;
			this.ui_start_time = message.ui_start_time;
			this.ui_end_time = message.ui_end_time;
		}

		public Builder ui_position_id(Integer ui_position_id) {
			this.ui_position_id = ui_position_id;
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

		@Override
		public GetNiubiRankingReq build() {
			return new GetNiubiRankingReq(this);
		}
	}

}
