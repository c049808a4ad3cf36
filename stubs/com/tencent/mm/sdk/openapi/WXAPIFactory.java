/*
 * Stand-in for the WeChat SDK, which no registry serves. WeChat itself is not rebuilt: a request
 * starts the app WECHAT_PACKAGE with ACTION_SEND_REQ and the extras below; its answer comes back to
 * this app's .wxapi.WXEntryActivity with extras too. An intent without EXTRA_ERR_CODE is a request
 * from WeChat.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public final class WXAPIFactory {
	public static final String WECHAT_PACKAGE = "com.tencent.mm";
	public static final String ACTION_SEND_REQ = "com.tencent.mm.action.SEND_REQ";
	public static final String EXTRA_COMMAND_TYPE = "wx_command_type"; // int, ConstantsAPI; both ways
	public static final String EXTRA_APP_ID = "wx_app_id"; // request: the registered app id
	public static final String EXTRA_PACKAGE = "wx_package"; // request: this app's package
	public static final String EXTRA_SCOPE = "wx_scope"; // request: SendAuth.Req's scope
	public static final String EXTRA_STATE = "wx_state"; // request: SendAuth.Req's state
	public static final String EXTRA_ERR_CODE = "wx_err_code"; // answer: int, BaseResp.errCode
	public static final String EXTRA_AUTH_CODE = "wx_auth_code"; // answer: SendAuth.Resp's code

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new WXAPI(context, appId);
	}

	private static final class WXAPI implements IWXAPI {
		private final Context context;
		private String appId;

		WXAPI(Context context, String appId) {
			this.context = context;
			this.appId = appId;
		}

		@Override
		public void registerApp(String appId) {
			this.appId = appId;
		}

		@Override
		public boolean isWXAppInstalled() {
			try {
				context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}

		@Override
		public boolean isWXAppSupportAPI() {
			// Here this checks only that WeChat is installed; the SDK's method also requires the
			// installed WeChat to support its API level.
			return isWXAppInstalled();
		}

		@Override
		public boolean sendReq(BaseReq req) {
			if (appId == null || !isWXAppInstalled()) {
				return false;
			}
			Intent intent = new Intent(ACTION_SEND_REQ).setPackage(WECHAT_PACKAGE)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_COMMAND_TYPE, req.getType())
					.putExtra(EXTRA_APP_ID, appId).putExtra(EXTRA_PACKAGE, context.getPackageName());
			if (req instanceof SendAuth.Req) {
				SendAuth.Req auth = (SendAuth.Req) req;
				intent.putExtra(EXTRA_SCOPE, auth.scope).putExtra(EXTRA_STATE, auth.state);
			}
			context.startActivity(intent);
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra(EXTRA_COMMAND_TYPE)) {
				return false;
			}
			int type = intent.getIntExtra(EXTRA_COMMAND_TYPE, 0);
			if (!intent.hasExtra(EXTRA_ERR_CODE)) {
				handler.onReq(new BaseReq(type));
				return true;
			}
			BaseResp resp;
			if (type == ConstantsAPI.COMMAND_SENDAUTH) {
				SendAuth.Resp auth = new SendAuth.Resp();
				auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
				resp = auth;
			} else {
				resp = new BaseResp(type);
			}
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
			handler.onResp(resp);
			return true;
		}
	}
}
