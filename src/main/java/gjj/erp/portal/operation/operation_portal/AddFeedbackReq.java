/*
 * Immutable Wire protobuf message carrying five fields under tags 1 to 5: ui_type, str_content,
 * str_tel, a repeated list rpt_str_image_url and str_pid. Callers either pass all five values to
 * the public constructor or fill a Builder, whose scalar fields start at the DEFAULT_ constants,
 * and then call build, which goes through the same constructor. equals and hashCode check the same
 * five fields in tag order. The hash is computed once and kept in the inherited hashCode field.
 */
package gjj.erp.portal.operation.operation_portal;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AddFeedbackReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final String DEFAULT_STR_CONTENT = "";
    public static final String DEFAULT_STR_TEL = "";
    /**
     * The Builder does not use this empty-list constant, so a new Builder's rpt_str_image_url
     * starts as null.
     */
    public static final List<String> DEFAULT_RPT_STR_IMAGE_URL = Collections.emptyList();
    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_content;

    @ProtoField(tag = 3, type = STRING)
    public final String str_tel;

    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_image_url;

    @ProtoField(tag = 5, type = STRING)
    public final String str_pid;

    public AddFeedbackReq(Integer ui_type, String str_content, String str_tel, List<String> rpt_str_image_url, String str_pid) {
        this.ui_type = ui_type;
        this.str_content = str_content;
        this.str_tel = str_tel;
        // Only the repeated field goes through immutableCopyOf. The scalar fields are stored
        // exactly as passed, nulls included, so this constructor applies no defaults.
        this.rpt_str_image_url = immutableCopyOf(rpt_str_image_url);
        this.str_pid = str_pid;
    }

    private AddFeedbackReq(Builder builder) {
        // Reads the builder's public fields at build time, so a field set to null on the builder
        // stays null in the message instead of falling back to its DEFAULT_ value.
        this(builder.ui_type, builder.str_content, builder.str_tel, builder.rpt_str_image_url, builder.str_pid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddFeedbackReq)) return false;
        AddFeedbackReq other = (AddFeedbackReq) o;
        return equals(ui_type, other.ui_type)
                && equals(str_content, other.str_content)
                && equals(str_tel, other.str_tel)
                && equals(rpt_str_image_url, other.rpt_str_image_url)
                && equals(str_pid, other.str_pid);
    }

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet, so a message whose fields really hash to 0
        // is rehashed on every call.
        int result = hashCode;
        if (result == 0) {
            result = ui_type != null ? ui_type.hashCode() : 0;
            // Each field is folded in as result*37 + its hash, and int overflow wraps silently.
            // For example, ui_type 2 with a null str_content gives 2*37+0 = 74 after this step.
            result = result * 37 + (str_content != null ? str_content.hashCode() : 0);
            result = result * 37 + (str_tel != null ? str_tel.hashCode() : 0);
            // A null list adds 1, the same value an empty List's hashCode gives, so a null list
            // and an empty list hash alike here.
            result = result * 37 + (rpt_str_image_url != null ? rpt_str_image_url.hashCode() : 1);
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddFeedbackReq> {

        public Integer ui_type = AddFeedbackReq.DEFAULT_UI_TYPE;
        public String str_content = AddFeedbackReq.DEFAULT_STR_CONTENT;
        public String str_tel = AddFeedbackReq.DEFAULT_STR_TEL;
        public List<String> rpt_str_image_url;
        public String str_pid = AddFeedbackReq.DEFAULT_STR_PID;

        public Builder() {
        }

        public Builder(AddFeedbackReq message) {
            super(message);
            // With a null message the builder keeps its default values after super(message) has
            // run.
            if (message == null) return;
            // Scalars are taken from the message as they are, nulls included, so a builder copied
            // from a message does not restore the DEFAULT_ values.
            this.ui_type = message.ui_type;
            this.str_content = message.str_content;
            this.str_tel = message.str_tel;
            this.rpt_str_image_url = copyOf(message.rpt_str_image_url);
            this.str_pid = message.str_pid;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder str_content(String str_content) {
            this.str_content = str_content;
            return this;
        }

        public Builder str_tel(String str_tel) {
            this.str_tel = str_tel;
            return this;
        }

        public Builder rpt_str_image_url(List<String> rpt_str_image_url) {
            // Unlike the scalar setters, which store any argument, null included, the list is
            // passed through checkForNulls before it is stored.
            this.rpt_str_image_url = checkForNulls(rpt_str_image_url);
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public AddFeedbackReq build() {
            return new AddFeedbackReq(this);
        }
    }
}
