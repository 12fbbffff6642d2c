/*
 * Protobuf enum whose getValue returns the wire number. Here the numbers 0 to 2 match the
 * declaration ordinals, with 0 on the first constant.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum ShippingMaterialType
  implements ProtoEnum
{
  SHIPPING_MATERIAL_TYPE_NONE(0),  SHIPPING_MATERIAL_TYPE_BATCH1(1),  SHIPPING_MATERIAL_TYPE_BATCH2(2);
  
  private final int value;
  
  private ShippingMaterialType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
