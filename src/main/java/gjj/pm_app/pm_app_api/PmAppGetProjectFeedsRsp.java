/*
 * Defines an immutable Wire response message with four fields: a STRING id (tag 1), a repeated
 * PmAppProjectFeeds list (tag 2), a repeated PmAppConstructPhase list (tag 3) and a UINT32 phase
 * id (tag 4). Instances come from the four-argument constructor or from Builder.build(). Both
 * lists pass through immutableCopyOf when the message is built, and the Builder checks their
 * elements with checkForNulls. equals compares all four fields in declaration order, and hashCode
 * folds them together with a multiplier of 37 and caches the result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetProjectFeedsRsp extends Message {

   private static final long serialVersionUID = 0L;

   public static final String DEFAULT_STR_PID = "";
   public static final List<PmAppProjectFeeds> DEFAULT_RPT_MSG_PROJECT_FEEDS = Collections.emptyList();
   public static final List<PmAppConstructPhase> DEFAULT_RPT_MSG_PHASE = Collections.emptyList();
   public static final Integer DEFAULT_UI_PHASE_ID = 0;
   @ProtoField(tag = 1, type = STRING)
   public final String str_pid;
   @ProtoField(label = REPEATED, messageType = PmAppProjectFeeds.class, tag = 2)
   public final List<PmAppProjectFeeds> rpt_msg_project_feeds;
   @ProtoField(label = REPEATED, messageType = PmAppConstructPhase.class, tag = 3)
   public final List<PmAppConstructPhase> rpt_msg_phase;
   @ProtoField(tag = 4, type = UINT32)
   public final Integer ui_phase_id;

   public PmAppGetProjectFeedsRsp(String str_pid, List<PmAppProjectFeeds> rpt_msg_project_feeds, List<PmAppConstructPhase> rpt_msg_phase, Integer ui_phase_id) {
      this.str_pid = str_pid;
      // Both repeated fields go through immutableCopyOf, while the scalar fields are stored as
      // given.
      this.rpt_msg_project_feeds = immutableCopyOf(rpt_msg_project_feeds);
      this.rpt_msg_phase = immutableCopyOf(rpt_msg_phase);
      this.ui_phase_id = ui_phase_id;
   }

   private PmAppGetProjectFeedsRsp(Builder builder) {
      this(builder.str_pid, builder.rpt_msg_project_feeds, builder.rpt_msg_phase, builder.ui_phase_id);
      setBuilder(builder);
   }

   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof PmAppGetProjectFeedsRsp)) {
         return false;
      } else {
         PmAppGetProjectFeedsRsp other = (PmAppGetProjectFeedsRsp)obj;
         // The && chain stops at the first field that differs, so later fields are compared only
         // when the earlier ones match.
         return equals(this.str_pid, other.str_pid) && equals(this.rpt_msg_project_feeds, other.rpt_msg_project_feeds) && equals(this.rpt_msg_phase, other.rpt_msg_phase) && equals(this.ui_phase_id, other.ui_phase_id);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         int accumulated;
         if(this.str_pid != null) {
            accumulated = this.str_pid.hashCode();
         } else {
            accumulated = 0;
         }

         // The hash builds up as ((hash(str_pid) × 37 + hash(feeds)) × 37 + hash(phase)) × 37 +
         // hash(ui_phase_id), where null strings and Integers count as 0 and null lists count as
         // 1.
         accumulated *= 37;
         int partial;
         if(this.rpt_msg_project_feeds != null) {
            partial = this.rpt_msg_project_feeds.hashCode();
         } else {
            partial = 1;
         }

         // The variables accumulated and partial take turns holding the running total; the order
         // of the steps matters, because swapping two fields changes the result.
         partial = (accumulated + partial) * 37;
         if(this.rpt_msg_phase != null) {
            accumulated = this.rpt_msg_phase.hashCode();
         } else {
            accumulated = 1;
         }

         accumulated = (partial + accumulated) * 37;
         if(this.ui_phase_id != null) {
            result = this.ui_phase_id.hashCode();
         } else {
            result = 0;
         }

         // For example, a null str_pid, two empty lists and ui_phase_id 0 give ((0 + 1) × 37 + 1)
         // × 37 + 0 = 1406.
         result = accumulated + result;
         this.hashCode = result;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetProjectFeedsRsp> {
      public String str_pid = PmAppGetProjectFeedsRsp.DEFAULT_STR_PID;
      /**
       * Both list fields have no builder default and stay null until a setter or the copying
       * constructor fills them.
       */
      public List<PmAppProjectFeeds> rpt_msg_project_feeds;
      public List<PmAppConstructPhase> rpt_msg_phase;
      public Integer ui_phase_id = PmAppGetProjectFeedsRsp.DEFAULT_UI_PHASE_ID;

      public Builder str_pid(String str_pid) {
         this.str_pid = str_pid;
         return this;
      }

      public Builder rpt_msg_project_feeds(List<PmAppProjectFeeds> rpt_msg_project_feeds) {
         // checkForNulls rejects a list that holds a null element, so neither repeated field can
         // be given a null entry through the builder.
         this.rpt_msg_project_feeds = checkForNulls(rpt_msg_project_feeds);
         return this;
      }

      public Builder rpt_msg_phase(List<PmAppConstructPhase> rpt_msg_phase) {
         this.rpt_msg_phase = checkForNulls(rpt_msg_phase);
         return this;
      }

      public Builder ui_phase_id(Integer ui_phase_id) {
         this.ui_phase_id = ui_phase_id;
         return this;
      }

      public Builder() {
      }

      public Builder(PmAppGetProjectFeedsRsp message) {
         super(message);
         if(message != null) {
            this.str_pid = message.str_pid;
            // Each list is taken through copyOf, while the String and the Integer are assigned
            // directly.
            this.rpt_msg_project_feeds = PmAppGetProjectFeedsRsp.copyOf(message.rpt_msg_project_feeds);
            this.rpt_msg_phase = PmAppGetProjectFeedsRsp.copyOf(message.rpt_msg_phase);
            this.ui_phase_id = message.ui_phase_id;
         }

      }

      public PmAppGetProjectFeedsRsp build() {
         return new PmAppGetProjectFeedsRsp(this);
      }
   }
}
