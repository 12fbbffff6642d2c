/*
 * Wire protobuf message with no declared fields. Builder's build() passes itself to the private
 * constructor, whose setBuilder call hands the builder's state to the Message base.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

public final class ProjectFinanceSummary extends Message {

    private static final long serialVersionUID = 0L;

    public ProjectFinanceSummary() {
    }

    private ProjectFinanceSummary(Builder builder) {
        setBuilder(builder);
    }

    /**
     * With no fields to compare, any two instances are equal, and the constant hash of 0 keeps
     * hashCode consistent with that.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ProjectFinanceSummary;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ProjectFinanceSummary> {

        public Builder() {
        }

        public Builder(ProjectFinanceSummary message) {
            super(message);
        }

        @Override
        public ProjectFinanceSummary build() {
            return new ProjectFinanceSummary(this);
        }
    }
}
