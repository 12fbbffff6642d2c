/*
 * Wire protobuf request carrying one string field, str_project_id, at tag 1. Builder starts the
 * field at DEFAULT_STR_PROJECT_ID, and build() passes it through the private constructor, which
 * also hands the builder to the base Message.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetProjectInfoReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_PROJECT_ID = "";

	/**
	 * 项目ID
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_project_id;

	private PmAppGetProjectInfoReq(Builder builder) {
		this(builder.str_project_id);
		setBuilder(builder);
	}

	public PmAppGetProjectInfoReq(String str_project_id) {
		this.str_project_id = str_project_id;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetProjectInfoReq))
			return false;
		PmAppGetProjectInfoReq o = (PmAppGetProjectInfoReq) obj;
		return equals(str_project_id, o.str_project_id);
	}

	@Override
	public int hashCode() {
		// The hash is the string's own hashCode, cached in the inherited hashCode field. For "ab"
		// it is 97*31+98 = 3105. A null id gives 0, which leaves the cache unset, so it is
		// recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = str_project_id != null ? str_project_id.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetProjectInfoReq> {

		public String str_project_id = DEFAULT_STR_PROJECT_ID;

		public Builder() {
		}

		public Builder(PmAppGetProjectInfoReq message) {
			super(message);
			if (message == null)
				return;
			str_project_id = message.str_project_id;
		}

		/**
		 * 项目ID
		 */
		public Builder str_project_id(String str_project_id) {
			this.str_project_id = str_project_id;
			return this;
		}

		@Override
		public PmAppGetProjectInfoReq build() {
			return new PmAppGetProjectInfoReq(this);
		}
	}

}
