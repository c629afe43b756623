// Stand-in for the appgo ad SDK's OnExitListener (com.appgo.lib.ads.dialog.listener): called on confirmed exit.
package com.appgo.lib.ads.dialog.listener;

public interface OnExitListener {
	void onExitEvent();
}
