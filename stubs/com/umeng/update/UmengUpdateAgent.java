/*
 * Stand-in for the Umeng update SDK and its server, which no registry serves. The latest release
 * is read as JSON from the address in the manifest's meta-data UMENG_UPDATE_URL (http: or file:):
 * {"versionCode": 2, "versionName": "1.1", "updateLog": "...", "path": "https://.../app.apk"}
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public final class UmengUpdateAgent {
	private static boolean autoPopup = true;
	private static UmengUpdateListener listener;

	public static void setUpdateAutoPopup(boolean popup) {
		autoPopup = popup;
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	/** Checks off the main thread, then answers on it. */
	public static void forceUpdate(final Context context) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			UpdateResponse release = null;
			int status;
			try {
				release = readRelease(context);
				status = release.versionCode > context.getPackageManager()
						.getPackageInfo(context.getPackageName(), 0).versionCode ? 0 : 1;
			} catch (Exception e) {
				// Any failure, such as a missing address or bad JSON, gives status 3, which the
				// SDK uses for a timeout.
				status = 3;
			}
			int updateStatus = status;
			UpdateResponse updateInfo = status == 0 ? release : null;
			main.post(() -> {
				if (listener != null) {
					listener.onUpdateReturned(updateStatus, updateInfo);
				}
				if (autoPopup && updateStatus == 0) {
					showUpdateDialog(context, updateInfo);
				}
			});
		}).start();
	}

	private static UpdateResponse readRelease(Context context) throws Exception {
		String address = context.getPackageManager().getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA).metaData.getString("UMENG_UPDATE_URL");
		JSONObject json;
		try (InputStream in = new URL(address).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			json = new JSONObject(scanner.useDelimiter("\\A").next());
		}
		UpdateResponse release = new UpdateResponse();
		release.versionCode = json.getInt("versionCode");
		release.versionName = json.getString("versionName");
		release.updateLog = json.optString("updateLog");
		release.path = json.getString("path");
		return release;
	}

	public static void showUpdateDialog(final Context context, final UpdateResponse updateInfo) {
		// The SDK's dialog downloads and installs the APK itself; here the positive button only
		// opens path with ACTION_VIEW.
		new AlertDialog.Builder(context)
				.setTitle(updateInfo.versionName)
				.setMessage(updateInfo.updateLog)
				.setPositiveButton("立即更新", (dialog, which) ->
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.path))))
				.setNegativeButton("以后再说", null)
				.show();
	}
}
