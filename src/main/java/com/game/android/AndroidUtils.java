/*
 * Declares the platform calls the game makes: pop-up ads, banner and native ad placement by size
 * and position, rewarded video with an availability check, rating, the leaderboard with score
 * submission, and exiting.
 */
package com.game.android;

/** The game's bridge to the phone: ads, rating, the leaderboard, exit. MainActivity implements it. */
public interface AndroidUtils {

	void Exit();

	void Toast();

	void ShowPopAd_New();

	void ShowPopAd_New_End();

	boolean ShowPopAd_0();

	boolean ShowPopAd_1();

	void ResumePopAd();

	void Rate();

	void Rank();

	void SubmitScore(long score);

	void DevAd();

	void ProAd();

	boolean isIconAvailable();

	boolean isProAvailable();

	void play_Video();

	boolean can_PlayVideo();

	void banner_hide();

	void banner_show();

	boolean native_enable();

	void native_hide();

	void native_show(int w, int h, int x, int y);

	void native_show_withbanner(int w, int h, int x, int y);

	boolean ad_on_paused();

	boolean ad_on_win_fail();

	void native_show_onpaused();
}
