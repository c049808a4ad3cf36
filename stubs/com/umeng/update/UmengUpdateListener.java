/* Stand-in for the Umeng update SDK, which no registry serves: told how an update check ended. */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
