/*
 * Wire protobuf request carrying a single optional project id string under tag 1. It is built
 * directly or through the nested Builder, whose field starts at "". The Builder's build() routes
 * through the private constructor and then setBuilder. Equality and the cached hash depend on that
 * one string only.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetWorkerPlanReq extends Message
{
    
    private static final long serialVersionUID = 0L;
    
    public static final String DEFAULT_STR_PROJECT_ID = "";
    
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;
    
    public GetWorkerPlanReq(String str_project_id)
    {
        this.str_project_id = str_project_id;
    }
    
    private GetWorkerPlanReq(GetWorkerPlanReq.Builder builder)
    {
        this(builder.str_project_id);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GetWorkerPlanReq))
        {
            return false;
        }
        return equals(str_project_id, ((GetWorkerPlanReq) obj).str_project_id);
    }
    
    @Override
    public int hashCode()
    {
        int result = hashCode;
        // A null id hashes to 0, and so does "", so for these values the cache stays 0 and the
        // hash is recomputed on each call.
        return result == 0 ? (hashCode = str_project_id != null ? str_project_id.hashCode() : 0)
            : result;
    }
    
    public static final class Builder extends Message.Builder<GetWorkerPlanReq>
    {
        
        public String str_project_id = GetWorkerPlanReq.DEFAULT_STR_PROJECT_ID;
        
        public Builder()
        {
        }
        
        public Builder(GetWorkerPlanReq message)
        {
            super(message);
            // A null source message leaves the id at its "" default.
            if (message == null)
            {
                return;
            }
            this.str_project_id = message.str_project_id;
        }
        
        public Builder str_project_id(String str_project_id)
        {
            this.str_project_id = str_project_id;
            return this;
        }
        
        @Override
        public GetWorkerPlanReq build()
        {
            return new GetWorkerPlanReq(this);
        }
    }
    
}
