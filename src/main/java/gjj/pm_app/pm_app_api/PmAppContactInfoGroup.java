/*
 * Immutable protobuf message for a titled group of contacts, holding a title string (tag 1) and a
 * repeated list of PmAppContactInfo messages (tag 2), which makes it one level above the contact
 * message. A Builder collects the title and list, and build() routes them through the private
 * constructor into the public one before setBuilder is called. equals and hashCode take in both
 * fields.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 *联系人分组
 */
public final class PmAppContactInfoGroup extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_TITLE = "";
	public static final List<PmAppContactInfo> DEFAULT_RPT_CONTACT_INFO = Collections.emptyList();

	/**
	 * 分组标题
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_title;

	/**
	 * 该分组下有哪些联系人
	 */
	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = PmAppContactInfo.class)
	public final List<PmAppContactInfo> rpt_contact_info;

	public PmAppContactInfoGroup(String str_title, List<PmAppContactInfo> rpt_contact_info) {
		this.str_title = str_title;
		// The title is kept as given; the contact list is stored as the result of immutableCopyOf.
		this.rpt_contact_info = immutableCopyOf(rpt_contact_info);
	}

	private PmAppContactInfoGroup(Builder builder) {
		this(builder.str_title, builder.rpt_contact_info);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppContactInfoGroup))
			return false;
		PmAppContactInfoGroup other = (PmAppContactInfoGroup) obj;
		return equals(str_title, other.str_title)
				&& equals(rpt_contact_info, other.rpt_contact_info);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: title "" (hash 0) and a null list give 0*37+1=1; title "" with an empty
			// list also gives 1, because an empty List hashes to 1.
			result = str_title != null ? str_title.hashCode() : 0;
			result = result * 37 + (rpt_contact_info != null ? rpt_contact_info.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<PmAppContactInfoGroup> {

		public String str_title = DEFAULT_STR_TITLE;
		/**
		 * Unlike str_title, which starts at DEFAULT_STR_TITLE, the list starts null.
		 */
		public List<PmAppContactInfo> rpt_contact_info;

		public Builder() {
		}

		public Builder(PmAppContactInfoGroup message) {
			super(message);
			if (message == null)
				return;
			this.str_title = message.str_title;
			this.rpt_contact_info = copyOf(message.rpt_contact_info);
		}

		public Builder str_title(String str_title) {
			this.str_title = str_title;
			return this;
		}

		public Builder rpt_contact_info(List<PmAppContactInfo> rpt_contact_info) {
			// The list passes through checkForNulls before it replaces the current value.
			this.rpt_contact_info = checkForNulls(rpt_contact_info);
			return this;
		}

		@Override
		public PmAppContactInfoGroup build() {
			return new PmAppContactInfoGroup(this);
		}
	}

}
