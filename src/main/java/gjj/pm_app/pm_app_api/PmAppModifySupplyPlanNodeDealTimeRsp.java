/*
 * An empty Wire message returned for a node deal time change; with no fields, every instance
 * equals every other and all hash to 0, which keeps equals and hashCode consistent.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppModifySupplyPlanNodeDealTimeRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppModifySupplyPlanNodeDealTimeRsp() {
    }

    private PmAppModifySupplyPlanNodeDealTimeRsp(Builder builder) {
    	// Only hands the builder to the Wire base class, since there are no fields to copy.
    	setBuilder(builder);
            }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PmAppModifySupplyPlanNodeDealTimeRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppModifySupplyPlanNodeDealTimeRsp> {
    
        public Builder() {
        }


        public Builder(PmAppModifySupplyPlanNodeDealTimeRsp message) {
            super(message);
        }

        @Override
        public PmAppModifySupplyPlanNodeDealTimeRsp build() {
            return new PmAppModifySupplyPlanNodeDealTimeRsp(this);
        }
    }

}
