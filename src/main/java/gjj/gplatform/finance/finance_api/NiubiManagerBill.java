/*
 * Holds one immutable Wire protocol-buffer message with seven optional fields: two string ids, two
 * double amounts, a status and two time values, each encoded under its tag. A Builder starts every
 * field at its DEFAULT_ constant. build() gives the builder to the private constructor, which
 * copies the fields and passes the builder on to setBuilder. The public constructor takes values
 * as given, so its fields may be null. equals checks all seven fields in declaration order, and
 * hashCode folds them into a value cached on first use.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiManagerBill extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Builder starting values; a message built without any setter has empty ids, 0.0 amounts and 0
   * for the status and both times.
   */
  public static final String DEFAULT_STR_UID = "";
  public static final String DEFAULT_STR_PID = "";
  public static final Double DEFAULT_D_AMOUNT = Double.valueOf(0.0d);
  public static final Double DEFAULT_D_RMB = Double.valueOf(0.0d);
  public static final Integer DEFAULT_UI_STATUS = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_FINAL_COLLECTION_TIME = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_SETTLEMENT_TIME = Integer.valueOf(0);

  /**
   * Strings are encoded as STRING fields; equality on them is by content and case-sensitive.
   */
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String str_uid;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String str_pid;

  @ProtoField(tag = 3, type = Datatype.DOUBLE)
  public final Double d_amount;

  @ProtoField(tag = 4, type = Datatype.DOUBLE)
  public final Double d_rmb;

  /**
   * ui_status and both time fields are UINT32 held in signed Integers, so a stored value above
   * 2147483647 reads back negative; for example 4294967295 appears as -1.
   */
  @ProtoField(tag = 5, type = Datatype.UINT32)
  public final Integer ui_status;

  @ProtoField(tag = 6, type = Datatype.UINT32)
  public final Integer ui_final_collection_time;

  @ProtoField(tag = 7, type = Datatype.UINT32)
  public final Integer ui_settlement_time;

  /**
   * Assigns each argument directly with no null or range check, so this path can leave fields null
   * where build() would not.
   */
  public NiubiManagerBill(String str_uid, String str_pid, Double d_amount, Double d_rmb, Integer ui_status, Integer ui_final_collection_time, Integer ui_settlement_time) {
    this.str_uid = str_uid;
    this.str_pid = str_pid;
    this.d_amount = d_amount;
    this.d_rmb = d_rmb;
    this.ui_status = ui_status;
    this.ui_final_collection_time = ui_final_collection_time;
    this.ui_settlement_time = ui_settlement_time;
  }

  private NiubiManagerBill(Builder builder) {
    this(builder.str_uid, builder.str_pid, builder.d_amount, builder.d_rmb, builder.ui_status, builder.ui_final_collection_time, builder.ui_settlement_time);
    // Hands the builder's unknown fields to the message so tags not declared here are kept when
    // the message is written again.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof NiubiManagerBill)) return false;
    NiubiManagerBill o = (NiubiManagerBill) obj;
    // Checks stop at the first differing field; the doubles compare with Double.equals, so NaN
    // matches NaN and 0.0 differs from -0.0.
    return equals(str_uid, o.str_uid)
        && equals(str_pid, o.str_pid)
        && equals(d_amount, o.d_amount)
        && equals(d_rmb, o.d_rmb)
        && equals(ui_status, o.ui_status)
        && equals(ui_final_collection_time, o.ui_final_collection_time)
        && equals(ui_settlement_time, o.ui_settlement_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not cached yet; if the fields really combine to 0 the loop reruns on
    // each call, which gives the same value because the fields are final.
    if (result == 0) {
      // Each later step is result * 37 plus the next field's hash, with null as 0 and int overflow
      // wrapping.
      result = str_uid != null ? str_uid.hashCode() : 0;
      result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
      result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
      result = result * 37 + (d_rmb != null ? d_rmb.hashCode() : 0);
      result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
      result = result * 37 + (ui_final_collection_time != null ? ui_final_collection_time.hashCode() : 0);
      result = result * 37 + (ui_settlement_time != null ? ui_settlement_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NiubiManagerBill> {

    public String str_uid = DEFAULT_STR_UID;
    public String str_pid = DEFAULT_STR_PID;
    public Double d_amount = DEFAULT_D_AMOUNT;
    public Double d_rmb = DEFAULT_D_RMB;
    public Integer ui_status = DEFAULT_UI_STATUS;
    public Integer ui_final_collection_time = DEFAULT_UI_FINAL_COLLECTION_TIME;
    public Integer ui_settlement_time = DEFAULT_UI_SETTLEMENT_TIME;

    public Builder() {
    }

    /**
     * Copies all seven fields, nulls included, while super(message) takes the unknown fields; a
     * null message leaves the defaults.
     */
    public Builder(NiubiManagerBill message) {
      super(message);
      if (message != null) {
        str_uid = message.str_uid;
        str_pid = message.str_pid;
        d_amount = message.d_amount;
        d_rmb = message.d_rmb;
        ui_status = message.ui_status;
        ui_final_collection_time = message.ui_final_collection_time;
        ui_settlement_time = message.ui_settlement_time;
      }
    }

    /**
     * Setters store their argument as given, null included, and return this for chaining.
     */
    public Builder str_uid(String str_uid) {
      this.str_uid = str_uid;
      return this;
    }

    public Builder str_pid(String str_pid) {
      this.str_pid = str_pid;
      return this;
    }

    public Builder d_amount(Double d_amount) {
      this.d_amount = d_amount;
      return this;
    }

    public Builder d_rmb(Double d_rmb) {
      this.d_rmb = d_rmb;
      return this;
    }

    public Builder ui_status(Integer ui_status) {
      this.ui_status = ui_status;
      return this;
    }

    public Builder ui_final_collection_time(Integer ui_final_collection_time) {
      this.ui_final_collection_time = ui_final_collection_time;
      return this;
    }

    public Builder ui_settlement_time(Integer ui_settlement_time) {
      this.ui_settlement_time = ui_settlement_time;
      return this;
    }

    @Override
    public NiubiManagerBill build() {
      // Each call creates a fresh message from the builder's current fields, leaving earlier
      // results unchanged.
      return new NiubiManagerBill(this);
    }
  }
}
