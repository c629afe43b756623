package com.game.set;

import com.game.g.G;

import java.util.ArrayList;

/** Timer candies (type 5) of chapters 8-10: the cube indices per level. */
public class GameSet_Timer {

	/** Rows {level, cube index, ...}. */
	static final int[][] CHP8 = {{4, 50, 40}, {21, 40, 42}, {38, 56, 51}};
	static final int[][] CHP9 = {{6, 41, 60}, {24, 38, 48}};
	static final int[][] CHP10 = {{3, 42, 59}, {17, 58, 38}, {35, 40, 58}};

	public static void set_chp8() {
		fill(G.list_timer, 8, CHP8);
	}

	public static void set_chp9() {
		fill(G.list_timer, 9, CHP9);
	}

	public static void set_chp10() {
		fill(G.list_timer, 10, CHP10);
	}

	/** Adds the cells of the current level when the chapter is chp. */
	static void fill(ArrayList<Integer> list, int chp, int[][] table) {
		if (G.GAMECHP != chp)
			return;
		for (int[] row : table)
			if (row[0] == G.GAMELEVEL)
				for (int i = 1; i < row.length; i++)
					list.add(row[i]);
	}
}
