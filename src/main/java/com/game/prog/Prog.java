package com.game.prog;

import com.game.g.G;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.me.mygdxgame.GameScreen;

/** The score bar fill over prog1: left end at (240, 681), up to 151 px at G.USER_SCORES_PROG. */
public class Prog {

	public static void make() {
		Image bar = new Image(AtlasCandy.atlas_game.findRegion(PkRes.white)) {
			@Override
			public void act(float delta) {
				super.act(delta);
				float f = G.USER_SCORES_PROG > 0 ? Math.min(1f, G.USER_SCORES / (float) G.USER_SCORES_PROG) : 0;
				setSize(151 * f, 9);
			}
		};
		bar.setPosition(240, 681 - 4.5f);
		bar.setSize(0, 9);
		bar.setColor(1f, 0.75f, 0.1f, 1f);
		GameScreen.gp_bg.addActor(bar);
	}
}
