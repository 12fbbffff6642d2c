/*
 * Holds a four-field protobuf message with a numeric type, a byte payload, a numeric expiry value
 * and a string, which the Wire runtime reads and writes through the tagged fields. Callers fill a
 * Builder and call build(). The no-arg Builder starts every field at its default, and build()
 * passes the builder's values to the all-field constructor. equals and hashCode both cover all
 * four fields, so two messages with equal fields behave alike as map keys.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

public final class Signature extends Message
{

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(0);
    public static final ByteString DEFAULT_BT_SIGN;
    public static final Integer DEFAULT_UI_EXPIRE_TIME = Integer.valueOf(0);
    public static final String DEFAULT_STR_SKEY = "";
    /**
     * Each tag number is the field number on the wire, so changing one makes existing encoded data
     * decode into the wrong field. UINT32 values are held in a signed Integer, so a value above
     * Integer.MAX_VALUE reads back negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_type;
    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString bt_sign;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_expire_time;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_skey;

    private Signature(Builder builder)
    {
        this(builder.ui_type, builder.bt_sign, builder.ui_expire_time, builder.str_skey);
        // Runs after the fields are set and hands the builder to the base Message, which can carry
        // over state the builder holds beyond these four fields.
        setBuilder(builder);
    }

    public Signature(Integer ui_type, ByteString bt_sign, Integer ui_expire_time, String str_skey)
    {
        this.ui_type = ui_type;
        this.bt_sign = bt_sign;
        this.ui_expire_time = ui_expire_time;
        this.str_skey = str_skey;
    }

    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == this)
        {
            flag = true;
        } else
        if(!(obj instanceof Signature))
        {
            flag = false;
        } else
        {
            Signature signature = (Signature)obj;
            // The Message equals helper treats two nulls as equal, so a null field matches only
            // another null, and the first differing field ends the check.
            if(!equals(ui_type, signature.ui_type) || !equals(bt_sign, signature.bt_sign) || !equals(ui_expire_time, signature.ui_expire_time) || !equals(str_skey, signature.str_skey))
                flag = false;
            else
                flag = true;
        }
        return flag;
    }

    public int hashCode()
    {
        int result = hashCode;
        // A cached 0 means the hash is not yet computed, so a message whose hash really is 0 is
        // recomputed on each call. For example, ui_type 1, bt_sign null, ui_expire_time 2 and
        // str_skey null give 1*37=37, then (0+37)*37=1369, then (2+1369)*37=50727, then
        // 0+50727=50727.
        if(result == 0)
        {
            int fieldHash;
            if(ui_type != null)
                fieldHash = ui_type.hashCode();
            else
                fieldHash = 0;
            result = fieldHash * 37;
            if(bt_sign != null)
                fieldHash = bt_sign.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(ui_expire_time != null)
                fieldHash = ui_expire_time.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(str_skey != null)
                fieldHash = str_skey.hashCode();
            else
                fieldHash = 0;
            result = fieldHash + result;
            hashCode = result;
        }
        return result;
    }

    static 
    {
        // The empty ByteString assigned here is what a no-arg Builder gives bt_sign.
        DEFAULT_BT_SIGN = ByteString.EMPTY;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Signature>
    {

        public Integer ui_type;
        public ByteString bt_sign;
        public Integer ui_expire_time;
        public String str_skey;

        public Signature build()
        {
            return new Signature(this);
        }

        public Builder bt_sign(ByteString bt_sign)
        {
            this.bt_sign = bt_sign;
            return this;
        }

        public Builder str_skey(String str_skey)
        {
            this.str_skey = str_skey;
            return this;
        }

        public Builder ui_expire_time(Integer ui_expire_time)
        {
            this.ui_expire_time = ui_expire_time;
            return this;
        }

        public Builder ui_type(Integer ui_type)
        {
            this.ui_type = ui_type;
            return this;
        }

        public Builder()
        {
            ui_type = Signature.DEFAULT_UI_TYPE;
            bt_sign = Signature.DEFAULT_BT_SIGN;
            ui_expire_time = Signature.DEFAULT_UI_EXPIRE_TIME;
            str_skey = "";
        }

        /**
         * Copies the message's field values. If the message is null, the fields stay null instead
         * of taking the defaults that the no-arg constructor sets.
         */
        public Builder(Signature signature)
        {
            super(signature);
            if(signature != null)
            {
                ui_type = signature.ui_type;
                bt_sign = signature.bt_sign;
                ui_expire_time = signature.ui_expire_time;
                str_skey = signature.str_skey;
            }
        }
    }

}
