/*
 * An immutable Wire protobuf message holding two strings, str_file_url under tag 1 and
 * str_file_name under tag 2. It is built through its nested Builder, whose fields start at "", or
 * through the public constructor.
 */
package gjj.erp.project.project_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class FilesList extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_FILE_URL = "";
    public static final String DEFAULT_STR_FILE_NAME = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_file_url;

    @ProtoField(tag = 2, type = STRING)
    public final String str_file_name;

    /**
     * Both values are stored as passed, so this constructor can produce null fields, which a fresh
     * Builder never does.
     */
    public FilesList(String str_file_url, String str_file_name) {
        this.str_file_url = str_file_url;
        this.str_file_name = str_file_name;
    }

    private FilesList(Builder builder) {
        this(builder.str_file_url, builder.str_file_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FilesList)) return false;
        FilesList other = (FilesList) o;
        return equals(str_file_url, other.str_file_url)
                && equals(str_file_name, other.str_file_name);
    }

    /**
     * The hash is cached after its first computation, with 0 meaning "not computed yet". Example:
     * with url "a" (hash 97) and name "" (hash 0), the result is 97 * 37 + 0 = 3589.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_file_url != null ? str_file_url.hashCode() : 0;
            result = result * 37 + (str_file_name != null ? str_file_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * A mutable Builder whose setters return this for chaining. build() always creates a new
     * FilesList from the current values.
     */
    public static final class Builder extends Message.Builder<FilesList> {

        public String str_file_url = "";

        public String str_file_name = "";

        public Builder() {
        }

        /**
         * A null message leaves both fields at "", which is the same as using the empty Builder.
         */
        public Builder(FilesList message) {
            super(message);
            if (message == null) return;
            this.str_file_url = message.str_file_url;
            this.str_file_name = message.str_file_name;
        }

        public Builder str_file_url(String str_file_url) {
            this.str_file_url = str_file_url;
            return this;
        }

        public Builder str_file_name(String str_file_name) {
            this.str_file_name = str_file_name;
            return this;
        }

        @Override
        public FilesList build() {
            return new FilesList(this);
        }
    }
}
