/*
 * Immutable Wire protobuf message with a single string path at tag 1. It is built through the
 * nested Builder, whose path starts as the empty string, and both equality and the cached hash
 * depend only on that path.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class FileInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PATH = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_path;

    public FileInfo(String str_path) {
        this.str_path = str_path;
    }

    private FileInfo(Builder builder) {
        this(builder.str_path);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FileInfo)) return false;
        FileInfo o = (FileInfo) other;
        return equals(str_path, o.str_path);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is the path's String hash, or 0 when the path is null; because 0 also marks
            // the hash as not cached, a null path or a path hashing to 0 is recomputed on every
            // call.
            result = str_path != null ? str_path.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<FileInfo> {

        public String str_path = DEFAULT_STR_PATH;

        public Builder() {
        }

        public Builder(FileInfo message) {
            super(message);
            // With a null source the builder keeps its empty default path.
            if (message == null) return;
            str_path = message.str_path;
        }

        public Builder str_path(String str_path) {
            this.str_path = str_path;
            return this;
        }

        @Override
        public FileInfo build() {
            return new FileInfo(this);
        }
    }
}
