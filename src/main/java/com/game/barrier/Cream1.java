/*
 * Cream1 pieces: make first removes the cell's candy, then Cube.put places a new piece on the
 * group at row and col, records it in list and marks the cell HAS_CREAM; get finds a piece in list
 * by point.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** Cream with one layer left (blocker, no candy). */
public class Cream1 extends Image {

	public static TextureRegion tex_cream1;
	public static ArrayList<Cream1> list = new ArrayList<Cream1>();

	public Cream1() {
		super(tex_cream1);
	}

	public static Cream1 make(Group g, int row, int col) {
		Cube.removeCandy(G.array_cube[row][col]);
		return Cube.put(new Cream1(), list, g, row, col, Cube.HAS_CREAM);
	}

	public static Cream1 get(Gpoint p) {
		return Cube.find(list, p);
	}
}
