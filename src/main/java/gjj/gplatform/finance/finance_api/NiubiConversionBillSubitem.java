/*
 * Holds one immutable Wire protocol-buffer message with five optional fields: a code, a string id,
 * two double amounts and an application time, each encoded under its tag. A Builder starts from
 * the DEFAULT_ constants, and build() hands it to the private constructor, which copies the fields
 * and passes the builder to setBuilder. The public constructor accepts nulls, while a fresh
 * Builder yields zeros and an empty string. equals compares all five fields, and hashCode combines
 * them the same way and caches the result.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiConversionBillSubitem extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Starting values for the Builder fields; building with no setter called gives ui_code 0, an
   * empty str_uid, both amounts 0.0 and ui_application_time 0.
   */
  public static final Integer DEFAULT_UI_CODE = Integer.valueOf(0);
  public static final String DEFAULT_STR_UID = "";
  public static final Double DEFAULT_D_CONVERSION_AMOUNT = Double.valueOf(0.0d);
  public static final Double DEFAULT_D_CONVERSION_RMB = Double.valueOf(0.0d);
  public static final Integer DEFAULT_UI_APPLICATION_TIME = Integer.valueOf(0);

  /**
   * Both UINT32 fields here, this one and ui_application_time, sit in signed Integers, so values
   * above 2147483647 read back negative.
   */
  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer ui_code;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String str_uid;

  @ProtoField(tag = 3, type = Datatype.DOUBLE)
  public final Double d_conversion_amount;

  @ProtoField(tag = 4, type = Datatype.DOUBLE)
  public final Double d_conversion_rmb;

  @ProtoField(tag = 5, type = Datatype.UINT32)
  public final Integer ui_application_time;

  /**
   * Takes the values as given with no checks; fields left null here stay null, unlike those from a
   * fresh Builder.
   */
  public NiubiConversionBillSubitem(Integer ui_code, String str_uid, Double d_conversion_amount, Double d_conversion_rmb, Integer ui_application_time) {
    this.ui_code = ui_code;
    this.str_uid = str_uid;
    this.d_conversion_amount = d_conversion_amount;
    this.d_conversion_rmb = d_conversion_rmb;
    this.ui_application_time = ui_application_time;
  }

  private NiubiConversionBillSubitem(Builder builder) {
    this(builder.ui_code, builder.str_uid, builder.d_conversion_amount, builder.d_conversion_rmb, builder.ui_application_time);
    // Moves the builder's unknown fields into the message so that unrecognised tags survive.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof NiubiConversionBillSubitem)) return false;
    NiubiConversionBillSubitem o = (NiubiConversionBillSubitem) obj;
    // Compares field by field with the inherited null-safe helper; the doubles use Double.equals,
    // so 0.0 and -0.0 differ.
    return equals(ui_code, o.ui_code)
        && equals(str_uid, o.str_uid)
        && equals(d_conversion_amount, o.d_conversion_amount)
        && equals(d_conversion_rmb, o.d_conversion_rmb)
        && equals(ui_application_time, o.ui_application_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 means not yet computed, so the hash is worked out only once unless the
    // fields themselves hash to 0.
    if (result == 0) {
      // The running result is multiplied by 37 before each next field's hash is added, and int
      // overflow simply wraps; ui_code 3 followed by a null str_uid gives 111.
      result = ui_code != null ? ui_code.hashCode() : 0;
      result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
      result = result * 37 + (d_conversion_amount != null ? d_conversion_amount.hashCode() : 0);
      result = result * 37 + (d_conversion_rmb != null ? d_conversion_rmb.hashCode() : 0);
      result = result * 37 + (ui_application_time != null ? ui_application_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NiubiConversionBillSubitem> {

    public Integer ui_code = DEFAULT_UI_CODE;
    public String str_uid = DEFAULT_STR_UID;
    public Double d_conversion_amount = DEFAULT_D_CONVERSION_AMOUNT;
    public Double d_conversion_rmb = DEFAULT_D_CONVERSION_RMB;
    public Integer ui_application_time = DEFAULT_UI_APPLICATION_TIME;

    public Builder() {
    }

    /**
     * Copies all five fields, nulls included; a null message keeps the defaults.
     */
    public Builder(NiubiConversionBillSubitem message) {
      super(message);
      if (message != null) {
        ui_code = message.ui_code;
        str_uid = message.str_uid;
        d_conversion_amount = message.d_conversion_amount;
        d_conversion_rmb = message.d_conversion_rmb;
        ui_application_time = message.ui_application_time;
      }
    }

    /**
     * Each setter stores its argument as given, null included, and returns this for chaining.
     */
    public Builder ui_code(Integer ui_code) {
      this.ui_code = ui_code;
      return this;
    }

    public Builder str_uid(String str_uid) {
      this.str_uid = str_uid;
      return this;
    }

    public Builder d_conversion_amount(Double d_conversion_amount) {
      this.d_conversion_amount = d_conversion_amount;
      return this;
    }

    public Builder d_conversion_rmb(Double d_conversion_rmb) {
      this.d_conversion_rmb = d_conversion_rmb;
      return this;
    }

    public Builder ui_application_time(Integer ui_application_time) {
      this.ui_application_time = ui_application_time;
      return this;
    }

    @Override
    public NiubiConversionBillSubitem build() {
      // Builds a new message every call from the builder's current state.
      return new NiubiConversionBillSubitem(this);
    }
  }
}
