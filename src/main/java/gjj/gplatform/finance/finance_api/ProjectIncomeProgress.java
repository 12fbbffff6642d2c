/*
 * Lists six income progress stages with wire numbers 0 to 5 in declaration order, so the stage at
 * position n has value n; getValue returns that number for encoding.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

public enum ProjectIncomeProgress implements ProtoEnum {

    PROJECT_INCOME_PROGRESS_PENDING         (0x0),
    PROJECT_INCOME_PROGRESS_SINCERITY       (0x1),
    PROJECT_INCOME_PROGRESS_EARNEST         (0x2),
    PROJECT_INCOME_PROGRESS_CONSTRACT       (0x3),
    PROJECT_INCOME_PROGRESS_CONSTRUCTING    (0x4),
    PROJECT_INCOME_PROGRESS_SETTLEMENT      (0x5);

    private final int value;

    private ProjectIncomeProgress(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
