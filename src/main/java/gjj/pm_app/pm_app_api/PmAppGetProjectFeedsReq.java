/*
 * Defines an immutable Wire request message whose only field is an optional STRING, str_pid (tag
 * 1). It is built through the public constructor or through Builder.build(), with the builder
 * starting from DEFAULT_STR_PID. Equality and the cached hash both depend only on str_pid.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppGetProjectFeedsReq extends Message {

   private static final long serialVersionUID = 0L;

   public static final String DEFAULT_STR_PID = "";
   @ProtoField(tag = 1, type = STRING)
   public final String str_pid;

   public PmAppGetProjectFeedsReq(String str_pid) {
      this.str_pid = str_pid;
   }

   private PmAppGetProjectFeedsReq(Builder builder) {
      this(builder.str_pid);
      setBuilder(builder);
   }


   public boolean equals(Object obj) {
      // Two instances are equal when their str_pid values are equal or both null; any other type
      // gives false.
      return obj == this?true:(!(obj instanceof PmAppGetProjectFeedsReq)?false:equals(this.str_pid, ((PmAppGetProjectFeedsReq)obj).str_pid));
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         int pidHash;
         if(this.str_pid != null) {
            pidHash = this.str_pid.hashCode();
         } else {
            // A null str_pid hashes as 0, so the cache never holds a value for it and the hash is
            // recomputed on each call.
            pidHash = 0;
         }

         this.hashCode = pidHash;
         result = pidHash;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetProjectFeedsReq> {
      public String str_pid = PmAppGetProjectFeedsReq.DEFAULT_STR_PID;

      public Builder str_pid(String str_pid) {
         this.str_pid = str_pid;
         return this;
      }

      public Builder() {
      }

      public Builder(PmAppGetProjectFeedsReq message) {
         super(message);
         if(message != null) {
            // A null message skips the copy and keeps the default str_pid.
            this.str_pid = message.str_pid;
         }

      }

      public PmAppGetProjectFeedsReq build() {
         return new PmAppGetProjectFeedsReq(this);
      }
   }
}
