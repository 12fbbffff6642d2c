/*
 * Immutable Wire protobuf request holding two strings and two uint32 ids under tags 1 to 4.
 * Callers either use the public constructor, which keeps nulls as given, or fill a Builder whose
 * fields start at the DEFAULT_ constants and then call build, which goes through the private
 * constructor. equals and hashCode both use the four fields in declaration order, and the hash is
 * cached in the inherited hashCode field.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AddScenePhotoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    /**
     * These constants seed only the Builder fields; the public constructor stores whatever it is
     * given, including null.
     */
    public static final Integer DEFAULT_UI_NODE_CATE_ID = 0;
    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_description;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_node_cate_id;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_category_id;

    public AddScenePhotoReq(String str_project_id, String str_description, Integer ui_node_cate_id, Integer ui_category_id) {
        this.str_project_id = str_project_id;
        this.str_description = str_description;
        this.ui_node_cate_id = ui_node_cate_id;
        this.ui_category_id = ui_category_id;
    }

    private AddScenePhotoReq(Builder builder) {
        this(builder.str_project_id, builder.str_description, builder.ui_node_cate_id, builder.ui_category_id);
        // Passes the builder to the Message base class once the fields are set; it has to follow
        // this(...) because a constructor call must come first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddScenePhotoReq)) return false;
        AddScenePhotoReq o = (AddScenePhotoReq) other;
        // Uses the null-safe Message.equals helper, so two nulls match, but a null field never
        // equals a field holding its default "" or 0.
        return equals(str_project_id, o.str_project_id)
                && equals(str_description, o.str_description)
                && equals(ui_node_cate_id, o.ui_node_cate_id)
                && equals(ui_category_id, o.ui_category_id);
    }

    @Override
    public int hashCode() {
        // A value of 0 doubles as "not yet computed", so a message whose real hash is 0 recomputes
        // it on every call; with all fields at the Builder defaults every term is 0, so this
        // happens. Example: ui_node_cate_id 5 and the others null gives 0, 0, 5, then 5*37 = 185.
        int result = hashCode;
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (ui_node_cate_id != null ? ui_node_cate_id.hashCode() : 0);
            result = result * 37 + (ui_category_id != null ? ui_category_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddScenePhotoReq> {

        public String str_project_id = DEFAULT_STR_PROJECT_ID;
        public String str_description = DEFAULT_STR_DESCRIPTION;
        public Integer ui_node_cate_id = DEFAULT_UI_NODE_CATE_ID;
        public Integer ui_category_id = DEFAULT_UI_CATEGORY_ID;

        public Builder() {
        }

        public Builder(AddScenePhotoReq message) {
            super(message);
            // A null message leaves every field at its default, which is the same starting point
            // as the no-argument constructor.
            if (message == null) return;
            str_project_id = message.str_project_id;
            str_description = message.str_description;
            ui_node_cate_id = message.ui_node_cate_id;
            ui_category_id = message.ui_category_id;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder ui_node_cate_id(Integer ui_node_cate_id) {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        public Builder ui_category_id(Integer ui_category_id) {
            this.ui_category_id = ui_category_id;
            return this;
        }

        @Override
        public AddScenePhotoReq build() {
            return new AddScenePhotoReq(this);
        }
    }
}
