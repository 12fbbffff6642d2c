/*
 * Holds the public int codes 1001, 1002 and 1003, with no behaviour of their own.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

public class StopConstructConstants {

    public static final int CODE_FIRST = 1001;

    public static final int CODE_SECOND = 1002;

    public static final int CODE_THIRD = 1003;

}
