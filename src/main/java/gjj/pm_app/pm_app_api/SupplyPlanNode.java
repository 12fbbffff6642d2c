/*
 * Immutable Wire protobuf message with five unsigned 32-bit numbers and one string, at tags 1, 2,
 * 3, 5, 7 and 8. Values arrive through the public six-argument constructor or through a Builder
 * whose chained setters fill fields that start at 0 or "". build() then passes the builder to the
 * private constructor. equals compares all six fields, and hashCode folds the same six in tag
 * order, caching the result on the instance.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SupplyPlanNode
  extends Message
{
  public static final String DEFAULT_STR_NAME = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_NODE_ID = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_SEQ = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_STATUS = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_SCHEDULE_DEAL_TIME = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_DEAL_TIME = Integer.valueOf(0);
  /**
   * The tags skip 4 and 6, and fields are matched on the wire by these numbers, not by declaration
   * order. UINT32 values sit in signed Integers, so anything above 2147483647 reads as negative.
   */
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_node_id;
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_seq;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String str_name;
  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_status;
  @ProtoField(tag=7, type=Message.Datatype.UINT32)
  public final Integer ui_schedule_deal_time;
  @ProtoField(tag=8, type=Message.Datatype.UINT32)
  public final Integer ui_deal_time;
  
  public SupplyPlanNode(Integer ui_node_id, Integer ui_seq, String str_name, Integer ui_status, Integer ui_schedule_deal_time, Integer ui_deal_time)
  {
    this.ui_node_id = ui_node_id;
    this.ui_seq = ui_seq;
    this.str_name = str_name;
    this.ui_status = ui_status;
    this.ui_schedule_deal_time = ui_schedule_deal_time;
    this.ui_deal_time = ui_deal_time;
  }
  
  private SupplyPlanNode(Builder builder)
  {
    // The argument order must match the public constructor, which follows tag order rather than
    // the Builder's alphabetical field order. Swapping two Integer arguments here would still
    // compile.
    this(builder.ui_node_id, builder.ui_seq, builder.str_name, builder.ui_status, builder.ui_schedule_deal_time, builder.ui_deal_time);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SupplyPlanNode)) {
      return false;
    }
    SupplyPlanNode node = (SupplyPlanNode)other;
    // Compares each field with the base class's two-argument equals and stops at the first
    // mismatch.
    return (equals(this.ui_node_id, node.ui_node_id)) && (equals(this.ui_seq, node.ui_seq)) && (equals(this.str_name, node.str_name)) && (equals(this.ui_status, node.ui_status)) && (equals(this.ui_schedule_deal_time, node.ui_schedule_deal_time)) && (equals(this.ui_deal_time, node.ui_deal_time));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // Zero marks the cache as empty. A node built from default builder values hashes to 0, because
    // "" and Integer 0 both hash to 0, so its hash is recomputed on every call.
    if (result == 0)
    {
      // Example: with ui_node_id 2, ui_seq 1 and every other field 0 or "", the result is (2 * 37
      // + 1) * 37^4 = 140562075.
      result = (this.ui_node_id != null ? this.ui_node_id.hashCode() : 0) * 37;
      result = (result + (this.ui_seq != null ? this.ui_seq.hashCode() : 0)) * 37;
      result = (result + (this.str_name != null ? this.str_name.hashCode() : 0)) * 37;
      result = (result + (this.ui_status != null ? this.ui_status.hashCode() : 0)) * 37;
      result = (result + (this.ui_schedule_deal_time != null ? this.ui_schedule_deal_time.hashCode() : 0)) * 37;
      result += (this.ui_deal_time != null ? this.ui_deal_time.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<SupplyPlanNode>
  {
    /**
     * Builder defaults are 0 and "", whereas the public constructor keeps nulls as given.
     */
    public String str_name = "";
    public Integer ui_deal_time = SupplyPlanNode.DEFAULT_UI_DEAL_TIME;
    public Integer ui_node_id = SupplyPlanNode.DEFAULT_UI_NODE_ID;
    public Integer ui_schedule_deal_time = SupplyPlanNode.DEFAULT_UI_SCHEDULE_DEAL_TIME;
    public Integer ui_seq = SupplyPlanNode.DEFAULT_UI_SEQ;
    public Integer ui_status = SupplyPlanNode.DEFAULT_UI_STATUS;
    
    public Builder() {}
    
    public Builder(SupplyPlanNode message)
    {
      super(message);
      // A null message leaves the 0 and "" defaults in place. Otherwise every field is copied,
      // nulls included.
      if (message != null)
      {
        this.ui_node_id = message.ui_node_id;
        this.ui_seq = message.ui_seq;
        this.str_name = message.str_name;
        this.ui_status = message.ui_status;
        this.ui_schedule_deal_time = message.ui_schedule_deal_time;
        this.ui_deal_time = message.ui_deal_time;
      }
    }
    
    public SupplyPlanNode build()
    {
      return new SupplyPlanNode(this);
    }
    
    public Builder str_name(String str_name)
    {
      this.str_name = str_name;
      return this;
    }
    
    public Builder ui_deal_time(Integer ui_deal_time)
    {
      this.ui_deal_time = ui_deal_time;
      return this;
    }
    
    public Builder ui_node_id(Integer ui_node_id)
    {
      this.ui_node_id = ui_node_id;
      return this;
    }
    
    public Builder ui_schedule_deal_time(Integer ui_schedule_deal_time)
    {
      this.ui_schedule_deal_time = ui_schedule_deal_time;
      return this;
    }
    
    public Builder ui_seq(Integer ui_seq)
    {
      this.ui_seq = ui_seq;
      return this;
    }
    
    public Builder ui_status(Integer ui_status)
    {
      this.ui_status = ui_status;
      return this;
    }
  }
}
