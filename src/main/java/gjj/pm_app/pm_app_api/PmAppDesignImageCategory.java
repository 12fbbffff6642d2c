/*
 * Immutable protobuf message for one design image category, holding a uint32 category id (tag 1),
 * a category name (tag 2) and a repeated list of PmAppDesignImage messages (tag 3). Values are set
 * on the nested Builder, and build() passes the builder to the private constructor, which forwards
 * to the public constructor and then calls setBuilder. equals and hashCode cover all three fields
 * in declaration order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 *设计效果图分类的子模块明细
 */
public final class PmAppDesignImageCategory extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_DESIGN_IMAGE_CLASSIFY_ID = Integer.valueOf(0);
	public static final String DEFAULT_STR_CLASSIFY_NAME = "";
	public static final List<PmAppDesignImage> DEFAULT_RPT_MSG_DESIGN_IMAGE_LIST = Collections.emptyList();

	/**
	 * 设计效果图分类的id
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_design_image_classify_id;

	/**
	 * 分类的名称
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_classify_name;

	/**
	 * 效果图列表
	 */
	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = PmAppDesignImage.class)
	public final List<PmAppDesignImage> rpt_msg_design_image_list;

	public PmAppDesignImageCategory(Integer ui_design_image_classify_id, String str_classify_name, List<PmAppDesignImage> rpt_msg_design_image_list) {
		this.ui_design_image_classify_id = ui_design_image_classify_id;
		this.str_classify_name = str_classify_name;
		// The id and name are stored as passed; the image list is stored as the result of
		// immutableCopyOf.
		this.rpt_msg_design_image_list = immutableCopyOf(rpt_msg_design_image_list);
	}

	private PmAppDesignImageCategory(Builder builder) {
		this(builder.ui_design_image_classify_id, builder.str_classify_name, builder.rpt_msg_design_image_list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppDesignImageCategory))
			return false;
		PmAppDesignImageCategory other = (PmAppDesignImageCategory) obj;
		// Fields are compared in declaration order through the two-argument equals helper, and the
		// first mismatch stops the comparison.
		return equals(ui_design_image_classify_id, other.ui_design_image_classify_id)
				&& equals(str_classify_name, other.str_classify_name)
				&& equals(rpt_msg_design_image_list, other.rpt_msg_design_image_list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id 3, name "" and a null list give 3, then 3*37+0=111, then 111*37+1=4108.
			// An empty list gives the same 4108, because an empty List hashes to 1.
			result = ui_design_image_classify_id != null ? ui_design_image_classify_id.hashCode() : 0;
			result = result * 37 + (str_classify_name != null ? str_classify_name.hashCode() : 0);
			result = result * 37 + (rpt_msg_design_image_list != null ? rpt_msg_design_image_list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<PmAppDesignImageCategory> {

		public Integer ui_design_image_classify_id = DEFAULT_UI_DESIGN_IMAGE_CLASSIFY_ID;
		public String str_classify_name = DEFAULT_STR_CLASSIFY_NAME;
		/**
		 * Starts null, unlike the id and name, which start at their DEFAULT_ constants.
		 */
		public List<PmAppDesignImage> rpt_msg_design_image_list;

		public Builder() {
		}

		/**
		 * A null message keeps the defaults after super(message) runs; otherwise the id and name
		 * are assigned directly and the list goes through copyOf.
		 */
		public Builder(PmAppDesignImageCategory message) {
			super(message);
			if (message == null)
				return;
			this.ui_design_image_classify_id = message.ui_design_image_classify_id;
			this.str_classify_name = message.str_classify_name;
			this.rpt_msg_design_image_list = copyOf(message.rpt_msg_design_image_list);
		}

		public Builder ui_design_image_classify_id(Integer ui_design_image_classify_id) {
			this.ui_design_image_classify_id = ui_design_image_classify_id;
			return this;
		}

		public Builder str_classify_name(String str_classify_name) {
			this.str_classify_name = str_classify_name;
			return this;
		}

		public Builder rpt_msg_design_image_list(List<PmAppDesignImage> rpt_msg_design_image_list) {
			// The image list is run through checkForNulls before it is stored; the id and name
			// setters store their arguments without any check.
			this.rpt_msg_design_image_list = checkForNulls(rpt_msg_design_image_list);
			return this;
		}

		@Override
		public PmAppDesignImageCategory build() {
			// Each call builds a new message from the builder's current fields, so the builder can
			// be changed and built again.
			return new PmAppDesignImageCategory(this);
		}
	}

}
