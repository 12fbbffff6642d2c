/*
 * Protobuf enum of 21 constants numbered 1 to 21 without gaps; getValue returns the number Wire
 * writes, so peers must share the same numbering.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum TaskType implements ProtoEnum {

    /**
     * 确认指派项目
     */
    TASK_TYPE_CONFIRM_ASSIGN_PROJECT(1),
    /**
     * 确认首期款
     */
    TASK_TYPE_CONFIRM_PROJECT_FUND(2),
    TASK_TYPE_SUPERVISOR_APPROVE_PROJECT_FUND(3),
    /**
     * 工地上传图片
     */
    TASK_TYPE_UPLOAD_PHOTO(4),
    /**
     * 工程变更
     */
    TASK_TYPE_ENGINEERING_CHANGE(5),
    /**
     * 工程变更
     */
    TASK_TYPE_CONFIRM_ENGINEERING_CHANGE(6),
    /**
     * 排雷
     */
    TASK_TYPE_CLEAR_MINE(7),
    /**
     * 整改
     */
    TASK_TYPE_RECTIFICATION(8),
    /**
     * Numbers 9 to 11 continue the same sequence; a new constant must take a fresh number, because
     * reusing one would make old and new peers disagree.
     */
    TASK_TYPE_DISPATCHED_DESIGNER(9),
    TASK_TYPE_DISPATCHED_PERSONNEL(10),
    TASK_TYPE_SUBMIT_CUPBOARD_PLAN_FINAL(11),
    /**
     * 地面材料未写入点验单
     */
    TASK_TYPE_RECEIPT_CONFIRMATION(12),
    /**
     * 排雷
     */
    TASK_TYPE_CLEAR_MINE_NEW(13),
    /**
     * 停工审批
     */
    TASK_TYPE_CONFIRM_STOPPAGE_APPLICATION(14),
    /**
     * 售后人员指派任务
     */
    TASK_TYPE_AFTER_SALES_PERSONNEL_ASSIGNMENT(15),
    /**
     * 售后归因评估任务
     */
    TASK_TYPE_AFTER_SALES_ASSESSMENT(16),
    /**
     * 售后预估费用任务
     */
    TASK_TYPE_BUDGET_AFTER_SALES_COST_ASSESSMENT(17),
    /**
     * 售后主材处理任务
     */
    TASK_TYPE_AFTER_SALES_MAIN_MATERIAL_HANDLE(18),
    /**
     * 售后项目经理处理任务
     */
    TASK_TYPE_AFTER_SALES_PROJECT_MANAGER_HANDLE(19),
    /**
     * 售后验收检查任务
     */
    TASK_TYPE_AFTER_SALES_ACCEPTANCE_CHECK(20),
    /**
     * 水电移位变更销项
     */
    TASK_TYPE_HIDDEN_HYDROP(21);

    /**
     * Holds the number from each constant's declaration; it is fixed per constant and is the
     * enum's only state.
     */
    private final int value;

    private TaskType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
