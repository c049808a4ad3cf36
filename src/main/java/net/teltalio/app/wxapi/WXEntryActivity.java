/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the launching intent to an IWXAPI
 * built from Wxkeys.APP_ID, which calls onReq or onResp. A successful auth response stores its
 * code in MainActivity.WX_CODE. Share success, cancel, denial and other error codes show a toast
 * and clear MainActivity.isWXLogin, and every response ends with the activity finishing.
 */
package net.teltalio.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import net.teltalio.app.MainActivity;
import net.teltalio.weixin.Wxkeys;

/**
 * 微信的回调
 * 
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 接收微信的回调，先要到微信开发中心申请appid与appsercret
		api = WXAPIFactory.createWXAPI(this, Wxkeys.APP_ID);
		// The SDK reads the intent and calls back onReq or onResp on this handler.
		api.handleIntent(getIntent(), this);
		Log.i("wx", "onCreate");
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests that WeChat sends to the app are not processed; the screen just closes.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Set first so MainActivity.onResume passes WX_CODE to the page. Every branch but
		// the login one clears it again.
		MainActivity.isWXLogin = true;
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
				if(MainActivity.isWXLogin) {
					SendAuth.Resp rp = (SendAuth.Resp) resp;
					// The code is left in the shared static field so that MainActivity.onResume
					// can pass it to the page.
					MainActivity.WX_CODE = rp.code;
					finish();
				} else {
					Toast.makeText(this, "微信授权成功!", Toast.LENGTH_LONG).show();
					MainActivity.isWXLogin = false;
				}
			} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
				Toast.makeText(this, "微信分享成功!", Toast.LENGTH_LONG).show();
				MainActivity.isWXLogin = false;
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Toast.makeText(this, "微信授权取消!", Toast.LENGTH_LONG).show();
			MainActivity.isWXLogin = false;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Toast.makeText(this, "微信授权被拒绝", Toast.LENGTH_LONG).show();
			MainActivity.isWXLogin = false;
			break;
		default:
			Toast.makeText(this, "微信授权失败!", Toast.LENGTH_LONG).show();
			MainActivity.isWXLogin = false;
			break;
		}
        // Closes this screen after each response so the previous activity comes back.
        finish();
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the newest callback, then dispatches it
		// the same way onCreate does.
		setIntent(intent);
		api.handleIntent(intent, this);
	}
}
