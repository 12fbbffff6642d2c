/*
 * Wire protobuf enum of handling results, numbered 0 to 2; HANDLING at 0 is the default that
 * HandleRecord declares.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.ProtoEnum;

public enum HandleResult implements ProtoEnum {
    HANDLE_RESULT_HANDLING(0),
    HANDLE_RESULT_PASS(1),
    HANDLE_RESULT_REJECTED(2);

    private final int value;

    private HandleResult(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
