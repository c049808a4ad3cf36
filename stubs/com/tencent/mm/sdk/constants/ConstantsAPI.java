/* Stand-in for the WeChat SDK, which no registry serves: the command types that the app tells apart. */
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
	public static final int COMMAND_SENDAUTH = 1;
	public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
}
