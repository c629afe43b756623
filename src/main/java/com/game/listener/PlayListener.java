package com.game.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.game.g.G;
import com.game.match.CandyMatch;
import com.game.swap.GameSwap;
import com.game.utils.CandyCheck;
import com.game.utils.Gpoint;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.me.mygdxgame.GameScreen;

/**
 * Board input: a touch selects a candy (GameScreen.selImg); a drag of 0.4 cell toward a neighbour, or a
 * touch on an adjacent candy, swaps the two.
 */
public class PlayListener extends InputListener {

	/** The two candies of the last player swap (GameScreen reverses them when nothing crushed). */
	public static Candy candyStart, candyEnd;
	public static Candy selected;
	float downX, downY;

	/** Input may start a swap: playing, G.FLAG_TOUCH_SWAP_EN, GameScreen's loop idle and nothing moving. */
	public static boolean canTouch() {
		return G.GAME_STATE == 1 && G.FLAG_TOUCH_SWAP_EN && G.FLAG_CRUSH_CHECK_EN == 0 && G.FLAG_FALL_EN == 0 && !CandyCheck.hasMoving();
	}

	static Candy swappable(Cube c) {
		return c != null && c.isVisible() && Cube.hasCandy_Weak(c) && CandyCheck.free(c) ? c.getCandyFromArray() : null;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (pointer != 0)
			return false;
		if (G.FLAG_SWAY_HAVE)
			CandyMatch.stopSway();
		if (!canTouch())
			return false;
		Candy k = swappable(Cube.getByPosition(Gpoint.make(event.getStageX(), event.getStageY())));
		Candy s = selected;
		if (k != null && s != null && s != k && Math.abs(s.row - k.row) + Math.abs(s.col - k.col) == 1) {
			select(null);
			trySwap(s, k);
			return false;
		}
		select(k);
		downX = event.getStageX();
		downY = event.getStageY();
		return k != null;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		Candy s = selected;
		float dx = event.getStageX() - downX, dy = event.getStageY() - downY;
		if (s == null || Math.max(Math.abs(dx), Math.abs(dy)) < 0.4f * G.Len || !canTouch())
			return;
		boolean hor = Math.abs(dx) >= Math.abs(dy);
		Candy t = swappable(Cube.get(s.row + (hor ? (int) Math.signum(dx) : 0), s.col + (hor ? 0 : (int) Math.signum(dy))));
		select(null);
		if (t != null)
			trySwap(s, t);
	}

	static void trySwap(Candy a, Candy b) {
		if (GameSwap.swap(a, b)) {
			candyStart = a;
			candyEnd = b;
		}
	}

	static void select(Candy k) {
		selected = k;
		if (GameScreen.selImg == null)
			return;
		GameScreen.selImg.setVisible(k != null);
		if (k != null) {
			Gpoint p = k.getCubeFromArray().getPosition();
			GameScreen.selImg.setPosition(p.x - GameScreen.selImg.getWidth() / 2, p.y - GameScreen.selImg.getHeight() / 2);
		}
	}
}
