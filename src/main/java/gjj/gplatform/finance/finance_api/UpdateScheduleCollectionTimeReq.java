/*
 * Request message carrying a project identifier and two unsigned 32-bit times, the secondary and
 * the final schedule collection times, used to update those collection nodes. Callers either pass
 * all three values to the public constructor or fill a Builder. The Builder's build() goes through
 * the private constructor, which assigns the fields and then hands the builder to setBuilder.
 * Equality compares all three fields by value, and hashCode caches its result in the inherited
 * hashCode field.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 更新二次归集节点和终算归集节点时间  请求
 */
public final class UpdateScheduleCollectionTimeReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * The defaults are zero values; the Builder starts from the same values but writes the pid
	 * default as a literal "" rather than this constant.
	 */
	public static final String DEFAULT_STR_PID = "";
	public static final Integer DEFAULT_UI_SECOND_SCHEDULE_COLLECTION_TIME = 0;
	public static final Integer DEFAULT_UI_FINAL_SCHEDULE_COLLECTION_TIME = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String str_pid;

	/**
	 * 二次归集时间
	 */
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer ui_second_schedule_collection_time;

	/**
	 * 终算归集时间
	 */
	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer ui_final_schedule_collection_time;

	public UpdateScheduleCollectionTimeReq(String str_pid, Integer ui_second_schedule_collection_time,
			Integer ui_final_schedule_collection_time) {
		super();
		this.str_pid = str_pid;
		this.ui_second_schedule_collection_time = ui_second_schedule_collection_time;
		this.ui_final_schedule_collection_time = ui_final_schedule_collection_time;
	}

	/**
	 * The fields are assigned first through the public constructor, and only after that is the
	 * builder itself passed to setBuilder.
	 */
	private UpdateScheduleCollectionTimeReq(UpdateScheduleCollectionTimeReq.Builder builder) {
		this(builder.str_pid, builder.ui_second_schedule_collection_time, builder.ui_final_schedule_collection_time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// A non-matching type is rejected before the cast; the fields are then compared in
		// declaration order, and the first one that differs ends the check.
		if (!(obj instanceof UpdateScheduleCollectionTimeReq)) return false;
		UpdateScheduleCollectionTimeReq o = (UpdateScheduleCollectionTimeReq) obj;
		return equals(str_pid, o.str_pid)
				&& equals(ui_second_schedule_collection_time, o.ui_second_schedule_collection_time)
				&& equals(ui_final_schedule_collection_time, o.ui_final_schedule_collection_time);
	}

	@Override
	public int hashCode() {
		// A stored 0 means the hash has not been computed yet. A message whose fields all hash to
		// 0, such as pid "" with both times 0, is therefore recomputed on every call. With pid "",
		// second time 5 and final time 7 the steps are 0, then 0*37+5 = 5, then 5*37+7 = 192.
		int result = hashCode;
		if (result == 0) {
			result = str_pid != null ? str_pid.hashCode() : 0;
			result = result * 37 + (ui_second_schedule_collection_time != null ? ui_second_schedule_collection_time.hashCode() : 0);
			result = result * 37 + (ui_final_schedule_collection_time != null ? ui_final_schedule_collection_time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UpdateScheduleCollectionTimeReq> {

		public String str_pid = "";

		public Integer ui_second_schedule_collection_time = UpdateScheduleCollectionTimeReq.DEFAULT_UI_SECOND_SCHEDULE_COLLECTION_TIME;

		public Integer ui_final_schedule_collection_time = UpdateScheduleCollectionTimeReq.DEFAULT_UI_FINAL_SCHEDULE_COLLECTION_TIME;

		public Builder() {
			super();
		}

		public Builder(UpdateScheduleCollectionTimeReq message) {
			super(message);
			// A null message leaves the builder at its defaults instead of failing.
			if (message == null) return;
			this.str_pid = message.str_pid;
			this.ui_second_schedule_collection_time = message.ui_second_schedule_collection_time;
			this.ui_final_schedule_collection_time = message.ui_final_schedule_collection_time;
		}

		public UpdateScheduleCollectionTimeReq.Builder str_pid(String str_pid) {
			this.str_pid = str_pid;
			return this;
		}

		/**
		 * 二次归集时间
		 */
		public UpdateScheduleCollectionTimeReq.Builder ui_second_schedule_collection_time(Integer ui_second_schedule_collection_time) {
			this.ui_second_schedule_collection_time = ui_second_schedule_collection_time;
			return this;
		}

		/**
		 * 终算归集时间
		 */
		public UpdateScheduleCollectionTimeReq.Builder ui_final_schedule_collection_time(Integer ui_final_schedule_collection_time) {
			this.ui_final_schedule_collection_time = ui_final_schedule_collection_time;
			return this;
		}

		@Override
		public UpdateScheduleCollectionTimeReq build() {
			return new UpdateScheduleCollectionTimeReq(this);
		}
	}

}
