/*
 * Immutable Wire message for a construction-start ceremony report: a text description, a node id
 * and a repeated list of image strings. It is built through the nested Builder, whose build()
 * passes itself to the private constructor, which then delegates to the public three-argument one.
 * equals and hashCode cover all three fields.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 开工仪式上报
 */
public final class TaskStartConstructCeremony extends Message {

	/**
	 * Starting values for the Builder; the image list has no such use there, because the Builder's
	 * list field starts null.
	 */
	public static final String DEFAULT_STR_DESCRIBE = "";
	public static final Integer DEFAULT_UI_NODE_ID = 0;
	public static final List<String> DEFAULT_STR_CEREMONY_IMG = Collections
			.emptyList();

	private static final long serialVersionUID = 0L;

	/**
	 * 简述
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_describe;

	/**
	 * 选择开工仪式节点
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_node_id;

	/**
	 * 上传开工仪式图片
	 */
	@ProtoField(tag = 3, label = Message.Label.REPEATED, type = Message.Datatype.STRING)
	public final List<String> str_ceremony_img;

	public TaskStartConstructCeremony(String str_describe, Integer ui_node_id,
			List<String> str_ceremony_img) {
		this.str_describe = str_describe;
		this.ui_node_id = ui_node_id;
		// The image list is run through the inherited immutableCopyOf helper, while the two
		// scalars are kept exactly as passed, including null.
		this.str_ceremony_img = immutableCopyOf(str_ceremony_img);
	}

	private TaskStartConstructCeremony(Builder builder) {
		this(builder.str_describe, builder.ui_node_id, builder.str_ceremony_img);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TaskStartConstructCeremony))
			return false;
		TaskStartConstructCeremony other = (TaskStartConstructCeremony) o;
		return equals(str_describe, other.str_describe)
				&& equals(ui_node_id, other.ui_node_id)
				&& equals(str_ceremony_img, other.str_ceremony_img);
	}

	@Override
	public int hashCode() {
		// Computed lazily and cached in the inherited hashCode field. For example, description ""
		// (hash 0), node id 3 and an empty list give (0*37+3)*37+1 = 112.
		int result = hashCode;
		if (result == 0) {
			result = str_describe != null ? str_describe.hashCode() : 0;
			result = result * 37 + (ui_node_id != null ? ui_node_id.hashCode() : 0);
			result = result * 37
					+ (str_ceremony_img != null ? str_ceremony_img.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<TaskStartConstructCeremony> {

		public String str_describe = DEFAULT_STR_DESCRIBE;

		public Integer ui_node_id = DEFAULT_UI_NODE_ID;

		public List<String> str_ceremony_img;

		public Builder() {
		}

		public Builder(TaskStartConstructCeremony message) {
			super(message);
			// A null message leaves every field at its Builder default.
			if (message == null)
				return;
			this.str_describe = message.str_describe;
			this.ui_node_id = message.ui_node_id;
			this.str_ceremony_img = copyOf(message.str_ceremony_img);
		}

		public Builder str_describe(String str_describe) {
			this.str_describe = str_describe;
			return this;
		}

		public Builder ui_node_id(Integer ui_node_id) {
			this.ui_node_id = ui_node_id;
			return this;
		}

		public Builder str_ceremony_img(List<String> str_ceremony_img) {
			// Replaces any list set earlier; nothing is appended.
			this.str_ceremony_img = checkForNulls(str_ceremony_img);
			return this;
		}

		@Override
		public TaskStartConstructCeremony build() {
			return new TaskStartConstructCeremony(this);
		}
	}

}
