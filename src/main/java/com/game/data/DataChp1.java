package com.game.data;

import com.game.widget.Cube;
import com.me.mygdxgame.GameScreen;

/** Holes of chapter 1 (8 lines of 10 cells); the shape table is shared with DataChp2 and DataChp3. */
public class DataChp1 {

	/** Shapes: per line 0..7 the lowest and the highest visible cell (one digit each). */
	static final String[] SHAPES = {
			"2727272727272727", "1818181818181818", "0607080909080706", "0909090909090909",
			"0909080707080909", "2718090909091827", "0908090809080908", "0505070707070505",
			"0708090909090807", "3909090909090939", "4949090909094949", "2919090909091929",
			"0909060606060909", "0404040707070707", "2717070707071727", "0909292929290909",
			"0303030707071727", "0707070707070707", "0505050707050505", "3707070707070737",
			"3737070707073737", "0808080808080808", "0606080808080606", "2818080808081828",
			"2616060606061626", "3708080808080837", "3808080808080838", "0808282929280808",
			"0707080808080707", "4848080808084848", "0606060606060606", "0808080707080808",
			"0808080808060606", "0708080808080807", "2818080808071615"};

	/** Level n uses the shape of letter n-1 ('A' = 0 ... 'Z' = 25, 'a' = 26 ...). */
	static final String LEVELS = "ABCDEFGHCCIEFJKCLJMNJDEDOLCJPQGGIIJRJFCSCIICTFUJ";

	public static void setCubeInvisible(int level) {
		hide(LEVELS, level);
	}

	/** Hides every cell of the level's shape outside its line's range. */
	static void hide(String levels, int level) {
		if (level < 1 || level > levels.length())
			return;
		char k = levels.charAt(level - 1);
		String s = SHAPES[k >= 'a' ? k - 'a' + 26 : k - 'A'];
		for (Cube c : GameScreen.cubeArrayList)
			if (c.col < s.charAt(2 * c.row) - '0' || c.col > s.charAt(2 * c.row + 1) - '0')
				c.setVisible(false);
	}
}
