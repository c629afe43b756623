package com.game.set;

import com.game.g.G;
import com.game.utils.Gpoint;

/** HUD goals and teleport pairs of chapters 6-10. */
public class GameSet67 {

	/**
	 * Teleports: rows {chapter, level, a, b, ...}. A candy leaving the bottom of cube a (the lowest
	 * visible cell of its line) comes in at the top of cube b (the top visible cell of another line).
	 */
	static final int[][] CHUAN = {{6, 5, 45, 46, 53, 52}, {6, 25, 36, 37, 44, 43}, {6, 41, 45, 46, 53, 52},
			{7, 8, 45, 46}, {7, 23, 45, 46, 53, 52}, {7, 42, 27, 28}, {8, 6, 27, 28}, {8, 24, 27, 28},
			{8, 45, 27, 28, 35, 34}, {9, 10, 36, 37}, {9, 28, 36, 37}, {10, 5, 45, 46, 53, 52},
			{10, 21, 27, 28, 35, 34}, {10, 41, 45, 46, 53, 52}};

	public static void setChuanData() {
		addChuan(6, 7);
	}

	public static void setChuanData_chp8_9() {
		addChuan(8, 10);
	}

	/** Puts the current level's pairs into G.list_chuan when its chapter is in from..to. */
	static void addChuan(int from, int to) {
		if (G.GAMECHP < from || G.GAMECHP > to)
			return;
		for (int[] row : CHUAN)
			if (row[0] == G.GAMECHP && row[1] == G.GAMELEVEL)
				for (int i = 2; i + 1 < row.length; i += 2)
					G.list_chuan.add(Gpoint.make(row[i], row[i + 1]));
	}

	/** Goal labels of chapters 6-10: candies, fruits, bricks, snow, specials (or the score). */
	public static void makeTargetLabel() {
		GameSet.makeTargetLabel();
	}
}
