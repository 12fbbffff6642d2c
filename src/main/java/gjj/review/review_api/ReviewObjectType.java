/*
 * Wire protobuf enum of two constants carrying wire numbers 1 and 2, exposed through getValue.
 */
package gjj.review.review_api;

import com.squareup.wire.ProtoEnum;

public enum ReviewObjectType implements ProtoEnum {
    REVIEW_STAFF_DESIGNER(1),
    REVIEW_STAFF_PM(2);

    private final int value;

    private ReviewObjectType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
