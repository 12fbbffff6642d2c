/*
 * Defines an immutable Wire protobuf message that pairs an optional quote summary (tag 1) with an
 * optional quote detail (tag 2). Callers set fields through the chained setters on the nested
 * Builder. build() then hands the builder to the private constructor, which stores both references
 * and registers the builder with the Message base. equals and hashCode call into both nested
 * messages, so comparison is deep rather than by reference.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserAppComboQuote extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final UserAppComboQuoteSummary msg_quote_summary;

    @ProtoField(tag = 2)
    public final UserAppComboQuoteDetail msg_quote_detail;

    /**
     * Stores both references exactly as given; either may be null, and nothing here checks them.
     */
    public UserAppComboQuote(UserAppComboQuoteSummary msg_quote_summary, UserAppComboQuoteDetail msg_quote_detail) {
        this.msg_quote_summary = msg_quote_summary;
        this.msg_quote_detail = msg_quote_detail;
    }

    private UserAppComboQuote(Builder builder) {
        this(builder.msg_quote_summary, builder.msg_quote_detail);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppComboQuote)) return false;
        UserAppComboQuote other = (UserAppComboQuote) o;
        return equals(msg_quote_summary, other.msg_quote_summary)
                && equals(msg_quote_detail, other.msg_quote_detail);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed;
        // with both fields null the result is 0*37+0 = 0, so such a message recomputes on every
        // call.
        int result = hashCode;
        if (result == 0) {
            result = msg_quote_summary != null ? msg_quote_summary.hashCode() : 0;
            result = result * 37 + (msg_quote_detail != null ? msg_quote_detail.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppComboQuote> {

        public UserAppComboQuoteSummary msg_quote_summary;
        public UserAppComboQuoteDetail msg_quote_detail;

        public Builder() {
        }

        /**
         * When message is null, both fields keep their initial null, since the builder gives them
         * no defaults.
         */
        public Builder(UserAppComboQuote message) {
            super(message);
            if (message == null) return;
            msg_quote_summary = message.msg_quote_summary;
            msg_quote_detail = message.msg_quote_detail;
        }

        public Builder msg_quote_summary(UserAppComboQuoteSummary msg_quote_summary) {
            this.msg_quote_summary = msg_quote_summary;
            return this;
        }

        public Builder msg_quote_detail(UserAppComboQuoteDetail msg_quote_detail) {
            this.msg_quote_detail = msg_quote_detail;
            return this;
        }

        @Override
        public UserAppComboQuote build() {
            return new UserAppComboQuote(this);
        }
    }
}
