/* Stand-in for the Umeng update SDK, which no registry serves: told how an update check ended. */
package com.umeng.update;

public interface UmengUpdateListener {
	/** updateStatus: 0 a newer release (updateInfo), 1 none newer, 3 the release could not be read. */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
