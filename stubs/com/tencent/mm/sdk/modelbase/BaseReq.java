/* Stand-in for the WeChat SDK, which no registry serves: a request to or from WeChat. */
package com.tencent.mm.sdk.modelbase;

/**
 * Concrete here, with the type fixed by the constructor; the SDK's BaseReq is abstract.
 */
public class BaseReq {
	private final int type;

	public BaseReq(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
