package net.teltalio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import net.teltalio.vendor.UpdatePlugin;
import net.teltalio.weixin.Pgwxlogin;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** Starts MainActivity as the launcher does. */
	public static ActivityController<MainActivity> launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	/** The plugin that Cordova made from config.xml under this name. */
	public static Object plugin(MainActivity activity, String name) {
		PluginManager plugins = ((CordovaWebView) ReflectionHelpers.getField(activity, "appView")).getPluginManager();
		return plugins.getPlugin(name);
	}

	public static String lastUrl(MainActivity activity) {
		return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
	}

	@Test
	public void startLoadsThePageAndHoldsBothPlugins() {
		MainActivity activity = launch().get();
		assertEquals("https://localhost/index.html", lastUrl(activity));
		assertTrue(plugin(activity, "Pgwxlogin") instanceof Pgwxlogin);
		assertTrue(plugin(activity, "UpdatePlugin") instanceof UpdatePlugin);
	}

	@Test
	public void resumeHandsTheWaitingLoginCodeToThePageOnce() {
		ActivityController<MainActivity> controller = launch();
		MainActivity.WX_CODE = "a\"b";
		MainActivity.isWXLogin = true;
		controller.pause().resume();
		assertEquals("javascript:wxloginresults(\"a\\\"b\")", lastUrl(controller.get()));
		assertFalse(MainActivity.isWXLogin);

		((WebView) controller.get().findViewById(100)).loadUrl("about:blank");
		controller.pause().resume();
		assertEquals("about:blank", lastUrl(controller.get()));
	}
}
