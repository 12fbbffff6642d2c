/*
 * Attachment with type code 0 and no payload: readData ignores its input and buildData returns
 * null.
 */
package com.alteza.imcomponent.extension;

import org.json.JSONObject;

public class EmptyAttachment extends BaseCustomAttachment{
	EmptyAttachment() {
		super(0);
	}

	@Override
	protected void readData(JSONObject object) {

	}

	@Override
	protected JSONObject buildData() {
		return null;
	}
}
