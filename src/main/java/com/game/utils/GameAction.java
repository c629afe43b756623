package com.game.utils;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.g.G;
import com.game.widget.Candy;

/** Candy animations used by GameScreen's refill. */
public class GameAction {

	/** The candy leaves the grid and drops from from along line row off the bottom of the board, then goes. */
	public static void fallAction(Candy c, Gpoint from, int row) {
		if (c.row >= 0 && G.array_candy[c.row][c.col] == c)
			G.array_candy[c.row][c.col] = null;
		if (c.labelImage_BombCount != null)
			c.labelImage_BombCount.remove();
		float x = row * G.Len + G.Len / 2 - c.getWidth() / 2;
		c.setPosition(x, from.y - c.getHeight() / 2);
		c.addAction(Actions.sequence(Actions.moveTo(x, -c.getHeight(), 0.4f, Interpolation.pow2In), Actions.removeActor()));
	}

	/** Grows a new candy (made at scale 0.1) to full size while turning once. */
	public static void rotateScale(Candy c) {
		c.setOrigin(c.getWidth() / 2, c.getHeight() / 2);
		c.addAction(Actions.parallel(Actions.rotateBy(360, 0.3f), Actions.scaleTo(1, 1, 0.3f)));
	}
}
