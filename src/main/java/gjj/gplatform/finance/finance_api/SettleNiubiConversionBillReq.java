/*
 * Carries three optional values as an immutable Wire message: the UINT32 ui_code and the strings
 * str_operator and str_comment. A Builder starts them at the DEFAULT_ constants, its chained
 * setters overwrite them, and build() sends the builder through the private constructor into the
 * public one. equals and hashCode cover the three fields, and hashCode caches its result in the
 * field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SettleNiubiConversionBillReq extends Message {

    public static final Integer DEFAULT_UI_CODE = 0;
    public static final String DEFAULT_STR_OPERATOR = "";
    public static final String DEFAULT_STR_COMMENT = "";
    private static final long serialVersionUID = 0L;
    /**
     * ui_code is a UINT32 held in a Java Integer, so wire values above Integer.MAX_VALUE appear
     * here as negative numbers.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_code;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_operator;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_comment;

    /**
     * The arguments are stored unchanged, nulls included; DEFAULT_ values apply only through the
     * Builder.
     */
    public SettleNiubiConversionBillReq(Integer ui_code, String str_operator, String str_comment) {
        this.ui_code = ui_code;
        this.str_operator = str_operator;
        this.str_comment = str_comment;
    }

    private SettleNiubiConversionBillReq(SettleNiubiConversionBillReq.Builder builder) {
        this(builder.ui_code, builder.str_operator, builder.str_comment);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SettleNiubiConversionBillReq)) return false;
        SettleNiubiConversionBillReq o = (SettleNiubiConversionBillReq) obj;
        return equals(ui_code, o.ui_code)
                && equals(str_operator, o.str_operator)
                && equals(str_comment, o.str_comment);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks the cache as empty, so a real hash of 0 is recomputed on each call; for example
        // ui_code 4 with both strings null gives 4, 148, 5476.
        if (result == 0) {
            result = ui_code != null ? ui_code.hashCode() : 0;
            result = result * 37 + (str_operator != null ? str_operator.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SettleNiubiConversionBillReq> {

        public Integer ui_code = DEFAULT_UI_CODE;
        public String str_operator = DEFAULT_STR_OPERATOR;
        public String str_comment = DEFAULT_STR_COMMENT;

        public Builder() {
        }

        public Builder(SettleNiubiConversionBillReq message) {
            super(message);
            // A null message returns right after super(message), so the fields keep the DEFAULT_
            // starting values.
            if (message == null) return;
            this.ui_code = message.ui_code;
            this.str_operator = message.str_operator;
            this.str_comment = message.str_comment;
        }

        public SettleNiubiConversionBillReq.Builder ui_code(Integer ui_code) {
            this.ui_code = ui_code;
            return this;
        }

        public SettleNiubiConversionBillReq.Builder str_operator(String str_operator) {
            this.str_operator = str_operator;
            return this;
        }

        public SettleNiubiConversionBillReq.Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        @Override
        public SettleNiubiConversionBillReq build() {
            return new SettleNiubiConversionBillReq(this);
        }
    }

}
