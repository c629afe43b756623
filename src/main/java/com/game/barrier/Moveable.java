package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;
import java.util.Random;

/** A cover that freezes the candy under it and jumps to a neighbouring candy after each move. */
public class Moveable extends Image {

	public static TextureRegion tex;
	public static ArrayList<Moveable> list = new ArrayList<Moveable>();
	/** Moveables jumped in this settle (holds off the no-match reshuffle). */
	public static boolean flag_jump = false;
	private static final Random random = new Random();

	public Moveable() {
		super(tex);
		setColor(1, 1, 1, 0.75f);
	}

	public static Moveable make(Group g, int row, int col) {
		return Cube.put(new Moveable(), list, g, row, col, Cube.HAS_MOVEABLE);
	}

	public static Moveable get(Gpoint p) {
		return Cube.find(list, p);
	}

	public static ArrayList<Moveable> getAllMoveable() {
		return list;
	}

	/** Once per player move: each moveable jumps to a random neighbour holding a plain candy. */
	public static boolean makeAllMove(ArrayList<Moveable> all) {
		if (all.isEmpty() || !Cube.newMove(0))
			return false;
		boolean moved = false;
		for (Moveable m : all) {
			Cube from = (Cube) m.getUserObject();
			ArrayList<Cube> to = Cube.plainNeighbours(from);
			if (to.isEmpty())
				continue;
			Cube c = to.get(random.nextInt(to.size()));
			from.HAS_WHAT = Cube.HAS_NONE;
			c.HAS_WHAT = Cube.HAS_MOVEABLE;
			m.setUserObject(c);
			m.toFront();
			m.addAction(Actions.moveTo(c.getX(), c.getY(), 0.3f));
			moved = true;
		}
		return moved;
	}
}
