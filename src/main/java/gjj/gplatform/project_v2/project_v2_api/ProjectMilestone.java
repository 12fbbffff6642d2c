/*
 * Wire protobuf message with no declared fields. Builder.build() passes itself to the private
 * constructor, and setBuilder gives the builder's state to the Message base.
 */
package gjj.gplatform.project_v2.project_v2_api;

import com.squareup.wire.Message;

public final class ProjectMilestone extends Message {

    private static final long serialVersionUID = 0L;

    public ProjectMilestone() {
    }

    private ProjectMilestone(Builder builder) {
        setBuilder(builder);
    }

    /**
     * Any two instances are equal because there is nothing to compare, so the constant hash of 0
     * matches that rule.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ProjectMilestone;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ProjectMilestone> {

        public Builder() {
        }

        public Builder(ProjectMilestone message) {
            super(message);
        }

        @Override
        public ProjectMilestone build() {
            return new ProjectMilestone(this);
        }
    }
}
