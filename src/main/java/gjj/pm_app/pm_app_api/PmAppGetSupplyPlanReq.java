/*
 * Wire protobuf request with one string field, str_pid, at tag 1. Builder starts it at
 * DEFAULT_STR_PID, and build() passes it to the private constructor, which also gives the builder
 * to the base Message through setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetSupplyPlanReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_PID = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_pid;

	private PmAppGetSupplyPlanReq(Builder builder) {
		this(builder.str_pid);
		setBuilder(builder);
	}

	public PmAppGetSupplyPlanReq(String str_pid) {
		this.str_pid = str_pid;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetSupplyPlanReq))
			return false;
		PmAppGetSupplyPlanReq o = (PmAppGetSupplyPlanReq) obj;
		return equals(str_pid, o.str_pid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is str_pid's own hashCode, cached in the inherited field. A null str_pid
			// gives 0, which leaves the cache unset, so it is recomputed on each call.
			result = str_pid != null ? str_pid.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetSupplyPlanReq> {

		public String str_pid = DEFAULT_STR_PID;

		public Builder() {
		}

		public Builder(PmAppGetSupplyPlanReq message) {
			super(message);
			if (message == null)
				return;
			str_pid = message.str_pid;
		}

		public Builder str_pid(String str_pid) {
			this.str_pid = str_pid;
			return this;
		}

		@Override
		public PmAppGetSupplyPlanReq build() {
			return new PmAppGetSupplyPlanReq(this);
		}
	}

}
