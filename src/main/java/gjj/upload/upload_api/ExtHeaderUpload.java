/*
 * Wire protobuf message carrying one string, str_token, under tag 1; Ext_upload_api registers it
 * as an extension of ExtendHeader. Instances come from the public constructor or Builder.build,
 * and equality and hashing use only str_token.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ExtHeaderUpload extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_TOKEN = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_token;

    public ExtHeaderUpload(String str_token) {
        this.str_token = str_token;
    }

    private ExtHeaderUpload(Builder builder) {
        this(builder.str_token);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExtHeaderUpload)) return false;
        ExtHeaderUpload o = (ExtHeaderUpload) other;
        return equals(str_token, o.str_token);
    }

    @Override
    public int hashCode() {
        // The cached hash lives in the inherited hashCode field, where 0 marks it as unset, so a
        // null token or the empty-string default, both hashing to 0, is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = str_token != null ? str_token.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ExtHeaderUpload> {

        public String str_token = DEFAULT_STR_TOKEN;

        public Builder() {
        }

        public Builder(ExtHeaderUpload message) {
            super(message);
            // With a null message the builder keeps the empty-string default.
            if (message == null) return;
            str_token = message.str_token;
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        @Override
        public ExtHeaderUpload build() {
            return new ExtHeaderUpload(this);
        }
    }
}
