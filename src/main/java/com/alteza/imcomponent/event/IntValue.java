/*
 * Event carrying one int, fixed at construction by the final field.
 */
package com.alteza.imcomponent.event;

/**
 * 携带一个int的事件，例如柜体消息的柜体id
 */
public class IntValue {

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
