/* Stand-in for the WeChat SDK, which no registry serves: the calls the app makes to WeChat. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	/**
	 * Returns nothing here; the SDK's registerApp returns a boolean.
	 */
	void registerApp(String appId);

	boolean isWXAppInstalled();

	boolean isWXAppSupportAPI();

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
