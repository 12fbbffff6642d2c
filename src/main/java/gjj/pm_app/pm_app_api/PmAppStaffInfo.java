/*
 * Immutable Wire protobuf message with six optional fields at tags 1 to 6: five strings and one
 * boolean. Callers either pass all six values to the public constructor or fill a Builder, whose
 * setters chain and whose build() hands the builder to the private constructor. The copying
 * Builder constructor turns an existing message back into editable form. equals compares every
 * field, and hashCode folds the same six fields in tag order, so equal messages hash alike.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppStaffInfo
  extends Message
{
  public static final String DEFAULT_STR_AID = "";
  public static final String DEFAULT_STR_COMPANY_ID = "";
  public static final String DEFAULT_STR_MOBILE = "";
  public static final String DEFAULT_STR_NAME = "";
  public static final String DEFAULT_STR_PHOTO = "";
  private static final long serialVersionUID = 0L;
  /**
   * This is the only default that is not an empty string; the Builder starts b_is_test here and
   * its five string fields at "".
   */
  public static final Boolean DEFAULT_B_IS_TEST = Boolean.valueOf(false);
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_name;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_mobile;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String str_photo;
  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public final String str_aid;
  @ProtoField(tag=5, type=Message.Datatype.STRING)
  public final String str_company_id;
  @ProtoField(tag=6, type=Message.Datatype.BOOL)
  public final Boolean b_is_test;
  
  public PmAppStaffInfo(String str_name, String str_mobile, String str_photo, String str_aid, String str_company_id, Boolean b_is_test)
  {
    this.str_name = str_name;
    this.str_mobile = str_mobile;
    this.str_photo = str_photo;
    this.str_aid = str_aid;
    this.str_company_id = str_company_id;
    this.b_is_test = b_is_test;
  }
  
  private PmAppStaffInfo(Builder builder)
  {
    // Reads the builder's six fields in the public constructor's parameter order, which is tag
    // order, and only then passes the builder to the Message base class.
    this(builder.str_name, builder.str_mobile, builder.str_photo, builder.str_aid, builder.str_company_id, builder.b_is_test);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PmAppStaffInfo)) {
      return false;
    }
    PmAppStaffInfo info = (PmAppStaffInfo)other;
    // Stops at the first differing field, so the order of the checks affects speed but not the
    // result.
    return (equals(this.str_name, info.str_name)) && (equals(this.str_mobile, info.str_mobile)) && (equals(this.str_photo, info.str_photo)) && (equals(this.str_aid, info.str_aid)) && (equals(this.str_company_id, info.str_company_id)) && (equals(this.b_is_test, info.b_is_test));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // Zero marks the cache as empty, so an all-null message, whose hash really is 0, is recomputed
    // on each call.
    if (result == 0)
    {
      // Each step multiplies the running total by 37 before adding the next field's hash, so the
      // position of a value matters. With only b_is_test false and every string null, the result
      // is Boolean's 1237. With only str_name "a" (hash 97) set, it is 97 times 37 to the fifth
      // power, which wraps in int arithmetic.
      result = (this.str_name != null ? this.str_name.hashCode() : 0) * 37;
      result = (result + (this.str_mobile != null ? this.str_mobile.hashCode() : 0)) * 37;
      result = (result + (this.str_photo != null ? this.str_photo.hashCode() : 0)) * 37;
      result = (result + (this.str_aid != null ? this.str_aid.hashCode() : 0)) * 37;
      result = (result + (this.str_company_id != null ? this.str_company_id.hashCode() : 0)) * 37;
      result += (this.b_is_test != null ? this.b_is_test.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<PmAppStaffInfo>
  {
    public String str_name = "";
    public String str_mobile = "";
    public String str_photo = "";
    public String str_aid = "";
    public String str_company_id = "";
    public Boolean b_is_test = PmAppStaffInfo.DEFAULT_B_IS_TEST;
    
    public Builder() {}
    
    public Builder(PmAppStaffInfo message)
    {
      super(message);
      // A null message leaves every field at its default instead of throwing. Otherwise each field
      // is copied as is, nulls included.
      if (message != null)
      {
        this.str_name = message.str_name;
        this.str_mobile = message.str_mobile;
        this.str_photo = message.str_photo;
        this.str_aid = message.str_aid;
        this.str_company_id = message.str_company_id;
        this.b_is_test = message.b_is_test;
      }
    }
    
    public PmAppStaffInfo build()
    {
      return new PmAppStaffInfo(this);
    }
    
    public Builder b_is_test(Boolean b_is_test)
    {
      this.b_is_test = b_is_test;
      return this;
    }
    
    public Builder str_aid(String str_aid)
    {
      this.str_aid = str_aid;
      return this;
    }
    
    public Builder str_company_id(String str_company_id)
    {
      this.str_company_id = str_company_id;
      return this;
    }
    
    public Builder str_mobile(String str_mobile)
    {
      this.str_mobile = str_mobile;
      return this;
    }
    
    public Builder str_name(String str_name)
    {
      this.str_name = str_name;
      return this;
    }
    
    public Builder str_photo(String str_photo)
    {
      this.str_photo = str_photo;
      return this;
    }
  }
}
