/*
 * Immutable Wire request message carrying a string, str_pid, under tag 1 and an unsigned 32-bit
 * ui_node_id under tag 2. A Builder, seeded either from the DEFAULT_ constants or from an existing
 * message, collects the values. build() routes them through the private constructor. Equality and
 * the cached hash cover both fields.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppGetPhotoHistoryReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    /**
     * Seeds the builder, so a fresh Builder has ui_node_id 0 rather than null; only the public
     * constructor can produce a null.
     */
    public static final Integer DEFAULT_UI_NODE_ID = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * UINT32 on the wire but held in a signed Integer, so values from 2^31 upward appear negative
     * in Java.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_node_id;

    public ErpAppGetPhotoHistoryReq(String str_pid, Integer ui_node_id) {
        this.str_pid = str_pid;
        this.ui_node_id = ui_node_id;
    }

    private ErpAppGetPhotoHistoryReq(Builder builder) {
        this(builder.str_pid, builder.ui_node_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetPhotoHistoryReq)) return false;
        ErpAppGetPhotoHistoryReq other = (ErpAppGetPhotoHistoryReq) o;
        // Uses the inherited two-argument equals for both fields; the Integer is compared by
        // value, not by reference.
        return equals(str_pid, other.str_pid)
                && equals(ui_node_id, other.ui_node_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // Example: a null str_pid and a ui_node_id of 5 give 0*37 + 5 = 5. A message with both
            // fields null hashes to 0 and is recomputed on each call.
            result = result * 37 + (ui_node_id != null ? ui_node_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetPhotoHistoryReq> {

        public String str_pid = ErpAppGetPhotoHistoryReq.DEFAULT_STR_PID;
        public Integer ui_node_id = ErpAppGetPhotoHistoryReq.DEFAULT_UI_NODE_ID;

        public Builder() {
        }

        public Builder(ErpAppGetPhotoHistoryReq message) {
            super(message);
            // A null source leaves both builder fields at their DEFAULT_ values.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_node_id = message.ui_node_id;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_node_id(Integer ui_node_id) {
            this.ui_node_id = ui_node_id;
            return this;
        }

        @Override
        public ErpAppGetPhotoHistoryReq build() {
            return new ErpAppGetPhotoHistoryReq(this);
        }
    }
}
