package com.game.swap;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.fall.FallCheck_5;
import com.game.g.G;
import com.game.match.CandyMatch;
import com.game.match.NoMoreMatch;
import com.game.music.GameMusic;
import com.game.praise.Praise;
import com.game.specialandking.SpecialAndKing;
import com.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.game.widget.Candy;
import com.game.widget.Cube;

import java.util.ArrayList;
import java.util.Arrays;

/** The player's swap of two adjacent candies, and its reversal when it crushed nothing. */
public class GameSwap {

	/** Player swaps that crushed (barriers act once per move). */
	public static int moveCount = 0;
	/** A swap (or its reversal) is animating. */
	public static boolean swapping = false;
	static final float DUR = 0.15f;

	/** Swaps a and b; false (nothing done) when not adjacent, fixed, across a stick or not swappable. */
	public static boolean swap(final Candy a, final Candy b) {
		if (a == null || b == null || swapping)
			return false;
		Cube ca = a.getCubeFromArray(), cb = b.getCubeFromArray();
		if (Math.abs(ca.row - cb.row) + Math.abs(ca.col - cb.col) != 1 || Cube.isFixed(ca) || Cube.isFixed(cb)
				|| Cube.blocked(ca, cb) || !Cube.hasCandy_Weak(ca) || !Cube.hasCandy_Weak(cb))
			return false;
		CandyMatch.stopSway();
		GameMusic.play(2);
		move(a, b, new Runnable() {
			public void run() {
				afterSwap(a, b);
			}
		});
		return true;
	}

	/** Animates the two into each other's cell; the grid changes when they arrive, then end runs. */
	static void move(final Candy a, final Candy b, final Runnable end) {
		final Cube ca = a.getCubeFromArray(), cb = b.getCubeFromArray();
		swapping = true;
		a.addAction(a.moveTo(cb, DUR));
		b.addAction(Actions.sequence(b.moveTo(ca, DUR), Actions.run(new Runnable() {
			public void run() {
				a.setCell(cb);
				b.setCell(ca);
				swapping = false;
				end.run();
			}
		})));
	}

	/**
	 * King and special combos go off at once, a line is left to the fall loop (G.FLAG_SWAP_CRUSH_HAVE: the
	 * move is spent); otherwise flag_crush_occur false makes GameScreen reverse the swap. Either way
	 * FLAG_CRUSH_CHECK_EN 1 wakes GameScreen's check.
	 */
	static void afterSwap(Candy a, Candy b) {
		boolean crush = true;
		Candy k = a.type == 4 ? a : b, o = k == a ? b : a;
		CandyMatch.stuck = 0;
		FallCheck_5.steps = 0;
		if (k.type == 4 && o.type == 4) {
			KingAndCommonCrush_KingAndKing.kingAndKing(a, b);
		} else if (k.type == 4 && o.type != 7) {
			if (o.type >= 1 && o.type <= 3)
				SpecialAndKing.make(k, o);
			else
				KingAndCommonCrush_KingAndKing.kingAndCommon(k, o);
		} else if (a.isSpecial() && b.isSpecial()) {
			if (a.type == b.type && a.type <= 2)
				b.setType(3 - b.type);
			Praise.times++;
			CandyMatch.crush(Arrays.asList(a.getCubeFromArray(), b.getCubeFromArray()), new ArrayList<Cube>());
		} else {
			crush = NoMoreMatch.lineAt(a.getCubeFromArray()) || NoMoreMatch.lineAt(b.getCubeFromArray());
		}
		if (crush) {
			moveCount++;
			CandyMatch.pref1 = a;
			CandyMatch.pref2 = b;
			G.flag_crush_occur = true;
			G.FLAG_SWAP_CRUSH_HAVE = true;
		} else {
			G.flag_crush_occur = false;
		}
		G.FLAG_CRUSH_CHECK_EN = 1;
	}

	/** Animates a swap back (GameScreen, when the swap crushed nothing); the win/fail check waits for it. */
	public static void swapCandyReverse(Candy a, Candy b) {
		if (a == null || b == null || a.crushed || b.crushed || swapping || a.row < 0 || b.row < 0
				|| Math.abs(a.row - b.row) + Math.abs(a.col - b.col) != 1)
			return;
		G.FLAG_SWAP_REVERSE_OCCUR = true;
		GameMusic.play(2);
		move(a, b, new Runnable() {
			public void run() {
				G.FLAG_SWAP_REVERSE_OCCUR = false;
			}
		});
	}
}
