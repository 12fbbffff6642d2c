/*
 * Immutable protobuf message for one construction phase, holding a uint32 phase id (tag 1), a
 * phase name (tag 2) and a repeated list of node summaries (tag 3). Values are gathered in the
 * nested Builder's public fields, and build() hands the builder to the private constructor, which
 * forwards the fields to the public constructor and then calls setBuilder. equals and hashCode
 * both cover all three fields.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 *施工全集中的其中一个阶段
 */
public final class PmAppConstructPhaseSummary extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_PHASE_ID = Integer.valueOf(0);
	public static final String DEFAULT_STR_PHASE_NAME = "";
	public static final List<PmAppConstructNodeSummary> DEFAULT_RPT_MSG_NODE = Collections.emptyList();

	/**
	 * 阶段id
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_phase_id;

	/**
	 * 阶段名称
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_phase_name;

	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = PmAppConstructNodeSummary.class)
	public final List<PmAppConstructNodeSummary> rpt_msg_node;

	/**
	 * The two scalars are stored exactly as passed, null included, while the list is stored as the
	 * result of immutableCopyOf rather than as the caller's reference.
	 */
	public PmAppConstructPhaseSummary(Integer ui_phase_id, String str_phase_name, List<PmAppConstructNodeSummary> rpt_msg_node) {
		this.ui_phase_id = ui_phase_id;
		this.str_phase_name = str_phase_name;
		this.rpt_msg_node = immutableCopyOf(rpt_msg_node);
	}

	private PmAppConstructPhaseSummary(Builder builder) {
		this(builder.ui_phase_id, builder.str_phase_name, builder.rpt_msg_node);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppConstructPhaseSummary))
			return false;
		PmAppConstructPhaseSummary other = (PmAppConstructPhaseSummary) obj;
		return equals(ui_phase_id, other.ui_phase_id)
				&& equals(str_phase_name, other.str_phase_name)
				&& equals(rpt_msg_node, other.rpt_msg_node);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
		// result of 0 is recomputed on every call. Example: id 1, name "" (hash 0) and a null list
		// give 1*37+0=37, then 37*37+1=1370; an empty list also adds 1, because an empty List
		// hashes to 1.
		int result = hashCode;
		if (result == 0) {
			result = ui_phase_id != null ? ui_phase_id.hashCode() : 0;
			result = result * 37 + (str_phase_name != null ? str_phase_name.hashCode() : 0);
			result = result * 37 + (rpt_msg_node != null ? rpt_msg_node.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<PmAppConstructPhaseSummary> {

		public Integer ui_phase_id = DEFAULT_UI_PHASE_ID;
		public String str_phase_name = DEFAULT_STR_PHASE_NAME;
		/**
		 * Starts null, unlike the scalar fields, and stays null until rpt_msg_node(...) or the
		 * copying constructor sets it.
		 */
		public List<PmAppConstructNodeSummary> rpt_msg_node;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, and a null message leaves every builder
		 * default in place; otherwise the scalars are assigned directly and the list goes through
		 * copyOf.
		 */
		public Builder(PmAppConstructPhaseSummary message) {
			super(message);
			if (message == null)
				return;
			this.ui_phase_id = message.ui_phase_id;
			this.str_phase_name = message.str_phase_name;
			this.rpt_msg_node = copyOf(message.rpt_msg_node);
		}

		public Builder ui_phase_id(Integer ui_phase_id) {
			this.ui_phase_id = ui_phase_id;
			return this;
		}

		public Builder str_phase_name(String str_phase_name) {
			this.str_phase_name = str_phase_name;
			return this;
		}

		public Builder rpt_msg_node(List<PmAppConstructNodeSummary> rpt_msg_node) {
			// This is the only setter that checks its argument: the list passes through
			// checkForNulls before it is stored.
			this.rpt_msg_node = checkForNulls(rpt_msg_node);
			return this;
		}

		@Override
		public PmAppConstructPhaseSummary build() {
			return new PmAppConstructPhaseSummary(this);
		}
	}

}
