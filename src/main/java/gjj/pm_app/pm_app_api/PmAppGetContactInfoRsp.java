/*
 * Wire protobuf response holding a single repeated field: a list of PmAppContactInfoGroup entries
 * under tag 1. Both constructors store that list through immutableCopyOf. equals and hashCode
 * depend on the list alone, and the hash is cached in the inherited hashCode field. Builder starts
 * the list as null, and build() turns the collected list into a message.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppGetContactInfoRsp extends Message {
    public static final List<PmAppContactInfoGroup> DEFAULT_RPT_MSG_CONTACT_INFO_GROUP = Collections.emptyList();
    private static final long serialVersionUID = 0;
    @ProtoField(label = Label.REPEATED, messageType = PmAppContactInfoGroup.class, tag = 1)
    public final List<PmAppContactInfoGroup> rpt_msg_contact_info_group;

    public PmAppGetContactInfoRsp(List<PmAppContactInfoGroup> rpt_msg_contact_info_group) {
        this.rpt_msg_contact_info_group = immutableCopyOf(rpt_msg_contact_info_group);
    }

    private PmAppGetContactInfoRsp(Builder builder) {
        this(builder.rpt_msg_contact_info_group);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PmAppGetContactInfoRsp) {
            return equals(this.rpt_msg_contact_info_group, ((PmAppGetContactInfoRsp) other).rpt_msg_contact_info_group);
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null list hashes to 1, the same value List.hashCode gives an empty list. A computed
        // value of 0 is not cached and is worked out again on the next call.
        result = this.rpt_msg_contact_info_group != null ? this.rpt_msg_contact_info_group.hashCode() : 1;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetContactInfoRsp> {
        public List<PmAppContactInfoGroup> rpt_msg_contact_info_group;

        public Builder() {
        }

        public Builder(PmAppGetContactInfoRsp message) {
            super(message);
            if (message != null) {
                // An edit starts from a copyOf of the message's list; a null message leaves the
                // list null.
                this.rpt_msg_contact_info_group = PmAppGetContactInfoRsp.copyOf(message.rpt_msg_contact_info_group);
            }
        }

        public Builder rpt_msg_contact_info_group(List<PmAppContactInfoGroup> rpt_msg_contact_info_group) {
            // checkForNulls screens the incoming list for null elements before storing it.
            this.rpt_msg_contact_info_group = checkForNulls(rpt_msg_contact_info_group);
            return this;
        }

        public PmAppGetContactInfoRsp build() {
            return new PmAppGetContactInfoRsp(this);
        }
    }
}
