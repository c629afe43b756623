/*
 * Builds the start menu each time it is shown: MyGame.stage records the screen name and takes
 * input, then a full-screen background, a title and buttons are added. Play switches to the
 * chapter screen; Leaderboard, More and Promo call AndroidUtils directly, and the last two exist
 * only when their availability check passes. On hide the stage is handed to MyGame.dispose, which
 * frees it after the frame in which a button may have switched screens.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.game.android.AndroidUtils;
import com.game.music.GameMusic;
import com.game.res.PkRes;

/** Start screen: play, leaderboard and, when switched on, the developer and promotion ads. Back exits. */
public class StartScreen extends ScreenAdapter {

	Stage stage;

	@Override
	public void show() {
		final AndroidUtils u = MyGame.game.androidUtils;
		stage = MyGame.stage("StartScreen");
		Group r = stage.getRoot();
		MyGame.img(r, PkRes.scene1, 240, 400, 480, 800);
		MyGame.dark(r, "Match Three", 32, 240, 620);
		MyGame.button(r, "Play", 240, 420, () -> MyGame.game.setScreen(new CharpterScreen()));
		MyGame.button(r, "Leaderboard", 240, 340, u::Rank);
		// Both checks are asked anew on every show, so a button can appear or vanish between
		// visits.
		if (u.isIconAvailable()) {
			MyGame.button(r, PkRes.button, "More", 70, 60, 110, 44, u::DevAd);
		}
		if (u.isProAvailable()) {
			MyGame.button(r, PkRes.button, "Promo", 410, 60, 110, 44, u::ProAd);
		}
		GameMusic.BgMusicPlayStop();
	}

	@Override
	public void render(float delta) {
		MyGame.draw(stage);
	}

	@Override
	public void hide() {
		MyGame.dispose(stage);
	}
}
