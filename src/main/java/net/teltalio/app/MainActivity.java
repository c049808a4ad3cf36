/*
 * Hosts the Cordova web app and, when it resumes after a WeChat login, passes MainActivity.WX_CODE
 * once to the page's wxloginresults function and then clears the flag.
 */
package net.teltalio.app;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;
import org.json.JSONObject;

public class MainActivity extends CordovaActivity
{
	public static String WX_CODE = "";
	public static boolean isWXLogin = false;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		loadUrl(launchUrl);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(isWXLogin) {
			super.loadUrl("javascript:wxloginresults(" + toJsStringLiteral(WX_CODE) + ")");
			isWXLogin = false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private static String toJsStringLiteral(String value) {
		return JSONObject.quote(value == null ? "" : value).replace("%", "\\u0025");
	}
}
