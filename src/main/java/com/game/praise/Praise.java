package com.game.praise;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.g.G;
import com.game.utils.GColor;
import com.game.utils.GameLabelNew;
import com.game.utils.Gpoint;
import com.me.mygdxgame.GameScreen;

/** A word of praise after a move whose crushes chained. */
public class Praise {

	/** Crush steps since the board last settled. */
	public static int times = 0;
	static final String[] WORDS = {"Good!", "Great!", "Excellent!"};

	/** Shows the word for 2, 3, 4+ crushes in the chain (G.FLAG_HAVE_PRAISE while it shows). */
	public static void doPraise() {
		if (times < 2 || GameScreen.gp_ani == null)
			return;
		Label l = GameLabelNew.make(GameScreen.gp_ani, Gpoint.make(240, 430), GameLabelNew.TTF, WORDS[Math.min(times, 4) - 2], 44,
				GColor.make(255, 220, 60), 1);
		G.FLAG_HAVE_PRAISE = true;
		l.addAction(Actions.sequence(Actions.moveBy(0, 40, 0.6f), Actions.fadeOut(0.3f), Actions.run(new Runnable() {
			public void run() {
				G.FLAG_HAVE_PRAISE = false;
			}
		}), Actions.removeActor()));
	}

	public static void resetTimes() {
		times = 0;
	}
}
