/*
 * Cream3 pieces are placed after the cell's candy is removed and kept in their own list. The cell
 * gets the same HAS_CREAM mark as Cream1 and Cream2, so get on this list is how a three-layer
 * piece is found.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** Cream with three layers: a crush beside it turns it into a Cream2. */
public class Cream3 extends Image {

	public static TextureRegion tex_cream3;
	public static ArrayList<Cream3> list = new ArrayList<Cream3>();

	public Cream3() {
		super(tex_cream3);
	}

	public static Cream3 make(Group g, int row, int col) {
		Cube.removeCandy(G.array_cube[row][col]);
		return Cube.put(new Cream3(), list, g, row, col, Cube.HAS_CREAM);
	}

	public static Cream3 get(Gpoint p) {
		return Cube.find(list, p);
	}
}
