/*
 * Wire protobuf message grouping a list of MaterialSkuModel entries (tag 3) with an unsigned
 * 32-bit id (tag 1) and a string name (tag 2). Builder fields start at 0 and "" for the scalars
 * and at null for the list. build() passes them to the private constructor, which stores the list
 * through immutableCopyOf and then calls setBuilder. equals compares all three fields null-safely,
 * and hashCode folds them into a cached value.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MaterialCategoryType extends Message
{
    
    private static final long serialVersionUID = 0L;
    
    public static final Integer DEFAULT_UI_PRODUCT_ID = 0;
    
    public static final String DEFAULT_STR_PRODUCT_NAME = "";
    
    public static final List<MaterialSkuModel> DEFAULT_RPT_MSG_SKU =
        Collections.<MaterialSkuModel> emptyList();
    
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_product_id;
    
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_product_name;
    
    @ProtoField(label = Label.REPEATED, messageType = MaterialSkuModel.class, tag = 3)
    public final List<MaterialSkuModel> rpt_msg_sku;
    
    public MaterialCategoryType(Integer ui_product_id, String str_product_name,
        List<MaterialSkuModel> rpt_msg_sku)
    {
        this.ui_product_id = ui_product_id;
        this.str_product_name = str_product_name;
        // Only the list goes through immutableCopyOf; the id and name are stored as given.
        this.rpt_msg_sku = immutableCopyOf(rpt_msg_sku);
    }
    
    private MaterialCategoryType(MaterialCategoryType.Builder builder)
    {
        this(builder.ui_product_id, builder.str_product_name, builder.rpt_msg_sku);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof MaterialCategoryType))
        {
            return false;
        }
        MaterialCategoryType o = (MaterialCategoryType) obj;
        return equals(ui_product_id, o.ui_product_id)
            && equals(str_product_name, o.str_product_name) && equals(rpt_msg_sku, o.rpt_msg_sku);
    }
    
    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            result = ui_product_id != null ? ui_product_id.hashCode() : 0;
            result = result * 37 + (str_product_name != null ? str_product_name.hashCode() : 0);
            // A null list contributes 1 here. For example, id 5, name "" and an empty list give 5,
            // then 5*37+0 = 185, then 185*37+1 = 6846.
            result = result * 37 + (rpt_msg_sku != null ? rpt_msg_sku.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }
    
    public static final class Builder extends Message.Builder<MaterialCategoryType>
    {
        
        public Integer ui_product_id = MaterialCategoryType.DEFAULT_UI_PRODUCT_ID;
        
        public String str_product_name = MaterialCategoryType.DEFAULT_STR_PRODUCT_NAME;
        
        /**
         * This field has no initializer, so a Builder that never sets the list passes null to the
         * constructor.
         */
        public List<MaterialSkuModel> rpt_msg_sku;
        
        public Builder()
        {
        }
        
        public Builder(MaterialCategoryType message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.ui_product_id = message.ui_product_id;
            this.str_product_name = message.str_product_name;
            // copyOf separates the builder's list from the source message's list.
            this.rpt_msg_sku = copyOf(message.rpt_msg_sku);
        }
        
        public Builder ui_product_id(Integer ui_product_id)
        {
            this.ui_product_id = ui_product_id;
            return this;
        }
        
        public Builder str_product_name(String str_product_name)
        {
            this.str_product_name = str_product_name;
            return this;
        }
        
        public Builder rpt_msg_sku(List<MaterialSkuModel> rpt_msg_sku)
        {
            // checkForNulls rejects null elements here at set time rather than at build().
            this.rpt_msg_sku = checkForNulls(rpt_msg_sku);
            return this;
        }
        
        @Override
        public MaterialCategoryType build()
        {
            return new MaterialCategoryType(this);
        }
    }
    
}
