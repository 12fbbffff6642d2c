/*
 * Immutable Wire protobuf message holding two unsigned ids and a name under tags 1 to 3. Callers
 * set values on the nested Builder, whose fields start at the DEFAULT_ constants, and build() goes
 * through the private constructor, which copies them and then calls setBuilder. equals compares
 * all three fields null-safely, and hashCode mixes them with factor 37 and caches the result.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class BelongTypeData extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder starts from these values; the public constructor does not apply them, so passing
     * null there leaves that field null.
     */
    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_FIRST_ID = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_name;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_first_id;

    public BelongTypeData(Integer ui_id, String str_name, Integer ui_first_id) {
        this.ui_id = ui_id;
        this.str_name = str_name;
        this.ui_first_id = ui_first_id;
    }

    private BelongTypeData(Builder builder) {
        this(builder.ui_id, builder.str_name, builder.ui_first_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BelongTypeData)) return false;
        BelongTypeData o = (BelongTypeData) other;
        return equals(ui_id, o.ui_id)
                && equals(str_name, o.str_name)
                && equals(ui_first_id, o.ui_first_id);
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message, and 0 means not yet computed, so a message
        // whose mix comes out 0 is recomputed on every call. Example: ui_id 1, str_name "" (hash
        // 0) and ui_first_id 2 give 1, then 1*37+0 = 37, then 37*37+2 = 1371.
        int result = hashCode;
        if (result == 0) {
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (ui_first_id != null ? ui_first_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BelongTypeData> {

        public Integer ui_id = DEFAULT_UI_ID;
        public String str_name = DEFAULT_STR_NAME;
        public Integer ui_first_id = DEFAULT_UI_FIRST_ID;

        public Builder() {
        }

        public Builder(BelongTypeData message) {
            super(message);
            // super(message) has already run, and a null source leaves the builder at its
            // defaults.
            if (message == null) return;
            ui_id = message.ui_id;
            str_name = message.str_name;
            ui_first_id = message.ui_first_id;
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_first_id(Integer ui_first_id) {
            this.ui_first_id = ui_first_id;
            return this;
        }

        @Override
        public BelongTypeData build() {
            return new BelongTypeData(this);
        }
    }
}
