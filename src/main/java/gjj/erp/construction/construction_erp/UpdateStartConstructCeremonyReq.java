/*
 * Wire protobuf message holding a project id, a repeated list of image strings, a description and
 * an unsigned 32-bit ceremony status. Callers set fields on a Builder and call build(), which
 * passes the values through the public constructor. That constructor stores an immutable copy of
 * the list, so later edits to the builder's list do not reach a built message. Equality and
 * hashing compare all four fields by value.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UpdateStartConstructCeremonyReq extends Message {

    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final List<String> DEFAULT_RPT_IMAGE_LIST = Collections.emptyList();
    public static final Integer DEFAULT_UI_CEREMONY_STATUS = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Declaration order differs from tag order: the image list is tag 2. The constructor's
     * parameters follow tag order (id, images, description, status), not the order these fields
     * are declared in.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_description;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_ceremony_status;
    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> rpt_image_list;

    public UpdateStartConstructCeremonyReq(String str_project_id, List<String> rpt_image_list, String str_description, Integer ui_ceremony_status) {
        this.str_project_id = str_project_id;
        // Copying through immutableCopyOf keeps the message from sharing the caller's list.
        this.rpt_image_list = immutableCopyOf(rpt_image_list);
        this.str_description = str_description;
        this.ui_ceremony_status = ui_ceremony_status;
    }

    private UpdateStartConstructCeremonyReq(Builder builder) {
        this(builder.str_project_id, builder.rpt_image_list, builder.str_description, builder.ui_ceremony_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateStartConstructCeremonyReq)) return false;
        UpdateStartConstructCeremonyReq other = (UpdateStartConstructCeremonyReq) o;
        // Lists compare element by element in order, so the same images in a different order make
        // the messages unequal.
        return equals(str_project_id, other.str_project_id)
                && equals(rpt_image_list, other.rpt_image_list)
                && equals(str_description, other.str_description)
                && equals(ui_ceremony_status, other.ui_ceremony_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            // A null list contributes 1, not the 0 used for the other nulls. An empty List also
            // hashes to 1 under the List contract, so null and empty give the same term. The
            // result is cached in the inherited hashCode field, and zero means uncomputed.
            result = result * 37 + (rpt_image_list != null ? rpt_image_list.hashCode() : 1);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (ui_ceremony_status != null ? ui_ceremony_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UpdateStartConstructCeremonyReq> {

        public String str_project_id;

        public String str_description;

        public Integer ui_ceremony_status;

        public List<String> rpt_image_list;

        /**
         * Only three fields get defaults; rpt_image_list stays null unless it is set, and it
         * reaches the constructor that way.
         */
        public Builder() {
            str_project_id = DEFAULT_STR_PROJECT_ID;
            str_description = DEFAULT_STR_DESCRIPTION;
            ui_ceremony_status = DEFAULT_UI_CEREMONY_STATUS;
        }

        public Builder(UpdateStartConstructCeremonyReq message) {
            super(message);
            // With a null message every field stays null, including the three that the no-argument
            // constructor would default.
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            // copyOf gives the builder its own list, so editing it does not touch the source
            // message's list.
            this.rpt_image_list = copyOf(message.rpt_image_list);
            this.str_description = message.str_description;
            this.ui_ceremony_status = message.ui_ceremony_status;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder rpt_image_list(List<String> rpt_image_list) {
            // checkForNulls rejects null elements as the list is set, so a bad list fails here and
            // not at build time.
            this.rpt_image_list = checkForNulls(rpt_image_list);
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder ui_ceremony_status(Integer ui_ceremony_status) {
            this.ui_ceremony_status = ui_ceremony_status;
            return this;
        }

        @Override
        public UpdateStartConstructCeremonyReq build() {
            // Each call makes a fresh copy of the current list, so the builder can keep being
            // edited and reused afterwards.
            return new UpdateStartConstructCeremonyReq(this);
        }
    }

}
