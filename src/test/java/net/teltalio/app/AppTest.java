/*
 * Starts MainActivity from its launcher intent under Robolectric and calls its two Cordova plugins
 * directly. A test plays WeChat by installing a package named WECHAT_PACKAGE and by starting
 * WXEntryActivity with answer extras. A test plays the update server with a temporary JSON file
 * whose file: address goes into the manifest meta-data. The login code reaches the page through
 * the static MainActivity.WX_CODE and isWXLogin, on the next resume.
 */
package net.teltalio.app;

import static com.tencent.mm.sdk.openapi.WXAPIFactory.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp.ErrCode;

import net.teltalio.app.wxapi.WXEntryActivity;
import net.teltalio.vendor.UpdatePlugin;
import net.teltalio.weixin.Pgwxlogin;
import net.teltalio.weixin.Wxkeys;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What the app does, through MainActivity as the launcher starts it and the plugins Cordova makes. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * setup() takes the activity through create, start and resume, so the page is loaded and the
	 * plugins exist before any test body runs.
	 */
	private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
			RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("net.teltalio.app")).setup();
	private final MainActivity activity = main.get();
	/**
	 * appView is private, so it is read by reflection. Its plugin manager holds the instances
	 * Cordova created, looked up by service name below.
	 */
	private final PluginManager plugins = ((CordovaWebView) ReflectionHelpers.getField(activity, "appView")).getPluginManager();
	private final CordovaPlugin login = plugins.getPlugin("Pgwxlogin");
	private final CordovaPlugin update = plugins.getPlugin("UpdatePlugin");
	private final List<PluginResult> results = new ArrayList<>();
	/**
	 * Records every result in call order instead of sending it to the page, so results.get(0)
	 * answers the first call. The id is never checked.
	 */
	private final CallbackContext callback = new CallbackContext("1", login.webView) {
		@Override
		public void sendPluginResult(PluginResult result) {
			results.add(result);
		}
	};

	/**
	 * The view with id 100 must be a WebView or the cast fails. getLastLoadedUrl also reports
	 * javascript: URLs.
	 */
	private String lastUrl() {
		return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
	}

	@Test
	public void startLoadsThePageAndHoldsBothPlugins() {
		assertEquals("https://localhost/index.html", lastUrl());
		assertTrue(login instanceof Pgwxlogin);
		assertTrue(update instanceof UpdatePlugin);
	}

	@Test
	public void resumeHandsTheWaitingLoginCodeToThePageOnce() {
		// The quote checks escaping: the page must get the literal a\"b, not a string cut short at
		// the quote.
		MainActivity.WX_CODE = "a\"b";
		MainActivity.isWXLogin = true;
		main.pause().resume();
		assertEquals("javascript:wxloginresults(\"a\\\"b\")", lastUrl());
		((WebView) activity.findViewById(100)).loadUrl("about:blank");
		main.pause().resume();
		assertEquals("about:blank", lastUrl());
	}

	/**
	 * The stub's isWXAppInstalled asks the PackageManager for WECHAT_PACKAGE, so this bare
	 * PackageInfo makes WeChat look installed.
	 */
	private void installWeChat() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = WECHAT_PACKAGE;
		shadowOf(activity.getPackageManager()).installPackage(weChat);
	}

	/**
	 * Because EXTRA_ERR_CODE is present, the intent reads as WeChat's answer, not a request. The
	 * method returns whether WXEntryActivity finished itself during setup.
	 */
	private static boolean answerCloses(int type, int errCode, String code) {
		Intent intent = new Intent().putExtra(EXTRA_COMMAND_TYPE, type).putExtra(EXTRA_ERR_CODE, errCode)
				.putExtra(EXTRA_AUTH_CODE, code);
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing();
	}

	@Test
	public void wxloginToastsThenSendsAnAuthRequestToWeChat() throws Exception {
		installWeChat();
		assertTrue(login.execute("wxlogin", new JSONArray(), callback));
		assertEquals("正在调起微信", ShadowToast.getTextOfLatestToast());
		Intent sent = null;
		// Polls every 20 ms up to 250 times (about 5 s) for a request started after execute
		// returns. If none comes, sent stays null and the next line throws NullPointerException.
		for (int i = 0; sent == null && i < 250; i++) {
			Thread.sleep(20);
			sent = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(WECHAT_PACKAGE, sent.getPackage());
		assertEquals(Wxkeys.APP_ID, sent.getStringExtra(EXTRA_APP_ID));
		assertEquals("snsapi_userinfo", sent.getStringExtra(EXTRA_SCOPE));
		assertEquals("wechat_sdk_demo", sent.getStringExtra(EXTRA_STATE));
		// wxlogin sends no result. The code reaches the page later, through resume.
		assertTrue(results.isEmpty());
	}

	@Test
	public void iswxAnswersWhetherWeChatIsInstalledAndOtherActionsAreInvalid() throws Exception {
		// This first call runs before installWeChat, so it gives "0" and the second gives "1".
		login.execute("iswx", new JSONArray(), callback);
		installWeChat();
		login.execute("iswx", new JSONArray(), callback);
		login.execute("pay", new JSONArray(), callback);
		assertEquals("0", results.get(0).getStrMessage());
		assertEquals("1", results.get(1).getStrMessage());
		// getStatus returns an int, so the status is compared by ordinal.
		assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(2).getStatus());
		assertEquals("Invalid Action", results.get(2).getStrMessage());
	}

	@Test
	public void authAnswerClosesAndTheNextResumeHandsTheCodeToThePage() {
		// Pausing first makes the later resume a real onResume, which is when the code is handed
		// over.
		main.pause();
		assertTrue(answerCloses(ConstantsAPI.COMMAND_SENDAUTH, ErrCode.ERR_OK, "c1"));
		main.resume();
		assertEquals("javascript:wxloginresults(\"c1\")", lastUrl());
	}

	@Test
	public void otherAnswersToastTheirMessageAndClose() {
		assertTrue(answerCloses(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, ErrCode.ERR_OK, null));
		assertEquals("微信分享成功!", ShadowToast.getTextOfLatestToast());
		assertFalse(MainActivity.isWXLogin);
		// 99 matches no ErrCode constant, so this case checks the fallback toast.
		int[] errors = {ErrCode.ERR_USER_CANCEL, ErrCode.ERR_AUTH_DENIED, 99};
		String[] toasts = {"微信授权取消!", "微信授权被拒绝", "微信授权失败!"};
		for (int i = 0; i < errors.length; i++) {
			assertTrue(answerCloses(ConstantsAPI.COMMAND_SENDAUTH, errors[i], null));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			assertFalse(MainActivity.isWXLogin);
		}
	}

	@Test
	public void requestFromWeChatClosesTheScreenAlsoOnANewIntent() {
		// Built without an intent, handleIntent finds no EXTRA_COMMAND_TYPE and the screen stays
		// open.
		ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).setup();
		assertFalse(entry.get().isFinishing());
		// A command type without EXTRA_ERR_CODE is a request from WeChat, and it closes the screen
		// even when it arrives through onNewIntent.
		entry.newIntent(new Intent().putExtra(EXTRA_COMMAND_TYPE, ConstantsAPI.COMMAND_SENDAUTH));
		assertTrue(entry.get().isFinishing());
	}

	/** Points UMENG_UPDATE_URL at a release file, then checks and waits for the answer. */
	private void checkUpdate(int versionCode) throws Exception {
		File release = File.createTempFile("release", ".json");
		Files.writeString(release.toPath(), "{\"versionCode\": " + versionCode
				+ ", \"versionName\": \"1.1\", \"updateLog\": \"log\", \"path\": \"https://h/app.apk\"}");
		// The agent reads UMENG_UPDATE_URL from the application meta-data, so the address goes
		// into the package info that the shadow PackageManager returns.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.putString("UMENG_UPDATE_URL", release.toURI().toString());
		assertTrue(update.execute("checkUpdate", new JSONArray(), callback));
		// The answer is posted to the main looper from a background thread. This loop waits while
		// the looper is idle, for up to about 5 s, and idle() then runs what was posted. If
		// nothing is posted, the wait runs its full length.
		for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void checkUpdateShowsTheDialogOnlyForANewerRelease() throws Exception {
		// Expects an installed versionCode of 1: a release of 1 is not newer and shows nothing,
		// while 2 is newer and shows the dialog.
		checkUpdate(1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		checkUpdate(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("1.1", shadowOf(dialog).getTitle());
		assertEquals("log", shadowOf(dialog).getMessage());
		// The button's click reaches its listener through a message on the main looper, hence the
		// idle() before the started activity is read.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://h/app.apk", view.getDataString());
	}

	@Test
	public void updatePluginRefusesOtherActionsAndSkipsTheCheckWhileFinishing() throws Exception {
		// false is how a Cordova plugin reports an action it does not know.
		assertFalse(update.execute("other", new JSONArray(), callback));
		activity.finish();
		// With the activity finishing, even the newer release 2 must show no dialog.
		checkUpdate(2);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
