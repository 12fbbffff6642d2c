/*
 * Wire protobuf response pairing a repeated list of WorkerInfo entries (tag 1) with an unsigned
 * 32-bit approval state (tag 2). The Builder collects both, and build() passes them to the private
 * constructor. That constructor stores the list through immutableCopyOf, keeps the state, and then
 * calls setBuilder. equals compares both fields null-safely, and hashCode folds them into one
 * cached value.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetWorkerPlanRsp extends Message
{
    
    private static final long serialVersionUID = 0L;
    
    public static final List<WorkerInfo> DEFAULT_RPT_MSG_WORKER_INFO =
        Collections.<WorkerInfo> emptyList();
    
    public static final Integer DEFAULT_UI_APPROVAL_STATE = 0;
    
    @ProtoField(label = Label.REPEATED, messageType = WorkerInfo.class, tag = 1)
    public final List<WorkerInfo> rpt_msg_worker_info;
    
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_approval_state;
    
    public GetWorkerPlanRsp(List<WorkerInfo> rpt_msg_worker_info, Integer ui_approval_state)
    {
        // The list goes through immutableCopyOf, while the state Integer is kept as given.
        this.rpt_msg_worker_info = immutableCopyOf(rpt_msg_worker_info);
        this.ui_approval_state = ui_approval_state;
    }
    
    private GetWorkerPlanRsp(GetWorkerPlanRsp.Builder builder)
    {
        this(builder.rpt_msg_worker_info, builder.ui_approval_state);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GetWorkerPlanRsp))
        {
            return false;
        }
        GetWorkerPlanRsp o = (GetWorkerPlanRsp) obj;
        return equals(rpt_msg_worker_info, o.rpt_msg_worker_info)
            && equals(ui_approval_state, o.ui_approval_state);
    }
    
    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            // A null list seeds the hash with 1 rather than 0. For example, an empty list (List
            // hashCode 1) with approval state 2 gives 1*37+2 = 39, and 39 is cached.
            result = rpt_msg_worker_info != null ? rpt_msg_worker_info.hashCode() : 1;
            result = result * 37 + (ui_approval_state != null ? ui_approval_state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<GetWorkerPlanRsp>
    {
        
        /**
         * Unlike ui_approval_state, this field has no initializer, so it stays null until it is
         * set or copied from a message.
         */
        public List<WorkerInfo> rpt_msg_worker_info;
        
        public Integer ui_approval_state = GetWorkerPlanRsp.DEFAULT_UI_APPROVAL_STATE;
        
        public Builder()
        {
        }
        
        public Builder(GetWorkerPlanRsp message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            // copyOf gives the builder a separate list, while the Integer state is shared as is.
            this.rpt_msg_worker_info = copyOf(message.rpt_msg_worker_info);
            this.ui_approval_state = message.ui_approval_state;
        }
        
        public Builder rpt_msg_worker_info(List<WorkerInfo> rpt_msg_worker_info)
        {
            // checkForNulls rejects lists containing null elements at set time.
            this.rpt_msg_worker_info = checkForNulls(rpt_msg_worker_info);
            return this;
        }
        
        public Builder ui_approval_state(Integer ui_approval_state)
        {
            this.ui_approval_state = ui_approval_state;
            return this;
        }
        
        @Override
        public GetWorkerPlanRsp build()
        {
            return new GetWorkerPlanRsp(this);
        }
    }
    
}
