package com.game.set;

import com.game.g.G;

/** Type-6 candies of chapters 8-10: the cube indices per level. */
public class GameSet_WenXiang {

	/** Rows {level, cube index, ...}. */
	static final int[][] CHP8 = {{12, 39, 58}, {31, 40, 47}};
	static final int[][] CHP9 = {{15, 49, 56}, {35, 48, 38}};
	static final int[][] CHP10 = {{10, 56, 42}, {30, 60, 57}};

	public static void set_chp8() {
		GameSet_Timer.fill(G.list_wenxiang, 8, CHP8);
	}

	public static void set_chp9() {
		GameSet_Timer.fill(G.list_wenxiang, 9, CHP9);
	}

	public static void set_chp10() {
		GameSet_Timer.fill(G.list_wenxiang, 10, CHP10);
	}
}
