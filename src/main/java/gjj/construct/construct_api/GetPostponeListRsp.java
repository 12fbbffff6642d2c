/*
 * Immutable Wire protobuf message holding a repeated list of Postpone entries under tag 1, built
 * either directly or through its nested Builder. The Builder collects the list, and build() passes
 * it to the private constructor. That constructor stores the list through immutableCopyOf and then
 * hands the builder to setBuilder. Equality and the cached hash depend only on that list.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetPostponeListRsp extends Message
{
    
    private static final long serialVersionUID = 0L;
    
    public static final List<Postpone> DEFAULT_RPT_MSG_POSTPONE =
        Collections.<Postpone> emptyList();
    
    @ProtoField(label = Label.REPEATED, messageType = Postpone.class, tag = 1)
    public final List<Postpone> rpt_msg_postpone;
    
    public GetPostponeListRsp(List<Postpone> rpt_msg_postpone)
    {
        // The list is stored through immutableCopyOf, so later changes to the caller's list do not
        // reach this field.
        this.rpt_msg_postpone = immutableCopyOf(rpt_msg_postpone);
    }
    
    private GetPostponeListRsp(GetPostponeListRsp.Builder builder)
    {
        this(builder.rpt_msg_postpone);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GetPostponeListRsp))
        {
            return false;
        }
        return equals(rpt_msg_postpone, ((GetPostponeListRsp) obj).rpt_msg_postpone);
    }
    
    @Override
    public int hashCode()
    {
        int result = hashCode;
        // The inherited cache treats 0 as "not yet computed". A null list hashes to 1, and an
        // empty list also gives 1 from List.hashCode, so both results are cached on the first
        // call.
        return result == 0 ? (hashCode = rpt_msg_postpone != null ? rpt_msg_postpone.hashCode()
            : 1)
            : result;
    }
    
    public static final class Builder extends Message.Builder<GetPostponeListRsp>
    {
        
        public List<Postpone> rpt_msg_postpone;
        
        public Builder()
        {
        }
        
        public Builder(GetPostponeListRsp message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            // copyOf gives the builder its own list, so edits made through the builder leave the
            // source message's list alone.
            this.rpt_msg_postpone = copyOf(message.rpt_msg_postpone);
        }
        
        public Builder rpt_msg_postpone(List<Postpone> rpt_msg_postpone)
        {
            // checkForNulls rejects a list with null elements here, at set time rather than inside
            // build().
            this.rpt_msg_postpone = checkForNulls(rpt_msg_postpone);
            return this;
        }
        
        @Override
        public GetPostponeListRsp build()
        {
            return new GetPostponeListRsp(this);
        }
    }
    
}
