/*
 * Wire message with no fields, and a Builder that simply forwards to the base class. Equality
 * rests on type alone, and the hash is the constant 0.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppUpdateNotepadRsp
  extends Message
{
  private static final long serialVersionUID = 0L;
  
  public PmAppUpdateNotepadRsp() {}
  
  private PmAppUpdateNotepadRsp(Builder builder)
  {
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    // Any other instance of this type is equal, because there are no fields that could differ;
    // null fails instanceof.
    return other instanceof PmAppUpdateNotepadRsp;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public static final class Builder
    extends Message.Builder<PmAppUpdateNotepadRsp>
  {
    public Builder() {}
    
    public Builder(PmAppUpdateNotepadRsp message)
    {
      super(message);
    }
    
    public PmAppUpdateNotepadRsp build()
    {
      return new PmAppUpdateNotepadRsp(this);
    }
  }
}
