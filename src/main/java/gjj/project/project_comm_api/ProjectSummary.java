/*
 * Wire protobuf message that declares no fields of its own and carries its data only as
 * extensions. equals and hashCode delegate entirely to the extension helpers.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;

public final class ProjectSummary extends ExtendableMessage<ProjectSummary> {

    private static final long serialVersionUID = 0L;

    public ProjectSummary() {
    }

    /**
     * Only setBuilder runs, since there are no declared fields to copy from the builder.
     */
    private ProjectSummary(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProjectSummary)) return false;
        return extensionsEqual((ProjectSummary) other);
    }

    @Override
    public int hashCode() {
        return extensionsHashCode();
    }

    public static final class Builder extends ExtendableBuilder<ProjectSummary> {

        public Builder() {
        }

        public Builder(ProjectSummary message) {
            super(message);
        }

        @Override
        public <E> Builder setExtension(Extension<ProjectSummary, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        @Override
        public ProjectSummary build() {
            return new ProjectSummary(this);
        }
    }
}
