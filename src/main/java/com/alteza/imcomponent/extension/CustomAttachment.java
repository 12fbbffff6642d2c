/*
 * Abstract base for typed message attachments that keeps an int type code and a payload of type T.
 * toJson passes the type and the subclass's getInfo result to CustomAttachmentParser.buildJson.
 * setData stores the payload first and then calls onDataSet.
 */
package com.alteza.imcomponent.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public abstract class CustomAttachment<T> implements MsgAttachment {
	protected int type;
	private T data;

	CustomAttachment(int type) {
		this.type = type;
	}

	@Override
	public String toJson(boolean send) {
		return CustomAttachmentParser.buildJson(type, getInfo());
	}

	public T getData() {
		return data;
	}

	protected abstract JSONObject getInfo();

	public int getType() {
		return type;
	}

	protected abstract void readData(JSONObject object);

	public void setData(T data) {
		this.data = data;
		onDataSet(data);
	}

	protected abstract void onDataSet(T data);
}
