/*
 * Protobuf message with no fields, built directly or through its empty Builder. Every OpenInfo
 * equals every other, and hashCode returns 0 in line with that.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;

public final class OpenInfo extends Message {

    private static final long serialVersionUID = 0L;

    public OpenInfo() {
    }

    private OpenInfo(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OpenInfo;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<OpenInfo> {

        public Builder() {
        }

        public Builder(OpenInfo message) {
            super(message);
        }

        @Override
        public OpenInfo build() {
            return new OpenInfo(this);
        }
    }
}
