/*
 * Wire message for one quality check entry: three strings (str_master_name, str_description and
 * str_conclusion) and a uint32 result code. It is built directly or through the Builder, which
 * starts every field at its DEFAULT_ value. The Builder builds through a private constructor that
 * also registers the builder. equals compares all four fields, and hashCode folds them with a
 * factor of 37, caching the result in the inherited field.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class QualityReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_MASTER_NAME = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final String DEFAULT_STR_CONCLUSION = "";
    public static final Integer DEFAULT_UI_RESULT = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_master_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_description;

    @ProtoField(tag = 3, type = STRING)
    public final String str_conclusion;

    /**
     * The result is a plain uint32 Integer, not an enum-typed field, so any Integer, including the
     * default 0, is stored and read back unchecked.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_result;

    public QualityReport(String str_master_name, String str_description, String str_conclusion, Integer ui_result) {
        this.str_master_name = str_master_name;
        this.str_description = str_description;
        this.str_conclusion = str_conclusion;
        this.ui_result = ui_result;
    }

    private QualityReport(Builder builder) {
        this(builder.str_master_name, builder.str_description, builder.str_conclusion, builder.ui_result);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QualityReport)) return false;
        QualityReport o = (QualityReport) other;
        return equals(str_master_name, o.str_master_name)
                && equals(str_description, o.str_description)
                && equals(str_conclusion, o.str_conclusion)
                && equals(ui_result, o.ui_result);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_master_name != null ? str_master_name.hashCode() : 0;
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (str_conclusion != null ? str_conclusion.hashCode() : 0);
            // Example: three null strings and ui_result 1 give 0, 0, 0, then 0*37+1=1. A total of
            // 0 is not cached and is recomputed on each call.
            result = result * 37 + (ui_result != null ? ui_result.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QualityReport> {

        public String str_master_name = DEFAULT_STR_MASTER_NAME;
        public String str_description = DEFAULT_STR_DESCRIPTION;
        public String str_conclusion = DEFAULT_STR_CONCLUSION;
        public Integer ui_result = DEFAULT_UI_RESULT;

        public Builder() {
        }

        public Builder(QualityReport message) {
            super(message);
            // A null source keeps all four defaults.
            if (message == null) return;
            str_master_name = message.str_master_name;
            str_description = message.str_description;
            str_conclusion = message.str_conclusion;
            ui_result = message.ui_result;
        }

        public Builder str_master_name(String str_master_name) {
            this.str_master_name = str_master_name;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder str_conclusion(String str_conclusion) {
            this.str_conclusion = str_conclusion;
            return this;
        }

        /**
         * Passing null stores null. equals treats that as different from 0, even though both hash
         * to 0.
         */
        public Builder ui_result(Integer ui_result) {
            this.ui_result = ui_result;
            return this;
        }

        @Override
        public QualityReport build() {
            return new QualityReport(this);
        }
    }
}
