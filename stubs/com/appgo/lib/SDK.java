// Stand-in for the appgo ad SDK (com.appgo.lib.SDK). It shows no ads: it keeps what the app asked of it
// (banner, native ad and its rect, interstitials per slot, lifecycle) in public static fields a run can read.
// Availability flags are plain values, by default nothing loaded or switched on.
package com.appgo.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.appgo.lib.ads.AdBannerType;
import com.appgo.lib.ads.AdNativeType;
import com.appgo.lib.ads.dialog.listener.OnExitListener;

import java.util.ArrayList;

public class SDK {

	// availability, as the ad server would answer
	public static boolean nativeLoaded, nativeWithBanner, nativeWithNgs, devAdSwitch, proAdSwitch, videoReady;
	/** true when the SDK itself consumes the back key (e.g. one of its own views is open) */
	public static boolean consumesBack;

	// what the app did
	public static final ArrayList<String> lifecycle = new ArrayList<String>();
	public static String resourcePackageName;
	public static AdNativeType nativeAdType;
	public static AdBannerType bannerType;
	public static boolean bannerShown, nativeShown, exitExtraDone;
	public static int[] nativeRect = new int[4];
	public static int[] gameAds = new int[2];
	public static int fullScreenAds, devAdClicks, proAdClicks, videosPlayed, rewards;
	public static RewardListener rewardListener;
	public static AlertDialog exitDialog;

	public static void reset() {
		nativeLoaded = nativeWithBanner = nativeWithNgs = devAdSwitch = proAdSwitch = videoReady = false;
		consumesBack = bannerShown = nativeShown = exitExtraDone = false;
		lifecycle.clear();
		resourcePackageName = null;
		nativeAdType = null;
		bannerType = null;
		nativeRect = new int[4];
		gameAds = new int[2];
		fullScreenAds = devAdClicks = proAdClicks = videosPlayed = rewards = 0;
		rewardListener = null;
		exitDialog = null;
	}

	public static void setResourcePackageName(String pkg) {
		resourcePackageName = pkg;
	}

	public static void setNativeAdType(AdNativeType t) {
		nativeAdType = t;
	}

	public static void onCreate(Activity a) {
		if (resourcePackageName == null || nativeAdType == null) {
			throw new IllegalStateException("package name and native type must be set before onCreate");
		}
		lifecycle.add("onCreate");
	}

	public static void onStart(Activity a) {
		lifecycle.add("onStart");
	}

	public static void onResume(Activity a) {
		lifecycle.add("onResume");
	}

	public static void onPause(Activity a) {
		lifecycle.add("onPause");
	}

	public static void onDestroy(Activity a) {
		lifecycle.add("onDestroy");
	}

	public static void showFullScreen(Activity a) {
		fullScreenAds++;
	}

	public static void adRequestBanner(Activity a, AdBannerType pos) {
		bannerType = pos;
		bannerShown = true;
	}

	public static void showBanner(Activity a) {
		bannerShown = bannerType != null;
	}

	public static void hideBanner(Activity a) {
		bannerShown = false;
	}

	public static void showGameAd(Activity a, int slot) {
		gameAds[slot]++;
	}

	public static void nativeAdShow(int w, int h, int x, int y) {
		nativeShown = true;
		nativeRect = new int[] { w, h, x, y };
	}

	public static void nativeAdHide() {
		nativeShown = false;
	}

	public static boolean getNativeLoaded() {
		return nativeLoaded;
	}

	public static boolean getNativeWithBanner() {
		return nativeWithBanner;
	}

	public static boolean getNativeWithNgs() {
		return nativeWithNgs;
	}

	public static boolean getDevAdSwitch() {
		return devAdSwitch;
	}

	public static boolean getProAdSwitch() {
		return proAdSwitch;
	}

	public static void devAdClick() {
		devAdClicks++;
	}

	public static void proAdClick() {
		proAdClicks++;
	}

	public static void setRewardListener(RewardListener l) {
		rewardListener = l;
	}

	public static boolean canPlayVideo() {
		return videoReady;
	}

	/** Plays no video: counts it and rewards the registered listener as a finished video would. */
	public static void playVideo(Activity a) {
		videosPlayed++;
		if (rewardListener != null) {
			rewardListener.reward(a);
			rewards++;
		}
	}

	/** @return true when the SDK did not consume the back key, so the game handles it */
	public static boolean onBackPressed() {
		return !consumesBack;
	}

	/** Asks as the SDK's exit dialog would; the positive button calls the listener. */
	public static void exit(Activity a, final OnExitListener l) {
		exitDialog = new AlertDialog.Builder(a).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						l.onExitEvent();
					}
				}).setNegativeButton("Cancel", null).create();
		exitDialog.show();
	}

	public static void exitExtra() {
		exitExtraDone = true;
	}
}
