/* Stand-in for the Umeng update SDK, which no registry serves: the latest release, as the update address gives it. */
package com.umeng.update;

public class UpdateResponse {
	public int versionCode;
	public String versionName;
	public String updateLog;
	public String path;
}
