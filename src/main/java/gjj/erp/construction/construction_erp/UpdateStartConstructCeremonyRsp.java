/*
 * Wire protobuf message with no fields. Every instance of this class equals every other one, and
 * all share the hash 0, which is consistent with that equality. The Builder adds no state and
 * exists so the class fits the generic Message.Builder pattern.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class UpdateStartConstructCeremonyRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UpdateStartConstructCeremonyRsp() {
    }

    /**
     * No fields to copy, so the builder is only handed to the Message base.
     */
    private UpdateStartConstructCeremonyRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the type; null and other classes give false.
        return o instanceof UpdateStartConstructCeremonyRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UpdateStartConstructCeremonyRsp> {

        public Builder() {
        }

        public Builder(UpdateStartConstructCeremonyRsp message) {
            super(message);
        }

        @Override
        public UpdateStartConstructCeremonyRsp build() {
            return new UpdateStartConstructCeremonyRsp(this);
        }
    }

}
