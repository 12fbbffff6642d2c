/*
 * Immutable Wire protobuf message with the single UINT32 field ui_result, created directly or
 * through Builder. equals and hashCode depend on that field alone. Integer.hashCode returns the
 * value itself, so the hash equals ui_result; for example, 2 hashes to 2.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class AddMemberToChatGroupByMobileRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Because the default is 0, a builder whose ui_result is never set builds the code listed for
     * success in the field comment.
     */
    public static final Integer DEFAULT_UI_RESULT = 0;

    /**
     * 成功（0）、手机号不存在（1）、手机号已经在群内（2）
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_result;

    public AddMemberToChatGroupByMobileRsp(Integer ui_result) {
        this.ui_result = ui_result;
    }

    private AddMemberToChatGroupByMobileRsp(Builder builder) {
        this(builder.ui_result);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddMemberToChatGroupByMobileRsp)) return false;
        AddMemberToChatGroupByMobileRsp o = (AddMemberToChatGroupByMobileRsp) other;
        return equals(ui_result, o.ui_result);
    }

    @Override
    public int hashCode() {
        // When ui_result is 0 or null the result is 0, which is not cached and is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = ui_result != null ? ui_result.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddMemberToChatGroupByMobileRsp> {

        public Integer ui_result = DEFAULT_UI_RESULT;

        public Builder() {
        }

        /**
         * For a null message ui_result keeps DEFAULT_UI_RESULT.
         */
        public Builder(AddMemberToChatGroupByMobileRsp message) {
            super(message);
            if (message == null) return;
            ui_result = message.ui_result;
        }

        /**
         * 成功（0）、手机号不存在（1）、手机号已经在群内（2）
         */
        public Builder ui_result(Integer ui_result) {
            this.ui_result = ui_result;
            return this;
        }

        @Override
        public AddMemberToChatGroupByMobileRsp build() {
            return new AddMemberToChatGroupByMobileRsp(this);
        }
    }
}
