package com.alteza.workplan.event;

/**
 * Describe: 直接退出这个Frgament 的附属Activity
 */

public class FinishEvent {

}
