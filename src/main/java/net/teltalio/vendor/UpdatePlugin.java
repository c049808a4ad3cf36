/*
 * Cordova plugin that handles the checkUpdate action by asking the Umeng update agent for a forced
 * check. Automatic popups are turned off first, so the listener shows the update dialog itself,
 * and only when it reports status 0.
 */
package net.teltalio.vendor;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * Plugin 类
 * 
 */
public class UpdatePlugin extends CordovaPlugin {
	
	@Override
	public boolean execute(String action, JSONArray argv,
			CallbackContext callbackContext) {
		// While the activity is finishing, any action returns true and nothing runs.
		if (!this.cordova.getActivity().isFinishing()) {
			if(action.equals("checkUpdate")) {
				final Context context = this.cordova.getActivity();
				UmengUpdateAgent.setUpdateAutoPopup(false);
				UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
	
					@Override
					public void onUpdateReturned(int updateStatus,
							UpdateResponse updateInfo) {
						switch (updateStatus) {
						case 0: // has update
							UmengUpdateAgent.showUpdateDialog(context, updateInfo);
							break;
						}
					}
				});
				UmengUpdateAgent.forceUpdate(context);
				return true;
			}
			// Any action other than checkUpdate returns false to Cordova.
			return false;
		}
		return true;
    }
}
