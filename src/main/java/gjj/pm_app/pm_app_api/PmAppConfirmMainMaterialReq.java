/*
 * Wire request that confirms a main-material item for a project. It holds a project id string plus
 * three uint32 values, carried as Java Integers, for the item id, the confirmation state and a
 * timestamp. Instances come either from the four-argument constructor or from the Builder, whose
 * fields start at "" and 0 and whose build() delegates to the private constructor. equals checks
 * all four fields, and hashCode folds them in declaration order with a factor of 37 and caches the
 * result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * 确认主材需求请求
 */
public final class PmAppConfirmMainMaterialReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_MSKU_ID = 0;
    public static final Integer DEFAULT_UI_STATE = 0;
    /**
     * The timestamp is a uint32 held in a signed Integer, so on the Java side any value above
     * Integer.MAX_VALUE appears negative.
     */
    public static final Integer DEFAULT_UI_TIMESTAMP = 0;

    /**
     * 工程ID
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    /**
     * msku id
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_msku_id;

    /**
     * 确认状态
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_state;

    /**
     * 时间戳
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_timestamp;

    /**
     * Assigns the fields exactly as given, with no range or null checks; a null passed here stays
     * null in the message.
     */
    public PmAppConfirmMainMaterialReq(String str_project_id, Integer ui_msku_id, Integer ui_state, Integer ui_timestamp) {
        this.str_project_id = str_project_id;
        this.ui_msku_id = ui_msku_id;
        this.ui_state = ui_state;
        this.ui_timestamp = ui_timestamp;
    }

    private PmAppConfirmMainMaterialReq(Builder builder) {
        // Field values are read from the builder before setBuilder is called, because the
        // this(...) call must come first.
        this(builder.str_project_id, builder.ui_msku_id, builder.ui_state, builder.ui_timestamp);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppConfirmMainMaterialReq)) return false;
        PmAppConfirmMainMaterialReq other = (PmAppConfirmMainMaterialReq) o;
        // Fields are compared in tag order; a difference in any one field makes the messages
        // unequal.
        return equals(str_project_id, other.str_project_id)
                && equals(ui_msku_id, other.ui_msku_id)
                && equals(ui_state, other.ui_state)
                && equals(ui_timestamp, other.ui_timestamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_msku_id != null ? ui_msku_id.hashCode() : 0);
            result = result * 37 + (ui_state != null ? ui_state.hashCode() : 0);
            // Example: project id null, msku id 2, state 1 and timestamp 0 give 0, then 2, then
            // 2*37+1 = 75, then 75*37+0 = 2775.
            result = result * 37 + (ui_timestamp != null ? ui_timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppConfirmMainMaterialReq> {

        public String str_project_id = PmAppConfirmMainMaterialReq.DEFAULT_STR_PROJECT_ID;
        public Integer ui_msku_id = PmAppConfirmMainMaterialReq.DEFAULT_UI_MSKU_ID;
        public Integer ui_state = PmAppConfirmMainMaterialReq.DEFAULT_UI_STATE;
        public Integer ui_timestamp = PmAppConfirmMainMaterialReq.DEFAULT_UI_TIMESTAMP;

        public Builder() {
        }

        public Builder(PmAppConfirmMainMaterialReq message) {
            super(message);
            // With a null source, the builder keeps its default values.
            if (message == null) return;
            str_project_id = message.str_project_id;
            ui_msku_id = message.ui_msku_id;
            ui_state = message.ui_state;
            ui_timestamp = message.ui_timestamp;
        }

        /**
         * 工程ID
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        /**
         * msku id
         */
        public Builder ui_msku_id(Integer ui_msku_id) {
            this.ui_msku_id = ui_msku_id;
            return this;
        }

        /**
         * 确认状态
         */
        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        /**
         * 时间戳
         */
        public Builder ui_timestamp(Integer ui_timestamp) {
            this.ui_timestamp = ui_timestamp;
            return this;
        }

        @Override
        public PmAppConfirmMainMaterialReq build() {
            return new PmAppConfirmMainMaterialReq(this);
        }
    }
}
