/*
 * Wire protobuf message pairing a nested MaterialSkuModel (tag 1) with three unsigned 32-bit
 * values (tags 2 to 4). Construction goes through the public constructor or the Builder, whose
 * build() calls the private constructor and then setBuilder. The Builder starts msg_sku as an
 * empty MaterialSkuModel from that type's own Builder and starts the integers at 0, so a default
 * build has no null fields. equals and hashCode cover all four fields, and the hash is cached.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MainMaterial extends Message
{
    
    private static final long serialVersionUID = 0L;
    
    public static final Integer DEFAULT_UI_PLAN_RECEIVE_TIME = 0;
    
    public static final Integer DEFAULT_UI_RECEIVE_TIME = 0;
    
    public static final Integer DEFAULT_UI_STATE = 0;
    
    /**
     * No type attribute is given, so the field is treated as a nested message of its declared
     * type.
     */
    @ProtoField(tag = 1)
    public final MaterialSkuModel msg_sku;
    
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_plan_receive_time;
    
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_receive_time;
    
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_state;
    
    /**
     * Values are stored as given; nulls are kept, and only the Builder supplies defaults.
     */
    public MainMaterial(MaterialSkuModel msg_sku, Integer ui_plan_receive_time,
        Integer ui_receive_time, Integer ui_state)
    {
        this.msg_sku = msg_sku;
        this.ui_plan_receive_time = ui_plan_receive_time;
        this.ui_receive_time = ui_receive_time;
        this.ui_state = ui_state;
    }
    
    private MainMaterial(MainMaterial.Builder builder)
    {
        this(builder.msg_sku, builder.ui_plan_receive_time, builder.ui_receive_time,
            builder.ui_state);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof MainMaterial))
        {
            return false;
        }
        MainMaterial o = (MainMaterial) obj;
        // The msg_sku comparison defers to MaterialSkuModel's equals once both sides are non-null.
        return equals(msg_sku, o.msg_sku) && equals(ui_plan_receive_time, o.ui_plan_receive_time)
            && equals(ui_receive_time, o.ui_receive_time) && equals(ui_state, o.ui_state);
    }
    
    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            // For example, with msg_sku null and the integers 1, 2 and 3, the steps give 0, then
            // 0*37+1 = 1, then 1*37+2 = 39, then 39*37+3 = 1446, which is cached.
            result = msg_sku != null ? msg_sku.hashCode() : 0;
            result = result * 37 + (ui_plan_receive_time != null ? ui_plan_receive_time.hashCode()
                : 0);
            result = result * 37 + (ui_receive_time != null ? ui_receive_time.hashCode() : 0);
            result = result * 37 + (ui_state != null ? ui_state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<MainMaterial>
    {
        
        /**
         * Each Builder instance builds a fresh empty MaterialSkuModel here, so this field starts
         * non-null.
         */
        public MaterialSkuModel msg_sku = new MaterialSkuModel.Builder().build();
        
        public Integer ui_plan_receive_time = MainMaterial.DEFAULT_UI_PLAN_RECEIVE_TIME;
        
        public Integer ui_receive_time = MainMaterial.DEFAULT_UI_RECEIVE_TIME;
        
        public Integer ui_state = MainMaterial.DEFAULT_UI_STATE;
        
        public Builder()
        {
        }
        
        public Builder(MainMaterial message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            // The nested message is taken by reference, not copied, unlike the list fields of the
            // sibling messages.
            this.msg_sku = message.msg_sku;
            this.ui_plan_receive_time = message.ui_plan_receive_time;
            this.ui_receive_time = message.ui_receive_time;
            this.ui_state = message.ui_state;
        }
        
        /**
         * Passing null here replaces the empty default, and build() then yields a message with a
         * null msg_sku.
         */
        public Builder msg_sku(MaterialSkuModel msg_sku)
        {
            this.msg_sku = msg_sku;
            return this;
        }
        
        public Builder ui_plan_receive_time(Integer ui_plan_receive_time)
        {
            this.ui_plan_receive_time = ui_plan_receive_time;
            return this;
        }
        
        public Builder ui_receive_time(Integer ui_receive_time)
        {
            this.ui_receive_time = ui_receive_time;
            return this;
        }
        
        public Builder ui_state(Integer ui_state)
        {
            this.ui_state = ui_state;
            return this;
        }
        
        @Override
        public MainMaterial build()
        {
            return new MainMaterial(this);
        }
    }
    
}
