// Stand-in for the appgo ad SDK's RewardListener (com.appgo.lib): the rewarded-video callback.
package com.appgo.lib;

import android.content.Context;

public interface RewardListener {
	void reward(Context context);
}
