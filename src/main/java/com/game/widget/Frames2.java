/*
 * Draws a frame around the visible cells. make adds a one-shot actor to GameScreen.gp_bg, and its
 * first act removes it, then measures the cells and adds four strips. The measuring therefore
 * happens on the first stage update, not when make is called.
 */
package com.game.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.utils.Gpoint;
import com.me.mygdxgame.GameScreen;

/** A thin frame around the visible cells, drawn on gp_bg once the board is built (first frame). */
public class Frames2 {

	public static void make() {
		GameScreen.gp_bg.addActor(new Actor() {
			@Override
			public void act(float delta) {
				remove();
				float w = GameScreen.sizeCube.x / 2, h = GameScreen.sizeCube.y / 2;
				// The box starts inverted (x0 480 above x1 0). With no visible cell it stays
				// inverted, and the check below returns without adding strips.
				float x0 = 480, y0 = 800, x1 = 0, y1 = 0;
				for (Cube c : GameScreen.cubeArrayList) {
					if (!c.isVisible()) continue;
					Gpoint p = c.getPosition();
					x0 = Math.min(x0, p.x - w);
					x1 = Math.max(x1, p.x + w);
					y0 = Math.min(y0, p.y - h);
					y1 = Math.max(y1, p.y + h);
				}
				if (x1 <= x0) return;
				// The bottom and top strips are 6 wider than the box so they cover the corners,
				// and the side strips sit just outside it (left at x0 - 3, right at x1).
				float[][] lines = {{x0 - 3, y0 - 3, x1 - x0 + 6, 3}, {x0 - 3, y1, x1 - x0 + 6, 3}, {x0 - 3, y0, 3, y1 - y0}, {x1, y0, 3, y1 - y0}};
				for (float[] l : lines) {
					Image im = new Image(AtlasCandy.atlas_game.findRegion(PkRes.white));
					im.setBounds(l[0], l[1], l[2], l[3]);
					im.setColor(1f, 1f, 1f, 0.8f);
					GameScreen.gp_bg.addActor(im);
				}
			}
		});
	}
}
