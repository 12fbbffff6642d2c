/*
 * Request message carrying a start and an end time, both uint32 fields held as Integer under tags
 * 1 and 2. Values set on the nested Builder, which starts both at 0, pass unchecked through the
 * public constructor into final fields.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetNiubiMonitoringDataReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_START_TIME = 0;
	public static final Integer DEFAULT_UI_END_TIME = 0;

	/**
	 * 起始时间
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_start_time;

	/**
	 * 结束时间
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_end_time;

	/**
	 * No ordering between the two times is enforced here: start may exceed end, and either may be
	 * null.
	 */
	public GetNiubiMonitoringDataReq(Integer ui_start_time, Integer ui_end_time) {
		this.ui_start_time = ui_start_time;
		this.ui_end_time = ui_end_time;
	}

	private GetNiubiMonitoringDataReq(Builder builder) {
		this(builder.ui_start_time, builder.ui_end_time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetNiubiMonitoringDataReq)) {
			return false;
		}
		GetNiubiMonitoringDataReq other = (GetNiubiMonitoringDataReq) o;
		return (equals(ui_start_time, other.ui_start_time)) && (equals(ui_end_time, other.ui_end_time));
	}

	@Override
	public int hashCode() {
		// The hash is cached, with 0 meaning not yet computed. For example, start 10 and end 20
		// give 10 * 37 + 20 = 390.
		int result = hashCode;
		if (result == 0) {
			result = (ui_start_time != null) ? ui_start_time.hashCode() : 0;
			result = result * 37 + ((ui_end_time != null) ? ui_end_time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetNiubiMonitoringDataReq> {

		public Integer ui_start_time = DEFAULT_UI_START_TIME;
		public Integer ui_end_time = DEFAULT_UI_END_TIME;

		public Builder() {
		}

		/**
		 * A null message keeps the 0 defaults; otherwise both fields are copied, including any
		 * nulls.
		 */
		public Builder(GetNiubiMonitoringDataReq message) {
			super(message);
			if (message == null)
				return;
			this.ui_start_time = message.ui_start_time;
			this.ui_end_time = message.ui_end_time;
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
		public GetNiubiMonitoringDataReq build() {
			return new GetNiubiMonitoringDataReq(this);
		}
	}

}
