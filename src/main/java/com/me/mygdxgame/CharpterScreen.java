/*
 * Shows ten chapter buttons; pressing one stores its number in G.GAMECHP and opens SelectScreen.
 * render draws the stage, then polls FLAG_JUMP to return to StartScreen, and hide disposes the
 * stage.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.game.g.G;
import com.game.res.PkRes;

/** Chapter choice: ten chapters, each opens its level screen. FLAG_JUMP (back) returns to the start. */
public class CharpterScreen extends ScreenAdapter {

	public static boolean FLAG_JUMP = false;

	Stage stage;

	@Override
	public void show() {
		// Cleared on show so that a leftover back press does not leave this screen at once.
		FLAG_JUMP = false;
		stage = MyGame.stage("CharpterScreen");
		Group r = stage.getRoot();
		MyGame.img(r, PkRes.white, 240, 400, 480, 800);
		MyGame.dark(r, "Chapters", 32, 240, 750);
		for (int i = 0; i < 10; i++) {
			final int chp = i + 1;
			// Two columns of five buttons: i = 2 (chapter 3) sits at x 130, y 505, and i = 9
			// (chapter 10) at x 350, y 130.
			MyGame.button(r, "scene" + chp, "" + chp, 130 + (i % 2) * 220, 630 - (i / 2) * 125, 200, 105, () -> {
				G.GAMECHP = chp;
				MyGame.game.setScreen(new SelectScreen());
			});
		}
	}

	@Override
	public void render(float delta) {
		MyGame.draw(stage);
		if (FLAG_JUMP) {
			// Reset before switching so that one back press causes only one screen change.
			FLAG_JUMP = false;
			MyGame.game.setScreen(new StartScreen());
		}
	}

	@Override
	public void hide() {
		MyGame.dispose(stage);
	}
}
