package com.game.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.g.G;
import com.game.res.AtlasCandy;
import com.game.utils.GamePoints;
import com.me.mygdxgame.GameScreen;

import java.util.ArrayList;

/** A fruit (type 7, kind 0..2): falls with the candies, never matches, and is collected at the bottom. */
public class Fruit extends Candy {

	public int kind;

	public Fruit(int kind) {
		super(AtlasCandy.atlas_game.findRegion("fruit" + kind));
		this.kind = kind;
		color = -1;
		type = 7;
	}

	public static Fruit make(Group parent, Cube c, int kind) {
		Fruit f = new Fruit(kind);
		f.place(parent, c.getPosition(), 1f);
		return f;
	}

	/** Puts the fruits still needed on the fruit cells (else the top cells); returns the fruits on the board. */
	public static ArrayList<Fruit> getAllFruits() {
		ArrayList<Cube> cells = new ArrayList<Cube>();
		for (Cube c : Cube.getVisibleCubes())
			if (c.isFruitCell)
				cells.add(c);
		if (cells.isEmpty())
			cells = tops();
		for (Cube c : cells) {
			int k = neededKind();
			if (k < 0)
				break;
			if (Cube.hasCandy(c) && !(c.getCandyFromArray() instanceof Fruit)) {
				Cube.removeCandy(c);
				GameScreen.candyArrayList.add(make(GameScreen.gp_candy, c, k));
			}
		}
		return onBoard();
	}

	/** A new fruit on the top cell being refilled when more fruit is needed, else null. */
	public static Fruit spawnIfNeeded(Cube top) {
		if (top == null)
			return null;
		if (!top.isFruitCell) {
			for (Cube c : tops())
				if (c.isFruitCell)
					return null;
		}
		int k = neededKind();
		return k < 0 ? null : make(GameScreen.gp_candy, top, k);
	}

	/**
	 * A fruit on the lowest visible cell of its line (or above a hole whose cell below is filled from
	 * the side only) is collected, unless it leaves there by a teleport.
	 */
	public static boolean collect() {
		boolean any = false;
		for (Fruit f : onBoard()) {
			Cube c = f.getCubeFromArray(), below = null;
			for (int col = c.col - 1; col >= 0 && below == null; col--)
				below = Cube.get(c.row, col);
			if (below == null ? c.linkedCubeIndex >= 0 : !below.isDead || below.col == c.col - 1)
				continue;
			G.array_candy[c.row][c.col] = null;
			GameScreen.candyArrayList.remove(f);
			f.addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.removeActor()));
			G.USER_FRUIT.set(f.kind, G.USER_FRUIT.get(f.kind) + 1);
			G.FLAG_UPDATE_LABEL_FRUIT = true;
			any = true;
		}
		return any;
	}

	public static ArrayList<Fruit> onBoard() {
		ArrayList<Fruit> list = new ArrayList<Fruit>();
		for (int row = 0; row < GamePoints.W; row++)
			for (int col = 0; col < GamePoints.H; col++)
				if (G.array_candy[row][col] instanceof Fruit)
					list.add((Fruit) G.array_candy[row][col]);
		return list;
	}

	/** Fruits of kind k still to bring onto the board. */
	public static int need(int k) {
		int t = G.USER_FRUIT_TARGET.size() > k ? G.USER_FRUIT_TARGET.get(k) : 0;
		if (G.GAMECHP <= 3)
			t = Math.max(t, k == 0 ? G.USER_FRUIT0_TARGET : k == 1 ? G.USER_FRUIT1_TARGET : G.USER_FRUIT2_TARGET);
		int n = t - (G.USER_FRUIT.size() > k ? G.USER_FRUIT.get(k) : 0);
		for (Fruit f : onBoard())
			if (f.kind == k)
				n--;
		return n;
	}

	/** The kind most needed, or -1. */
	private static int neededKind() {
		int best = -1, most = 0;
		for (int k = 0; k < 3; k++) {
			int n = need(k);
			if (n > most) {
				most = n;
				best = k;
			}
		}
		return best;
	}

	private static ArrayList<Cube> tops() {
		ArrayList<Cube> list = new ArrayList<Cube>();
		for (int row = 0; row < GamePoints.W; row++) {
			ArrayList<Cube> line = Cube.getCubeByRow(row);
			if (!line.isEmpty())
				list.add(line.get(line.size() - 1));
		}
		return list;
	}
}
