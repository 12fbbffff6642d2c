/*
 * Wire message with no fields and a matching Builder. Because it carries no data, any two
 * instances are equal and every instance hashes to 0, which keeps equals and hashCode consistent.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppReturnMaterialRsp
  extends Message
{
  private static final long serialVersionUID = 0L;
  
  public PmAppReturnMaterialRsp() {}
  
  private PmAppReturnMaterialRsp(Builder builder)
  {
    // Passes the builder to the base class; there are no fields to copy first.
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    return other instanceof PmAppReturnMaterialRsp;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public static final class Builder
    extends Message.Builder<PmAppReturnMaterialRsp>
  {
    public Builder() {}
    
    public Builder(PmAppReturnMaterialRsp message)
    {
      super(message);
    }
    
    public PmAppReturnMaterialRsp build()
    {
      return new PmAppReturnMaterialRsp(this);
    }
  }
}
