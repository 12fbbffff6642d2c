/*
 * Empty response for the schedule collection time update: with no fields, equality depends only on
 * the runtime type, every instance hashes to 0, and the Builder simply creates a new instance.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

/**
 * 更新二次归集节点和终算归集节点时间  响应
 */
public final class UpdateScheduleCollectionTimeRsp extends Message {

	private static final long serialVersionUID = 0L;

	public UpdateScheduleCollectionTimeRsp() {
		super();
	}

	private UpdateScheduleCollectionTimeRsp(UpdateScheduleCollectionTimeRsp.Builder builder) {
		setBuilder(builder);
	}

	/**
	 * Any instance of this class equals any other, so the constant hashCode of 0 stays consistent
	 * with equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return (obj instanceof UpdateScheduleCollectionTimeRsp);
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<UpdateScheduleCollectionTimeRsp> {

		public Builder() {
			super();
		}

		public Builder(UpdateScheduleCollectionTimeRsp message) {
			super(message);
		}

		@Override
		public UpdateScheduleCollectionTimeRsp build() {
			return new UpdateScheduleCollectionTimeRsp(this);
		}
	}

}
