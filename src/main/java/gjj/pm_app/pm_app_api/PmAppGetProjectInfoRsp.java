/*
 * Wire protobuf response wrapping a single nested ProjectInfo message at tag 1. Its equality and
 * hash both delegate to that nested message.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.project.project_api.ProjectInfo;

public final class PmAppGetProjectInfoRsp extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * 项目信息
	 */
	@ProtoField(tag = 1)
	public final ProjectInfo msg_project_info;

	private PmAppGetProjectInfoRsp(Builder builder) {
		this(builder.msg_project_info);
		setBuilder(builder);
	}

	public PmAppGetProjectInfoRsp(ProjectInfo msg_project_info) {
		this.msg_project_info = msg_project_info;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetProjectInfoRsp))
			return false;
		PmAppGetProjectInfoRsp o = (PmAppGetProjectInfoRsp) obj;
		return equals(msg_project_info, o.msg_project_info);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = msg_project_info != null ? msg_project_info.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetProjectInfoRsp> {

		/**
		 * Starts as a ProjectInfo built from a fresh ProjectInfo.Builder rather than null, so
		 * build() on an untouched builder still holds a ProjectInfo. Only the public constructor
		 * or the setter can leave msg_project_info null.
		 */
		public ProjectInfo msg_project_info = new ProjectInfo.Builder().build();

		public Builder() {
		}

		/**
		 * A null message returns right after super(message), keeping the ProjectInfo built at
		 * field initialisation.
		 */
		public Builder(PmAppGetProjectInfoRsp message) {
			super(message);
			if (message == null)
				return;
			msg_project_info = message.msg_project_info;
		}

		/**
		 * 项目信息
		 */
		public Builder msg_project_info(ProjectInfo msg_project_info) {
			this.msg_project_info = msg_project_info;
			return this;
		}

		@Override
		public PmAppGetProjectInfoRsp build() {
			return new PmAppGetProjectInfoRsp(this);
		}
	}

}
