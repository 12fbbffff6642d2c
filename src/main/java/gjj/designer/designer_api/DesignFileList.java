/*
 * Wraps a repeated list of DesignFile messages as a Wire protobuf message, made from a list
 * directly or through its Builder, with equals and a cached hashCode over that one list.
 */
package gjj.designer.designer_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 方案文件列表
 */
public final class DesignFileList extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<DesignFile> DEFAULT_RPT_MSG_FILE = Collections
			.emptyList();

	/**
	 * 文件列表
	 */
	@ProtoField(tag = 1, messageType = DesignFile.class, label = Label.REPEATED)
	public final List<DesignFile> rpt_msg_file;

	public DesignFileList(List<DesignFile> rpt_msg_file) {
		// Stores the result of Message.immutableCopyOf rather than the caller's list, so later
		// edits to the caller's list cannot change this message.
		this.rpt_msg_file = immutableCopyOf(rpt_msg_file);
	}

	private DesignFileList(Builder builder) {
		this(builder.rpt_msg_file);
		setBuilder(builder);
	}

	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DesignFileList)) {
			return false;
		}
		DesignFileList other = (DesignFileList) obj;
		return equals(rpt_msg_file, other.rpt_msg_file);
	}

	
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Uses 1 rather than 0 when the list is null; as in the other messages, 0 in the cache
			// means the hash has not been computed yet.
			result = rpt_msg_file != null ? rpt_msg_file.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<DesignFileList> {

		/**
		 * Has no default and stays null until a list is set or copied from a message.
		 */
		public List<DesignFile> rpt_msg_file;

		public Builder() {

		}

		public Builder(DesignFileList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.rpt_msg_file = copyOf(message.rpt_msg_file);
		}

		/**
		 * 文件列表
		 */
		public Builder rpt_msg_file(List<DesignFile> rpt_msg_file) {
			// checkForNulls rejects a list holding null elements before it is stored.
			this.rpt_msg_file = checkForNulls(rpt_msg_file);
			return this;
		}
		public DesignFileList build() {
			return new DesignFileList(this);
		}
	}
}
