/*
 * Response message holding one repeated list of NiubiStatisticsData ranking entries at tag 1,
 * built through the nested Builder or directly from a list.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetNiubiRankingRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<NiubiStatisticsData> DEFAULT_RPT_MSG_DATA = Collections.emptyList();

	/**
	 * 排行统计数据
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = NiubiStatisticsData.class)
	public final List<NiubiStatisticsData> rpt_msg_data;

	public GetNiubiRankingRsp(List<NiubiStatisticsData> rpt_msg_data) {
		// The stored list is an immutable copy, so neither the caller nor a reused builder can
		// change it after construction.
		this.rpt_msg_data = immutableCopyOf(rpt_msg_data);
	}

	private GetNiubiRankingRsp(Builder builder) {
		this(builder.rpt_msg_data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetNiubiRankingRsp)) {
			return false;
		}
		// Equality depends only on the list contents, compared through the inherited two-argument
		// equals.
		return equals(rpt_msg_data, ((GetNiubiRankingRsp) o).rpt_msg_data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return (result == 0) ? (hashCode = (rpt_msg_data != null) ? rpt_msg_data.hashCode() : 1) : result;
	}

	public static final class Builder extends Message.Builder<GetNiubiRankingRsp> {

		public List<NiubiStatisticsData> rpt_msg_data;

		public Builder() {
		}

		public Builder(GetNiubiRankingRsp message) {
			super(message);
			if (message == null)
				return;
			// A null message leaves the list null; otherwise copyOf gives the builder a separate
			// list to edit.
			this.rpt_msg_data = copyOf(message.rpt_msg_data);
		}

		public Builder rpt_msg_data(List<NiubiStatisticsData> rpt_msg_data) {
			this.rpt_msg_data = checkForNulls(rpt_msg_data);
			return this;
		}

		@Override
		public GetNiubiRankingRsp build() {
			return new GetNiubiRankingRsp(this);
		}
	}

}
