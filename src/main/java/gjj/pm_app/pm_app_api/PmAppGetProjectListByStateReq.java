/*
 * Wire protobuf request for a project list filtered by project state. It has state, max time,
 * count and search string at tags 1–4, plus offset and page number at tags 101 and 102. Builder
 * holds a default for each of the six fields, and build() copies them through the private
 * constructor into final fields. equals compares all six, and hashCode folds them with factor 37
 * in declaration order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetProjectListByStateReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * The Integer fields are UINT32 on the wire but Java Integer here, so a value above 2147483647
	 * shows as a negative number.
	 */
	public static final Integer DEFAULT_UI_PROJECT_STATE = 0;
	public static final Integer DEFAULT_UI_MAX_TIME = 0;
	/**
	 * This is the only non-zero default, so a Builder that never calls ui_count(...) sends 10. The
	 * public constructor has no defaults and stores whatever is passed, including null.
	 */
	public static final Integer DEFAULT_UI_COUNT = 10;
	public static final String DEFAULT_STR_SEARCH = "";
	public static final Integer DEFAULT_UI_OFFSET = 0;
	public static final Integer DEFAULT_UI_PAGE_NUM = 0;

	/**
	 * 项目状态
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_project_state;

	/**
	 * 最大时间
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_max_time;

	/**
	 * 拉取个数
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_count;

	/**
	 * 搜索字符串
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String str_search;

	/**
	 * Tags 101 and 102 are the wire identity of these two fields, separate from tags 1–4.
	 * Renumbering any tag breaks decoding against peers that still use the old numbers.
	 */
	@ProtoField(tag = 101, type = Message.Datatype.UINT32)
	public final Integer ui_offset;

	@ProtoField(tag = 102, type = Message.Datatype.UINT32)
	public final Integer ui_page_num;

	private PmAppGetProjectListByStateReq(Builder builder) {
		this(builder.ui_project_state, builder.ui_max_time, builder.ui_count,
				builder.str_search, builder.ui_offset, builder.ui_page_num);
		setBuilder(builder);
	}

	public PmAppGetProjectListByStateReq(Integer ui_project_state,
			Integer ui_max_time, Integer ui_count, String str_search,
			Integer ui_offset, Integer ui_page_num) {
		this.ui_project_state = ui_project_state;
		this.ui_max_time = ui_max_time;
		this.ui_count = ui_count;
		this.str_search = str_search;
		this.ui_offset = ui_offset;
		this.ui_page_num = ui_page_num;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetProjectListByStateReq))
			return false;
		PmAppGetProjectListByStateReq o = (PmAppGetProjectListByStateReq) obj;
		return equals(ui_project_state, o.ui_project_state)
				&& equals(ui_max_time, o.ui_max_time)
				&& equals(ui_count, o.ui_count)
				&& equals(str_search, o.str_search)
				&& equals(ui_offset, o.ui_offset)
				&& equals(ui_page_num, o.ui_page_num);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field, with 0 meaning not yet computed. With builder
		// defaults and str_search "ab" the steps are 0, 0*37+0 = 0, 0*37+10 = 10, 10*37+3105 =
		// 3475, 3475*37+0 = 128575, then 128575*37+0 = 4757275.
		int result = hashCode;
		if (result == 0) {
			result = ui_project_state != null ? ui_project_state.hashCode() : 0;
			result = result * 37
					+ (ui_max_time != null ? ui_max_time.hashCode() : 0);
			result = result * 37
					+ (ui_count != null ? ui_count.hashCode() : 0);
			result = result * 37
					+ (str_search != null ? str_search.hashCode() : 0);
			result = result * 37
					+ (ui_offset != null ? ui_offset.hashCode() : 0);
			result = result * 37
					+ (ui_page_num != null ? ui_page_num.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetProjectListByStateReq> {

		public Integer ui_project_state = DEFAULT_UI_PROJECT_STATE;

		public Integer ui_max_time = DEFAULT_UI_MAX_TIME;

		public Integer ui_count = DEFAULT_UI_COUNT;

		public String str_search = DEFAULT_STR_SEARCH;

		public Integer ui_offset = DEFAULT_UI_OFFSET;

		public Integer ui_page_num = DEFAULT_UI_PAGE_NUM;

		public Builder() {
		}

		/**
		 * super(message) runs first. A null message then leaves all six defaults in place,
		 * including ui_count 10.
		 */
		public Builder(PmAppGetProjectListByStateReq message) {
			super(message);
			if (message == null)
				return;
			ui_project_state = message.ui_project_state;
			ui_max_time = message.ui_max_time;
			ui_count = message.ui_count;
			str_search = message.str_search;
			ui_offset = message.ui_offset;
			ui_page_num = message.ui_page_num;
		}

		/**
		 * 项目状态
		 */
		public Builder ui_project_state(Integer ui_project_state) {
			this.ui_project_state = ui_project_state;
			return this;
		}

		/**
		 * 最大时间
		 */
		public Builder ui_max_time(Integer ui_max_time) {
			this.ui_max_time = ui_max_time;
			return this;
		}

		/**
		 * 拉取个数
		 */
		public Builder ui_count(Integer ui_count) {
			this.ui_count = ui_count;
			return this;
		}

		/**
		 * 搜索字符串
		 */
		public Builder str_search(String str_search) {
			this.str_search = str_search;
			return this;
		}

		public Builder ui_offset(Integer ui_offset) {
			this.ui_offset = ui_offset;
			return this;
		}

		public Builder ui_page_num(Integer ui_page_num) {
			this.ui_page_num = ui_page_num;
			return this;
		}

		@Override
		public PmAppGetProjectListByStateReq build() {
			return new PmAppGetProjectListByStateReq(this);
		}
	}

}
