/*
 * Immutable Wire response message whose single field, tag 1, is a nested SavedHiddenHydropData
 * message, which in turn holds a repeated list of HiddenHydropBranch messages. Construction runs
 * from the inside out: fill a SavedHiddenHydropData.Builder, build it, hand the result to the
 * outer Builder's setter, then build the response. Both levels compare field by field and cache
 * their hash in the inherited hashCode field. Two responses are therefore equal only when their
 * nested lists hold equal branches in the same order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropBranch;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetHiddenHydropBranchRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A message-typed field rather than a scalar, so there is no DEFAULT_ constant for it and the
     * builder field starts null.
     */
    @ProtoField(tag = 1)
    public final SavedHiddenHydropData msg_saved_hidden_hydrop_data;

    public ErpAppGetHiddenHydropBranchRsp(SavedHiddenHydropData msg_saved_hidden_hydrop_data) {
        this.msg_saved_hidden_hydrop_data = msg_saved_hidden_hydrop_data;
    }

    private ErpAppGetHiddenHydropBranchRsp(Builder builder) {
        this(builder.msg_saved_hidden_hydrop_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetHiddenHydropBranchRsp)) return false;
        // Delegates to the nested message's equals, which compares the branch lists element by
        // element.
        return equals(msg_saved_hidden_hydrop_data, ((ErpAppGetHiddenHydropBranchRsp) o).msg_saved_hidden_hydrop_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null nested message contributes 0; otherwise this reuses the nested message's own
            // hashCode, which is itself cached.
            result = msg_saved_hidden_hydrop_data != null ? msg_saved_hidden_hydrop_data.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetHiddenHydropBranchRsp> {

        /**
         * Starts null, so build() without calling the setter produces a response whose
         * msg_saved_hidden_hydrop_data is null.
         */
        public SavedHiddenHydropData msg_saved_hidden_hydrop_data;

        public Builder() {
        }

        public Builder(ErpAppGetHiddenHydropBranchRsp message) {
            super(message);
            // With a null source the builder keeps its starting state, here a null nested message.
            if (message == null) return;
            this.msg_saved_hidden_hydrop_data = message.msg_saved_hidden_hydrop_data;
        }

        public Builder msg_saved_hidden_hydrop_data(SavedHiddenHydropData msg_saved_hidden_hydrop_data) {
            this.msg_saved_hidden_hydrop_data = msg_saved_hidden_hydrop_data;
            return this;
        }

        @Override
        public ErpAppGetHiddenHydropBranchRsp build() {
            return new ErpAppGetHiddenHydropBranchRsp(this);
        }
    }

    /**
     * Inner message of tag 1; it has its own Builder and must be built before it can be set on the
     * outer Builder.
     */
    public static final class SavedHiddenHydropData extends Message {

        private static final long serialVersionUID = 0L;

        public static final List<HiddenHydropBranch> DEFAULT_RPT_MSG_HIDDEN_HYDROP_BRANCH = Collections.emptyList();

        @ProtoField(tag = 1, label = REPEATED, messageType = HiddenHydropBranch.class)
        public final List<HiddenHydropBranch> rpt_msg_hidden_hydrop_branch;

        public SavedHiddenHydropData(List<HiddenHydropBranch> rpt_msg_hidden_hydrop_branch) {
            // Stores the result of the inherited immutableCopyOf for the given list, not the
            // argument reference itself.
            this.rpt_msg_hidden_hydrop_branch = immutableCopyOf(rpt_msg_hidden_hydrop_branch);
        }

        private SavedHiddenHydropData(Builder builder) {
            this(builder.rpt_msg_hidden_hydrop_branch);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof SavedHiddenHydropData)) return false;
            // Lists compare by size and then element by element in order, so the same branches in
            // a different order are not equal.
            return equals(rpt_msg_hidden_hydrop_branch, ((SavedHiddenHydropData) o).rpt_msg_hidden_hydrop_branch);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // A null list hashes to 1 rather than 0. An empty list also hashes to 1, because
                // List.hashCode starts at 1, so both cases are cached on the first call.
                result = rpt_msg_hidden_hydrop_branch != null ? rpt_msg_hidden_hydrop_branch.hashCode() : 1;
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<SavedHiddenHydropData> {

            /**
             * Unlike the scalar builder fields, this one has no default and starts null until the
             * setter or the copying constructor assigns it.
             */
            public List<HiddenHydropBranch> rpt_msg_hidden_hydrop_branch;

            public Builder() {
            }

            public Builder(SavedHiddenHydropData message) {
                super(message);
                if (message == null) return;
                // Holds copyOf's result rather than the message's own list reference.
                this.rpt_msg_hidden_hydrop_branch = copyOf(message.rpt_msg_hidden_hydrop_branch);
            }

            public Builder rpt_msg_hidden_hydrop_branch(List<HiddenHydropBranch> rpt_msg_hidden_hydrop_branch) {
                // Each call replaces the stored list with checkForNulls's result; it does not
                // append to an earlier list.
                this.rpt_msg_hidden_hydrop_branch = checkForNulls(rpt_msg_hidden_hydrop_branch);
                return this;
            }

            @Override
            public SavedHiddenHydropData build() {
                return new SavedHiddenHydropData(this);
            }
        }
    }
}
