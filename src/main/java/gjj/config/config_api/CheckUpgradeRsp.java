/*
 * Holds three unsigned integers and three strings as an immutable Wire message. It is filled
 * either by the public constructor in tag order or by the nested Builder, whose fields start at
 * zero or empty-string defaults. build() forwards the builder's fields to that constructor.
 * Equality and the cached hash cover all six fields.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class CheckUpgradeRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_UPGRADE_TYPE = 0;
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_PACKAGE_SIZE = 0;
    public static final Integer DEFAULT_UI_RELEASE_TIME = 0;
    public static final String DEFAULT_STR_URL = "";

    /**
     * Tag numbers, not field order, identify values in encoded data, so keep them fixed when
     * editing.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_upgrade_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_description;

    @ProtoField(tag = 3, type = STRING)
    public final String str_name;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_package_size;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_release_time;

    @ProtoField(tag = 6, type = STRING)
    public final String str_url;

    /**
     * Types run Integer, String, String, Integer, Integer, String, so some shifted arguments fail
     * to compile. Swapping str_description and str_name, or the two middle Integers, does not
     * fail.
     */
    public CheckUpgradeRsp(Integer ui_upgrade_type, String str_description, String str_name, Integer ui_package_size, Integer ui_release_time, String str_url) {
        this.ui_upgrade_type = ui_upgrade_type;
        this.str_description = str_description;
        this.str_name = str_name;
        this.ui_package_size = ui_package_size;
        this.ui_release_time = ui_release_time;
        this.str_url = str_url;
    }

    private CheckUpgradeRsp(Builder builder) {
        this(builder.ui_upgrade_type, builder.str_description, builder.str_name, builder.ui_package_size, builder.ui_release_time, builder.str_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckUpgradeRsp)) return false;
        CheckUpgradeRsp o = (CheckUpgradeRsp) other;
        return equals(ui_upgrade_type, o.ui_upgrade_type)
                && equals(str_description, o.str_description)
                && equals(str_name, o.str_name)
                && equals(ui_package_size, o.ui_package_size)
                && equals(ui_release_time, o.ui_release_time)
                && equals(str_url, o.str_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null field adds 0. Example: upgrade type 1, the three strings null, and size and
            // time 0 give 1*37^5 = 69343957.
            result = ui_upgrade_type != null ? ui_upgrade_type.hashCode() : 0;
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (ui_package_size != null ? ui_package_size.hashCode() : 0);
            result = result * 37 + (ui_release_time != null ? ui_release_time.hashCode() : 0);
            result = result * 37 + (str_url != null ? str_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CheckUpgradeRsp> {

        /**
         * Builder strings start at the empty-string defaults rather than null, while the public
         * constructor keeps whatever strings it receives.
         */
        public Integer ui_upgrade_type = DEFAULT_UI_UPGRADE_TYPE;
        public String str_description = DEFAULT_STR_DESCRIPTION;
        public String str_name = DEFAULT_STR_NAME;
        public Integer ui_package_size = DEFAULT_UI_PACKAGE_SIZE;
        public Integer ui_release_time = DEFAULT_UI_RELEASE_TIME;
        public String str_url = DEFAULT_STR_URL;

        public Builder() {
        }

        public Builder(CheckUpgradeRsp message) {
            super(message);
            // A null message keeps every default.
            if (message == null) return;
            ui_upgrade_type = message.ui_upgrade_type;
            str_description = message.str_description;
            str_name = message.str_name;
            ui_package_size = message.ui_package_size;
            ui_release_time = message.ui_release_time;
            str_url = message.str_url;
        }

        public Builder ui_upgrade_type(Integer ui_upgrade_type) {
            this.ui_upgrade_type = ui_upgrade_type;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_package_size(Integer ui_package_size) {
            this.ui_package_size = ui_package_size;
            return this;
        }

        public Builder ui_release_time(Integer ui_release_time) {
            this.ui_release_time = ui_release_time;
            return this;
        }

        /**
         * Setters store the argument directly, so passing null stores null rather than restoring
         * the default.
         */
        public Builder str_url(String str_url) {
            this.str_url = str_url;
            return this;
        }

        @Override
        public CheckUpgradeRsp build() {
            return new CheckUpgradeRsp(this);
        }
    }
}
