/*
 * Holds a one-field protobuf message with a single UINT32 value, which is set through its Builder
 * and which alone decides equality and the hash.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AddPostponeRsp extends Message
{

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_POSTPONE_ID = Integer.valueOf(0);
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_postpone_id;

    private AddPostponeRsp(Builder builder)
    {
        this(builder.ui_postpone_id);
        setBuilder(builder);
    }

    public AddPostponeRsp(Integer ui_postpone_id)
    {
        this.ui_postpone_id = ui_postpone_id;
    }

    /**
     * Two responses are equal when their ui_postpone_id values match, with two nulls counting as
     * equal.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == this)
        {
            flag = true;
        } else
        if(!(obj instanceof AddPostponeRsp))
            flag = false;
        else
            flag = equals(ui_postpone_id, ((AddPostponeRsp)obj).ui_postpone_id);
        return flag;
    }

    public int hashCode()
    {
        int result = hashCode;
        // With one field, the hash is that Integer's own hash, which is its value. An id of 0 or
        // null therefore never sticks in the cache and is recomputed on each call.
        if(result == 0)
        {
            if(ui_postpone_id != null)
                result = ui_postpone_id.hashCode();
            else
                result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AddPostponeRsp>
    {

        public Integer ui_postpone_id;

        public AddPostponeRsp build()
        {
            return new AddPostponeRsp(this);
        }

        public Builder ui_postpone_id(Integer ui_postpone_id)
        {
            this.ui_postpone_id = ui_postpone_id;
            return this;
        }

        public Builder()
        {
            ui_postpone_id = AddPostponeRsp.DEFAULT_UI_POSTPONE_ID;
        }

        /**
         * If the response is null, ui_postpone_id stays null instead of the 0 default.
         */
        public Builder(AddPostponeRsp rsp)
        {
            super(rsp);
            if(rsp != null)
                ui_postpone_id = rsp.ui_postpone_id;
        }
    }

}
