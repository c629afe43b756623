/*
 * Shows the win panel with three empty star slots, then fills in n stars. Each filled star starts
 * at scale 0 and is handed in turn to GameScreen's makeScale1, 2 or 3, 0.45 s apart. The Next
 * button and the shared Retry and Levels buttons each leave through a screen switch.
 */
package com.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.game.data.GameData;
import com.game.g.G;
import com.game.res.PkRes;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;

/** Level won: the stars (one to three, popping in turn), the score; next, retry, levels. */
public class Dialog_Success {

	public static void make() {
		Group g = MyGame.panel(GameScreen.stageX, "Level Complete!", 480);
		// Stars are raised to at least one, so a won level always shows one even when the score
		// reaches no mark, matching what GameData saves.
		final int n = Math.max(1, GameData.stars(G.USER_SCORES));
		for (int i = 0; i < 3; i++) {
			MyGame.img(g, PkRes.astar0, 160 + 80 * i, 540, 64, 64);
			if (i >= n) continue;
			final Image star = MyGame.img(g, PkRes.astar1, 160 + 80 * i, 540, 64, 64);
			star.setOrigin(Align.center);
			star.setScale(0);
			final int k = i;
			// The delays are 0.2, 0.65 and 1.1 s for i = 0, 1, 2; with n = 2 only two stars are
			// scheduled, and only the second gets true.
			g.addAction(Actions.delay(0.2f + 0.45f * i, Actions.run(() -> {
				if (k == 0) GameScreen.makeScale1(star, n == 1);
				else if (k == 1) GameScreen.makeScale2(star, n == 2);
				else GameScreen.makeScale3(star, true);
			})));
		}
		MyGame.dark(g, "Score " + G.USER_SCORES, 24, 240, 465);
		MyGame.button(g, "Next", 240, 390, () -> {
			G.flag_game_2_next = true;
			MyGame.game.setScreen(MyGame.game.loadScreen2);
		});
		// Retry and Levels come from Dialog_Fail and sit below Next, at y 320 and 250.
		Dialog_Fail.buttons(g, 320);
		// GameScreen asks for the native ad once the dialog is up
		g.addAction(Actions.run(() -> {
			// The flag is cleared before the call so the ad is asked for only once per request.
			if (G.flag_set_native_win) {
				G.flag_set_native_win = false;
				MyGame.game.androidUtils.native_show_onpaused();
			}
		}));
	}
}
