/*
 * Hosts the libGDX game and connects it to an ad SDK and Play Games leaderboards through the
 * AndroidUtils callbacks. onCreate starts the game and measures the screen. The measurements
 * become layout values on G, which the ad methods later use for native-ad size and position.
 * onCreate then sets up the SDK, and the lifecycle methods pass their events on to it. Counters
 * decide which calls show an interstitial, and the shared beShow flag lets native_show_withbanner
 * skip the native ad on those turns. The static context is set only at the end of onCreate, so
 * MakeToast and the native-ad methods that use it need onCreate to have run.
 */
package com.dorbenor.candyfrenzy.ninegame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.appgo.lib.RewardListener;
import com.appgo.lib.SDK;
import com.appgo.lib.ads.AdBannerType;
import com.appgo.lib.ads.AdNativeType;
import com.appgo.lib.ads.dialog.listener.OnExitListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.common.basegame.BaseGameActivity;
import com.game.android.AndroidUtils;
import com.game.g.G;
import com.game.log.gLog;
import com.game.music.GameMusic;
import com.google.android.gms.games.Games;
import com.me.mygdxgame.CharpterScreen;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.LoadScreen;
import com.me.mygdxgame.MyGame;
import com.me.mygdxgame.SelectScreen;

public class MainActivity extends BaseGameActivity implements AndroidUtils {

	/**
	 * Passed as the request code when Rank opens the leaderboard; onActivityResult does nothing
	 * with either code.
	 */
	final int RC_RESOLVE = 5000;
	
	final int RC_UNUSED = 5001; 

	/**
	 * Static so game code can reach the activity; MakeToast, native_hide and native_show use it.
	 */
	public static Activity context;
	public static int GAME_PAUSED_TIMES = 0;
	
	/**
	 * Screen size in pixels, filled in by onCreate before any layout value on G is worked out.
	 */
	public static float Width;
	public static float Height;
	
	/**做发布优化开关作用的参数*/
	public static final boolean FOR_TEST = true;
	public static final boolean FOR_PUBLISH = !FOR_TEST;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// MyGame receives this activity as its AndroidUtils, which is how
		// MyGame.game.androidUtils.Exit() in onBackPressed reaches this class.
		initialize(new MyGame(this), config);
		
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		Width = dm.widthPixels;
		Height = dm.heightPixels;
		
		System.out.println("手机实际像素----" + Width + "," + Height);
		
		// Example for a 720x1280 screen: rate_H_W = 1280/720 ≈ 1.778 and MY_SCALE = 0.6 × 1.778 ≈
		// 1.067.
		G.MY_SCALE = 0.6f * Height / Width;
		G.rate_H_W = Height / Width;
		System.out.println("G.rate_H_W-------" + G.rate_H_W);
		
		G.H_loading = (int) (0.47375f * Height);

		// The native ad box is 87.5% of the width with a width/height ratio of 1.475; for width
		// 720, W_native = 630 and H_native = (int)(630/1.475) = 427.
		G.W_native = (int) (0.875f* Width);
		G.H_native = (int) (G.W_native / 1.475f);
		System.out.println("G.W_native----" + G.W_native);
		System.out.println("G.H_native----" + G.H_native);
		// Example for a height of 1280: (int)(688 - 427) = 261. Pause, fail and win screens share
		// this one vertical offset.
		G.H_paused = (int) (0.5375f * Height - G.H_native);
		G.H_fail = G.H_paused;
		G.H_win = G.H_paused;
		
		G.W_native_loading = (int) (0.8833333f * Width);
		G.H_native_loading = (int) (0.3475f * Height);
		
		G.W_native_fail = (int) (0.7916667f * Width);
		G.H_native_fail = (int) (0.3475f* Height);

		gLog.error(Width+","+Height);
		
		// Only exact 240x320 and 320x480 sizes are marked small here; the ratio check below can
		// still turn the flag on for other sizes.
		if((int)Width == 240 && (int)Height == 320){
			G.BeSmallPhone = true;
			gLog.error("This is a small phone....");
		}else if((int)Width == 320 && (int)Height == 480){
			G.BeSmallPhone = true;
			gLog.error("This is a small phone....");
		}else{
			G.BeSmallPhone = false;
			gLog.error("This is a big phone....");
		}
		
		// This check can only set the flag, never clear it; e.g. 480x600 gives a ratio of 1.25 and
		// counts as small.
		if(G.rate_H_W < 1.34f){
			G.BeSmallPhone = true;
		}
		
		System.out.println("................" + G.MY_SCALE);
		gLog.error("MYSCALE IS :" + G.MY_SCALE);

		// The package name and native ad type are set before SDK.onCreate. An exception is printed
		// and startup goes on, so the listener and flags below are still set.
		try {

			SDK.setResourcePackageName(getPackageName());

			SDK.setNativeAdType(AdNativeType.SQUARE);
			
			SDK.onCreate(this);

			SDK.showFullScreen(this);

			SDK.adRequestBanner(this, AdBannerType.CENTER_BOTTOM);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The reward callback is empty, so a finished video triggers nothing in this activity.
		SDK.setRewardListener(new RewardListener() {

			@Override
			public void reward(Context context) {
			}
			
		});
		
		
		// native_hide and native_show_onpaused do nothing unless this flag is true.
		G.flag_with_ad = true;
		SelectScreen.flag_test = false;
		
		context = this;
	}

	/**
	 * Posts the toast to the UI thread so it can be called from other threads; context must
	 * already be set.
	 */
	public static void MakeToast(final String str) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(context, str, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SDK.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SDK.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDK.onDestroy(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		SDK.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}
	
	@Override
	public void onBackPressed() {
		try{
			// Nothing happens unless the SDK returns true. The screen name in G then picks the
			// action: exit on the start screen, otherwise set the static FLAG_JUMP of the matching
			// screen class; any other name is ignored.
			if (SDK.onBackPressed()) {
				gLog.error("SDK.onBackPressed();----" + G.name_screen);
				if (G.name_screen.equals("StartScreen")) {
					/** 开始界面 */
						MyGame.game.androidUtils.Exit();
					}else if (G.name_screen.equals("CharpterScreen")) {
					/** 章节选择界面 */
						CharpterScreen.FLAG_JUMP = true;
					} else if (G.name_screen.equals("SelectScreen")) {
					/** 关卡选择界面 */
						SelectScreen.FLAG_JUMP = true;
					}else if (G.name_screen.equals("GameScreen")) {
					/** 游戏界面 */
						GameScreen.FLAG_JUMP = true;
					}
				}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	@Override
	public void Exit() {
		try{
		// The process is killed only inside the exit callback, after the music stops and the
		// loaded music list is cleared.
		SDK.exit(MainActivity.this, new OnExitListener(){
			@Override
			public void onExitEvent() {
				GameMusic.play(1);
				GameMusic.BgMusic_Dispose();
				LoadScreen.am_music.clear();
				SDK.exitExtra();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
			
		});
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void Toast() {
		System.out.println("Toast.....");
	}
	
	@Override
	public void ShowPopAd_New() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Set before ad type 0 is requested, on the UI thread.
				G.flag_has_popAd = true;
				SDK.showGameAd(MainActivity.this, 0);
			}

		
		});
	}
	
	@Override
	public void ShowPopAd_New_End() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SDK.showGameAd(MainActivity.this, 1);
			}
		
		});
	}
	
	public static volatile boolean beShow = false;
	@Override
	public boolean ShowPopAd_0() {
		// Every third call shows the interstitial. beShow is set here, on the calling thread, so the
		// result is this call's even when runOnUiThread only posts the task.
		GAME_PAUSED_TIMES ++;
		beShow = GAME_PAUSED_TIMES % 3 == 0;
		if(GAME_PAUSED_TIMES % 3 == 0){
			try{
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						System.out.println("XXXX 出现插屏-0");
						SDK.showGameAd(MainActivity.this, 0);
						
						// The native ad is hidden on the same turn that the interstitial is
						// requested.
						SDK.nativeAdHide();
						beShow = true;
					}

				
				});
				
			}catch(Exception e){
				e.printStackTrace();
			}
		}else{
			try{
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						beShow = false;
					}

				
				});
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return beShow;
	}

	@Override
	public boolean ShowPopAd_1() {
		// Unlike ShowPopAd_0 this does not increment the counter, so it reuses the count from the
		// last ShowPopAd_0 call; after the third such call, it also returns true until the next
		// increment.
		beShow = GAME_PAUSED_TIMES % 3 == 0;
		if(GAME_PAUSED_TIMES % 3 == 0){
			try{
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						System.out.println("XXXX 出现插屏-1");
						SDK.showGameAd(MainActivity.this, 1);
						
						beShow = true;
					}

				
				});
				
			}catch(Exception e){
				e.printStackTrace();
			}
		}else{
			try{
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						beShow = false;
					}

				
				});
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return beShow;
	}
	
	@Override
	public void ResumePopAd() {
		
	}
	
	@Override
	public void Rate() {
		try{
		// Opens the store page for this package; if no app handles market URIs, startActivity
		// throws and the exception is only printed.
		Uri u = Uri.parse("market://details?id=" + getPackageName());
		System.out.println("uri---" + u.toString());
		Intent i = new Intent(Intent.ACTION_VIEW, u);
		startActivity(i);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void Rank() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// When signed out, this starts sign-in instead of showing the board, and
				// onSignInSucceeded is empty, so Rank has to be called again.
				if (!isSignedIn()) {
					gLog.error("【You Login Failed】-***xxxxx");
					beginUserInitiatedSignIn();
				} else {
					startActivityForResult(
							Games.Leaderboards.getLeaderboardIntent(
									getApiClient(),
									getString(R.string.leaderboard_high_score)),
									RC_UNUSED);
				}
			}
		
		});
	}

	@Override
	public void SubmitScore(long score) {
		// A score submitted while signed out is dropped, not kept for later.
		if (isSignedIn()) {
			 Games.Leaderboards.submitScore(getApiClient(),
			 getString(R.string.leaderboard_high_score), score);
		}
	}

	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}

	@Override
	public void DevAd() {
		SDK.devAdClick();
	}

	@Override
	public void ProAd() {
		SDK.proAdClick();
	}
	
	@Override
	public boolean isIconAvailable(){
		return SDK.getDevAdSwitch();
	}

	@Override
	public boolean isProAvailable() {
		return SDK.getProAdSwitch();
	}

	@Override
	public void play_Video() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SDK.playVideo(MainActivity.this);
			}
		
		});
	}

	@Override
	public boolean can_PlayVideo() {
		return SDK.canPlayVideo();
	}
	
	@Override
	public void banner_hide() {
		SDK.hideBanner(this);
	}

	@Override
	public void banner_show() {
		SDK.showBanner(this);
	}
	
	@Override
	public boolean native_enable() {
		return SDK.getNativeLoaded();
	}

	@Override
	public void native_hide() {
		if(G.flag_with_ad){
			System.out.println("yincang........");
		SDK.nativeAdHide();
		// Hiding the native ad brings the banner back and clears G.flag_has_native.
		SDK.showBanner(context);
		
		G.flag_has_native = false;
		}
	}

	@Override
	public void native_show(int w, int h, int x, int y) {
		// The banner is hidden whenever a native ad is placed this way.
		SDK.nativeAdShow(w, h, x, y);
		
		SDK.hideBanner(context);
	}
	
	@Override
	public void native_show_withbanner(int w, int h, int x, int y) {
		// beShow is read on the calling thread. When the last ShowPopAd call picked an
		// interstitial, nothing is shown; otherwise the native ad shows and the banner follows the
		// SDK's native-with-banner setting.
		if(!beShow){
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					SDK.nativeAdShow(w, h, x, y);
					
					if(SDK.getNativeWithBanner()){
						SDK.showBanner(context);
					}else{
						SDK.hideBanner(context);
					}
				}
			
			});
			
		}
	}
	
	/** Every third pause shows an interstitial; otherwise a native ad and/or the banner. */
	@Override
	public boolean ad_on_paused() {
		G.Times_Paused ++;
		boolean isShowNative = false;
		if(G.Times_Paused % 3 == 0){
			ShowPopAd_New();
			banner_hide();
			// On interstitial turns the banner is hidden, and a native ad comes along only if
			// getNativeWithNgs allows it and one is loaded. Example: Times_Paused 3 gives an
			// interstitial, while 4 shows the native ad if it is loaded, else the banner.
			if(SDK.getNativeWithNgs() && SDK.getNativeLoaded()){
				isShowNative = true;
			}
		}else {
			isShowNative = SDK.getNativeLoaded();
			if(isShowNative){
				if(SDK.getNativeWithBanner()){
					SDK.showBanner(this);
				}else{
					SDK.hideBanner(this);
				}
			}else{
				SDK.showBanner(this);
			}
		}
		
		// The native ad is always placed at the shared pause offset, whatever branch chose it.
		if(isShowNative){
			int x = -1;
			SDK.nativeAdShow(G.W_native, G.H_native, x, G.H_paused);
		}
		
		return isShowNative;
	}

	@Override
	public boolean ad_on_win_fail() {
		// This follows the same three-call rotation as ad_on_paused, but with its own counter, so
		// pauses and win/fail screens do not shift each other's turn.
		G.Times_Win_Fail ++;
		boolean isShowNative = false;
		if(G.Times_Win_Fail % 3 == 0){
			ShowPopAd_New();
			banner_hide();
			if(SDK.getNativeWithNgs() && SDK.getNativeLoaded()){
				isShowNative = true;
			}
		}else {
			isShowNative = SDK.getNativeLoaded();
			if(isShowNative){
				if(SDK.getNativeWithBanner()){
					SDK.showBanner(this);
				}else{
					SDK.hideBanner(this);
				}
			}else{
				SDK.showBanner(this);
			}
		}
		
		if(isShowNative){
			int x = -1;
			// This uses H_paused, which equals the H_fail and H_win that onCreate copied from it.
			SDK.nativeAdShow(G.W_native, G.H_native, x, G.H_paused);
		}
		
		return isShowNative;
	}

	@Override
	public void native_show_onpaused() {
		// Shows the native ad at the pause position without counting a turn or changing the
		// banner.
		if(G.flag_with_ad && SDK.getNativeLoaded()){
			int x = -1;
			SDK.nativeAdShow(G.W_native, G.H_native, x, G.H_paused);
		}
	}

}
