/*
 * Wire protobuf message holding two optional strings under tags 1 and 2. Values arrive through the
 * public constructor or through Builder, whose chained setters fill public fields that build()
 * passes to the private constructor. equals and hashCode compare both strings null-safely, and
 * hashCode caches its result in the Message base.
 */
package gjj.gplatform.project_v2.project_v2_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ProjectCrew extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are empty strings, and Builder starts its fields from them, so a message built
     * without setters holds "" rather than null.
     */
    public static final String DEFAULT_STR_SUPERVISOR = "";
    public static final String DEFAULT_STR_MANAGER = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_supervisor;

    @ProtoField(tag = 2, type = STRING)
    public final String str_manager;

    public ProjectCrew(String str_supervisor, String str_manager) {
        this.str_supervisor = str_supervisor;
        this.str_manager = str_manager;
    }

    /**
     * Field assignment is delegated to the public constructor; setBuilder then lets the Message
     * base take whatever else the builder carries.
     */
    private ProjectCrew(Builder builder) {
        this(builder.str_supervisor, builder.str_manager);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProjectCrew)) return false;
        ProjectCrew o = (ProjectCrew) other;
        return equals(str_supervisor, o.str_supervisor)
                && equals(str_manager, o.str_manager);
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed. Example:
     * supervisor "a" (hash 97) and manager null give 97 * 37 + 0 = 3589. A crew built from the
     * default empty strings hashes to 0, so its hash is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_supervisor != null ? str_supervisor.hashCode() : 0;
            result = result * 37 + (str_manager != null ? str_manager.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ProjectCrew> {

        public String str_supervisor = DEFAULT_STR_SUPERVISOR;
        public String str_manager = DEFAULT_STR_MANAGER;

        public Builder() {
        }

        /**
         * If the message is null, the defaults stay in place. Otherwise both strings are taken
         * from the message after super(message) has run.
         */
        public Builder(ProjectCrew message) {
            super(message);
            if (message == null) return;
            str_supervisor = message.str_supervisor;
            str_manager = message.str_manager;
        }

        public Builder str_supervisor(String str_supervisor) {
            this.str_supervisor = str_supervisor;
            return this;
        }

        public Builder str_manager(String str_manager) {
            this.str_manager = str_manager;
            return this;
        }

        @Override
        public ProjectCrew build() {
            return new ProjectCrew(this);
        }
    }
}
