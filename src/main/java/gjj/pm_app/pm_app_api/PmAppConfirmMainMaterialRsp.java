/*
 * Field-less Wire response to the main-material confirmation request; equals accepts any instance
 * of the class and hashCode is always 0, so all instances behave as a single value.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

/**
 * 确认主材需求响应
 */
public final class PmAppConfirmMainMaterialRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppConfirmMainMaterialRsp() {
    }

    /**
     * Only passes the builder to the base class, because there are no fields to copy.
     */
    private PmAppConfirmMainMaterialRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppConfirmMainMaterialRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppConfirmMainMaterialRsp> {

        public Builder() {
        }

        public Builder(PmAppConfirmMainMaterialRsp message) {
            super(message);
        }

        @Override
        public PmAppConfirmMainMaterialRsp build() {
            return new PmAppConfirmMainMaterialRsp(this);
        }
    }
}
