/*
 * Immutable Wire protobuf message holding a str_pid string (tag 1), a str_project_name string (tag
 * 2) and a double d_pm_available_premium (tag 3). It is built directly or through a Builder that
 * starts at the DEFAULT_ constants. equals and hashCode use all three fields in tag order, and the
 * hash is cached once it is non-zero.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;

public final class AvailablePremiumProject extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    /**
     * The Builder default is 0.0, which is positive zero. Double.hashCode gives different values
     * for 0.0 and -0.0.
     */
    public static final Double DEFAULT_D_PM_AVAILABLE_PREMIUM = 0.0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_project_name;

    /**
     * The value is a boxed Double, so it can be null when set through the constructor or a setter,
     * and hashCode then adds 0 for it.
     */
    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_pm_available_premium;

    public AvailablePremiumProject(String str_pid, String str_project_name, Double d_pm_available_premium) {
        this.str_pid = str_pid;
        this.str_project_name = str_project_name;
        this.d_pm_available_premium = d_pm_available_premium;
    }

    private AvailablePremiumProject(Builder builder) {
        this(builder.str_pid, builder.str_project_name, builder.d_pm_available_premium);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AvailablePremiumProject)) return false;
        AvailablePremiumProject other = (AvailablePremiumProject) o;
        return equals(str_pid, other.str_pid)
                && equals(str_project_name, other.str_project_name)
                && equals(d_pm_available_premium, other.d_pm_available_premium);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: a null pid and name with amount 0.0 give 0 at every step, so the total is
            // 0. It is not cached and is recomputed on each call.
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            // Double.hashCode folds the value's 64-bit pattern into an int, so 0.0 contributes 0
            // while -0.0 does not, and the two hash differently.
            result = result * 37 + (d_pm_available_premium != null ? d_pm_available_premium.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AvailablePremiumProject> {

        public String str_pid = AvailablePremiumProject.DEFAULT_STR_PID;
        public String str_project_name = AvailablePremiumProject.DEFAULT_STR_PROJECT_NAME;
        public Double d_pm_available_premium = AvailablePremiumProject.DEFAULT_D_PM_AVAILABLE_PREMIUM;

        public Builder() {
        }

        public Builder(AvailablePremiumProject message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_project_name = message.str_project_name;
            this.d_pm_available_premium = message.d_pm_available_premium;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        /**
         * Any Double is accepted without a check, including null, NaN and negative values.
         */
        public Builder d_pm_available_premium(Double d_pm_available_premium) {
            this.d_pm_available_premium = d_pm_available_premium;
            return this;
        }

        @Override
        public AvailablePremiumProject build() {
            return new AvailablePremiumProject(this);
        }
    }
}
