/*
 * Holds one department as an immutable Wire protobuf message: its name, numeric type, id, its own
 * dn, the superior department's dn, and the list of lower departments' dns. Because a department
 * names its parent and children by dn, a department tree is followed by matching dn strings across
 * messages. A message is made with the public constructor, or by filling a Builder and calling
 * build, which goes through the private constructor. equals and hashCode cover every field, and
 * the hash is cached after it is first computed.
 */
package gjj.staff.staff_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 部门信息
 */
public final class DepartmentInfo extends Message {

    /**
     * The Builder starts its scalar fields from these defaults, but its list field starts null.
     */
    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final String DEFAULT_STR_AID = "";
    public static final String DEFAULT_STR_DN = "";
    public static final String DEFAULT_STR_SUPERIOR_DN = "";
    public static final List<String> DEFAULT_RPT_LOWER_DEP_DN = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    /**
     * 部门名称
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_name;

    /**
     * 部门类型
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_type;

    /**
     * 部门id
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_aid;

    /**
     * 当前部门的dn号
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_dn;

    /**
     * 上级部门dn
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_superior_dn;

    /**
     * 下级部门dn列表
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> rpt_lower_dep_dn;

    /**
     * Scalar arguments are stored as given, null included, so an unset field stays null here
     * instead of taking its DEFAULT_ value; only the list goes through immutableCopyOf.
     */
    public DepartmentInfo(String str_name, Integer ui_type, String str_aid, String str_dn, String str_superior_dn, List<String> rpt_lower_dep_dn) {
        this.str_name = str_name;
        this.ui_type = ui_type;
        this.str_aid = str_aid;
        this.str_dn = str_dn;
        this.str_superior_dn = str_superior_dn;
        this.rpt_lower_dep_dn = immutableCopyOf(rpt_lower_dep_dn);
    }

    /**
     * Only build calls this: the fields are first assigned through the public constructor, then
     * setBuilder is called with the same builder.
     */
    private DepartmentInfo(Builder builder) {
        this(builder.str_name, builder.ui_type, builder.str_aid, builder.str_dn, builder.str_superior_dn, builder.rpt_lower_dep_dn);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips the field comparisons, and the instanceof test returns false
        // for null.
        if (o == this) return true;
        if (!(o instanceof DepartmentInfo)) return false;
        DepartmentInfo other = (DepartmentInfo) o;
        return equals(str_name, other.str_name)
                && equals(ui_type, other.ui_type)
                && equals(str_aid, other.str_aid)
                && equals(str_dn, other.str_dn)
                && equals(str_superior_dn, other.str_superior_dn)
                && equals(rpt_lower_dep_dn, other.rpt_lower_dep_dn);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            result = result * 37 + (str_aid != null ? str_aid.hashCode() : 0);
            result = result * 37 + (str_dn != null ? str_dn.hashCode() : 0);
            result = result * 37 + (str_superior_dn != null ? str_superior_dn.hashCode() : 0);
            // A null list adds 1 and a null scalar adds 0. For example, with only ui_type = 2 set,
            // the steps give 2, 74, 2738, 101306 and then 101306*37+1 = 3748323.
            result = result * 37 + (rpt_lower_dep_dn != null ? rpt_lower_dep_dn.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable holder for the same six fields; each setter returns this, so calls can be chained
     * before build.
     */
    public static final class Builder extends Message.Builder<DepartmentInfo> {

        public String str_name = DEFAULT_STR_NAME;

        public Integer ui_type = DEFAULT_UI_TYPE;

        public String str_aid = DEFAULT_STR_AID;

        public String str_dn = DEFAULT_STR_DN;

        public String str_superior_dn = DEFAULT_STR_SUPERIOR_DN;

        public List<String> rpt_lower_dep_dn;

        public Builder() {
        }

        /**
         * Copies every field of an existing message so it can be edited and rebuilt; a null
         * message leaves the defaults in place.
         */
        public Builder(DepartmentInfo message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
            ui_type = message.ui_type;
            str_aid = message.str_aid;
            str_dn = message.str_dn;
            str_superior_dn = message.str_superior_dn;
            rpt_lower_dep_dn = copyOf(message.rpt_lower_dep_dn);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder str_aid(String str_aid) {
            this.str_aid = str_aid;
            return this;
        }

        public Builder str_dn(String str_dn) {
            this.str_dn = str_dn;
            return this;
        }

        public Builder str_superior_dn(String str_superior_dn) {
            this.str_superior_dn = str_superior_dn;
            return this;
        }

        public Builder rpt_lower_dep_dn(List<String> rpt_lower_dep_dn) {
            // Unlike the scalar setters, which accept any value, this setter passes the list
            // through checkForNulls before storing it.
            this.rpt_lower_dep_dn = checkForNulls(rpt_lower_dep_dn);
            return this;
        }

        @Override
        public DepartmentInfo build() {
            return new DepartmentInfo(this);
        }
    }
}
