/*
 * Request message for a manager settling a batch of orders, carrying a list of order ids, the
 * operator's uid and a comment. Callers either pass all three values to the public constructor or
 * fill a Builder and call build, which goes through that constructor and then setBuilder. equals
 * and hashCode cover all three fields, and the hash is kept in the inherited hashCode field after
 * it is first computed.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 管理员结算牛币 订单 的 请求
 */
public final class SettleNiubiManagerBillReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<String> DEFAULT_RPT_STR_PID = Collections.emptyList();
	public static final String DEFAULT_STR_OPERATOR = "";
	public static final String DEFAULT_STR_COMMENT = "";

	/**
	 * 订单id
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public final List<String> rpt_str_pid;

	/**
	 * 操作人uid
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_operator;

	/**
	 * 操作备注
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_comment;

	public SettleNiubiManagerBillReq(List<String> rpt_str_pid, String str_operator, String str_comment) {
		// The list is copied into an immutable one, so later changes to the caller's list do not
		// alter the message.
		this.rpt_str_pid = immutableCopyOf(rpt_str_pid);
		this.str_operator = str_operator;
		this.str_comment = str_comment;
	}

	private SettleNiubiManagerBillReq(Builder builder) {
		this(builder.rpt_str_pid, builder.str_operator, builder.str_comment);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SettleNiubiManagerBillReq)) {
			return false;
		}
		SettleNiubiManagerBillReq other = (SettleNiubiManagerBillReq) obj;
		return equals(rpt_str_pid, other.rpt_str_pid) && equals(str_operator, other.str_operator)
				&& equals(str_comment, other.str_comment);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1 rather than 0, so with every field null the result is
			// 1*37*37 = 1369; a result of exactly 0 is not cached and is recomputed on each call.
			result = rpt_str_pid != null ? rpt_str_pid.hashCode() : 1;
			result = result * 37 + (str_operator != null ? str_operator.hashCode() : 0);
			result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SettleNiubiManagerBillReq> {

		/**
		 * Unlike the two string fields this has no default, so a builder whose list was never set
		 * passes null to the constructor.
		 */
		public List<String> rpt_str_pid;
		public String str_operator = DEFAULT_STR_OPERATOR;
		public String str_comment = DEFAULT_STR_COMMENT;

		public Builder() {
		}

		public Builder(SettleNiubiManagerBillReq message) {
			super(message);
			if (message == null) {
				return;
			}
			this.rpt_str_pid = copyOf(message.rpt_str_pid);
			this.str_operator = message.str_operator;
			this.str_comment = message.str_comment;
		}

		/**
		 * 订单id
		 */
		public Builder rpt_str_pid(List<String> rpt_str_pid) {
			// checkForNulls rejects a list that holds a null element.
			this.rpt_str_pid = checkForNulls(rpt_str_pid);
			return this;
		}

		/**
		 * 操作人uid
		 */
		public Builder str_operator(String str_operator) {
			this.str_operator = str_operator;
			return this;
		}

		/**
		 * 操作备注
		 */
		public Builder str_comment(String str_comment) {
			this.str_comment = str_comment;
			return this;
		}

		@Override
		public SettleNiubiManagerBillReq build() {
			return new SettleNiubiManagerBillReq(this);
		}
	}

}
