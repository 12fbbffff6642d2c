/*
 * Immutable Wire protobuf request carrying a project id string, a node category id, a repeated
 * list of unsigned category ids and a type number. Callers fill the Builder and call build(),
 * which hands the fields to the public constructor and then the builder to setBuilder. equals and
 * hashCode cover exactly these four fields, and the hash is cached once a non-zero result is
 * found.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UpdateProcessReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_NODE_CATE_ID = 0;
    public static final List<Integer> DEFAULT_RPT_UI_CATEGORY_ID = Collections.emptyList();
    public static final Integer DEFAULT_UI_TYPE = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_node_cate_id;

    /**
     * Repeated scalar field: each category id is an unsigned 32-bit value under tag 3, read into
     * an Integer, so values above 2147483647 show up negative.
     */
    @ProtoField(tag = 3, type = UINT32, label = REPEATED)
    public final List<Integer> rpt_ui_category_id;

    /**
     * This is a plain UINT32, not a protobuf enum, so any number is accepted and nothing in this
     * class limits it to a fixed set of values.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_type;

    public UpdateProcessReq(String str_project_id, Integer ui_node_cate_id, List<Integer> rpt_ui_category_id, Integer ui_type) {
        this.str_project_id = str_project_id;
        this.ui_node_cate_id = ui_node_cate_id;
        // Only the list goes through immutableCopyOf, since String and Integer are already
        // immutable.
        this.rpt_ui_category_id = immutableCopyOf(rpt_ui_category_id);
        this.ui_type = ui_type;
    }

    private UpdateProcessReq(Builder builder) {
        this(builder.str_project_id, builder.ui_node_cate_id, builder.rpt_ui_category_id, builder.ui_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateProcessReq)) return false;
        UpdateProcessReq other = (UpdateProcessReq) o;
        return equals(str_project_id, other.str_project_id)
                && equals(ui_node_cate_id, other.ui_node_cate_id)
                && equals(rpt_ui_category_id, other.rpt_ui_category_id)
                && equals(ui_type, other.ui_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_node_cate_id != null ? ui_node_cate_id.hashCode() : 0);
            // A null list contributes 1, the same as an empty List's own hash, so null and empty
            // produce the same hash.
            result = result * 37 + (rpt_ui_category_id != null ? rpt_ui_category_id.hashCode() : 1);
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UpdateProcessReq> {

        public String str_project_id;
        public Integer ui_node_cate_id;
        public List<Integer> rpt_ui_category_id;
        public Integer ui_type;

        /**
         * The list is left null here, while the three scalar fields start at their DEFAULT_
         * constants.
         */
        public Builder() {
            str_project_id = DEFAULT_STR_PROJECT_ID;
            ui_node_cate_id = DEFAULT_UI_NODE_CATE_ID;
            ui_type = DEFAULT_UI_TYPE;
        }

        /**
         * A null message leaves all four fields null rather than at the defaults. Otherwise the
         * list goes through copyOf into the builder.
         */
        public Builder(UpdateProcessReq message) {
            super(message);
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.ui_node_cate_id = message.ui_node_cate_id;
            this.rpt_ui_category_id = copyOf(message.rpt_ui_category_id);
            this.ui_type = message.ui_type;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_node_cate_id(Integer ui_node_cate_id) {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        /**
         * checkForNulls rejects a list with null entries before it is stored.
         */
        public Builder rpt_ui_category_id(List<Integer> rpt_ui_category_id) {
            this.rpt_ui_category_id = checkForNulls(rpt_ui_category_id);
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        @Override
        public UpdateProcessReq build() {
            return new UpdateProcessReq(this);
        }
    }
}
