/*
 * Holds an immutable Wire message pairing an item id with a count, both UINT32, built through its
 * Builder or the public constructor. equals and a cached hashCode cover both fields.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiItemStatisticsData extends Message {

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_UI_ITEM_ID = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_NUMBER = Integer.valueOf(0);

  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer ui_item_id;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer ui_number;

  /**
   * Stores both arguments unchanged, so nulls are possible here but not from a fresh Builder,
   * which starts at 0.
   */
  public NiubiItemStatisticsData(Integer ui_item_id, Integer ui_number) {
    this.ui_item_id = ui_item_id;
    this.ui_number = ui_number;
  }

  private NiubiItemStatisticsData(Builder builder) {
    this(builder.ui_item_id, builder.ui_number);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof NiubiItemStatisticsData)) return false;
    NiubiItemStatisticsData o = (NiubiItemStatisticsData) obj;
    // Two messages match when both fields match, with the inherited helper treating two nulls as
    // equal.
    return equals(ui_item_id, o.ui_item_id)
        && equals(ui_number, o.ui_number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks an uncomputed hash; ui_item_id 2 and ui_number 5 give 2 * 37 + 5 = 79, which is
    // then cached.
    if (result == 0) {
      result = ui_item_id != null ? ui_item_id.hashCode() : 0;
      result = result * 37 + (ui_number != null ? ui_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NiubiItemStatisticsData> {

    public Integer ui_item_id = DEFAULT_UI_ITEM_ID;
    public Integer ui_number = DEFAULT_UI_NUMBER;

    public Builder() {
    }

    /**
     * Copies both fields and, through super, the unknown fields; a null message leaves both at 0.
     */
    public Builder(NiubiItemStatisticsData message) {
      super(message);
      if (message != null) {
        ui_item_id = message.ui_item_id;
        ui_number = message.ui_number;
      }
    }

    public Builder ui_item_id(Integer ui_item_id) {
      this.ui_item_id = ui_item_id;
      return this;
    }

    public Builder ui_number(Integer ui_number) {
      this.ui_number = ui_number;
      return this;
    }

    @Override
    public NiubiItemStatisticsData build() {
      return new NiubiItemStatisticsData(this);
    }
  }
}
