/*
 * Immutable response message holding one repeated list of NiubiStatisticsData entries under field
 * tag 1. It is built either directly from a list or through the nested Builder, which screens its
 * list for null elements before build copies the list into the message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetNiubiBillboardRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<NiubiStatisticsData> DEFAULT_RPT_MSG_DATA = Collections.emptyList();

	/**
	 * 牛币排行榜数据
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = NiubiStatisticsData.class)
	public final List<NiubiStatisticsData> rpt_msg_data;

	public GetNiubiBillboardRsp(List<NiubiStatisticsData> rpt_msg_data) {
		// immutableCopyOf detaches the message from the caller's list, so later edits to that list
		// do not change this message.
		this.rpt_msg_data = immutableCopyOf(rpt_msg_data);
	}

	private GetNiubiBillboardRsp(Builder builder) {
		this(builder.rpt_msg_data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetNiubiBillboardRsp)) {
			return false;
		}
		return equals(rpt_msg_data, ((GetNiubiBillboardRsp) o).rpt_msg_data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
		// null list hashes as 1.
		return (result == 0) ? (hashCode = (rpt_msg_data != null) ? rpt_msg_data.hashCode() : 1) : result;
	}

	public static final class Builder extends Message.Builder<GetNiubiBillboardRsp> {

		public List<NiubiStatisticsData> rpt_msg_data;

		public Builder() {
		}

		public Builder(GetNiubiBillboardRsp message) {
			super(message);
			if (message == null)
				return;
			this.rpt_msg_data = copyOf(message.rpt_msg_data);
		}

		public Builder rpt_msg_data(List<NiubiStatisticsData> rpt_msg_data) {
			this.rpt_msg_data = checkForNulls(rpt_msg_data);
			return this;
		}

		@Override
		public GetNiubiBillboardRsp build() {
			return new GetNiubiBillboardRsp(this);
		}
	}

}
