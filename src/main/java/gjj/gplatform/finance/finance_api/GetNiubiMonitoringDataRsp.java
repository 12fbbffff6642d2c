/*
 * Response message wrapping one repeated list of NiubiMonitoringData entries at tag 1. The nested
 * Builder gathers the list, and build hands it to the public constructor, which stores an
 * immutable copy.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetNiubiMonitoringDataRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<NiubiMonitoringData> DEFAULT_RPT_MSG_DATA = Collections.emptyList();

	/**
	 * 牛币监控数据
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = NiubiMonitoringData.class)
	public final List<NiubiMonitoringData> rpt_msg_data;

	public GetNiubiMonitoringDataRsp(List<NiubiMonitoringData> rpt_msg_data) {
		this.rpt_msg_data = immutableCopyOf(rpt_msg_data);
	}

	private GetNiubiMonitoringDataRsp(Builder builder) {
		this(builder.rpt_msg_data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetNiubiMonitoringDataRsp)) {
			return false;
		}
		return equals(rpt_msg_data, ((GetNiubiMonitoringDataRsp) o).rpt_msg_data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Computes the list hash once and caches it in the inherited field. A null list hashes as
		// 1, and a hash of exactly 0 is recomputed on every call.
		return (result == 0) ? (hashCode = (rpt_msg_data != null) ? rpt_msg_data.hashCode() : 1) : result;
	}

	public static final class Builder extends Message.Builder<GetNiubiMonitoringDataRsp> {

		public List<NiubiMonitoringData> rpt_msg_data;

		public Builder() {
		}

		public Builder(GetNiubiMonitoringDataRsp message) {
			super(message);
			if (message == null)
				return;
			this.rpt_msg_data = copyOf(message.rpt_msg_data);
		}

		public Builder rpt_msg_data(List<NiubiMonitoringData> rpt_msg_data) {
			// checkForNulls screens the list for null elements before the builder keeps it.
			this.rpt_msg_data = checkForNulls(rpt_msg_data);
			return this;
		}

		@Override
		public GetNiubiMonitoringDataRsp build() {
			return new GetNiubiMonitoringDataRsp(this);
		}
	}

}
