/*
 * Immutable Wire protobuf message for one phase of scene photos. It holds a time, a category id
 * and name, a repeated list of ScenePhotoInfo messages, and a node category id and name. Callers
 * fill the nested Builder, then build() passes the builder's fields to the public constructor and
 * afterwards hands the builder to setBuilder. equals and hashCode cover exactly the six tagged
 * fields, and the hash is cached in the base class field.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ScenePhotoPhase extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TIME = 0;
    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    /**
     * Empty default for the repeated field. The no-argument Builder never assigns it, so
     * rpt_msg_photo stays null there until a list is set.
     */
    public static final List<ScenePhotoInfo> DEFAULT_RPT_MSG_PHOTO = Collections.emptyList();
    public static final Integer DEFAULT_UI_NODE_CATE_ID = 0;
    public static final String DEFAULT_STR_NODE_NAME = "";

    /**
     * Tag numbers fix each field's identity on the wire and must stay stable. UINT32 values are
     * held in a signed Integer, so a value above 2147483647 reads back negative.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_time;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_category_id;

    @ProtoField(tag = 3, type = STRING)
    public final String str_category_name;

    @ProtoField(tag = 4, label = REPEATED, messageType = ScenePhotoInfo.class)
    public final List<ScenePhotoInfo> rpt_msg_photo;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_node_cate_id;

    @ProtoField(tag = 6, type = STRING)
    public final String str_node_name;

    public ScenePhotoPhase(Integer ui_time, Integer ui_category_id, String str_category_name, List<ScenePhotoInfo> rpt_msg_photo, Integer ui_node_cate_id, String str_node_name) {
        this.ui_time = ui_time;
        this.ui_category_id = ui_category_id;
        this.str_category_name = str_category_name;
        this.rpt_msg_photo = immutableCopyOf(rpt_msg_photo);
        this.ui_node_cate_id = ui_node_cate_id;
        this.str_node_name = str_node_name;
    }

    private ScenePhotoPhase(Builder builder) {
        this(builder.ui_time, builder.ui_category_id, builder.str_category_name, builder.rpt_msg_photo, builder.ui_node_cate_id, builder.str_node_name);
        // setBuilder runs only after every final field has been assigned through this(...). Java
        // requires the delegating call to be the first statement.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScenePhotoPhase)) return false;
        ScenePhotoPhase other = (ScenePhotoPhase) o;
        return equals(ui_time, other.ui_time)
                && equals(ui_category_id, other.ui_category_id)
                && equals(str_category_name, other.str_category_name)
                && equals(rpt_msg_photo, other.rpt_msg_photo)
                && equals(ui_node_cate_id, other.ui_node_cate_id)
                && equals(str_node_name, other.str_node_name);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is the cache, and 0 means not yet computed. A message whose
        // hash really works out to 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = ui_time != null ? ui_time.hashCode() : 0;
            result = result * 37 + (ui_category_id != null ? ui_category_id.hashCode() : 0);
            result = result * 37 + (str_category_name != null ? str_category_name.hashCode() : 0);
            // A null list adds 1, which equals an empty List's own hash, so null and empty lists
            // hash alike here.
            result = result * 37 + (rpt_msg_photo != null ? rpt_msg_photo.hashCode() : 1);
            result = result * 37 + (ui_node_cate_id != null ? ui_node_cate_id.hashCode() : 0);
            result = result * 37 + (str_node_name != null ? str_node_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ScenePhotoPhase> {

        public Integer ui_time;
        public Integer ui_category_id;
        public String str_category_name;
        public List<ScenePhotoInfo> rpt_msg_photo;
        public Integer ui_node_cate_id;
        public String str_node_name;

        public Builder() {
            ui_time = DEFAULT_UI_TIME;
            ui_category_id = DEFAULT_UI_CATEGORY_ID;
            str_category_name = DEFAULT_STR_CATEGORY_NAME;
            ui_node_cate_id = DEFAULT_UI_NODE_CATE_ID;
            str_node_name = DEFAULT_STR_NODE_NAME;
        }

        /**
         * Turns a built message back into an editable builder, with the list passed through
         * copyOf. A null message returns early and leaves every field null, not at the DEFAULT_
         * values the no-argument constructor sets.
         */
        public Builder(ScenePhotoPhase message) {
            super(message);
            if (message == null) return;
            this.ui_time = message.ui_time;
            this.ui_category_id = message.ui_category_id;
            this.str_category_name = message.str_category_name;
            this.rpt_msg_photo = copyOf(message.rpt_msg_photo);
            this.ui_node_cate_id = message.ui_node_cate_id;
            this.str_node_name = message.str_node_name;
        }

        public Builder ui_time(Integer ui_time) {
            this.ui_time = ui_time;
            return this;
        }

        public Builder ui_category_id(Integer ui_category_id) {
            this.ui_category_id = ui_category_id;
            return this;
        }

        public Builder str_category_name(String str_category_name) {
            this.str_category_name = str_category_name;
            return this;
        }

        /**
         * Unlike the scalar setters, this one checks its input: checkForNulls rejects a list that
         * holds null entries before it is stored.
         */
        public Builder rpt_msg_photo(List<ScenePhotoInfo> rpt_msg_photo) {
            this.rpt_msg_photo = checkForNulls(rpt_msg_photo);
            return this;
        }

        public Builder ui_node_cate_id(Integer ui_node_cate_id) {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        public Builder str_node_name(String str_node_name) {
            this.str_node_name = str_node_name;
            return this;
        }

        @Override
        public ScenePhotoPhase build() {
            return new ScenePhotoPhase(this);
        }
    }
}
