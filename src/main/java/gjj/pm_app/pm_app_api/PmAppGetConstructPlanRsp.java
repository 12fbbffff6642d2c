/*
 * Immutable Wire protobuf message for a construction plan response. It holds a repeated list of
 * ConstructNodeDetail entries (tag 1), four scalars for working days, progress, daily-photo-absent
 * and shipping-material counts (tags 2 to 5), and a repeated list of Postpone results (tag 6).
 * Builder.build() goes through the private constructor into the public one, so both ways of
 * creating a message wrap the lists with immutableCopyOf. equals compares all six fields, and
 * hashCode folds them in the same order, caching the result in the inherited hashCode field.
 * Builder(message) turns an existing message back into editable values.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.construct.construct_api.ConstructNodeDetail;
import gjj.construct.construct_api.Postpone;

import java.util.Collections;
import java.util.List;

public final class PmAppGetConstructPlanRsp extends Message {
    /**
     * The empty-list defaults are shared constants, but Builder does not start from them: its list
     * fields stay null until they are set.
     */
    public static final List<ConstructNodeDetail> DEFAULT_RPT_MSG_NODE = Collections.emptyList();
    /**
     * A fresh Builder starts its scalar fields from these defaults; the public constructor does
     * not apply them, so a null passed there stays null in the message.
     */
    public static final Integer DEFAULT_UI_WORKING_DAYS = 0;
    public static final Double DEFAULT_D_PROGRESS = 0.0d;
    public static final Integer DEFAULT_UI_DAILY_PHOTO_ABSENT = 0;
    public static final Integer DEFAULT_UI_SHIPPING_MATERIAL = 0;
    public static final List<Postpone> DEFAULT_RPT_MSG_NEW_POSTPONE_RESULT = Collections.emptyList();
    private static final long serialVersionUID = 0;
    /**
     * Repeated fields carry the REPEATED label and a messageType so Wire knows the element class;
     * scalar fields give their wire type instead.
     */
    @ProtoField(label = Label.REPEATED, messageType = ConstructNodeDetail.class, tag = 1)
    public final List<ConstructNodeDetail> rpt_msg_node;
    /**
     * UINT32 values are held in a signed Integer, so values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_working_days;
    @ProtoField(tag = 3, type = Datatype.DOUBLE)
    public final Double d_progress;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_daily_photo_absent;
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer ui_shipping_material;
    @ProtoField(label = Label.REPEATED, messageType = Postpone.class, tag = 6)
    public final List<Postpone> rpt_msg_new_postpone_result;

    public PmAppGetConstructPlanRsp(List<ConstructNodeDetail> rpt_msg_node, Integer ui_working_days, Double d_progress, Integer ui_daily_photo_absent, Integer ui_shipping_material, List<Postpone> rpt_msg_new_postpone_result) {
        // Both lists are stored through immutableCopyOf so the message's lists cannot be changed
        // through it; scalars are stored exactly as given.
        this.rpt_msg_node = immutableCopyOf(rpt_msg_node);
        this.ui_working_days = ui_working_days;
        this.d_progress = d_progress;
        this.ui_daily_photo_absent = ui_daily_photo_absent;
        this.ui_shipping_material = ui_shipping_material;
        this.rpt_msg_new_postpone_result = immutableCopyOf(rpt_msg_new_postpone_result);
    }

    private PmAppGetConstructPlanRsp(Builder builder) {
        // The builder path reuses the public constructor so list wrapping happens in one place,
        // and only then hands the builder to the Message base.
        this(builder.rpt_msg_node, builder.ui_working_days, builder.d_progress, builder.ui_daily_photo_absent, builder.ui_shipping_material, builder.rpt_msg_new_postpone_result);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PmAppGetConstructPlanRsp)) {
            return false;
        }
        PmAppGetConstructPlanRsp o = (PmAppGetConstructPlanRsp) other;
        // Each field is compared with the base class equals helper; lists are compared with
        // List.equals, so element order and length both matter.
        return equals(this.rpt_msg_node, o.rpt_msg_node) && equals(this.ui_working_days, o.ui_working_days) && equals(this.d_progress, o.d_progress) && equals(this.ui_daily_photo_absent, o.ui_daily_photo_absent) && equals(this.ui_shipping_material, o.ui_shipping_material) && equals(this.rpt_msg_new_postpone_result, o.rpt_msg_new_postpone_result);
    }

    public int hashCode() {
        // A stored 0 means the hash has not been computed yet; a message whose fields fold to
        // exactly 0 is recomputed on every call and gets the same value.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int i;
        // The fold order is rpt_msg_node, ui_working_days, d_progress, ui_daily_photo_absent,
        // ui_shipping_material, rpt_msg_new_postpone_result, multiplying by 37 between steps. A
        // null list counts as 1, which is also what List.hashCode gives an empty list; a null
        // scalar counts as 0.
        int i2 = ((this.rpt_msg_node != null ? this.rpt_msg_node.hashCode() : 1) * 37) + (this.ui_working_days != null ? this.ui_working_days.hashCode() : 0);
        if (this.d_progress != null) {
            i = this.d_progress.hashCode();
        } else {
            i = 0;
        }
        // The running total becomes (previous*37 + progress hash)*37, ready for the next field to
        // be added.
        i2 = ((i2 * 37) + i) * 37;
        if (this.ui_daily_photo_absent != null) {
            i = this.ui_daily_photo_absent.hashCode();
        } else {
            i = 0;
        }
        i2 += i;
        // From here i and i2 swap roles: i carries the running total and i2 holds the
        // shipping-material hash.
        i = i2 * 37;
        if (this.ui_shipping_material != null) {
            i2 = this.ui_shipping_material.hashCode();
        } else {
            i2 = 0;
        }
        // Example: both list hashes 1 (null or empty), working days 5 and the other scalars null
        // give 42*37^4 + 1 = 42*1874161 + 1 = 78714763.
        i = ((i + i2) * 37) + (this.rpt_msg_new_postpone_result != null ? this.rpt_msg_new_postpone_result.hashCode() : 1);
        this.hashCode = i;
        return i;
    }

    /**
     * Mutable collector of field values. Scalars start at the DEFAULT_ constants and both lists
     * start null. Each build() call makes a new message from the builder's current values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetConstructPlanRsp> {
        public Integer ui_working_days = PmAppGetConstructPlanRsp.DEFAULT_UI_WORKING_DAYS;
        public Double d_progress = PmAppGetConstructPlanRsp.DEFAULT_D_PROGRESS;
        public Integer ui_daily_photo_absent = PmAppGetConstructPlanRsp.DEFAULT_UI_DAILY_PHOTO_ABSENT;
        public Integer ui_shipping_material = PmAppGetConstructPlanRsp.DEFAULT_UI_SHIPPING_MATERIAL;
        public List<ConstructNodeDetail> rpt_msg_node;
        public List<Postpone> rpt_msg_new_postpone_result;

        public Builder() {
        }

        /**
         * Starts an edit from an existing message; a null message keeps the defaults. The lists
         * are taken through copyOf, while scalars are copied by reference.
         */
        public Builder(PmAppGetConstructPlanRsp message) {
            super(message);
            if (message != null) {
                this.rpt_msg_node = PmAppGetConstructPlanRsp.copyOf(message.rpt_msg_node);
                this.ui_working_days = message.ui_working_days;
                this.d_progress = message.d_progress;
                this.ui_daily_photo_absent = message.ui_daily_photo_absent;
                this.ui_shipping_material = message.ui_shipping_material;
                this.rpt_msg_new_postpone_result = PmAppGetConstructPlanRsp.copyOf(message.rpt_msg_new_postpone_result);
            }
        }

        public Builder rpt_msg_node(List<ConstructNodeDetail> rpt_msg_node) {
            // checkForNulls screens the incoming list for null elements before it is kept.
            this.rpt_msg_node = checkForNulls(rpt_msg_node);
            return this;
        }

        /**
         * Scalar setters accept null, and a null value reaches the built message unchanged.
         */
        public Builder ui_working_days(Integer ui_working_days) {
            this.ui_working_days = ui_working_days;
            return this;
        }

        public Builder d_progress(Double d_progress) {
            this.d_progress = d_progress;
            return this;
        }

        public Builder ui_daily_photo_absent(Integer ui_daily_photo_absent) {
            this.ui_daily_photo_absent = ui_daily_photo_absent;
            return this;
        }

        public Builder ui_shipping_material(Integer ui_shipping_material) {
            this.ui_shipping_material = ui_shipping_material;
            return this;
        }

        public Builder rpt_msg_new_postpone_result(List<Postpone> rpt_msg_new_postpone_result) {
            this.rpt_msg_new_postpone_result = checkForNulls(rpt_msg_new_postpone_result);
            return this;
        }

        public PmAppGetConstructPlanRsp build() {
            return new PmAppGetConstructPlanRsp(this);
        }
    }
}
