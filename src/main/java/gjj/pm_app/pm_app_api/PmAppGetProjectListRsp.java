/*
 * Wire protobuf response holding one repeated list of ProjectSummary at tag 1. Builder gathers the
 * list, build() passes it to the private constructor, and the public constructor stores the result
 * of immutableCopyOf. equals and hashCode look only at that list.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.project.project_comm_api.ProjectSummary;

import java.util.Collections;

public final class PmAppGetProjectListRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final java.util.List<ProjectSummary> DEFAULT_RPT_MSG_PROJECT_SUMMARY = Collections
			.emptyList();

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = ProjectSummary.class)
	public final java.util.List<ProjectSummary> rpt_msg_project_summary;

	private PmAppGetProjectListRsp(Builder builder) {
		this(builder.rpt_msg_project_summary);
		setBuilder(builder);
	}

	public PmAppGetProjectListRsp(
			java.util.List<ProjectSummary> rpt_msg_project_summary) {
		this.rpt_msg_project_summary = immutableCopyOf(rpt_msg_project_summary);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetProjectListRsp))
			return false;
		PmAppGetProjectListRsp o = (PmAppGetProjectListRsp) obj;
		return equals(rpt_msg_project_summary, o.rpt_msg_project_summary);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1 rather than 0, so the cached value is non-zero and later
			// calls skip the recomputation.
			result = rpt_msg_project_summary != null ? rpt_msg_project_summary
					.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetProjectListRsp> {

		/**
		 * Unlike DEFAULT_RPT_MSG_PROJECT_SUMMARY, this starts null and stays null until it is set
		 * or copied from a message.
		 */
		public java.util.List<ProjectSummary> rpt_msg_project_summary;

		public Builder() {
		}

		public Builder(PmAppGetProjectListRsp message) {
			super(message);
			if (message == null)
				return;
			rpt_msg_project_summary = copyOf(message.rpt_msg_project_summary);
		}

		public Builder rpt_msg_project_summary(
				java.util.List<ProjectSummary> rpt_msg_project_summary) {
			// checkForNulls runs on the list when it is set, before it is stored.
			this.rpt_msg_project_summary = checkForNulls(rpt_msg_project_summary);
			return this;
		}

		@Override
		public PmAppGetProjectListRsp build() {
			return new PmAppGetProjectListRsp(this);
		}
	}

}
