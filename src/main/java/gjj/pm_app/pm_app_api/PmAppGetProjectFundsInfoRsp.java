/*
 * Defines an immutable Wire response message that wraps one nested PmAppProjectFundsInfo message
 * at tag 1. Through the Builder, the nested field starts as an empty PmAppProjectFundsInfo rather
 * than null, while the public constructor stores whatever it is given, including null. equals and
 * the cached hashCode delegate to the nested message.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetProjectFundsInfoRsp extends Message {

   private static final long serialVersionUID = 0L;

   @ProtoField(tag = 1)
   public final PmAppProjectFundsInfo msg_project_funds_info;

   public PmAppGetProjectFundsInfoRsp(PmAppProjectFundsInfo msg_project_funds_info) {
      this.msg_project_funds_info = msg_project_funds_info;
   }

   private PmAppGetProjectFundsInfoRsp(Builder builder) {
      this(builder.msg_project_funds_info);
      setBuilder(builder);
   }
   public boolean equals(Object obj) {
      // Equality comes down to the nested message's own equals, with two nulls counting as equal.
      return obj == this?true:(!(obj instanceof PmAppGetProjectFundsInfoRsp)?false:equals(this.msg_project_funds_info, ((PmAppGetProjectFundsInfoRsp)obj).msg_project_funds_info));
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         int infoHash;
         if(this.msg_project_funds_info != null) {
            infoHash = this.msg_project_funds_info.hashCode();
         } else {
            // Only a null nested message hashes as 0 here; otherwise the hash is the nested
            // message's hash.
            infoHash = 0;
         }

         this.hashCode = infoHash;
         result = infoHash;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetProjectFundsInfoRsp> {
      /**
       * The default is built fresh for each Builder from an untouched
       * PmAppProjectFundsInfo.Builder, so build() on a new builder never yields a null field.
       */
      public PmAppProjectFundsInfo msg_project_funds_info = (new PmAppProjectFundsInfo.Builder()).build();

      public Builder msg_project_funds_info(PmAppProjectFundsInfo msg_project_funds_info) {
         this.msg_project_funds_info = msg_project_funds_info;
         return this;
      }

      public Builder() {
      }

      public Builder(PmAppGetProjectFundsInfoRsp message) {
         super(message);
         if(message != null) {
            // The nested message is shared by reference, since it is itself immutable.
            this.msg_project_funds_info = message.msg_project_funds_info;
         }

      }

      public PmAppGetProjectFundsInfoRsp build() {
         return new PmAppGetProjectFundsInfoRsp(this);
      }
   }
}
