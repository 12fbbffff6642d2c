/*
 * Empty Wire response message with no fields, so any two instances are equal and share one hash.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class UpdateApproveProjectFundRsp extends Message {

  private static final long serialVersionUID = 0L;

  public UpdateApproveProjectFundRsp() {
  }

  private UpdateApproveProjectFundRsp(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UpdateApproveProjectFundRsp)) return false;
    // With no fields to compare, every instance equals every other one, which matches the constant
    // hash below.
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is constant because there is no state, and this agrees with equals, which treats
    // all instances as equal.
    return 0;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<UpdateApproveProjectFundRsp> {

    public Builder() {
    }

    public Builder(UpdateApproveProjectFundRsp message) {
      super(message);
    }

    @Override
    public UpdateApproveProjectFundRsp build() {
      return new UpdateApproveProjectFundRsp(this);
    }
  }

}
