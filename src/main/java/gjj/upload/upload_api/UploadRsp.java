/*
 * Immutable Wire protobuf message with one string field, str_file_url, under tag 1. It is built
 * directly or through Builder.build, and it is compared and hashed by that one field.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UploadRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_FILE_URL = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_file_url;

    public UploadRsp(String str_file_url) {
        this.str_file_url = str_file_url;
    }

    private UploadRsp(Builder builder) {
        this(builder.str_file_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadRsp)) return false;
        UploadRsp o = (UploadRsp) other;
        return equals(str_file_url, o.str_file_url);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning unset; an empty or null
        // URL hashes to 0 and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_file_url != null ? str_file_url.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UploadRsp> {

        /**
         * Starts as the empty string, so an untouched builder builds a message whose URL is ""
         * rather than null.
         */
        public String str_file_url = DEFAULT_STR_FILE_URL;

        public Builder() {
        }

        public Builder(UploadRsp message) {
            super(message);
            // Null source: keep the default.
            if (message == null) return;
            str_file_url = message.str_file_url;
        }

        public Builder str_file_url(String str_file_url) {
            this.str_file_url = str_file_url;
            return this;
        }

        @Override
        public UploadRsp build() {
            return new UploadRsp(this);
        }
    }
}
