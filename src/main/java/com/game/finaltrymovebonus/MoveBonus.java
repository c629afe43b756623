package com.game.finaltrymovebonus;

import com.game.g.G;
import com.game.widget.Candy;

import java.util.ArrayList;
import java.util.Collections;

/** On a win: up to 8 of the moves left turn plain candies striped, one a move, and they go off. */
public class MoveBonus {

	public static int TIMES1 = 0;
	/** candies still to convert or go off */
	public static ArrayList<Candy> MoveBonusCandyList = new ArrayList<Candy>();

	public static void dodo() {
		G.FLAG_MOVE_BONUS = true;
		ArrayList<Candy> plain = FinalTry.candies(false);
		Collections.shuffle(plain, FinalTry.RND);
		MoveBonusCandyList.clear();
		MoveBonusCandyList.addAll(plain.subList(0, Math.min(plain.size(), Math.min(8, G.USER_MOVE_TIME))));
		FinalTry.run(MoveBonusCandyList, true);
	}

	public static void resetAll() {
		TIMES1 = 0;
		MoveBonusCandyList.clear();
	}
}
