/*
 * Defines an immutable Wire request message with no fields, so every instance carries the same
 * content. equals treats all instances of this class as equal, and hashCode is the constant 0 to
 * stay consistent with that.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppGetProjectFundsListReq extends Message {

   private static final long serialVersionUID = 0L;


   public PmAppGetProjectFundsListReq() {
   }

   private PmAppGetProjectFundsListReq(Builder builder) {
      setBuilder(builder);
   }

   public boolean equals(Object obj) {
      // instanceof is false for null, so this gives false for null and true for any instance of
      // this class.
      return obj instanceof PmAppGetProjectFundsListReq;
   }

   public int hashCode() {
      // A constant hash is needed because every instance is equal to every other.
      return 0;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetProjectFundsListReq> {
      public Builder() {
      }

      public Builder(PmAppGetProjectFundsListReq message) {
         super(message);
      }

      public PmAppGetProjectFundsListReq build() {
         return new PmAppGetProjectFundsListReq(this);
      }
   }
}
