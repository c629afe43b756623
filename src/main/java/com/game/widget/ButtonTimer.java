package com.game.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.game.g.G;
import com.game.res.PkRes;
import com.game.utils.CandyCheck;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;

/**
 * The pause button (same as back) and, in time mode, the clock: while playing it takes one second a
 * second from G.USER_MOVE_TIME and raises G.FLAG_TIME_OVER once when the time is up.
 */
public class ButtonTimer {

	public static void make(Stage st) {
		MyGame.button(GameScreen.gp_ani, PkRes.button, "II", 452, 672, 44, 30, () -> GameScreen.FLAG_JUMP = true);
		if (G.FLAG_MODE_MOVE_TIME != 1) return;
		MyGame.img(st.getRoot(), PkRes.timer, 100, 765, 28, 28);
		st.addActor(new Actor() {
			float t = 0;
			boolean over = false;

			@Override
			public void act(float delta) {
				if (G.GAME_STATE != 1 || G.HAVE_FINAL_OR_BONUS) return;
				if (G.USER_MOVE_TIME > 0) {
					over = false;
					t += delta;
					if (t >= 1) {
						t -= 1;
						G.USER_MOVE_TIME--;
						G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
					}
				}
				if (G.USER_MOVE_TIME <= 0 && !over) {
					over = true;
					G.FLAG_TIME_OVER = true;
					// an idle board is not checked until a move: start the settle check
					if (G.FLAG_CRUSH_CHECK_EN == 0 && G.FLAG_FALL_EN == 0 && !CandyCheck.hasMoving()) G.FLAG_CRUSH_CHECK_EN = 1;
				}
			}
		});
	}
}
