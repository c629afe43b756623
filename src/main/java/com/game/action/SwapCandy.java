package com.game.action;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.g.G;
import com.game.widget.Candy;
import com.game.widget.Cube;

/**
 * One swap of a board shuffle (GameScreen.fillMap2): the two trade cells at once and glide there. When the
 * last ends, GameScreen's check is woken (FLAG_CRUSH_CHECK_EN 1) to end the shuffle and crush what it lined up.
 */
public class SwapCandy {

	/** Shuffle swaps still animating; G.FLAG_DO_SWAP is cleared when the last ends. */
	public static int pending = 0;

	public static void make(Candy a, Candy b) {
		Cube ca = a.getCubeFromArray(), cb = b.getCubeFromArray();
		a.setCell(cb);
		b.setCell(ca);
		pending++;
		a.addAction(a.moveTo(cb, 0.3f));
		b.addAction(Actions.sequence(b.moveTo(ca, 0.3f), Actions.run(new Runnable() {
			public void run() {
				if (--pending <= 0) {
					pending = 0;
					G.FLAG_DO_SWAP = false;
					G.FLAG_CRUSH_CHECK_EN = 1;
				}
			}
		})));
	}
}
