/*
 * Wire message with no fields, and a Builder that only forwards to the base class. Every instance
 * equals every other and hashes to 0, so equal objects always share a hash.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppSupplementMaterialRsp
  extends Message
{
  private static final long serialVersionUID = 0L;
  
  public PmAppSupplementMaterialRsp() {}
  
  private PmAppSupplementMaterialRsp(Builder builder)
  {
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    // instanceof is false for null, so equals(null) returns false.
    return other instanceof PmAppSupplementMaterialRsp;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public static final class Builder
    extends Message.Builder<PmAppSupplementMaterialRsp>
  {
    public Builder() {}
    
    public Builder(PmAppSupplementMaterialRsp message)
    {
      super(message);
    }
    
    public PmAppSupplementMaterialRsp build()
    {
      return new PmAppSupplementMaterialRsp(this);
    }
  }
}
