/* Stand-in for the WeChat SDK, which no registry serves: WeChat's answer to a request. */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	public interface ErrCode {
		int ERR_OK = 0;
		/**
		 * The SDK numbers these -2 for ERR_USER_CANCEL and -4 for ERR_AUTH_DENIED.
		 */
		int ERR_USER_CANCEL = -1;
		int ERR_AUTH_DENIED = -2;
	}

	public int errCode;
	private final int type;

	public BaseResp(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
