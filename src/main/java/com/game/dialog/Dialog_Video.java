package com.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.android.AndroidUtils;
import com.game.g.G;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;

/** After a loss: watch a video for 5 more moves (seconds in time mode) and play on, or give up. */
public class Dialog_Video {

	public static void make() {
		final Group g = MyGame.panel(GameScreen.stageX, "Continue?", 360);
		MyGame.dark(g, "Watch a video\nfor +5 " + (G.FLAG_MODE_MOVE_TIME == 0 ? "moves" : "seconds"), 24, 240, 460);
		MyGame.button(g, "Watch", 240, 380, () -> {
			g.remove();
			AndroidUtils u = MyGame.game.androidUtils;
			if (!u.can_PlayVideo()) {
				Dialog_Fail.make();
				return;
			}
			u.play_Video();
			G.USER_MOVE_TIME += 5;
			G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
			G.FLAG_TOUCH_SWAP_EN = true;
			G.GAME_STATE = 1;
			GameScreen.GiveProcessorToStage(true);
		});
		MyGame.button(g, "No, thanks", 240, 310, () -> {
			g.remove();
			Dialog_Fail.make();
		});
	}
}
