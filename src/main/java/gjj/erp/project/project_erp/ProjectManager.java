/*
 * Immutable Wire protobuf message holding three string fields for a project manager (uid, name and
 * photo URL) under tags 1 to 3. A message can be made directly with the public constructor or
 * through the nested Builder. The Builder's build() goes through the private constructor, which
 * assigns the fields and then calls setBuilder. equals and hashCode use the same three fields in
 * tag order.
 */
package gjj.erp.project.project_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProjectManager extends Message {

    /**
     * The no-arg Builder starts from these defaults; a message made with the public constructor
     * keeps whatever it is given, null included.
     */
    public static final String DEFAULT_STR_PROJECT_MANAGER_UID = "";
    public static final String DEFAULT_STR_PROJECT_MANAGER_NAME = "";
    public static final String DEFAULT_STR_PROJECT_MANAGER_PHOTO_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers are each field's identity on the wire, so renumbering breaks compatibility with
     * data already encoded.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_manager_uid;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_project_manager_name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_project_manager_photo_url;

    public ProjectManager(String str_project_manager_uid, String str_project_manager_name,
            String str_project_manager_photo_url) {
        this.str_project_manager_uid = str_project_manager_uid;
        this.str_project_manager_name = str_project_manager_name;
        this.str_project_manager_photo_url = str_project_manager_photo_url;
    }

    /**
     * Only Builder.build() reaches this; the field values are taken from the builder first, and
     * setBuilder then hands the builder to the Message base.
     */
    private ProjectManager(Builder builder) {
        this(builder.str_project_manager_uid, builder.str_project_manager_name,
                builder.str_project_manager_photo_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ProjectManager))
            return false;
        ProjectManager o = (ProjectManager) obj;
        // Compares the three fields in tag order with the equals helper inherited from Message;
        // the first mismatch short-circuits the rest.
        return equals(str_project_manager_uid, o.str_project_manager_uid)
                && equals(str_project_manager_name, o.str_project_manager_name)
                && equals(str_project_manager_photo_url, o.str_project_manager_photo_url);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message in which 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call; the fields are final, so a
        // cached value stays valid.
        int result = hashCode;
        if (result == 0) {
            result = str_project_manager_uid != null ? str_project_manager_uid.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0:
            // uid "a" (97) with the other two fields null gives 97*37 = 3589, then 3589*37 =
            // 132793.
            result = result * 37 + (str_project_manager_name != null ? str_project_manager_name.hashCode() : 0);
            result = result * 37 + (str_project_manager_photo_url != null ? str_project_manager_photo_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends
            com.squareup.wire.Message.Builder<ProjectManager> {

        public String str_project_manager_uid;
        public String str_project_manager_name;
        public String str_project_manager_photo_url;

        public Builder() {
            this.str_project_manager_uid = ProjectManager.DEFAULT_STR_PROJECT_MANAGER_UID;
            this.str_project_manager_name = ProjectManager.DEFAULT_STR_PROJECT_MANAGER_NAME;
            this.str_project_manager_photo_url = ProjectManager.DEFAULT_STR_PROJECT_MANAGER_PHOTO_URL;
        }

        /**
         * Copy constructor for editing an existing message: a null message returns early, and
         * because the no-arg constructor's defaults are not applied here, all three fields stay
         * null.
         */
        public Builder(ProjectManager message) {
            super(message);
            if (message == null)
                return;
            this.str_project_manager_uid = message.str_project_manager_uid;
            this.str_project_manager_name = message.str_project_manager_name;
            this.str_project_manager_photo_url = message.str_project_manager_photo_url;
        }

        /**
         * Setters return this so calls can be chained before build(); they store null without any
         * check.
         */
        public Builder str_project_manager_uid(String str_project_manager_uid) {
            this.str_project_manager_uid = str_project_manager_uid;
            return this;
        }

        public Builder str_project_manager_name(String str_project_manager_name) {
            this.str_project_manager_name = str_project_manager_name;
            return this;
        }

        public Builder str_project_manager_photo_url(String str_project_manager_photo_url) {
            this.str_project_manager_photo_url = str_project_manager_photo_url;
            return this;
        }

        @Override
        public ProjectManager build() {
            return new ProjectManager(this);
        }
    }

}
