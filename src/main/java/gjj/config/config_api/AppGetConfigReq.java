/*
 * A one-field protobuf message carrying ui_config_version as UINT32 at tag 1. Builder starts it at
 * 0, while the public constructor takes the value as is, null included. Equality and hashing
 * depend on that field alone.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppGetConfigReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CONFIG_VERSION = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_config_version;

    public AppGetConfigReq(Integer ui_config_version) {
        this.ui_config_version = ui_config_version;
    }

    private AppGetConfigReq(Builder builder) {
        this(builder.ui_config_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetConfigReq)) return false;
        AppGetConfigReq o = (AppGetConfigReq) other;
        return equals(ui_config_version, o.ui_config_version);
    }

    @Override
    public int hashCode() {
        // The hash is the field's Integer hash, cached once it is non-zero. An Integer hashes to
        // its own value, so version 7 gives 7, while version 0 or null gives 0 and is recomputed
        // on every call.
        int result = hashCode;
        if (result == 0) {
            result = ui_config_version != null ? ui_config_version.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppGetConfigReq> {

        public Integer ui_config_version = DEFAULT_UI_CONFIG_VERSION;

        public Builder() {
        }

        /**
         * A null message leaves the default 0 in place.
         */
        public Builder(AppGetConfigReq message) {
            super(message);
            if (message == null) return;
            ui_config_version = message.ui_config_version;
        }

        public Builder ui_config_version(Integer ui_config_version) {
            this.ui_config_version = ui_config_version;
            return this;
        }

        @Override
        public AppGetConfigReq build() {
            return new AppGetConfigReq(this);
        }
    }
}
