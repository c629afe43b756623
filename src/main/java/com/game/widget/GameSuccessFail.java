package com.game.widget;

import com.game.finaltrymovebonus.FinalTry;
import com.game.finaltrymovebonus.MoveBonus;
import com.game.g.G;

import java.util.ArrayList;

/**
 * Win/lose judging. list_target is filled by GameScreen.setLevelData*: chapters 4-5 [fruit(3), brick(1)],
 * chapters 6-10 [candy(5), fruit(3), brick(1), snow(1), special(1)], with [score] first when G.ShowWhat == 0.
 * list_user is the player's progress in the same layout. Chapters 1-3 leave list_target empty: their goal is
 * the score, or the fruits on a level with fruit cells, and the bricks.
 */
public class GameSuccessFail {

	public static ArrayList<ArrayList<Integer>> list_target = new ArrayList<ArrayList<Integer>>();
	public static ArrayList<ArrayList<Integer>> list_user = new ArrayList<ArrayList<Integer>>();

	/** 1 when every goal is met, -1 when the moves (or seconds) are used up first, 0 otherwise. */
	public static int check() {
		boolean met = true;
		if (list_target.isEmpty()) {
			met = (G.ShowWhat != 0 || G.USER_SCORES >= G.USER_SCORES_TARGET) && G.USER_BRICK >= G.USER_BRICK_TARGET;
			for (int k = 0; k < 3; k++) {
				if (at(G.USER_FRUIT, k) < at(G.USER_FRUIT_TARGET, k)) met = false;
			}
		} else {
			list_user.clear();
			if (G.ShowWhat == 0) list_user.add(one(G.USER_SCORES));
			if (G.GAMECHP >= 6) list_user.add(new ArrayList<Integer>(G.USER_CANDY));
			list_user.add(new ArrayList<Integer>(G.USER_FRUIT));
			list_user.add(one(G.USER_BRICK));
			if (G.GAMECHP >= 6) {
				list_user.add(one(G.USER_SNOW));
				list_user.add(one(G.USER_SPECIAL));
			}
			for (int i = 0; i < list_target.size(); i++) {
				ArrayList<Integer> t = list_target.get(i);
				for (int j = 0; j < t.size(); j++) {
					if (at(i < list_user.size() ? list_user.get(i) : null, j) < t.get(j)) met = false;
				}
			}
		}
		if (met) return 1;
		return G.USER_MOVE_TIME <= 0 ? -1 : 0;
	}

	/** Element j of a list, 0 when there is none. */
	public static int at(ArrayList<Integer> list, int j) {
		return list != null && j < list.size() ? list.get(j) : 0;
	}

	static ArrayList<Integer> one(int v) {
		ArrayList<Integer> l = new ArrayList<Integer>();
		l.add(v);
		return l;
	}

	/** Per-level state of the judging, the final try and the move bonus (G.Reset calls it). */
	public static void resetAll() {
		list_target.clear();
		list_user.clear();
		FinalTry.resetAll();
		MoveBonus.resetAll();
	}
}
