/*
 * Holds the WeChat app id used by the plugin and the callback activity.
 */
package net.teltalio.weixin;

public final class Wxkeys {
    // APP_ID 替换为你的应用从官方网站申请到的合法appID
    public static final String APP_ID = "YOUR_WX_APP_ID";
}
