/*
 * Event carrying one string, fixed at construction. The constructor does not reject null.
 */
package com.alteza.imcomponent.event;

/**
 * 携带一个字符串的事件，例如管家审批消息的wid
 */
public class StringValue {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
