package com.game.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.game.action.SwapCandy;
import com.game.g.G;
import com.game.swap.GameSwap;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.me.mygdxgame.GameScreen;

import java.util.ArrayList;
import java.util.Random;

/** Grid look-ups and checks shared by the engine. */
public class CandyCheck {

	static final Random RND = new Random();

	/** The candy at (row, col) of G.array_candy, or null (also outside the grid). */
	public static Candy at(int row, int col) {
		if (row < 0 || col < 0 || row >= G.array_candy.length || col >= G.array_candy[row].length)
			return null;
		return G.array_candy[row][col];
	}

	/** Matching colour at (row, col), -1 when none. */
	public static int colorAt(int row, int col) {
		Candy c = at(row, col);
		return c == null ? -1 : c.matchColor();
	}

	/** The cell holds a candy that may move (swap or fall) and is not animating. */
	public static boolean free(Cube c) {
		Candy k = c == null ? null : c.getCandyFromArray();
		return k != null && !Cube.isFixed(c) && !k.isMoving();
	}

	/** A random colour 0..4 for the cell that makes no three with its neighbours, honouring G.ExcludeColor(X). */
	public static int getRandomColor(Cube cube) {
		ArrayList<Integer> ok = new ArrayList<Integer>(), all = new ArrayList<Integer>();
		int r = cube.row, c = cube.col;
		for (int k = 0; k < 5; k++) {
			if (k == G.ExcludeColor || k == G.ExcludeColorX)
				continue;
			all.add(k);
			if (pair(k, r - 1, c, r - 2, c) || pair(k, r + 1, c, r + 2, c) || pair(k, r - 1, c, r + 1, c)
					|| pair(k, r, c - 1, r, c - 2) || pair(k, r, c + 1, r, c + 2) || pair(k, r, c - 1, r, c + 1))
				continue;
			ok.add(k);
		}
		ArrayList<Integer> l = ok.isEmpty() ? all : ok;
		return l.isEmpty() ? RND.nextInt(5) : l.get(RND.nextInt(l.size()));
	}

	static boolean pair(int k, int r1, int c1, int r2, int c2) {
		return colorAt(r1, c1) == k && colorAt(r2, c2) == k;
	}

	/** Some candy (fruit too) is animating, or a swap is in progress. */
	public static boolean hasMoving() {
		if (GameSwap.swapping || SwapCandy.pending > 0)
			return true;
		if (GameScreen.gp_candy == null) {
			for (Candy c : GameScreen.candyArrayList)
				if (c.isMoving())
					return true;
			return false;
		}
		SnapshotArray<Actor> kids = GameScreen.gp_candy.getChildren();
		for (int i = 0; i < kids.size; i++) {
			Actor a = kids.get(i);
			if (a instanceof Candy && !((Candy) a).crushed && ((Candy) a).isMoving())
				return true;
		}
		return false;
	}
}
