/*
 * Wire message that pairs an EngineeringChangeContactRoleType with a phone string, linking one
 * contact role to one number. The message is built through the public constructor or the Builder.
 * The Builder defaults the phone from DEFAULT_STR_PHONE and leaves the role null. equals compares
 * both fields, and hashCode combines them with the factor 37 and caches the result in the
 * inherited field.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ProjectRelatedContacts extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PHONE = "";

    /**
     * No default constant exists for this enum, so the Builder leaves it null until the role is
     * set.
     */
    @ProtoField(tag = 1, type = ENUM)
    public final EngineeringChangeContactRoleType e_engineering_change_contact_role_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_phone;

    /**
     * Stores both arguments as passed, with no defaulting.
     */
    public ProjectRelatedContacts(EngineeringChangeContactRoleType e_engineering_change_contact_role_type, String str_phone) {
        this.e_engineering_change_contact_role_type = e_engineering_change_contact_role_type;
        this.str_phone = str_phone;
    }

    private ProjectRelatedContacts(Builder builder) {
        this(builder.e_engineering_change_contact_role_type, builder.str_phone);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProjectRelatedContacts)) return false;
        ProjectRelatedContacts other = (ProjectRelatedContacts) o;
        // Both fields must match under the null-aware helper; two null roles count as equal.
        return equals(e_engineering_change_contact_role_type, other.e_engineering_change_contact_role_type)
                && equals(str_phone, other.str_phone);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null role contributes 0.
            result = e_engineering_change_contact_role_type != null ? e_engineering_change_contact_role_type.hashCode() : 0;
            // With a null role and an empty phone, this gives 0*37+0 = 0, so the cache never holds
            // a value and the hash is recomputed on each call. An enum role's hash is
            // identity-based and can differ between JVM runs.
            result = result * 37 + (str_phone != null ? str_phone.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ProjectRelatedContacts> {

        public EngineeringChangeContactRoleType e_engineering_change_contact_role_type;
        public String str_phone = ProjectRelatedContacts.DEFAULT_STR_PHONE;

        public Builder() {
        }

        public Builder(ProjectRelatedContacts message) {
            super(message);
            // Passing null yields a builder with a null role and the default phone.
            if (message == null) return;
            e_engineering_change_contact_role_type = message.e_engineering_change_contact_role_type;
            str_phone = message.str_phone;
        }

        public Builder e_engineering_change_contact_role_type(EngineeringChangeContactRoleType e_engineering_change_contact_role_type) {
            this.e_engineering_change_contact_role_type = e_engineering_change_contact_role_type;
            return this;
        }

        public Builder str_phone(String str_phone) {
            this.str_phone = str_phone;
            return this;
        }

        @Override
        public ProjectRelatedContacts build() {
            // The private constructor attaches this builder to the new message.
            return new ProjectRelatedContacts(this);
        }
    }
}
