/*
 * Immutable Wire protobuf message holding one string at tag 1. The Builder collects that value,
 * starting from "", and build() passes the builder to the private constructor. Both equality and
 * the lazily cached hash come from that single field alone.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppSupplementMaterialReq
  extends Message
{
  public static final String DEFAULT_STR_PROJECT_ID = "";
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_project_id;
  
  public PmAppSupplementMaterialReq(String str_project_id)
  {
    this.str_project_id = str_project_id;
  }
  
  private PmAppSupplementMaterialReq(Builder builder)
  {
    this(builder.str_project_id);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PmAppSupplementMaterialReq)) {
      return false;
    }
    return equals(this.str_project_id, ((PmAppSupplementMaterialReq)other).str_project_id);
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // The cache treats 0 as unset. When the field is null or "" (hash 0), the hash is recomputed
    // on every call rather than stored.
    if (result == 0)
    {
      result = this.str_project_id != null ? this.str_project_id.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<PmAppSupplementMaterialReq>
  {
    public String str_project_id = "";
    
    public Builder() {}
    
    public Builder(PmAppSupplementMaterialReq message)
    {
      super(message);
      // A null message keeps the "" default. Otherwise the field is copied even when it is null.
      if (message != null) {
        this.str_project_id = message.str_project_id;
      }
    }
    
    public PmAppSupplementMaterialReq build()
    {
      return new PmAppSupplementMaterialReq(this);
    }
    
    public Builder str_project_id(String str_project_id)
    {
      this.str_project_id = str_project_id;
      return this;
    }
  }
}
