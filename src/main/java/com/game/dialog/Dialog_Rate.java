/*
 * Offers a rating before the fail dialog. Both buttons remove this panel and open Dialog_Fail, and
 * Rate also opens the platform rating and saves that the game was rated.
 */
package com.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.data.GameData;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;

/** Asks for a rating (remembered once given), then the fail dialog. */
public class Dialog_Rate {

	public static void make() {
		final Group g = MyGame.panel(GameScreen.stageX, "Like the game?", 360);
		MyGame.dark(g, "Please rate it", 24, 240, 470);
		MyGame.button(g, "Rate", 240, 390, () -> {
			MyGame.game.androidUtils.Rate();
			GameData.setRateData();
			g.remove();
			Dialog_Fail.make();
		});
		MyGame.button(g, "Later", 240, 320, () -> {
			g.remove();
			Dialog_Fail.make();
		});
	}
}
