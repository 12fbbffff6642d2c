/*
 * Immutable protobuf message holding a named tree of material data four levels deep. The top
 * message lists MaterialUnit entries, each unit lists MaterialSubunit entries, and each subunit
 * lists MaterialSku entries. Each SKU carries a name, brand, model, specification, an
 * UpgradeStatus, StrStrPair attributes and a discount flag. Every level is built bottom-up through
 * its own nested Builder, because a parent's list takes children that are already built. equals
 * and hashCode at each level compare their own fields and reach children through the list fields,
 * so comparing two top-level messages can walk the whole tree.
 */
package gjj.erp_app.erp_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import gjj.common.StrStrPair;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppYiFangMainMaterialData extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final List<MaterialUnit> DEFAULT_RPT_MSG_MATERIAL_UNIT = Collections.emptyList();

    /**
     * Tag numbers restart at 1 in each nested message type; they only have to be unique within one
     * message.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    /**
     * Repeated field of MaterialUnit; units are encoded in list order, and that order takes part
     * in equals and hashCode.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = MaterialUnit.class)
    public final List<MaterialUnit> rpt_msg_material_unit;

    /**
     * The name is stored as given; the unit list passes through immutableCopyOf.
     */
    public ErpAppYiFangMainMaterialData(String str_name, List<MaterialUnit> rpt_msg_material_unit) {
        this.str_name = str_name;
        this.rpt_msg_material_unit = immutableCopyOf(rpt_msg_material_unit);
    }

    /**
     * Reached only from Builder.build(); it forwards the builder's two fields to the public
     * constructor and then calls setBuilder.
     */
    private ErpAppYiFangMainMaterialData(Builder builder) {
        this(builder.str_name, builder.rpt_msg_material_unit);
        setBuilder(builder);
    }

    /**
     * Checks identity, then type, then the name, and compares the unit list only if the names
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppYiFangMainMaterialData)) return false;
        ErpAppYiFangMainMaterialData other = (ErpAppYiFangMainMaterialData) o;
        return equals(str_name, other.str_name)
                && equals(rpt_msg_material_unit, other.rpt_msg_material_unit);
    }

    /**
     * Example for an untouched Builder: "" gives 0 and the null unit list gives 1, so the hash is
     * 0*37+1 = 1. An empty list also gives 1, because an empty List's hashCode is 1.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (rpt_msg_material_unit != null ? rpt_msg_material_unit.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * str_name starts as the empty DEFAULT_STR_NAME; the unit list stays null until
     * rpt_msg_material_unit is called.
     */
    public static final class Builder extends Message.Builder<ErpAppYiFangMainMaterialData> {

        public String str_name = ErpAppYiFangMainMaterialData.DEFAULT_STR_NAME;
        public List<MaterialUnit> rpt_msg_material_unit;

        public Builder() {
        }

        /**
         * A null message keeps the defaults; otherwise the name is assigned directly and the list
         * comes through copyOf.
         */
        public Builder(ErpAppYiFangMainMaterialData message) {
            super(message);
            if (message == null) return;
            this.str_name = message.str_name;
            this.rpt_msg_material_unit = copyOf(message.rpt_msg_material_unit);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        /**
         * Runs the list through checkForNulls; the units passed in have to be already built with
         * MaterialUnit.Builder.
         */
        public Builder rpt_msg_material_unit(List<MaterialUnit> rpt_msg_material_unit) {
            this.rpt_msg_material_unit = checkForNulls(rpt_msg_material_unit);
            return this;
        }

        @Override
        public ErpAppYiFangMainMaterialData build() {
            return new ErpAppYiFangMainMaterialData(this);
        }
    }

    /**
     * Second level of the tree: a name, an alias name and a list of MaterialSubunit children, with
     * tags 1 to 3 of its own.
     */
    public static final class MaterialUnit extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_STR_NAME = "";
        public static final String DEFAULT_STR_ALIAS_NAME = "";
        public static final List<MaterialSubunit> DEFAULT_RPT_MSG_MATERIAL_SUBUNIT = Collections.emptyList();

        @ProtoField(tag = 1, type = STRING)
        public final String str_name;

        @ProtoField(tag = 2, type = STRING)
        public final String str_alias_name;

        @ProtoField(tag = 3, label = REPEATED, messageType = MaterialSubunit.class)
        public final List<MaterialSubunit> rpt_msg_material_subunit;

        /**
         * Both strings are stored as given; the child list passes through immutableCopyOf.
         */
        public MaterialUnit(String str_name, String str_alias_name, List<MaterialSubunit> rpt_msg_material_subunit) {
            this.str_name = str_name;
            this.str_alias_name = str_alias_name;
            this.rpt_msg_material_subunit = immutableCopyOf(rpt_msg_material_subunit);
        }

        /**
         * Reached only from Builder.build(); setBuilder runs after the three fields are assigned.
         */
        private MaterialUnit(Builder builder) {
            this(builder.str_name, builder.str_alias_name, builder.rpt_msg_material_subunit);
            setBuilder(builder);
        }

        /**
         * Compares the name, then the alias, then the child list, stopping at the first
         * difference.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MaterialUnit)) return false;
            MaterialUnit other = (MaterialUnit) o;
            return equals(str_name, other.str_name)
                    && equals(str_alias_name, other.str_alias_name)
                    && equals(rpt_msg_material_subunit, other.rpt_msg_material_subunit);
        }

        /**
         * Hashes the two strings and then the child list, with a null list counting as 1. With
         * str_name "a", an empty alias and no children, the result is (97*37+0)*37+1 = 132794.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = str_name != null ? str_name.hashCode() : 0;
                result = result * 37 + (str_alias_name != null ? str_alias_name.hashCode() : 0);
                result = result * 37 + (rpt_msg_material_subunit != null ? rpt_msg_material_subunit.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        /**
         * Both strings default to empty; the subunit list stays null until it is set.
         */
        public static final class Builder extends Message.Builder<MaterialUnit> {

            public String str_name = MaterialUnit.DEFAULT_STR_NAME;
            public String str_alias_name = MaterialUnit.DEFAULT_STR_ALIAS_NAME;
            public List<MaterialSubunit> rpt_msg_material_subunit;

            public Builder() {
            }

            /**
             * A null message keeps the defaults; otherwise the strings are assigned directly and
             * the list comes through copyOf.
             */
            public Builder(MaterialUnit message) {
                super(message);
                if (message == null) return;
                this.str_name = message.str_name;
                this.str_alias_name = message.str_alias_name;
                this.rpt_msg_material_subunit = copyOf(message.rpt_msg_material_subunit);
            }

            public Builder str_name(String str_name) {
                this.str_name = str_name;
                return this;
            }

            public Builder str_alias_name(String str_alias_name) {
                this.str_alias_name = str_alias_name;
                return this;
            }

            /**
             * Children pass through checkForNulls; build each MaterialSubunit before adding it to
             * the list.
             */
            public Builder rpt_msg_material_subunit(List<MaterialSubunit> rpt_msg_material_subunit) {
                this.rpt_msg_material_subunit = checkForNulls(rpt_msg_material_subunit);
                return this;
            }

            @Override
            public MaterialUnit build() {
                return new MaterialUnit(this);
            }
        }
    }

    /**
     * Third level of the tree: a name plus the list of MaterialSku entries beneath it.
     */
    public static final class MaterialSubunit extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_STR_NAME = "";
        public static final List<MaterialSku> DEFAULT_RPT_MSG_MATERIAL_SKU = Collections.emptyList();

        @ProtoField(tag = 1, type = STRING)
        public final String str_name;

        @ProtoField(tag = 2, label = REPEATED, messageType = MaterialSku.class)
        public final List<MaterialSku> rpt_msg_material_sku;

        /**
         * The name is stored as given; the SKU list goes through immutableCopyOf.
         */
        public MaterialSubunit(String str_name, List<MaterialSku> rpt_msg_material_sku) {
            this.str_name = str_name;
            this.rpt_msg_material_sku = immutableCopyOf(rpt_msg_material_sku);
        }

        private MaterialSubunit(Builder builder) {
            this(builder.str_name, builder.rpt_msg_material_sku);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MaterialSubunit)) return false;
            MaterialSubunit other = (MaterialSubunit) o;
            return equals(str_name, other.str_name)
                    && equals(rpt_msg_material_sku, other.rpt_msg_material_sku);
        }

        /**
         * Name hash, then SKU list hash, with a null list counting as 1; an instance from an
         * untouched builder therefore hashes to 0*37+1 = 1, which is nonzero and so cached.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = str_name != null ? str_name.hashCode() : 0;
                result = result * 37 + (rpt_msg_material_sku != null ? rpt_msg_material_sku.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        /**
         * The name starts empty and the SKU list starts null.
         */
        public static final class Builder extends Message.Builder<MaterialSubunit> {

            public String str_name = MaterialSubunit.DEFAULT_STR_NAME;
            public List<MaterialSku> rpt_msg_material_sku;

            public Builder() {
            }

            /**
             * A null message keeps the defaults; otherwise the SKU list comes through copyOf.
             */
            public Builder(MaterialSubunit message) {
                super(message);
                if (message == null) return;
                this.str_name = message.str_name;
                this.rpt_msg_material_sku = copyOf(message.rpt_msg_material_sku);
            }

            public Builder str_name(String str_name) {
                this.str_name = str_name;
                return this;
            }

            /**
             * Runs the SKU list through checkForNulls and returns this.
             */
            public Builder rpt_msg_material_sku(List<MaterialSku> rpt_msg_material_sku) {
                this.rpt_msg_material_sku = checkForNulls(rpt_msg_material_sku);
                return this;
            }

            @Override
            public MaterialSubunit build() {
                return new MaterialSubunit(this);
            }
        }
    }

    /**
     * Leaf level of the tree: four descriptive strings, an UpgradeStatus enum, a repeated list of
     * StrStrPair attributes from gjj.common, and a Boolean discount flag.
     */
    public static final class MaterialSku extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_STR_NAME = "";
        public static final String DEFAULT_STR_BRAND_NAME = "";
        public static final String DEFAULT_STR_MODEL = "";
        public static final String DEFAULT_STR_SPECIFICATION = "";
        public static final List<StrStrPair> DEFAULT_RPT_MSG_ATTRIBUTE = Collections.emptyList();
        /**
         * The builder starts from this false constant, so an SKU built without calling
         * b_is_discount reports false, not null.
         */
        public static final Boolean DEFAULT_B_IS_DISCOUNT = false;

        @ProtoField(tag = 1, type = STRING)
        public final String str_name;

        @ProtoField(tag = 2, type = STRING)
        public final String str_brand_name;

        @ProtoField(tag = 3, type = STRING)
        public final String str_model;

        @ProtoField(tag = 4, type = STRING)
        public final String str_specification;

        /**
         * Uses the nested UpgradeStatus; the builder leaves it null unless e_upgrade_status is
         * called.
         */
        @ProtoField(tag = 5, type = ENUM)
        public final UpgradeStatus e_upgrade_status;

        /**
         * StrStrPair elements come from gjj.common; this message only holds them as a list under
         * tag 6.
         */
        @ProtoField(tag = 6, label = REPEATED, messageType = StrStrPair.class)
        public final List<StrStrPair> rpt_msg_attribute;

        /**
         * A BOOL field held as a boxed Boolean, so in Java it can be null as well as true or
         * false.
         */
        @ProtoField(tag = 7, type = BOOL)
        public final Boolean b_is_discount;

        /**
         * Only rpt_msg_attribute goes through immutableCopyOf; the other six arguments, the
         * Boolean included, are stored as given.
         */
        public MaterialSku(String str_name, String str_brand_name, String str_model, String str_specification, UpgradeStatus e_upgrade_status, List<StrStrPair> rpt_msg_attribute, Boolean b_is_discount) {
            this.str_name = str_name;
            this.str_brand_name = str_brand_name;
            this.str_model = str_model;
            this.str_specification = str_specification;
            this.e_upgrade_status = e_upgrade_status;
            this.rpt_msg_attribute = immutableCopyOf(rpt_msg_attribute);
            this.b_is_discount = b_is_discount;
        }

        /**
         * Reached only from Builder.build(); it forwards the seven builder fields in tag order and
         * then calls setBuilder.
         */
        private MaterialSku(Builder builder) {
            this(builder.str_name, builder.str_brand_name, builder.str_model, builder.str_specification, builder.e_upgrade_status, builder.rpt_msg_attribute, builder.b_is_discount);
            setBuilder(builder);
        }

        /**
         * Compares all seven fields in tag order and stops at the first one that differs.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MaterialSku)) return false;
            MaterialSku other = (MaterialSku) o;
            return equals(str_name, other.str_name)
                    && equals(str_brand_name, other.str_brand_name)
                    && equals(str_model, other.str_model)
                    && equals(str_specification, other.str_specification)
                    && equals(e_upgrade_status, other.e_upgrade_status)
                    && equals(rpt_msg_attribute, other.rpt_msg_attribute)
                    && equals(b_is_discount, other.b_is_discount);
        }

        /**
         * Strings and the enum add 0 when null, the attribute list adds 1, and a Boolean adds 1231
         * for true or 1237 for false. An untouched Builder gives five zeros, then 0*37+1 = 1 for
         * the list, then 1*37+1237 = 1274.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = str_name != null ? str_name.hashCode() : 0;
                result = result * 37 + (str_brand_name != null ? str_brand_name.hashCode() : 0);
                result = result * 37 + (str_model != null ? str_model.hashCode() : 0);
                result = result * 37 + (str_specification != null ? str_specification.hashCode() : 0);
                result = result * 37 + (e_upgrade_status != null ? e_upgrade_status.hashCode() : 0);
                result = result * 37 + (rpt_msg_attribute != null ? rpt_msg_attribute.hashCode() : 1);
                result = result * 37 + (b_is_discount != null ? b_is_discount.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * The four strings start empty and b_is_discount starts false from the DEFAULT_ constants;
         * e_upgrade_status and the attribute list start null.
         */
        public static final class Builder extends Message.Builder<MaterialSku> {

            public String str_name = MaterialSku.DEFAULT_STR_NAME;
            public String str_brand_name = MaterialSku.DEFAULT_STR_BRAND_NAME;
            public String str_model = MaterialSku.DEFAULT_STR_MODEL;
            public String str_specification = MaterialSku.DEFAULT_STR_SPECIFICATION;
            public UpgradeStatus e_upgrade_status;
            public List<StrStrPair> rpt_msg_attribute;
            public Boolean b_is_discount = MaterialSku.DEFAULT_B_IS_DISCOUNT;

            public Builder() {
            }

            /**
             * A null message keeps the defaults; otherwise the attribute list comes through copyOf
             * and the other six fields are assigned directly.
             */
            public Builder(MaterialSku message) {
                super(message);
                if (message == null) return;
                this.str_name = message.str_name;
                this.str_brand_name = message.str_brand_name;
                this.str_model = message.str_model;
                this.str_specification = message.str_specification;
                this.e_upgrade_status = message.e_upgrade_status;
                this.rpt_msg_attribute = copyOf(message.rpt_msg_attribute);
                this.b_is_discount = message.b_is_discount;
            }

            /**
             * String and enum setters store their argument unchecked, null included, and return
             * this.
             */
            public Builder str_name(String str_name) {
                this.str_name = str_name;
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

            public Builder e_upgrade_status(UpgradeStatus e_upgrade_status) {
                this.e_upgrade_status = e_upgrade_status;
                return this;
            }

            /**
             * The attribute list goes through checkForNulls before it is stored.
             */
            public Builder rpt_msg_attribute(List<StrStrPair> rpt_msg_attribute) {
                this.rpt_msg_attribute = checkForNulls(rpt_msg_attribute);
                return this;
            }

            /**
             * Stores the boxed Boolean as given; passing null replaces the false default with
             * null, which changes both equals and hashCode.
             */
            public Builder b_is_discount(Boolean b_is_discount) {
                this.b_is_discount = b_is_discount;
                return this;
            }

            /**
             * Produces the leaf message that MaterialSubunit.Builder takes in its
             * rpt_msg_material_sku list.
             */
            @Override
            public MaterialSku build() {
                return new MaterialSku(this);
            }
        }
    }

    /**
     * Nested enum with a single constant numbered 0, so an SKU's e_upgrade_status is either
     * UPGRADE_STATUS_UNKNOWN or null.
     */
    public enum UpgradeStatus implements ProtoEnum {

        UPGRADE_STATUS_UNKNOWN(0);

        private final int value;

        private UpgradeStatus(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
