/*
 * Immutable protobuf message for one contact, pairing a nested Contact message (tag 1) with a
 * repeated list of project name strings (tag 2). It follows the same Builder path as the other
 * messages: the builder's public fields feed the private constructor, which calls the public one
 * and then setBuilder. equals and hashCode use both fields.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.definition.Contact;

import java.util.Collections;
import java.util.List;

/**
 *联系人
 */
public final class PmAppContactInfo extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<String> DEFAULT_RPT_STR_PROJECT_NAME = Collections.emptyList();

	/**
	 * 联系人信息
	 */
	@ProtoField(tag = 1)
	public final Contact msg_contact;

	/**
	 * 项目列表
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public final List<String> rpt_str_project_name;

	public PmAppContactInfo(Contact msg_contact, List<String> rpt_str_project_name) {
		this.msg_contact = msg_contact;
		// Only the list goes through immutableCopyOf; the Contact reference is kept as given.
		this.rpt_str_project_name = immutableCopyOf(rpt_str_project_name);
	}

	private PmAppContactInfo(Builder builder) {
		this(builder.msg_contact, builder.rpt_str_project_name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppContactInfo))
			return false;
		PmAppContactInfo other = (PmAppContactInfo) obj;
		return equals(msg_contact, other.msg_contact)
				&& equals(rpt_str_project_name, other.rpt_str_project_name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// When both fields are null, the result is 0*37+1=1, so even an empty message gets a
			// nonzero hash that the cache keeps.
			result = msg_contact != null ? msg_contact.hashCode() : 0;
			result = result * 37 + (rpt_str_project_name != null ? rpt_str_project_name.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<PmAppContactInfo> {

		/**
		 * The default is a Contact built from an empty Contact.Builder rather than null, so a
		 * message built without calling msg_contact(...) still carries a Contact object.
		 */
		public Contact msg_contact = new Contact.Builder().build();
		public List<String> rpt_str_project_name;

		public Builder() {
		}

		public Builder(PmAppContactInfo message) {
			super(message);
			if (message == null)
				return;
			this.msg_contact = message.msg_contact;
			// The contact is shared by reference, while the project list is passed through copyOf.
			this.rpt_str_project_name = copyOf(message.rpt_str_project_name);
		}

		public Builder msg_contact(Contact msg_contact) {
			this.msg_contact = msg_contact;
			return this;
		}

		public Builder rpt_str_project_name(List<String> rpt_str_project_name) {
			this.rpt_str_project_name = checkForNulls(rpt_str_project_name);
			return this;
		}

		@Override
		public PmAppContactInfo build() {
			return new PmAppContactInfo(this);
		}
	}

}
