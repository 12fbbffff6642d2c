/*
 * Protobuf enum of three constants. The wire numbers returned by getValue run from 1 to 3, each
 * one higher than its Java ordinal.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum PrepareQuoterType
  implements ProtoEnum
{
  PREPARE_QUOTER_TYPE_URL(1),  PREPARE_QUOTER_TYPE_COMBO(2),  PREPARE_QUOTER_TYPE_CUSTOMIZE(3);
  
  private final int value;
  
  private PrepareQuoterType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
