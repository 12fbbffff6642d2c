/*
 * Two check item kinds numbered 1 and 2, with no constant at 0; COMMON is AcceptanceCheckItem's
 * declared type default.
 */
package gjj.erp_app.erp_app_comm;

import com.squareup.wire.ProtoEnum;

public enum AcceptanceCheckItemType implements ProtoEnum {

    ACCEPTANCE_CHECK_ITEM_TYPE_COMMON(1),
    ACCEPTANCE_CHECK_ITEM_TYPE_UPLOAD_IMAGE(2);

    private final int value;

    private AcceptanceCheckItemType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
