/*
 * Robolectric tests that launch MainActivity through Host and check what it sets up and how it
 * routes the back key, exit, ads, video, rating, leaderboard and toasts. The tests steer behaviour
 * by setting SDK fields (consumesBack, nativeLoaded, videoReady and the like) and observe results
 * through SDK counters, G fields and shadows. Helpers launch the activity alone or step the game
 * frame by frame until the start screen is current. Static state such as the FLAG_JUMP flags lives
 * across calls, so tests set what they depend on before acting.
 */
package com.dorbenor.candyfrenzy.ninegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.appgo.lib.SDK;
import com.appgo.lib.ads.AdBannerType;
import com.appgo.lib.ads.AdNativeType;
import com.dorbenor.candyfrenzy.ninegame.host.Host;
import com.game.g.G;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.me.mygdxgame.CharpterScreen;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;
import com.me.mygdxgame.SelectScreen;
import com.me.mygdxgame.StartScreen;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity launch() {
		return Host.launchActivity().get();
	}

	/**
	 * The game opens on a loading screen, so up to 300 frames are stepped until StartScreen is
	 * current; the name check then relies on MyGame.stage having recorded it in show.
	 */
	static Host startScreen() {
		Host h = Host.launch();
		for (int i = 0; i < 300 && !(MyGame.game.getScreen() instanceof StartScreen); i++) {
			h.frames(1);
		}
		assertEquals("StartScreen", G.name_screen);
		return h;
	}

	/**
	 * Screen changes only take effect during rendered frames, so the name is read after stepping.
	 */
	static void step(Host h, String screen, int frames) {
		h.frames(frames);
		assertEquals(screen, G.name_screen);
	}

	@Test
	public void launchSetsDisplayValuesStartsSdkAndGame() {
		// The controller is kept so the activity can be taken through pause, stop and destroy at
		// the end.
		ActivityController<MainActivity> c = Host.launchActivity();
		MainActivity a = c.get();
		assertEquals(1f, G.MY_SCALE, 1e-4);
		assertEquals(800f / 480, G.rate_H_W, 1e-4);
		assertFalse(G.BeSmallPhone);
		assertArrayEquals(new int[] { 420, 284, 146, 146 }, new int[] { G.W_native, G.H_native, G.H_paused, G.H_win });
		assertEquals("com.dorbenor.candyfrenzy.ninegame", SDK.resourcePackageName);
		assertEquals(AdNativeType.SQUARE, SDK.nativeAdType);
		assertEquals(1, SDK.fullScreenAds);
		assertEquals(AdBannerType.CENTER_BOTTOM, SDK.bannerType);
		assertTrue(SDK.bannerShown && SDK.rewardListener != null && G.flag_with_ad && !SelectScreen.flag_test);
		assertSame(a, MainActivity.context);
		assertTrue(a.getApplicationListener() instanceof MyGame);
		// The expected lifecycle list has no onStop entry, so stopping is asserted not to be
		// recorded in SDK.lifecycle.
		c.pause().stop().destroy();
		assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onDestroy"), SDK.lifecycle);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-port-mdpi")
	public void smallDisplayIsASmallPhone() {
		// On the 320x480 dp qualifier the scale drops from 1 to 0.9 and the native ad width from
		// 420 to 280.
		launch();
		assertTrue(G.BeSmallPhone);
		assertEquals(0.9f, G.MY_SCALE, 1e-4);
		assertEquals(280, G.W_native);
	}

	@Test
	public void backKeyIsRoutedByScreenName() {
		MainActivity a = launch();
		// The flags are static and may be left set by an earlier test, so all three are cleared
		// first.
		CharpterScreen.FLAG_JUMP = SelectScreen.FLAG_JUMP = GameScreen.FLAG_JUMP = false;
		G.name_screen = "CharpterScreen";
		Host.pressBack(a);
		G.name_screen = "SelectScreen";
		Host.pressBack(a);
		assertTrue(CharpterScreen.FLAG_JUMP && SelectScreen.FLAG_JUMP && !GameScreen.FLAG_JUMP);
		// While the SDK consumes the key, GameScreen never sees it; once it stops, the same press
		// sets GameScreen.FLAG_JUMP.
		SDK.consumesBack = true;
		G.name_screen = "GameScreen";
		Host.pressBack(a);
		assertFalse(GameScreen.FLAG_JUMP);
		SDK.consumesBack = false;
		Host.pressBack(a);
		assertTrue(GameScreen.FLAG_JUMP);
		assertNull(SDK.exitDialog);
	}

	@Test
	public void backKeyGoesBackOneScreenAndPausesTheBoard() {
		Host h = startScreen();
		// Taps are given from the top: y 380 hits Play, centred at stage y 420 on the 800-high
		// stage.
		h.tap(240, 380);
		step(h, "CharpterScreen", 3);
		h.tap(130, 170);
		step(h, "SelectScreen", 3);
		SDK.consumesBack = true; // the key reaches MainActivity.onBackPressed, which asks the SDK first
		h.back();
		step(h, "SelectScreen", 3);
		SDK.consumesBack = false;
		h.back();
		step(h, "CharpterScreen", 3);
		h.back();
		step(h, "StartScreen", 3);
		h.tap(240, 380);
		h.tap(130, 170);
		// Stage point (50, 680) is level 1 in SelectScreen's grid (i = 0: x = 50, y = 680 - 0);
		// from the top that is 800 - 680 = 120.
		h.tap(50, 120);
		step(h, "GameScreen", 90);
		assertEquals(1, G.GAME_STATE);
		// On the board the back key toggles the game state: 1 to 0, then back to 1.
		h.back();
		h.frames(10);
		assertEquals(0, G.GAME_STATE);
		h.back();
		h.frames(10);
		assertEquals(1, G.GAME_STATE);
	}

	@Test
	public void backOnStartScreenAsksThenExits() {
		Host h = startScreen();
		h.back();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertFalse(SDK.exitExtraDone);
		// Exit work and the process kill happen after the dialog click, so the main looper is
		// idled before checking both.
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(SDK.exitExtraDone && ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void popAdsShowEveryThirdCall() {
		// The asserted order is false, false, false, true, true, false: only the fourth and fifth
		// calls show, and those two leave gameAds at {1, 1}.
		MainActivity a = launch();
		SDK.nativeShown = true;
		assertFalse(a.ShowPopAd_0());
		assertFalse(a.ShowPopAd_0());
		assertFalse(a.ShowPopAd_1());
		assertTrue(a.ShowPopAd_0());
		assertTrue(a.ShowPopAd_1());
		assertArrayEquals(new int[] { 1, 1 }, SDK.gameAds);
		assertFalse(SDK.nativeShown);
		assertFalse(a.ShowPopAd_0());
		a.ShowPopAd_New();
		a.ShowPopAd_New_End();
		assertArrayEquals(new int[] { 2, 2 }, SDK.gameAds);
		assertTrue(G.flag_has_popAd);
	}

	@Test
	public void pausedAdsFollowSdkFlags() {
		// No native ad loaded means false with the banner kept; once loaded, the native ad
		// replaces the banner at the rect asserted below.
		MainActivity a = launch();
		assertFalse(a.ad_on_paused());
		assertTrue(SDK.bannerShown && !SDK.nativeShown);
		SDK.nativeLoaded = true;
		assertTrue(a.ad_on_paused());
		assertTrue(SDK.nativeShown && !SDK.bannerShown);
		assertArrayEquals(new int[] { 420, 284, -1, 146 }, SDK.nativeRect);
		SDK.nativeShown = false;
		assertFalse(a.ad_on_paused());
		assertEquals(1, SDK.gameAds[0]);
		assertFalse(SDK.nativeShown || SDK.bannerShown);
		// With nativeWithBanner the banner stays up beside the native ad.
		SDK.nativeWithBanner = true;
		assertTrue(a.ad_on_paused());
		assertTrue(SDK.nativeShown && SDK.bannerShown);
		a.ad_on_paused();
		SDK.nativeWithNgs = true;
		assertTrue(a.ad_on_paused());
		assertEquals(2, SDK.gameAds[0]);
	}

	@Test
	public void winFailAdsCountApartFromPause() {
		// Two paused ads do not advance the win/fail count: only the third ad_on_win_fail raises
		// gameAds[0] to 1, while Times_Paused still records 2.
		MainActivity a = launch();
		a.ad_on_paused();
		a.ad_on_paused();
		a.ad_on_win_fail();
		a.ad_on_win_fail();
		assertEquals(0, SDK.gameAds[0]);
		a.ad_on_win_fail();
		assertEquals(1, SDK.gameAds[0]);
		assertEquals(2, G.Times_Paused);
	}

	@Test
	public void nativeAndBannerCalls() {
		MainActivity a = launch();
		a.native_show(10, 20, 30, 40);
		assertTrue(SDK.nativeShown && !SDK.bannerShown);
		a.native_hide();
		assertTrue(!SDK.nativeShown && SDK.bannerShown && !G.flag_has_native);
		// With beShow set, native_show_withbanner shows nothing.
		MainActivity.beShow = true;
		a.native_show_withbanner(1, 2, 3, 4);
		assertFalse(SDK.nativeShown);
		MainActivity.beShow = false;
		a.native_show_withbanner(1, 2, 3, 4);
		assertTrue(SDK.nativeShown && !SDK.bannerShown);
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, SDK.nativeRect);
		a.native_hide();
		a.native_show_onpaused();
		assertFalse(SDK.nativeShown);
		SDK.nativeLoaded = true;
		assertTrue(a.native_enable());
		a.native_show_onpaused();
		assertTrue(SDK.nativeShown);
		a.banner_hide();
		assertFalse(SDK.bannerShown);
		a.banner_show();
		assertTrue(SDK.bannerShown);
	}

	@Test
	public void devAndProAds() {
		MainActivity a = launch();
		assertFalse(a.isIconAvailable() || a.isProAvailable());
		SDK.devAdSwitch = SDK.proAdSwitch = true;
		assertTrue(a.isIconAvailable() && a.isProAvailable());
		a.DevAd();
		a.ProAd();
		assertEquals(2, SDK.devAdClicks + SDK.proAdClicks);
	}

	@Test
	public void rewardedVideoReachesListener() {
		MainActivity a = launch();
		assertFalse(a.can_PlayVideo());
		SDK.videoReady = true;
		assertTrue(a.can_PlayVideo());
		a.play_Video();
		assertEquals(1, SDK.rewards);
	}

	@Test
	public void rateOpensStorePage() {
		MainActivity a = launch();
		a.Rate();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.dorbenor.candyfrenzy.ninegame", i.getDataString());
	}

	@Test
	public void rankSignsInFirstThenOpensLeaderboard() {
		// SubmitScore(100) before sign-in is asserted to leave no score; only the later 200 is
		// recorded.
		MainActivity a = launch();
		String id = a.getString(R.string.leaderboard_high_score);
		a.SubmitScore(100);
		a.Rank();
		// Rank before sign-in starts sign-in rather than the leaderboard; a cancelled result means
		// the next Rank starts sign-in again.
		Intent signIn = shadowOf(a).getNextStartedActivity();
		assertNotEquals(Leaderboards.ACTION_VIEW, signIn.getAction());
		shadowOf(a).receiveResult(signIn, Activity.RESULT_CANCELED, null);
		a.Rank();
		signIn = shadowOf(a).getNextStartedActivityForResult().intent;
		shadowOf(a).receiveResult(signIn, Activity.RESULT_OK, null);
		a.Rank();
		Intent board = shadowOf(a).getNextStartedActivity();
		assertEquals(Leaderboards.ACTION_VIEW, board.getAction());
		assertEquals(id, board.getStringExtra(Leaderboards.EXTRA_LEADERBOARD_ID));
		a.SubmitScore(200);
		assertEquals(Arrays.asList(200L), Games.Leaderboards.scores.get(id));
	}

	@Test
	public void makeToastFromAnotherThread() throws Exception {
		launch();
		Thread t = new Thread(new Runnable() {
			public void run() {
				MainActivity.MakeToast("hello");
			}
		});
		t.start();
		t.join();
		// The call comes from a worker thread, so the main looper is idled before the toast text
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
