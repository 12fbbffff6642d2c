/*
 * Wire request message naming a project by string id and a task by number, plus a repeated list of
 * numeric handle-reason codes. It follows the Builder flow: scalars start at their DEFAULT_
 * values, the list starts null, and build() routes through the private constructor into the public
 * one. The public constructor runs the list through immutableCopyOf.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UpdateApproveProjectFundReq extends Message {

  public static final String DEFAULT_STR_PROJECT_ID = "";
  public static final Integer DEFAULT_UI_TASK_ID = 0;
  /**
   * Not used by the Builder, whose list field has no initializer.
   */
  public static final List<Integer> DEFAULT_RPT_UI_HANDLE_REASON = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String str_project_id;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer ui_task_id;

  @ProtoField(tag = 3, label = Message.Label.REPEATED, type = Message.Datatype.UINT32)
  public final List<Integer> rpt_ui_handle_reason;

  public UpdateApproveProjectFundReq(String str_project_id, Integer ui_task_id, List<Integer> rpt_ui_handle_reason) {
    this.str_project_id = str_project_id;
    this.ui_task_id = ui_task_id;
    this.rpt_ui_handle_reason = immutableCopyOf(rpt_ui_handle_reason);
  }

  private UpdateApproveProjectFundReq(Builder builder) {
    this(builder.str_project_id, builder.ui_task_id, builder.rpt_ui_handle_reason);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UpdateApproveProjectFundReq)) return false;
    UpdateApproveProjectFundReq other = (UpdateApproveProjectFundReq) o;
    return equals(str_project_id, other.str_project_id)
        && equals(ui_task_id, other.ui_task_id)
        && equals(rpt_ui_handle_reason, other.rpt_ui_handle_reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = str_project_id != null ? str_project_id.hashCode() : 0;
      result = result * 37 + (ui_task_id != null ? ui_task_id.hashCode() : 0);
      // A null list adds 1. For example, project id "" (hash 0), task id 5 and an empty list give
      // (0*37+5)*37+1 = 186, the same result a null list would give.
      result = result * 37 + (rpt_ui_handle_reason != null ? rpt_ui_handle_reason.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<UpdateApproveProjectFundReq> {

    public String str_project_id = DEFAULT_STR_PROJECT_ID;

    public Integer ui_task_id = DEFAULT_UI_TASK_ID;

    public List<Integer> rpt_ui_handle_reason;

    public Builder() {
    }

    public Builder(UpdateApproveProjectFundReq message) {
      super(message);
      // With a null message only the base constructor runs, and the defaults stay.
      if (message == null) return;
      this.str_project_id = message.str_project_id;
      this.ui_task_id = message.ui_task_id;
      this.rpt_ui_handle_reason = copyOf(message.rpt_ui_handle_reason);
    }

    public Builder str_project_id(String str_project_id) {
      this.str_project_id = str_project_id;
      return this;
    }

    public Builder ui_task_id(Integer ui_task_id) {
      this.ui_task_id = ui_task_id;
      return this;
    }

    public Builder rpt_ui_handle_reason(List<Integer> rpt_ui_handle_reason) {
      // Replaces the whole reason list rather than adding to it.
      this.rpt_ui_handle_reason = checkForNulls(rpt_ui_handle_reason);
      return this;
    }

    @Override
    public UpdateApproveProjectFundReq build() {
      return new UpdateApproveProjectFundReq(this);
    }
  }

}
