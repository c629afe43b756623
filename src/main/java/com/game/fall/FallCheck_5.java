package com.game.fall;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.g.G;
import com.game.match.CandyMatch;
import com.game.music.GameMusic;
import com.game.specialandking.SpecialAndKing;
import com.game.utils.CandyCheck;
import com.game.utils.GamePoints;
import com.game.utils.Gpoint;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.game.widget.Fruit;
import com.me.mygdxgame.GameScreen;

/**
 * The fall loop, one step per call once nothing moves: waiting specials fire, else lines crush, else
 * every empty cell takes the candy above it (through holes; a teleport entry from its exit; a top cell
 * a new candy), and only when none could, a blocked cell takes one from a diagonal upper neighbour, or
 * under a stick from the cell beside it.
 */
public class FallCheck_5 {

	/** Teleport steps since the last settle; past 150 teleports stop (a closed loop never settles). */
	public static int steps = 0;
	static boolean spawnedLast;
	static final float DUR = 0.1f;

	public static void makeFall() {
		if (CandyCheck.hasMoving())
			return;
		G.FLAG_CRUSH_AFTER_SPECIAL_MAKING = false;
		if (!SpecialAndKing.fire()) {
			Fruit.collect();
			if (!CandyMatch.crushMatches())
				step(true);
		}
		if (G.FLAG_SPECIAL_AND_KING && SpecialAndKing.candyList.isEmpty() && !FallUtils2.hasFallPossible())
			G.FLAG_SPECIAL_AND_KING = G.flag_special_king_crush_once = false;
	}

	/** Makes one gravity step (apply) or tells whether one is possible; returns whether a cell gets a candy. */
	public static boolean step(boolean apply) {
		boolean any = false, spawned = false;
		for (int pass = 0; pass < 2 && !any; pass++)
			for (int r = 0; r < GamePoints.W; r++)
				for (int c = 0; c < GamePoints.H; c++) {
					Cube e = Cube.get(r, c);
					if (!Cube.canHoldCandy(e) || e.getCandyFromArray() != null)
						continue;
					Cube src = pass == 0 ? straight(e) : side(e);
					boolean spawn = pass == 0 && src == null && !e.isDead && above(e) == null && exitFor(e) == null;
					if (src == null && !spawn)
						continue;
					if (!apply)
						return true;
					any = true;
					Candy k;
					if (spawn) {
						k = Fruit.spawnIfNeeded(e);
						if (k == null)
							k = Candy.make(GameScreen.gp_candy, e.getPosition(), CandyCheck.getRandomColor(e), 0, 1f);
						if (!GameScreen.candyArrayList.contains(k))
							GameScreen.candyArrayList.add(k);
						spawned = true;
					} else {
						k = src.getCandyFromArray();
					}
					k.setCell(e);
					boolean tele = pass == 0 && src != null && src != above(e);
					if (spawn || tele) {
						if (tele)
							steps++;
						Gpoint p = e.getPosition();
						k.setPosition(p.x - k.getWidth() / 2, p.y + GamePoints.cellH() - k.getHeight() / 2);
						k.getColor().a = 0;
						k.addAction(Actions.parallel(k.moveTo(e, DUR), Actions.fadeIn(DUR)));
					} else {
						k.addAction(k.moveTo(e, DUR * Math.max(1, src.col - e.col)));
					}
				}
		if (apply && spawned && !spawnedLast)
			GameMusic.play(11);
		spawnedLast = apply ? spawned : spawnedLast;
		return any;
	}

	/** The next visible cell up the line of e (skipping holes), or null when e is the top. */
	static Cube above(Cube e) {
		for (int c = e.col + 1; c < GamePoints.H; c++)
			if (Cube.get(e.row, c) != null)
				return Cube.get(e.row, c);
		return null;
	}

	/** The cell whose candy drops into e now: the one above (a dead cell: not across a hole), or the teleport exit of a top cell. */
	static Cube straight(Cube e) {
		Cube a = above(e);
		if (a == null) {
			Cube x = exitFor(e);
			return x != null && steps < 150 && CandyCheck.free(x) ? x : null;
		}
		return CandyCheck.free(a) && !Cube.blocked(e, a) && !(e.isDead && a.col > e.col + 1) ? a : null;
	}

	/** For a cell nothing can reach from above: a free diagonal upper neighbour that cannot fall straight, else (under a stick) the cell beside it. */
	static Cube side(Cube e) {
		Cube a = above(e);
		if (!e.isDead && (a == null || Cube.canHoldCandy(a) && !Cube.isFixed(a) && !Cube.blocked(e, a)))
			return null;
		for (int d = -1; d <= 1; d += 2) {
			Cube n = Cube.get(e.row + d, e.col + 1), s = Cube.get(e.row + d, e.col), u = Cube.get(e.row, e.col + 1);
			if (!CandyCheck.free(n) || Cube.canHoldCandy(s) && s.getCandyFromArray() == null && !Cube.blocked(n, s))
				continue;
			if (!(Cube.blocked(n, s) || Cube.blocked(s, e)) || !(Cube.blocked(n, u) || Cube.blocked(u, e)))
				return n;
		}
		// under a stick, no diagonal: the candy beside it, on the side where its band leads to a cell not under a stick
		for (int d = -1; d <= 1 && Cube.blocked(e, a); d += 2)
			for (Cube m = e, n; (n = Cube.get(m.row + d, m.col)) != null && Cube.canHoldCandy(n) && !Cube.isFixed(n) && !Cube.blocked(m, n); m = n)
				if (!Cube.blocked(n, above(n)))
					return CandyCheck.free(Cube.get(e.row + d, e.col)) ? Cube.get(e.row + d, e.col) : null;
		return null;
	}

	/** The exit of the teleport whose entry is e (the entry is the pair's cell at the top of its line). */
	static Cube exitFor(Cube e) {
		for (Gpoint p : G.list_chuan) {
			Cube x = byIndex((int) p.x), y = byIndex((int) p.y);
			if (x == null || y == null)
				continue;
			boolean flip = above(y) != null && above(x) == null;
			if ((flip ? x : y) == e)
				return flip ? y : x;
		}
		return null;
	}

	static Cube byIndex(int i) {
		return i >= 0 && i < GameScreen.cubeArrayList.size() && GameScreen.cubeArrayList.get(i).isVisible() ? GameScreen.cubeArrayList.get(i) : null;
	}
}

