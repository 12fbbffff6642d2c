/*
 * Pairs a domain string with an IP string as an immutable Wire message, which
 * AppPhotoDownloadConfig uses as the element type of a repeated field. Values come from the public
 * constructor or from the nested Builder, whose build() forwards both strings.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class AppSourceIpTable extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_DOMAIN = "";
    public static final String DEFAULT_STR_IP = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_domain;

    @ProtoField(tag = 2, type = STRING)
    public final String str_ip;

    /**
     * Domain precedes IP. Both are String, so swapping the arguments compiles but stores each
     * value under the other tag.
     */
    public AppSourceIpTable(String str_domain, String str_ip) {
        this.str_domain = str_domain;
        this.str_ip = str_ip;
    }

    private AppSourceIpTable(Builder builder) {
        this(builder.str_domain, builder.str_ip);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppSourceIpTable)) return false;
        AppSourceIpTable o = (AppSourceIpTable) other;
        return equals(str_domain, o.str_domain)
                && equals(str_ip, o.str_ip);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The two string hashes combine as first*37+second, and a null string adds 0.
            result = str_domain != null ? str_domain.hashCode() : 0;
            result = result * 37 + (str_ip != null ? str_ip.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppSourceIpTable> {

        public String str_domain = DEFAULT_STR_DOMAIN;
        public String str_ip = DEFAULT_STR_IP;

        public Builder() {
        }

        public Builder(AppSourceIpTable message) {
            super(message);
            // A null message keeps the builder's default strings.
            if (message == null) return;
            str_domain = message.str_domain;
            str_ip = message.str_ip;
        }

        public Builder str_domain(String str_domain) {
            this.str_domain = str_domain;
            return this;
        }

        public Builder str_ip(String str_ip) {
            this.str_ip = str_ip;
            return this;
        }

        @Override
        public AppSourceIpTable build() {
            return new AppSourceIpTable(this);
        }
    }
}
