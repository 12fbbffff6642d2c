/*
 * Response message pairing the caller's own NiubiStatisticsData entry at tag 1 with a repeated
 * ranking list of the same type at tag 2. The nested Builder collects both, and build routes them
 * through the public constructor, which keeps the single entry as given and takes an immutable
 * copy of the list.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetNiubiManagerRankingRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<NiubiStatisticsData> DEFAULT_RPT_MSG_RANKING = Collections.emptyList();

	/**
	 * 当前用户统计数据
	 */
	@ProtoField(tag = 1)
	public final NiubiStatisticsData msg_own_data;

	/**
	 * 统计排行榜
	 */
	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = NiubiStatisticsData.class)
	public final List<NiubiStatisticsData> rpt_msg_ranking;

	public GetNiubiManagerRankingRsp(NiubiStatisticsData msg_own_data, List<NiubiStatisticsData> rpt_msg_ranking) {
		this.msg_own_data = msg_own_data;
		this.rpt_msg_ranking = immutableCopyOf(rpt_msg_ranking);
	}

	private GetNiubiManagerRankingRsp(Builder builder) {
		this(builder.msg_own_data, builder.rpt_msg_ranking);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetNiubiManagerRankingRsp)) {
			return false;
		}
		GetNiubiManagerRankingRsp other = (GetNiubiManagerRankingRsp) o;
		return (equals(msg_own_data, other.msg_own_data)) && (equals(rpt_msg_ranking, other.rpt_msg_ranking));
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (msg_own_data != null) ? msg_own_data.hashCode() : 0;
			// A null list adds 1 rather than 0, matching the single-list responses in this
			// package; a null own-data entry starts the sum at 0.
			result = result * 37 + ((rpt_msg_ranking != null) ? rpt_msg_ranking.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetNiubiManagerRankingRsp> {

		/**
		 * Defaults to an instance built from an empty NiubiStatisticsData.Builder, so a response
		 * built without calling msg_own_data still carries a non-null entry; the list has no
		 * default.
		 */
		public NiubiStatisticsData msg_own_data = new NiubiStatisticsData.Builder().build();
		public List<NiubiStatisticsData> rpt_msg_ranking;

		public Builder() {
		}

		public Builder(GetNiubiManagerRankingRsp message) {
			super(message);
			if (message == null)
				return;
			this.msg_own_data = message.msg_own_data;
			// copyOf gives the builder its own list, so edits here do not reach the source
			// message.
			this.rpt_msg_ranking = copyOf(message.rpt_msg_ranking);
		}

		public Builder msg_own_data(NiubiStatisticsData msg_own_data) {
			this.msg_own_data = msg_own_data;
			return this;
		}

		public Builder rpt_msg_ranking(List<NiubiStatisticsData> rpt_msg_ranking) {
			this.rpt_msg_ranking = checkForNulls(rpt_msg_ranking);
			return this;
		}

		@Override
		public GetNiubiManagerRankingRsp build() {
			return new GetNiubiManagerRankingRsp(this);
		}
	}

}
