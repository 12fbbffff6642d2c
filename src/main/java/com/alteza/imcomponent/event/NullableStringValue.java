/*
 * Mutable event whose string stays null until the sender assigns value.
 */
package com.alteza.imcomponent.event;

/**
 * 携带一个可为空的字符串的事件，值由发送方赋给value，例如验收问题消息的项目id
 */
public class NullableStringValue {

    public String value;
}
