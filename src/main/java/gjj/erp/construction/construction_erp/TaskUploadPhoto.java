/*
 * Immutable Wire message describing a photo-upload task for one node: node id and name, stage
 * name, a standard URL string, an acceptance id and two overdue values. Fields are declared,
 * passed to the constructor and compared in an order that differs from their tag numbers (1, 2, 6,
 * 7, 3, 4, 5). The tag in each ProtoField annotation, not the position, identifies the field on
 * the wire. The Builder starts every field at its DEFAULT_ constant, build() hands the builder to
 * the private constructor, and equals and hashCode walk all seven fields in declaration order.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TaskUploadPhoto extends Message {

  /**
   * These starting values are used only by the Builder; the public constructor applies none of
   * them.
   */
  public static final Integer DEFAULT_UI_NODE_ID = 0;
  public static final String DEFAULT_STR_NODE_NAME = "";
  public static final String DEFAULT_STR_STAGE_NAME = "";
  public static final String DEFAULT_STR_STANDARD_URL = "";
  public static final Integer DEFAULT_UI_OVERDUE = 0;
  public static final Integer DEFAULT_UI_OVERDUE_DAY = 0;
  public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer ui_node_id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String str_node_name;

  /**
   * Declared here but tagged 6, so it comes before the fields tagged 3 to 5 below.
   */
  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer ui_overdue;

  @ProtoField(tag = 7, type = Message.Datatype.UINT32)
  public final Integer ui_overdue_day;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String str_stage_name;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String str_standard_url;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer ui_acceptance_id;

  /**
   * Parameter order follows field declaration, so ui_overdue and ui_overdue_day come third and
   * fourth even though their tags are 6 and 7. Positional callers must match this order, not the
   * tag order.
   */
  public TaskUploadPhoto(Integer ui_node_id, String str_node_name, Integer ui_overdue, Integer ui_overdue_day, String str_stage_name, String str_standard_url, Integer ui_acceptance_id) {
    this.ui_node_id = ui_node_id;
    this.str_node_name = str_node_name;
    this.ui_overdue = ui_overdue;
    this.ui_overdue_day = ui_overdue_day;
    this.str_stage_name = str_stage_name;
    this.str_standard_url = str_standard_url;
    this.ui_acceptance_id = ui_acceptance_id;
  }

  private TaskUploadPhoto(Builder builder) {
    this(builder.ui_node_id, builder.str_node_name, builder.ui_overdue, builder.ui_overdue_day, builder.str_stage_name, builder.str_standard_url, builder.ui_acceptance_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TaskUploadPhoto)) return false;
    TaskUploadPhoto other = (TaskUploadPhoto) o;
    return equals(ui_node_id, other.ui_node_id)
        && equals(str_node_name, other.str_node_name)
        && equals(ui_overdue, other.ui_overdue)
        && equals(ui_overdue_day, other.ui_overdue_day)
        && equals(str_stage_name, other.str_stage_name)
        && equals(str_standard_url, other.str_standard_url)
        && equals(ui_acceptance_id, other.ui_acceptance_id);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the cached field means the hash is not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = ui_node_id != null ? ui_node_id.hashCode() : 0;
      result = result * 37 + (str_node_name != null ? str_node_name.hashCode() : 0);
      result = result * 37 + (ui_overdue != null ? ui_overdue.hashCode() : 0);
      result = result * 37 + (ui_overdue_day != null ? ui_overdue_day.hashCode() : 0);
      result = result * 37 + (str_stage_name != null ? str_stage_name.hashCode() : 0);
      result = result * 37 + (str_standard_url != null ? str_standard_url.hashCode() : 0);
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, and
      // int overflow simply wraps. For example, ui_overdue_day 1 and ui_acceptance_id 4, with
      // empty strings and other numbers 0, give 1*37*37*37+4 = 50657.
      result = result * 37 + (ui_acceptance_id != null ? ui_acceptance_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<TaskUploadPhoto> {

    public Integer ui_node_id = DEFAULT_UI_NODE_ID;

    public String str_node_name = DEFAULT_STR_NODE_NAME;

    public Integer ui_overdue = DEFAULT_UI_OVERDUE;

    public Integer ui_overdue_day = DEFAULT_UI_OVERDUE_DAY;

    public String str_stage_name = DEFAULT_STR_STAGE_NAME;

    public String str_standard_url = DEFAULT_STR_STANDARD_URL;

    public Integer ui_acceptance_id = DEFAULT_UI_ACCEPTANCE_ID;

    public Builder() {
    }

    public Builder(TaskUploadPhoto message) {
      super(message);
      // A null message leaves all seven fields at their defaults.
      if (message == null) return;
      this.ui_node_id = message.ui_node_id;
      this.str_node_name = message.str_node_name;
      this.ui_overdue = message.ui_overdue;
      this.ui_overdue_day = message.ui_overdue_day;
      this.str_stage_name = message.str_stage_name;
      this.str_standard_url = message.str_standard_url;
      this.ui_acceptance_id = message.ui_acceptance_id;
    }

    public Builder ui_node_id(Integer ui_node_id) {
      this.ui_node_id = ui_node_id;
      return this;
    }

    public Builder str_node_name(String str_node_name) {
      this.str_node_name = str_node_name;
      return this;
    }

    public Builder ui_overdue(Integer ui_overdue) {
      this.ui_overdue = ui_overdue;
      return this;
    }

    public Builder ui_overdue_day(Integer ui_overdue_day) {
      this.ui_overdue_day = ui_overdue_day;
      return this;
    }

    public Builder str_stage_name(String str_stage_name) {
      this.str_stage_name = str_stage_name;
      return this;
    }

    public Builder str_standard_url(String str_standard_url) {
      this.str_standard_url = str_standard_url;
      return this;
    }

    public Builder ui_acceptance_id(Integer ui_acceptance_id) {
      this.ui_acceptance_id = ui_acceptance_id;
      return this;
    }

    @Override
    public TaskUploadPhoto build() {
      return new TaskUploadPhoto(this);
    }
  }

}
