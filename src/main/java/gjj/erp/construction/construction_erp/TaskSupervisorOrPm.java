/*
 * Wire message carrying a single name string, built with the nested Builder or the one-argument
 * constructor; equality and hashing depend only on that name.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 选择项目经理或监理
 */
public final class TaskSupervisorOrPm extends Message {

  public static final String DEFAULT_STR_NAME = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String str_name;

  public TaskSupervisorOrPm(String str_name) {
    this.str_name = str_name;
  }

  private TaskSupervisorOrPm(Builder builder) {
    this(builder.str_name);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TaskSupervisorOrPm)) return false;
    TaskSupervisorOrPm other = (TaskSupervisorOrPm) o;
    return equals(str_name, other.str_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caches the name's hash in the inherited hashCode field. A null or empty name hashes to 0,
    // which reads as not yet computed, so it is recomputed on each call.
    return result != 0 ? result : (hashCode = str_name != null ? str_name.hashCode() : 0);
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<TaskSupervisorOrPm> {

    public String str_name = DEFAULT_STR_NAME;

    public Builder() {
    }

    public Builder(TaskSupervisorOrPm message) {
      super(message);
      // A null message keeps the empty-string default.
      if (message == null) return;
      this.str_name = message.str_name;
    }

    public Builder str_name(String str_name) {
      this.str_name = str_name;
      return this;
    }

    @Override
    public TaskSupervisorOrPm build() {
      return new TaskSupervisorOrPm(this);
    }
  }

}
