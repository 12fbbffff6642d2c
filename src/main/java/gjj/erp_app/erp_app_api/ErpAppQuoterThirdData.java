/*
 * Describes one leaf entry as an immutable Wire message: five strings plus an optional nested
 * MaterialSku, declared inside the same class. MaterialSku is recursive, holding key-value
 * attributes as StrStrPair entries and a repeated list of further MaterialSku entries, so one
 * entry can carry a tree of SKUs of any depth. Both types are built either through their public
 * field constructors or through their Builders, whose build calls a private constructor that
 * forwards every field and then calls setBuilder. equals and the cached hash walk every field,
 * recursing into the nested SKU tree, so their cost grows with the size of that tree.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.StrStrPair;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppQuoterThirdData extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final String DEFAULT_STR_COMMENT = "";
    public static final String DEFAULT_STR_REMARKS = "";
    public static final String DEFAULT_STR_ATTRIBUTES = "";

    /**
     * Tags 1 to 6 fix the wire field numbers; the nested SKU sits at tag 4, between the comment
     * and remarks strings.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_description;

    @ProtoField(tag = 3, type = STRING)
    public final String str_comment;

    /**
     * With no type given, Wire takes the field's declared class, MaterialSku, as the nested
     * message type.
     */
    @ProtoField(tag = 4)
    public final MaterialSku msg_material_sku;

    @ProtoField(tag = 5, type = STRING)
    public final String str_remarks;

    @ProtoField(tag = 6, type = STRING)
    public final String str_attributes;

    /**
     * Parameters follow tags 1 to 6; the private constructor forwards them in this order, and
     * swapping two of the five Strings would still compile.
     */
    public ErpAppQuoterThirdData(String str_name, String str_description, String str_comment, MaterialSku msg_material_sku, String str_remarks, String str_attributes) {
        this.str_name = str_name;
        this.str_description = str_description;
        this.str_comment = str_comment;
        this.msg_material_sku = msg_material_sku;
        this.str_remarks = str_remarks;
        this.str_attributes = str_attributes;
    }

    private ErpAppQuoterThirdData(Builder builder) {
        this(builder.str_name, builder.str_description, builder.str_comment, builder.msg_material_sku, builder.str_remarks, builder.str_attributes);
        // Called only after every field is assigned, so the builder reaches the base class with
        // the message filled.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppQuoterThirdData)) return false;
        ErpAppQuoterThirdData other = (ErpAppQuoterThirdData) o;
        // Comparing msg_material_sku calls MaterialSku.equals, which descends through its sub-SKU
        // list, so deep trees are compared in full.
        return equals(str_name, other.str_name)
                && equals(str_description, other.str_description)
                && equals(str_comment, other.str_comment)
                && equals(msg_material_sku, other.msg_material_sku)
                && equals(str_remarks, other.str_remarks)
                && equals(str_attributes, other.str_attributes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 means not yet computed, so a true hash of 0 is recomputed on each call;
        // msg_material_sku adds its own recursive hash. With only str_name "a" and every other
        // field null: 97 multiplied by 37 five times gives 97*69343957, which overflows int and
        // wraps.
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (msg_material_sku != null ? msg_material_sku.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            result = result * 37 + (str_attributes != null ? str_attributes.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppQuoterThirdData> {

        public String str_name = ErpAppQuoterThirdData.DEFAULT_STR_NAME;
        public String str_description = ErpAppQuoterThirdData.DEFAULT_STR_DESCRIPTION;
        public String str_comment = ErpAppQuoterThirdData.DEFAULT_STR_COMMENT;
        /**
         * No default for the nested SKU, so it stays null until set, unlike the five strings.
         */
        public MaterialSku msg_material_sku;
        public String str_remarks = ErpAppQuoterThirdData.DEFAULT_STR_REMARKS;
        public String str_attributes = ErpAppQuoterThirdData.DEFAULT_STR_ATTRIBUTES;

        public Builder() {
        }

        public Builder(ErpAppQuoterThirdData message) {
            super(message);
            // A null source leaves the DEFAULT strings and a null SKU, as the no-argument
            // constructor does.
            if (message == null) return;
            this.str_name = message.str_name;
            this.str_description = message.str_description;
            this.str_comment = message.str_comment;
            // The nested SKU is assigned directly, not passed through copyOf as a list would be.
            this.msg_material_sku = message.msg_material_sku;
            this.str_remarks = message.str_remarks;
            this.str_attributes = message.str_attributes;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        /**
         * Stores the argument as given; null here means the built message has no SKU at tag 4.
         */
        public Builder msg_material_sku(MaterialSku msg_material_sku) {
            this.msg_material_sku = msg_material_sku;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        public Builder str_attributes(String str_attributes) {
            this.str_attributes = str_attributes;
            return this;
        }

        @Override
        public ErpAppQuoterThirdData build() {
            return new ErpAppQuoterThirdData(this);
        }
    }

    /**
     * Immutable description of one material SKU: name, discount flag, brand, model, specification,
     * a list of StrStrPair attributes and a list of child MaterialSku entries of the same type,
     * which makes it a tree. Its hash is cached in the inherited field like the outer type's, and
     * equality and hashing both recurse through the children.
     */
    public static final class MaterialSku extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_STR_SKU_NAME = "";
        /**
         * A Boolean default for the BOOL field; Builders start at false, while the public
         * constructor leaves an omitted flag null, and false and null are unequal.
         */
        public static final Boolean DEFAULT_B_IS_DISCOUNT = false;
        public static final String DEFAULT_STR_BRAND_NAME = "";
        public static final String DEFAULT_STR_MODEL = "";
        public static final String DEFAULT_STR_SPECIFICATION = "";
        /**
         * Shared empty-list constants for the two repeated fields; the Builder does not start from
         * them, so its lists begin as null.
         */
        public static final List<StrStrPair> DEFAULT_RPT_MSG_ATTRIBUTE = Collections.emptyList();
        public static final List<MaterialSku> DEFAULT_RPT_MSG_SUB_SKU = Collections.emptyList();

        @ProtoField(tag = 1, type = STRING)
        public final String str_sku_name;

        @ProtoField(tag = 2, type = BOOL)
        public final Boolean b_is_discount;

        @ProtoField(tag = 3, type = STRING)
        public final String str_brand_name;

        @ProtoField(tag = 4, type = STRING)
        public final String str_model;

        @ProtoField(tag = 5, type = STRING)
        public final String str_specification;

        /**
         * Each tag-6 entry decodes into a StrStrPair; list order counts for equality, so the same
         * pairs in another order make the messages unequal.
         */
        @ProtoField(tag = 6, label = REPEATED, messageType = StrStrPair.class)
        public final List<StrStrPair> rpt_msg_attribute;

        /**
         * Child SKUs use this same class, so nesting depth is set only by the data; the encode,
         * decode, equals and hashCode paths recurse to that depth.
         */
        @ProtoField(tag = 7, label = REPEATED, messageType = MaterialSku.class)
        public final List<MaterialSku> rpt_msg_sub_sku;

        /**
         * Both lists go through immutableCopyOf; the five scalar fields are assigned directly.
         */
        public MaterialSku(String str_sku_name, Boolean b_is_discount, String str_brand_name, String str_model, String str_specification, List<StrStrPair> rpt_msg_attribute, List<MaterialSku> rpt_msg_sub_sku) {
            this.str_sku_name = str_sku_name;
            this.b_is_discount = b_is_discount;
            this.str_brand_name = str_brand_name;
            this.str_model = str_model;
            this.str_specification = str_specification;
            this.rpt_msg_attribute = immutableCopyOf(rpt_msg_attribute);
            this.rpt_msg_sub_sku = immutableCopyOf(rpt_msg_sub_sku);
        }

        private MaterialSku(Builder builder) {
            this(builder.str_sku_name, builder.b_is_discount, builder.str_brand_name, builder.str_model, builder.str_specification, builder.rpt_msg_attribute, builder.rpt_msg_sub_sku);
            // Follows the field constructor so the builder is handed over only once the lists are
            // stored.
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MaterialSku)) return false;
            MaterialSku other = (MaterialSku) o;
            // Checked in field order, with the two lists last; since && short-circuits, unequal
            // scalars skip the recursive walk through the sub-SKUs.
            return equals(str_sku_name, other.str_sku_name)
                    && equals(b_is_discount, other.b_is_discount)
                    && equals(str_brand_name, other.str_brand_name)
                    && equals(str_model, other.str_model)
                    && equals(str_specification, other.str_specification)
                    && equals(rpt_msg_attribute, other.rpt_msg_attribute)
                    && equals(rpt_msg_sub_sku, other.rpt_msg_sub_sku);
        }

        @Override
        public int hashCode() {
            // Cached with 0 as "not computed". With str_sku_name "a", b_is_discount false (Boolean
            // hash 1237) and the other five fields null: 97*37 + 1237 = 4826, then multiplied by
            // 37 five more times, which overflows int and wraps.
            int result = hashCode;
            if (result == 0) {
                result = str_sku_name != null ? str_sku_name.hashCode() : 0;
                result = result * 37 + (b_is_discount != null ? b_is_discount.hashCode() : 0);
                result = result * 37 + (str_brand_name != null ? str_brand_name.hashCode() : 0);
                result = result * 37 + (str_model != null ? str_model.hashCode() : 0);
                result = result * 37 + (str_specification != null ? str_specification.hashCode() : 0);
                result = result * 37 + (rpt_msg_attribute != null ? rpt_msg_attribute.hashCode() : 1);
                result = result * 37 + (rpt_msg_sub_sku != null ? rpt_msg_sub_sku.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<MaterialSku> {

            public String str_sku_name = MaterialSku.DEFAULT_STR_SKU_NAME;
            public Boolean b_is_discount = MaterialSku.DEFAULT_B_IS_DISCOUNT;
            public String str_brand_name = MaterialSku.DEFAULT_STR_BRAND_NAME;
            public String str_model = MaterialSku.DEFAULT_STR_MODEL;
            public String str_specification = MaterialSku.DEFAULT_STR_SPECIFICATION;
            public List<StrStrPair> rpt_msg_attribute;
            /**
             * Both list fields start null, unlike the five scalars, which start at their DEFAULT
             * constants.
             */
            public List<MaterialSku> rpt_msg_sub_sku;

            public Builder() {
            }

            public Builder(MaterialSku message) {
                super(message);
                // A null source keeps the DEFAULT scalars and null lists, as the no-argument
                // constructor does.
                if (message == null) return;
                this.str_sku_name = message.str_sku_name;
                this.b_is_discount = message.b_is_discount;
                this.str_brand_name = message.str_brand_name;
                this.str_model = message.str_model;
                this.str_specification = message.str_specification;
                // Both lists are taken through copyOf, while the scalars are assigned directly.
                this.rpt_msg_attribute = copyOf(message.rpt_msg_attribute);
                this.rpt_msg_sub_sku = copyOf(message.rpt_msg_sub_sku);
            }

            public Builder str_sku_name(String str_sku_name) {
                this.str_sku_name = str_sku_name;
                return this;
            }

            public Builder b_is_discount(Boolean b_is_discount) {
                this.b_is_discount = b_is_discount;
                return this;
            }

            public Builder str_brand_name(String str_brand_name) {
                this.str_brand_name = str_brand_name;
                return this;
            }

            public Builder str_model(String str_model) {
                this.str_model = str_model;
                return this;
            }

            public Builder str_specification(String str_specification) {
                this.str_specification = str_specification;
                return this;
            }

            public Builder rpt_msg_attribute(List<StrStrPair> rpt_msg_attribute) {
                // Only the two list setters pass their arguments through checkForNulls; the scalar
                // setters store theirs unchanged.
                this.rpt_msg_attribute = checkForNulls(rpt_msg_attribute);
                return this;
            }

            public Builder rpt_msg_sub_sku(List<MaterialSku> rpt_msg_sub_sku) {
                // Child SKUs are stored as given, so adding to the tree means building each child
                // MaterialSku first and passing the finished list here.
                this.rpt_msg_sub_sku = checkForNulls(rpt_msg_sub_sku);
                return this;
            }

            @Override
            public MaterialSku build() {
                return new MaterialSku(this);
            }
        }
    }
}
