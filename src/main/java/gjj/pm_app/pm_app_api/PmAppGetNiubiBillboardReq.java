package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppGetNiubiBillboardReq extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppGetNiubiBillboardReq() {
    }

    private PmAppGetNiubiBillboardReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppGetNiubiBillboardReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppGetNiubiBillboardReq> {

        public Builder() {
        }

        public Builder(PmAppGetNiubiBillboardReq message) {
            super(message);
        }

        @Override
        public PmAppGetNiubiBillboardReq build() {
            return new PmAppGetNiubiBillboardReq(this);
        }
    }
}
