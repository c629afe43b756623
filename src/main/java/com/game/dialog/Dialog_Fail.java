/*
 * Shows the level-failed panel on GameScreen's stage, with text chosen by G.FLAG_MODE_MOVE_TIME (0
 * gives the moves text, anything else the time text). Its buttons helper is shared with
 * Dialog_Success.
 */
package com.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.g.G;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;
import com.me.mygdxgame.SelectScreen;

/** Level lost: retry or levels. */
public class Dialog_Fail {

	public static void make() {
		Group g = MyGame.panel(GameScreen.stageX, "Level Failed", 360);
		MyGame.dark(g, G.FLAG_MODE_MOVE_TIME == 0 ? "No moves left" : "Time is up", 24, 240, 470);
		buttons(g, 390);
	}

	/** Retry at y, Levels below it. */
	static void buttons(Group g, float y) {
		MyGame.button(g, "Retry", 240, y, () -> {
			// The retry flag is set before the screen switch so the load screen can read it.
			G.flag_game_2_retry = true;
			MyGame.game.setScreen(MyGame.game.loadScreen2);
		});
		// Levels is placed 70 px below Retry, so the two buttons need about 70 px of room from y
		// down.
		MyGame.button(g, "Levels", 240, y - 70, () -> MyGame.game.setScreen(new SelectScreen()));
	}
}
