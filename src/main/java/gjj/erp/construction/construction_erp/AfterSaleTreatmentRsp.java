/*
 * Empty reply to an after-sale treatment request: no fields, a Builder that only passes itself to
 * setBuilder, and equality by class alone with a constant hash of 0 to match.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class AfterSaleTreatmentRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AfterSaleTreatmentRsp() {
    }

    private AfterSaleTreatmentRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AfterSaleTreatmentRsp;
    }

    @Override
    public int hashCode() {
        // Returning 0 keeps hashCode consistent with equals, which treats all instances as equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<AfterSaleTreatmentRsp> {

        public Builder() {
        }

        public Builder(AfterSaleTreatmentRsp message) {
            super(message);
        }

        @Override
        public AfterSaleTreatmentRsp build() {
            return new AfterSaleTreatmentRsp(this);
        }
    }
}
