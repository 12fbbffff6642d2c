package com.alteza.pm.biz.base;

/**
 * 接口记录类数据解析基类
 */
public class BaseRecord {

	/*** 接口响应码*/
	public int code;
	
}
