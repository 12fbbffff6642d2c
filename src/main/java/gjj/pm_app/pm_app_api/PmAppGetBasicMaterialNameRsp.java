/*
 * Pairs a UINT32 version id (tag 1) with a content string (tag 2) as a response message. Builder
 * fields start at 0 and the default string, and build() hands them to the public constructor,
 * which stores both as given; equals and hashCode cover both fields.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetBasicMaterialNameRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_VERSION_ID = 0;
    public static final String DEFAULT_STR_CONTENT = "";

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_version_id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_content;

    public PmAppGetBasicMaterialNameRsp(Integer ui_version_id, String str_content) {
        this.ui_version_id = ui_version_id;
        this.str_content = str_content;
    }

    private PmAppGetBasicMaterialNameRsp(Builder builder) {
        this(builder.ui_version_id, builder.str_content);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetBasicMaterialNameRsp)) return false;
        PmAppGetBasicMaterialNameRsp other = (PmAppGetBasicMaterialNameRsp) o;
        return equals(ui_version_id, other.ui_version_id)
                && equals(str_content, other.str_content);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is the id's hash * 37 + the content's hash, with nulls counting as 0.
            // Version 2 with null content gives 2 * 37 + 0 = 74, which is cached in hashCode for
            // later calls.
            result = ui_version_id != null ? ui_version_id.hashCode() : 0;
            result = result * 37 + (str_content != null ? str_content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetBasicMaterialNameRsp> {

        public Integer ui_version_id = DEFAULT_UI_VERSION_ID;
        public String str_content = DEFAULT_STR_CONTENT;

        public Builder() {
        }

        /**
         * A null source keeps both defaults; otherwise both fields are taken over, nulls included.
         */
        public Builder(PmAppGetBasicMaterialNameRsp message) {
            super(message);
            if (message == null) return;
            this.ui_version_id = message.ui_version_id;
            this.str_content = message.str_content;
        }

        /**
         * Setters store values without validation and return this, so calls can be chained before
         * build().
         */
        public Builder ui_version_id(Integer ui_version_id) {
            this.ui_version_id = ui_version_id;
            return this;
        }

        public Builder str_content(String str_content) {
            this.str_content = str_content;
            return this;
        }

        @Override
        public PmAppGetBasicMaterialNameRsp build() {
            return new PmAppGetBasicMaterialNameRsp(this);
        }
    }
}
