/*
 * Holds a CustomInfoHelperApproval payload for the TYPE_HELPER_APPROVAL_TXT custom message type.
 * onDataSet casts its argument to that class, throwing ClassCastException for anything else, and
 * stores it through setApprovalData. setApproval assigns the same field, which getApproval hands
 * to HelperApprovalViewHolder.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoHelperApproval;

import org.json.JSONObject;

public class HelperApprovalAttachment extends CustomAttachment {

    CustomInfoHelperApproval approval;

    @Override
    protected void onDataSet(Object data) {
        setApprovalData((CustomInfoHelperApproval) data);
    }

    HelperApprovalAttachment() {
        super(CustomMsgType.TYPE_HELPER_APPROVAL_TXT);
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    @Override
    protected void readData(JSONObject jsonObject) {

    }

    public CustomInfoHelperApproval getApproval() {
        return approval;
    }

    public void setApproval(CustomInfoHelperApproval approval) {
        this.approval = approval;
    }

    protected void setApprovalData(CustomInfoHelperApproval approval) {
        this.approval = approval;
    }
}
