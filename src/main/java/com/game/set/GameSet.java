package com.game.set;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.g.G;
import com.game.res.PkRes;
import com.game.widget.Cube;
import com.game.widget.GameSuccessFail;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The board's HUD on GameScreen.gp_bg: title, level, moves/time, score and the goals. The labels are
 * refreshed when a G.FLAG_UPDATE_LABEL_* flag is set (and the flag cleared).
 */
public class GameSet {

	static final String[] KIND = {"Score", "Bricks", "Fruit", "", "Snow", "Specials"};
	static final String[] COLOR = {"Red", "Yellow", "Green", "Blue", "Purple"};

	static Label lbMove, lbScore;
	/** the goals shown: {kind (G.ShowWhat codes), index}, and their labels */
	static ArrayList<int[]> goals = new ArrayList<int[]>();
	static ArrayList<Label> goalLabels = new ArrayList<Label>();

	public static void makeTitle() {
		Group g = GameScreen.gp_bg;
		boolean time = G.FLAG_MODE_MOVE_TIME != 0;
		MyGame.img(g, GameScreen.titleRes[time ? 1 : 0], 240, 745, 480, 110);
		MyGame.label(g, "Level " + G.GAMECHP + "-" + G.GAMELEVEL, 16, 240, 785);
		MyGame.label(g, time ? "TIME" : "MOVES", 16, 55, 765);
		lbMove = MyGame.label(g, "", 32, 55, 728);
		lbScore = MyGame.dark(g, "", 16, 120, 672);
		goals.clear();
		goalLabels.clear();
		G.FLAG_UPDATE_LABEL_USER_MOVETIME = G.FLAG_UPDATE_LABEL_USER_SCORE = true;
		g.addActor(new Actor() {
			@Override
			public void act(float delta) {
				refresh();
			}
		});
	}

	static void refresh() {
		if (G.FLAG_UPDATE_LABEL_USER_MOVETIME) {
			G.FLAG_UPDATE_LABEL_USER_MOVETIME = false;
			lbMove.setText("" + G.USER_MOVE_TIME);
		}
		if (G.FLAG_UPDATE_LABEL_USER_SCORE || G.FLAG_UPDATE_LABEL_BRICK || G.FLAG_UPDATE_LABEL_FRUIT) {
			G.FLAG_UPDATE_LABEL_USER_SCORE = G.FLAG_UPDATE_LABEL_BRICK = G.FLAG_UPDATE_LABEL_FRUIT = false;
			lbScore.setText("Score " + G.USER_SCORES);
			for (int i = 0; i < goals.size(); i++) {
				int[] v = value(goals.get(i));
				goalLabels.get(i).setText("" + (goals.get(i)[0] == 0 ? v[1] : Math.max(0, v[1] - v[0])));
			}
		}
	}

	/** {got, target} of a goal. */
	static int[] value(int[] goal) {
		int i = goal[1];
		switch (goal[0]) {
			case 0: return new int[]{G.USER_SCORES, G.USER_SCORES_TARGET};
			case 1: return new int[]{G.USER_BRICK, G.USER_BRICK_TARGET};
			case 2: return new int[]{GameSuccessFail.at(G.USER_FRUIT, i), GameSuccessFail.at(G.USER_FRUIT_TARGET, i)};
			case 3: return new int[]{GameSuccessFail.at(G.USER_CANDY, i), GameSuccessFail.at(G.USER_CANDY_TARGET, i)};
			case 4: return new int[]{G.USER_SNOW, G.USER_SNOW_TARGET};
			default: return new int[]{G.USER_SPECIAL, G.USER_SPECIAL_TARGET};
		}
	}

	static void add(int kind, int i) {
		int[] goal = {kind, i};
		if (kind == 0 || value(goal)[1] > 0) goals.add(goal);
	}

	/**
	 * The goals of the level, as GameSuccessFail judges them: score (chapters 1-3, or when G.ShowWhat == 0),
	 * candies per colour and snow and specials (chapters 6-10), fruits per kind (4-10), bricks. Each shows
	 * its icon and what is left (the score goal: the target).
	 */
	public static void makeTargetLabel() {
		goals.clear();
		goalLabels.clear();
		if (G.ShowWhat == 0) add(0, 0);
		for (int i = 0; G.GAMECHP >= 6 && i < 5; i++) add(3, i);
		for (int i = 0; i < 3; i++) add(2, i);
		add(1, 0);
		if (G.GAMECHP >= 6) {
			add(4, 0);
			add(5, 0);
		}
		Group g = GameScreen.gp_bg;
		float step = 320f / Math.max(4, goals.size());
		String[] icon = {null, PkRes.brick1, "fruit", "candy", PkRes.ice1, PkRes.king};
		for (int n = 0; n < goals.size(); n++) {
			int[] goal = goals.get(n);
			float x = 140 + step * (n + 0.5f), s = Math.min(36, step - 4);
			if (goal[0] == 0) {
				MyGame.label(g, "TARGET", 16, x, 757);
			} else {
				MyGame.img(g, goal[0] == 2 || goal[0] == 3 ? icon[goal[0]] + goal[1] : icon[goal[0]], x, 757, s, s);
			}
			goalLabels.add(MyGame.label(g, "", 24, x, 722));
		}
		G.FLAG_UPDATE_LABEL_USER_SCORE = true;
	}

	/**
	 * Chapters 1-3: a level with fruit cells is a fruit level (one fruit of each kind, up to one a cell);
	 * otherwise the score. Bricks are shown when there are any.
	 */
	public static void makeBrickFruitLabel() {
		int n = 0;
		for (Cube c : GameScreen.cubeArrayList) {
			if (c.isFruitCell && c.isVisible()) n++;
		}
		if (n > 0) {
			G.FLAG_MODE_BRICK_FRUIT = 1;
			G.ShowWhat = 2;
			G.USER_FRUIT0_TARGET = 1;
			G.USER_FRUIT1_TARGET = n > 1 ? 1 : 0;
			G.USER_FRUIT2_TARGET = n > 2 ? 1 : 0;
			G.USER_FRUIT_TARGET = new ArrayList<Integer>(Arrays.asList(G.USER_FRUIT0_TARGET, G.USER_FRUIT1_TARGET, G.USER_FRUIT2_TARGET));
		}
		makeTargetLabel();
	}

	/** The goals in words, one a line (start dialog). */
	public static String goalText() {
		String s = "";
		for (int[] goal : goals) {
			String name = goal[0] == 3 ? COLOR[goal[1]] : KIND[goal[0]] + (goal[0] == 2 ? " " + (goal[1] + 1) : "");
			s += (s.isEmpty() ? "" : "\n") + name + ": " + value(goal)[1];
		}
		return s;
	}
}
