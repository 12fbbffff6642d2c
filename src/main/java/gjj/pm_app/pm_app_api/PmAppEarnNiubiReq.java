/*
 * Empty protobuf request with no fields: every instance carries the same content, and its Builder
 * only passes itself to setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

/**
 * 获取妞币获取攻略请求
 */
public final class PmAppEarnNiubiReq extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppEarnNiubiReq() {
    }

    private PmAppEarnNiubiReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // Having no fields, any two instances are equal, and hashCode returns the constant 0 to
        // match.
        if (obj == this)
            return true;
        if (!(obj instanceof PmAppEarnNiubiReq))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppEarnNiubiReq> {

        public Builder() {
        }

        public Builder(PmAppEarnNiubiReq message) {
            super(message);
        }

        @Override
        public PmAppEarnNiubiReq build() {
            return new PmAppEarnNiubiReq(this);
        }
    }

}
