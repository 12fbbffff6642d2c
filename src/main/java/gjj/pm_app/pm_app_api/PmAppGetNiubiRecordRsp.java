/*
 * Defines an immutable Wire response message that holds a repeated list of NiubiRecord entries
 * (tag 1) and a UINT32 flag, ui_has_more (tag 2). It is built either through the public
 * constructor or through a Builder and build(). The list passes through immutableCopyOf in the
 * constructor, and the Builder checks list elements with checkForNulls. equals compares both
 * fields, and hashCode mixes them and caches the result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetNiubiRecordRsp extends Message {

   private static final long serialVersionUID = 0L;

   public static final List<NiubiRecord> DEFAULT_RPT_MSG_RECORD = Collections.emptyList();
   public static final Integer DEFAULT_UI_HAS_MORE = 0;
   @ProtoField(label = REPEATED, messageType = NiubiRecord.class, tag = 1)
   public final List<NiubiRecord> rpt_msg_record;
   @ProtoField(tag = 2, type = UINT32)
   public final Integer ui_has_more;


   public PmAppGetNiubiRecordRsp(List<NiubiRecord> rpt_msg_record, Integer ui_has_more) {
      // The constructor does not store the caller's list reference directly; it stores what
      // immutableCopyOf returns.
      this.rpt_msg_record = immutableCopyOf(rpt_msg_record);
      this.ui_has_more = ui_has_more;
   }

   private PmAppGetNiubiRecordRsp(Builder builder) {
      this(builder.rpt_msg_record, builder.ui_has_more);
      setBuilder(builder);
   }


   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof PmAppGetNiubiRecordRsp)) {
         return false;
      } else {
         PmAppGetNiubiRecordRsp other = (PmAppGetNiubiRecordRsp)obj;
         return equals(this.rpt_msg_record, other.rpt_msg_record) && equals(this.ui_has_more, other.ui_has_more);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         int recordHash;
         int partial;
         if(this.rpt_msg_record != null) {
            recordHash = this.rpt_msg_record.hashCode();
         } else {
            // A null list hashes as 1, which is the same hash an empty List gives, while a null
            // ui_has_more hashes as 0.
            recordHash = 1;
         }

         // The result is hash(list) × 37 + hash(ui_has_more); for an empty record list and
         // ui_has_more 0 that is 1 × 37 + 0 = 37.
         partial = recordHash * 37;
         if(this.ui_has_more != null) {
            result = this.ui_has_more.hashCode();
         } else {
            result = 0;
         }

         result += partial;
         this.hashCode = result;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetNiubiRecordRsp> {
      /**
       * Unlike ui_has_more, the list field has no default in the builder and stays null until
       * rpt_msg_record is called or a message is copied in.
       */
      public List<NiubiRecord> rpt_msg_record;
      public Integer ui_has_more = PmAppGetNiubiRecordRsp.DEFAULT_UI_HAS_MORE;

      public Builder rpt_msg_record(List<NiubiRecord> rpt_msg_record) {
         // checkForNulls runs on every list the builder accepts, so a list that contains a null
         // element is rejected here rather than at build time.
         this.rpt_msg_record = checkForNulls(rpt_msg_record);
         return this;
      }

      public Builder ui_has_more(Integer ui_has_more) {
         this.ui_has_more = ui_has_more;
         return this;
      }

      public Builder() {
      }

      public Builder(PmAppGetNiubiRecordRsp message) {
         super(message);
         if(message != null) {
            // The list is taken through copyOf, while the Integer flag is assigned directly.
            this.rpt_msg_record = PmAppGetNiubiRecordRsp.copyOf(message.rpt_msg_record);
            this.ui_has_more = message.ui_has_more;
         }

      }

      public PmAppGetNiubiRecordRsp build() {
         return new PmAppGetNiubiRecordRsp(this);
      }
   }
}
