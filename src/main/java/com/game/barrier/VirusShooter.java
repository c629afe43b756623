package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** A shooter (blocker, not destroyable): makes a virus beside it after a move when none is left. */
public class VirusShooter extends Image {

	public static TextureRegion tex;
	public static ArrayList<VirusShooter> list = new ArrayList<VirusShooter>();

	public VirusShooter() {
		super(tex);
	}

	public static VirusShooter make(Group g, int row, int col) {
		Cube.removeCandy(G.array_cube[row][col]);
		return Cube.put(new VirusShooter(), list, g, row, col, Cube.HAS_SHOOTER);
	}

	public static VirusShooter get(Gpoint p) {
		return Cube.find(list, p);
	}

	public static ArrayList<VirusShooter> getAllVirusShooter() {
		return list;
	}

	/** Once per player move: one shooter makes a virus on a random neighbouring plain-candy cell. */
	public static boolean makeAllExtend(ArrayList<VirusShooter> all) {
		return !all.isEmpty() && Cube.newMove(2) && Virus.spread(all);
	}
}
