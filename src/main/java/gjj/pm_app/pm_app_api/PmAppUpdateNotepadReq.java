/*
 * Immutable Wire protobuf message with three optional fields: a string at tag 1, an unsigned
 * 32-bit number at tag 2 and a string at tag 3. The public constructor takes them directly. The
 * Builder starts them at "", 0 and "", and build() hands itself to the private constructor. equals
 * and hashCode both walk the fields in tag order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppUpdateNotepadReq
  extends Message
{
  public static final String DEFAULT_STR_NOTEPAD_CONTENT = "";
  public static final String DEFAULT_STR_PM_UID = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_NOTEPAD_ID = Integer.valueOf(0);
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_pm_uid;
  /**
   * UINT32 is held in a signed Java Integer, so wire values above 2147483647 appear negative here.
   */
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_notepad_id;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String str_notepad_content;
  
  public PmAppUpdateNotepadReq(String str_pm_uid, Integer ui_notepad_id, String str_notepad_content)
  {
    this.str_pm_uid = str_pm_uid;
    this.ui_notepad_id = ui_notepad_id;
    this.str_notepad_content = str_notepad_content;
  }
  
  private PmAppUpdateNotepadReq(Builder builder)
  {
    this(builder.str_pm_uid, builder.ui_notepad_id, builder.str_notepad_content);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PmAppUpdateNotepadReq)) {
      return false;
    }
    PmAppUpdateNotepadReq req = (PmAppUpdateNotepadReq)other;
    return (equals(this.str_pm_uid, req.str_pm_uid)) && (equals(this.ui_notepad_id, req.ui_notepad_id)) && (equals(this.str_notepad_content, req.str_notepad_content));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // Zero means not yet computed. Defaults of "", 0 and "" all hash to 0, so such a message
    // recomputes every time.
    if (result == 0)
    {
      // Combines the fields in tag order, multiplying by 37 between them. With str_pm_uid null,
      // ui_notepad_id 1 and str_notepad_content null, the result is (0 * 37 + 1) * 37 + 0 = 37,
      // since an Integer hashes to its own value.
      result = (this.str_pm_uid != null ? this.str_pm_uid.hashCode() : 0) * 37;
      result = (result + (this.ui_notepad_id != null ? this.ui_notepad_id.hashCode() : 0)) * 37;
      result += (this.str_notepad_content != null ? this.str_notepad_content.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<PmAppUpdateNotepadReq>
  {
    /**
     * The Builder declares its fields in a different order from the tags. build() still passes
     * them positionally in tag order through the private constructor.
     */
    public String str_notepad_content = "";
    public String str_pm_uid = "";
    public Integer ui_notepad_id = PmAppUpdateNotepadReq.DEFAULT_UI_NOTEPAD_ID;
    
    public Builder() {}
    
    public Builder(PmAppUpdateNotepadReq message)
    {
      super(message);
      if (message != null)
      {
        this.str_pm_uid = message.str_pm_uid;
        this.ui_notepad_id = message.ui_notepad_id;
        this.str_notepad_content = message.str_notepad_content;
      }
    }
    
    public PmAppUpdateNotepadReq build()
    {
      return new PmAppUpdateNotepadReq(this);
    }
    
    public Builder str_notepad_content(String str_notepad_content)
    {
      this.str_notepad_content = str_notepad_content;
      return this;
    }
    
    public Builder str_pm_uid(String str_pm_uid)
    {
      this.str_pm_uid = str_pm_uid;
      return this;
    }
    
    public Builder ui_notepad_id(Integer ui_notepad_id)
    {
      this.ui_notepad_id = ui_notepad_id;
      return this;
    }
  }
}
