/*
 * Wire protobuf response for a project list by state. It holds a repeated PmAppProjectInfo list
 * plus two uint32 values, ui_has_more and ui_total. Builder collects the fields, build() passes
 * them to the private constructor, and the public constructor stores the list as returned by
 * immutableCopyOf.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;

public final class PmAppGetProjectListByStateRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final java.util.List<PmAppProjectInfo> DEFAULT_RPT_MSG_PROJECT_INFO = Collections
			.emptyList();
	public static final Integer DEFAULT_UI_HAS_MORE = 0;
	public static final Integer DEFAULT_UI_TOTAL = 0;

	/**
	 * 项目信息列表
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = PmAppProjectInfo.class)
	public final java.util.List<PmAppProjectInfo> rpt_msg_project_info;

	/**
	 * 是否还有更多记录可以拉取
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_has_more;

	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_total;

	private PmAppGetProjectListByStateRsp(Builder builder) {
		this(builder.rpt_msg_project_info, builder.ui_has_more,
				builder.ui_total);
		setBuilder(builder);
	}

	public PmAppGetProjectListByStateRsp(
			java.util.List<PmAppProjectInfo> rpt_msg_project_info,
			Integer ui_has_more, Integer ui_total) {
		// Unlike the two Integers, the list is stored as immutableCopyOf returns it, not as
		// passed.
		this.rpt_msg_project_info = immutableCopyOf(rpt_msg_project_info);
		this.ui_has_more = ui_has_more;
		this.ui_total = ui_total;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetProjectListByStateRsp))
			return false;
		PmAppGetProjectListByStateRsp o = (PmAppGetProjectListByStateRsp) obj;
		return equals(rpt_msg_project_info, o.rpt_msg_project_info)
				&& equals(ui_has_more, o.ui_has_more)
				&& equals(ui_total, o.ui_total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list starts the hash at 1, not 0. With a null list, ui_has_more 1 and
			// ui_total 5 the steps are 1, 1*37+1 = 38, then 38*37+5 = 1411.
			result = rpt_msg_project_info != null ? rpt_msg_project_info
					.hashCode() : 1;
			result = result * 37
					+ (ui_has_more != null ? ui_has_more.hashCode() : 0);
			result = result * 37 + (ui_total != null ? ui_total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetProjectListByStateRsp> {

		/**
		 * There is no default, so the list stays null until it is set or copied. ui_has_more and
		 * ui_total start at 0.
		 */
		public java.util.List<PmAppProjectInfo> rpt_msg_project_info;

		public Integer ui_has_more = DEFAULT_UI_HAS_MORE;

		public Integer ui_total = DEFAULT_UI_TOTAL;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check. The list is then taken through copyOf, and
		 * the two Integers are assigned as they are.
		 */
		public Builder(PmAppGetProjectListByStateRsp message) {
			super(message);
			if (message == null)
				return;
			rpt_msg_project_info = copyOf(message.rpt_msg_project_info);
			ui_has_more = message.ui_has_more;
			ui_total = message.ui_total;
		}

		/**
		 * 项目信息列表
		 */
		public Builder rpt_msg_project_info(
				java.util.List<PmAppProjectInfo> rpt_msg_project_info) {
			// The list passes through checkForNulls before it is kept, so that check happens when
			// the list is set, not in build().
			this.rpt_msg_project_info = checkForNulls(rpt_msg_project_info);
			return this;
		}

		/**
		 * 是否还有更多记录可以拉取
		 */
		public Builder ui_has_more(Integer ui_has_more) {
			this.ui_has_more = ui_has_more;
			return this;
		}

		public Builder ui_total(Integer ui_total) {
			this.ui_total = ui_total;
			return this;
		}

		@Override
		public PmAppGetProjectListByStateRsp build() {
			return new PmAppGetProjectListByStateRsp(this);
		}
	}

}
