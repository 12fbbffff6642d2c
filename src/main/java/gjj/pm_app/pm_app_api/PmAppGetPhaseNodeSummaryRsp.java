/*
 * Defines an immutable Wire response message that pairs a STRING id (tag 1) with a repeated list
 * of PmAppConstructPhaseSummary entries (tag 2). Values arrive through the public constructor or
 * through Builder.build(), and the list passes through immutableCopyOf when the message is
 * constructed. equals compares both fields, and hashCode folds them into one cached int.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetPhaseNodeSummaryRsp extends Message {

   private static final long serialVersionUID = 0L;

   public static final String DEFAULT_STR_PID = "";
   public static final List<PmAppConstructPhaseSummary> DEFAULT_RPT_MSG_PHASE = Collections.emptyList();
   @ProtoField(tag = 1, type = STRING)
   public final String str_pid;
   @ProtoField(label = REPEATED, messageType = PmAppConstructPhaseSummary.class, tag = 2)
   public final List<PmAppConstructPhaseSummary> rpt_msg_phase;


   public PmAppGetPhaseNodeSummaryRsp(String str_pid, List<PmAppConstructPhaseSummary> rpt_msg_phase) {
      this.str_pid = str_pid;
      // Only the list goes through immutableCopyOf; the String is stored as given.
      this.rpt_msg_phase = immutableCopyOf(rpt_msg_phase);
   }

   private PmAppGetPhaseNodeSummaryRsp(Builder builder) {
      this(builder.str_pid, builder.rpt_msg_phase);
      setBuilder(builder);
   }


   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof PmAppGetPhaseNodeSummaryRsp)) {
         return false;
      } else {
         PmAppGetPhaseNodeSummaryRsp other = (PmAppGetPhaseNodeSummaryRsp)obj;
         return equals(this.str_pid, other.str_pid) && equals(this.rpt_msg_phase, other.rpt_msg_phase);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         int pidHash;
         if(this.str_pid != null) {
            pidHash = this.str_pid.hashCode();
         } else {
            pidHash = 0;
         }

         // The hash is hash(str_pid) × 37 + hash(list), where a null str_pid counts as 0 and a
         // null list counts as 1; for a null id and an empty list that is 0 × 37 + 1 = 1.
         result = pidHash * 37;
         int phaseHash;
         if(this.rpt_msg_phase != null) {
            phaseHash = this.rpt_msg_phase.hashCode();
         } else {
            phaseHash = 1;
         }

         result += phaseHash;
         this.hashCode = result;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetPhaseNodeSummaryRsp> {
      public String str_pid = PmAppGetPhaseNodeSummaryRsp.DEFAULT_STR_PID;
      /**
       * The phase list has no builder default and stays null until it is set or copied from a
       * message.
       */
      public List<PmAppConstructPhaseSummary> rpt_msg_phase;

      public Builder str_pid(String str_pid) {
         this.str_pid = str_pid;
         return this;
      }

      public Builder rpt_msg_phase(List<PmAppConstructPhaseSummary> rpt_msg_phase) {
         // checkForNulls rejects a list that holds a null element before the builder stores it.
         this.rpt_msg_phase = checkForNulls(rpt_msg_phase);
         return this;
      }

      public Builder() {
      }

      public Builder(PmAppGetPhaseNodeSummaryRsp message) {
         super(message);
         if(message != null) {
            this.str_pid = message.str_pid;
            // The list comes through copyOf, while str_pid is shared directly since Strings are
            // immutable.
            this.rpt_msg_phase = PmAppGetPhaseNodeSummaryRsp.copyOf(message.rpt_msg_phase);
         }

      }

      public PmAppGetPhaseNodeSummaryRsp build() {
         return new PmAppGetPhaseNodeSummaryRsp(this);
      }
   }
}
