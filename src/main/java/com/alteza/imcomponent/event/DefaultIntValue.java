/*
 * Mutable event with one int that stays 0 until the sender sets it.
 */
package com.alteza.imcomponent.event;

/**
 * 携带一个int的事件，值由发送方赋给value，例如排雷提醒消息的排雷id（默认0）
 */
public class DefaultIntValue {

    public int value;
}
