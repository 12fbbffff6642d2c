/*
 * Wraps one UINT32 version id, tag 1, as a request. The Builder starts it at
 * DEFAULT_UI_VERSION_ID, which is 0, so building without setting it sends 0, whereas the public
 * constructor keeps a null.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetBasicMaterialNameReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_VERSION_ID = 0;

    /**
     * Kept in a signed Integer, so a wire value above 2147483647 appears here as a negative
     * number.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_version_id;

    public PmAppGetBasicMaterialNameReq(Integer ui_version_id) {
        this.ui_version_id = ui_version_id;
    }

    private PmAppGetBasicMaterialNameReq(Builder builder) {
        this(builder.ui_version_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetBasicMaterialNameReq)) return false;
        return equals(ui_version_id, ((PmAppGetBasicMaterialNameReq) o).ui_version_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Integer.hashCode is the value itself, so version 5 hashes to 5. Version 0 or null gives
        // 0, which cannot be told apart from "not cached" and is recomputed on each call.
        return result != 0 ? result : (hashCode = ui_version_id != null ? ui_version_id.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<PmAppGetBasicMaterialNameReq> {

        public Integer ui_version_id = DEFAULT_UI_VERSION_ID;

        public Builder() {
        }

        public Builder(PmAppGetBasicMaterialNameReq message) {
            super(message);
            if (message == null) return;
            this.ui_version_id = message.ui_version_id;
        }

        public Builder ui_version_id(Integer ui_version_id) {
            this.ui_version_id = ui_version_id;
            return this;
        }

        @Override
        public PmAppGetBasicMaterialNameReq build() {
            return new PmAppGetBasicMaterialNameReq(this);
        }
    }
}
