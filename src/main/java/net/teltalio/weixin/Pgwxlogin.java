/*
 * Cordova plugin for WeChat. On wxlogin it registers Wxkeys.APP_ID and sends an auth request from
 * a new thread; the result comes back later through WXEntryActivity. On iswx it reports "1" or "0"
 * for whether WeChat is installed and supports the API, and any other action gets an error
 * callback.
 */
package net.teltalio.weixin;

import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * Plugin 类
 * 
 */
public class Pgwxlogin extends CordovaPlugin {
	public static final String TAG = "weixin-sdk";
	
	PayReq req;

	public static String isWXLogin = "0";
	
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) {
		if(action.equals("wxlogin")) {
			final IWXAPI msgApi = WXAPIFactory.createWXAPI(cordova.getActivity(), null);
			// Registration with the app id happens before sendReq, which runs on the thread
			// started below.
			msgApi.registerApp(Wxkeys.APP_ID);
			Toast.makeText(this.cordova.getActivity(), "正在调起微信", Toast.LENGTH_SHORT).show();
			
			Runnable authRunnable = new Runnable() { 
				@Override
				public void run() {
					SendAuth.Req wreq = new SendAuth.Req();  
			        // The snsapi_userinfo scope requests user profile access, and the state string
			        // comes back with the response.
			        wreq.scope = "snsapi_userinfo";  
			        wreq.state = "wechat_sdk_demo";   
			        msgApi.sendReq(wreq);  
				}
			};
			// 在线程中发起微信授权请求
			Thread authThread = new Thread(authRunnable);
			// No callback is sent here for wxlogin; the code reaches the page through
			// MainActivity.onResume.
			authThread.start();
        } else if(action.equals("iswx")) {
            String msg = "";

			IWXAPI api = WXAPIFactory.createWXAPI(this.cordova.getActivity(), null);
   			api.registerApp(Wxkeys.APP_ID);
            
            //判断微信是否安装  
            boolean isWXAppInstalledAndSupported = api.isWXAppInstalled()  
                && api.isWXAppSupportAPI();  
            
            
            // "1" needs both checks to pass; for example, an installed client that does not
            // support the API gives "0".
            if (isWXAppInstalledAndSupported) {  
                msg = "1";
            } else {  
                msg = "0";
            }  
            
            callbackContext.success(msg);
            return false;
		} else {
		    callbackContext.error("Invalid Action");
            return false;
        }

		// Only the wxlogin branch reaches this return.
		return true;
   }
}
