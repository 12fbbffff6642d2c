/*
 * Enumerates the two states of a supply plan node, each tied to the fixed integer that stands for
 * it in protocol messages.
 */
package gjj.gplatform.supply_chain.supply_chain_api;

import com.squareup.wire.ProtoEnum;

public enum SupplyPlanNodeStatus
  implements ProtoEnum
{
  SUPPLY_PLAN_NODE_STATUS_UNDEAL(1),  SUPPLY_PLAN_NODE_STATUS_DEALED(2);
  
  private final int value;
  
  private SupplyPlanNodeStatus(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
