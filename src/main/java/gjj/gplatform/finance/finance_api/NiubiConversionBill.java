/*
 * Holds one immutable Wire protocol-buffer message with seven optional fields: a code, two double
 * amounts, a status, a settlement time and two strings, each encoded under the tag on its field.
 * Callers fill a Builder, whose fields start at the DEFAULT_ constants. build() passes the builder
 * to the private constructor, which copies every field and then hands the builder to setBuilder.
 * The public constructor stores whatever it is given, so messages made that way may hold nulls,
 * while a fresh Builder yields zeros and empty strings. equals and hashCode both cover all seven
 * fields, and the hash is cached in the inherited hashCode field.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiConversionBill extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Starting values for the matching Builder fields; a Builder that never calls a setter builds a
   * message with ui_code 0, both amounts 0.0 and both strings empty.
   */
  public static final Integer DEFAULT_UI_CODE = Integer.valueOf(0);
  public static final Double DEFAULT_D_AMOUNT = Double.valueOf(0.0d);
  public static final Double DEFAULT_D_RMB = Double.valueOf(0.0d);
  public static final Integer DEFAULT_UI_STATUS = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_SETTLEMENT_TIME = Integer.valueOf(0);
  public static final String DEFAULT_STR_OPERATOR = "";
  public static final String DEFAULT_STR_COMMENT = "";

  /**
   * UINT32 is held in a signed Integer, so an unsigned value above 2147483647 reads back negative;
   * for example 3000000000 appears as -1294967296.
   */
  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer ui_code;

  @ProtoField(tag = 2, type = Datatype.DOUBLE)
  public final Double d_amount;

  @ProtoField(tag = 3, type = Datatype.DOUBLE)
  public final Double d_rmb;

  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer ui_status;

  @ProtoField(tag = 5, type = Datatype.UINT32)
  public final Integer ui_settlement_time;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String str_operator;

  @ProtoField(tag = 7, type = Datatype.STRING)
  public final String str_comment;

  /**
   * Stores each argument unchanged, with no null or range check, so unlike build() this can
   * produce null fields.
   */
  public NiubiConversionBill(Integer ui_code, Double d_amount, Double d_rmb, Integer ui_status, Integer ui_settlement_time, String str_operator, String str_comment) {
    this.ui_code = ui_code;
    this.d_amount = d_amount;
    this.d_rmb = d_rmb;
    this.ui_status = ui_status;
    this.ui_settlement_time = ui_settlement_time;
    this.str_operator = str_operator;
    this.str_comment = str_comment;
  }

  private NiubiConversionBill(Builder builder) {
    this(builder.ui_code, builder.d_amount, builder.d_rmb, builder.ui_status, builder.ui_settlement_time, builder.str_operator, builder.str_comment);
    // Copies the builder's unknown fields into the message, so tags read from input but not
    // declared here are kept.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    // instanceof is false for null, so comparing with null needs no separate check.
    if (!(obj instanceof NiubiConversionBill)) return false;
    NiubiConversionBill o = (NiubiConversionBill) obj;
    // The inherited helper treats two nulls as equal; Double fields compare with Double.equals, so
    // NaN matches NaN but 0.0 does not match -0.0.
    return equals(ui_code, o.ui_code)
        && equals(d_amount, o.d_amount)
        && equals(d_rmb, o.d_rmb)
        && equals(ui_status, o.ui_status)
        && equals(ui_settlement_time, o.ui_settlement_time)
        && equals(str_operator, o.str_operator)
        && equals(str_comment, o.str_comment);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks a hash not yet computed; a message whose fields hash to 0 recomputes on every
    // call, which gives the same answer because the fields are final.
    if (result == 0) {
      // Each step multiplies the running result by 37 and adds the next field's hash, with null
      // counting as 0; ui_code 2 and d_amount null give 74 after the second step.
      result = ui_code != null ? ui_code.hashCode() : 0;
      result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
      result = result * 37 + (d_rmb != null ? d_rmb.hashCode() : 0);
      result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
      result = result * 37 + (ui_settlement_time != null ? ui_settlement_time.hashCode() : 0);
      result = result * 37 + (str_operator != null ? str_operator.hashCode() : 0);
      result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NiubiConversionBill> {

    public Integer ui_code = DEFAULT_UI_CODE;
    public Double d_amount = DEFAULT_D_AMOUNT;
    public Double d_rmb = DEFAULT_D_RMB;
    public Integer ui_status = DEFAULT_UI_STATUS;
    public Integer ui_settlement_time = DEFAULT_UI_SETTLEMENT_TIME;
    public String str_operator = DEFAULT_STR_OPERATOR;
    public String str_comment = DEFAULT_STR_COMMENT;

    public Builder() {
    }

    /**
     * Copies every field of message, nulls included, while super(message) takes its unknown
     * fields; passing null leaves the defaults in place.
     */
    public Builder(NiubiConversionBill message) {
      super(message);
      if (message != null) {
        ui_code = message.ui_code;
        d_amount = message.d_amount;
        d_rmb = message.d_rmb;
        ui_status = message.ui_status;
        ui_settlement_time = message.ui_settlement_time;
        str_operator = message.str_operator;
        str_comment = message.str_comment;
      }
    }

    /**
     * Setters store the value as given, null included, and return this so calls can be chained
     * before build().
     */
    public Builder ui_code(Integer ui_code) {
      this.ui_code = ui_code;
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

    public Builder ui_settlement_time(Integer ui_settlement_time) {
      this.ui_settlement_time = ui_settlement_time;
      return this;
    }

    public Builder str_operator(String str_operator) {
      this.str_operator = str_operator;
      return this;
    }

    public Builder str_comment(String str_comment) {
      this.str_comment = str_comment;
      return this;
    }

    @Override
    public NiubiConversionBill build() {
      // Each call makes a new message from the builder's current fields, so the builder can be
      // changed and built again without touching earlier results.
      return new NiubiConversionBill(this);
    }
  }
}
