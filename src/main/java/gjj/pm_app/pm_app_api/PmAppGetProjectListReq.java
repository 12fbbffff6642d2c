/*
 * Wire protobuf request with no fields, so it carries nothing beyond its type.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppGetProjectListReq extends Message {

	private static final long serialVersionUID = 0L;

	public PmAppGetProjectListReq() {
	}

	private PmAppGetProjectListReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetProjectListReq))
			return false;
		// Any two instances are equal once the type matches. hashCode returns a constant 0, which
		// stays consistent with that.
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetProjectListReq> {

		public Builder() {
		}

		public Builder(PmAppGetProjectListReq message) {
			super(message);
		}

		@Override
		public PmAppGetProjectListReq build() {
			return new PmAppGetProjectListReq(this);
		}
	}

}
