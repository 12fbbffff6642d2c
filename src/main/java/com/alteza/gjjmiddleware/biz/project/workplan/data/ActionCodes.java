package com.alteza.gjjmiddleware.biz.project.workplan.data;

/**
 * Action code constants: consecutive ints from 1001 through 1004.
 */
public class ActionCodes {

    /** 第一个 action */
    public static final int ACTION_FIRST = 1001;
    /** 第二个 action */
    public static final int ACTION_SECOND = 1002;
    /** 第三个 action */
    public static final int ACTION_THIRD = 1003;
    /** 第四个 action */
    public static final int ACTION_FOURTH = 1004;
}
