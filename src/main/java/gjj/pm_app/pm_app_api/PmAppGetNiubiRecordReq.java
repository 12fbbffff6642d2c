/*
 * Defines an immutable Wire request message with two optional UINT32 fields, a time bound (tag 1)
 * and a count (tag 2), which Wire reads and writes through the annotated public fields. Callers
 * either pass both values to the public constructor, which keeps nulls as given, or fill a Builder
 * whose fields start at the declared defaults and then call build(). equals compares both fields,
 * and hashCode combines them and caches the result in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class PmAppGetNiubiRecordReq extends Message {

   private static final long serialVersionUID = 0L;

   public static final Integer DEFAULT_UI_MAX_TIME = 0;
   /**
    * The default count is 10, so a Builder that is never touched produces ui_max_time 0 and
    * ui_count 10.
    */
   public static final Integer DEFAULT_UI_COUNT = 10;
   @ProtoField(tag = 1, type = UINT32)
   public final Integer ui_max_time;
   @ProtoField(tag = 2, type = UINT32)
   public final Integer ui_count;


   public PmAppGetNiubiRecordReq(Integer ui_max_time, Integer ui_count) {
      this.ui_max_time = ui_max_time;
      this.ui_count = ui_count;
   }

   private PmAppGetNiubiRecordReq(Builder builder) {
      this(builder.ui_max_time, builder.ui_count);
      // setBuilder is called only after this(...) has assigned both final fields from the builder.
      setBuilder(builder);
   }


   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof PmAppGetNiubiRecordReq)) {
         return false;
      } else {
         PmAppGetNiubiRecordReq other = (PmAppGetNiubiRecordReq)obj;
         return equals(this.ui_max_time, other.ui_max_time) && equals(this.ui_count, other.ui_count);
      }
   }

   public int hashCode() {
      // A cached value of 0 is read as "not computed yet", so a message whose hash really is 0
      // recomputes it on every call.
      int result = this.hashCode;
      if(result == 0) {
         byte seed = 0;
         // The seed is 0, so combined starts at 0 and the result reduces to hash(ui_max_time) × 37
         // + hash(ui_count); with the defaults 0 and 10 that is 0 × 37 + 10 = 10.
         int combined = seed * 37;
         int partial;
         if(this.ui_max_time != null) {
            partial = this.ui_max_time.hashCode();
         } else {
            partial = 0;
         }

         combined += partial;
         partial = combined * 37;
         if(this.ui_count != null) {
            result = this.ui_count.hashCode();
         } else {
            result = 0;
         }

         result += partial;
         this.hashCode = result;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetNiubiRecordReq> {
      public Integer ui_max_time = PmAppGetNiubiRecordReq.DEFAULT_UI_MAX_TIME;
      public Integer ui_count = PmAppGetNiubiRecordReq.DEFAULT_UI_COUNT;

      public Builder ui_max_time(Integer ui_max_time) {
         this.ui_max_time = ui_max_time;
         return this;
      }

      public Builder ui_count(Integer ui_count) {
         this.ui_count = ui_count;
         return this;
      }

      public Builder() {
      }

      public Builder(PmAppGetNiubiRecordReq message) {
         super(message);
         // A null message leaves both builder fields at their defaults instead of copying
         // anything.
         if(message != null) {
            this.ui_max_time = message.ui_max_time;
            this.ui_count = message.ui_count;
         }

      }

      public PmAppGetNiubiRecordReq build() {
         return new PmAppGetNiubiRecordReq(this);
      }
   }
}
