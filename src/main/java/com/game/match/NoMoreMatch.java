package com.game.match;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.g.G;
import com.game.utils.CandyCheck;
import com.game.utils.GColor;
import com.game.utils.GameLabelNew;
import com.game.utils.GamePoints;
import com.game.utils.Gpoint;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.me.mygdxgame.GameScreen;

/** Is a move left? A swap of two adjacent free candies that makes a line, uses a king or joins two specials. */
public class NoMoreMatch {

	/** Reshuffles in this level (too many lose it). */
	public static int TIMES = 0;

	public static boolean check() {
		return findMove(0) != null;
	}

	public static boolean checkForKing() {
		return findMove(1) != null;
	}

	public static boolean checkForDone() {
		return findMove(2) != null;
	}

	public static boolean checkForSpecial() {
		return findMove(3) != null;
	}

	/** The two cells of a move of the kind (0 any, 1 king, 2 line, 3 two specials), or null. */
	public static Cube[] findMove(int kind) {
		for (int r = 0; r < GamePoints.W; r++)
			for (int c = 0; c < GamePoints.H; c++) {
				Cube a = Cube.get(r, c);
				if (!Cube.hasCandy_Weak(a))
					continue;
				for (Cube b : new Cube[] {Cube.get(r + 1, c), Cube.get(r, c + 1)}) {
					if (!Cube.hasCandy_Weak(b) || Cube.blocked(a, b))
						continue;
					Candy ka = a.getCandyFromArray(), kb = b.getCandyFromArray();
					boolean king = (ka.type == 4 && kb.type != 7) || (kb.type == 4 && ka.type != 7);
					boolean sp = ka.type >= 1 && ka.type <= 3 && kb.type >= 1 && kb.type <= 3;
					if ((kind <= 1 && king) || ((kind == 0 || kind == 3) && sp) || ((kind == 0 || kind == 2) && lineAfterSwap(a, b)))
						return new Cube[] {a, b};
				}
			}
		return null;
	}

	static boolean lineAfterSwap(Cube a, Cube b) {
		Candy[][] g = G.array_candy;
		Candy t = g[a.row][a.col];
		g[a.row][a.col] = g[b.row][b.col];
		g[b.row][b.col] = t;
		boolean line = lineAt(a) || lineAt(b);
		g[b.row][b.col] = g[a.row][a.col];
		g[a.row][a.col] = t;
		return line;
	}

	/** The candy at c is in a line of 3+ of its colour. */
	public static boolean lineAt(Cube c) {
		int k = CandyCheck.colorAt(c.row, c.col);
		if (k < 0)
			return false;
		int[][] dirs = {{1, 0}, {0, 1}};
		for (int[] d : dirs) {
			int n = 1;
			for (int s = -1; s <= 1; s += 2)
				for (int i = 1; Cube.get(c.row + s * i * d[0], c.col + s * i * d[1]) != null
						&& CandyCheck.colorAt(c.row + s * i * d[0], c.col + s * i * d[1]) == k; i++)
					n++;
			if (n >= 3)
				return true;
		}
		return false;
	}

	/** Counts a reshuffle and shows a short notice. */
	public static void makeNoMoreMatch() {
		TIMES++;
		if (GameScreen.gp_ani == null)
			return;
		Label l = GameLabelNew.make(GameScreen.gp_ani, Gpoint.make(240, 420), GameLabelNew.TTF, "No more moves", 36, GColor.make(255, 255, 255), 1);
		l.addAction(Actions.sequence(Actions.delay(0.8f), Actions.fadeOut(0.4f), Actions.removeActor()));
	}
}
