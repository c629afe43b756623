package com.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.game.g.G;

/** Saved progress (Preferences "game_data"): best score and stars per level, and whether the game was rated. */
public class GameData {

	/** The three marks of the progress bar, in px of its 151 px (gang1..3 at x 287, 332, 377 from 240). */
	static final int[] MARKS = {47, 92, 137};

	static Preferences prefs() {
		return Gdx.app.getPreferences("game_data");
	}

	/** Marks reached by this score on the current level's bar (0..3). */
	public static int stars(int score) {
		int n = 0;
		for (int m : MARKS) {
			if (score * 151L >= (long) G.USER_SCORES_PROG * m) n++;
		}
		return n;
	}

	public static int getStars(int chp, int level) {
		return prefs().getInteger("star_" + chp + "_" + level, 0);
	}

	public static boolean isOpen(int chp, int level) {
		return level == 1 || getStars(chp, level - 1) > 0;
	}

	/** Keeps the best score and stars (at least one) of the level just won; that opens the next level. */
	public static void setLevelDataOnSuccess() {
		Preferences p = prefs();
		String k = "_" + G.GAMECHP + "_" + G.GAMELEVEL;
		int st = Math.max(1, stars(G.USER_SCORES));
		if (st > p.getInteger("star" + k, 0)) p.putInteger("star" + k, st);
		if (G.USER_SCORES > p.getLong("score" + k, 0)) p.putLong("score" + k, G.USER_SCORES);
		p.flush();
	}

	public static long getAllScore() {
		Preferences p = prefs();
		long sum = 0;
		for (int c = 1; c <= 10; c++) {
			for (int l = 1; l <= 48; l++) {
				sum += p.getLong("score_" + c + "_" + l, 0);
			}
		}
		return sum;
	}

	public static boolean getRateData() {
		return prefs().getBoolean("rated", false);
	}

	public static void setRateData() {
		prefs().putBoolean("rated", true).flush();
	}
}
