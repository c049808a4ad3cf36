/* Stand-in for the WeChat SDK, which no registry serves: a request to or from WeChat. */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class BaseReq {
	private final int type;

	public BaseReq(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/** Puts the request's fields into the extras of the intent that starts WeChat. */
	public void toBundle(Bundle extras) {
		extras.putInt(WXAPIFactory.EXTRA_COMMAND_TYPE, type);
	}
}
