package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;
import java.util.Random;

/** A virus (blocker, no candy): after a move that crushed none, one virus spreads to a neighbour. */
public class Virus extends Image {

	public static TextureRegion tex;
	public static ArrayList<Virus> list = new ArrayList<Virus>();
	/** A virus was crushed this move, so none spreads. */
	public static boolean FLAG_VIRUS_CRUSH = false;
	private static final Random random = new Random();

	public Virus() {
		super(tex);
	}

	public static Virus make(Group g, int row, int col) {
		Cube.removeCandy(G.array_cube[row][col]);
		return Cube.put(new Virus(), list, g, row, col, Cube.HAS_VIRUS);
	}

	public static Virus get(Gpoint p) {
		return Cube.find(list, p);
	}

	public static ArrayList<Virus> getAllVirus() {
		return list;
	}

	/** Once per player move: one virus spreads onto a random neighbouring plain-candy cell. */
	public static boolean makeAllExtend(ArrayList<Virus> all) {
		return !all.isEmpty() && Cube.newMove(1) && spread(all);
	}

	/** One of the sources makes a virus on a random neighbour holding a plain candy. */
	public static boolean spread(ArrayList<? extends Actor> sources) {
		ArrayList<Cube> to = new ArrayList<Cube>();
		ArrayList<Actor> from = new ArrayList<Actor>();
		for (Actor a : sources) {
			for (Cube c : Cube.plainNeighbours((Cube) a.getUserObject())) {
				to.add(c);
				from.add(a);
			}
		}
		if (to.isEmpty())
			return false;
		int i = random.nextInt(to.size());
		Cube c = to.get(i);
		Virus v = make(from.get(i).getParent(), c.row, c.col);
		v.setScale(0.2f);
		v.addAction(Actions.scaleTo(1, 1, 0.3f));
		return true;
	}
}
