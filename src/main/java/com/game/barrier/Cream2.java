/*
 * Cream2 pieces are placed the same way as Cream1, after the cell's candy is removed. All three
 * cream layers mark the cell HAS_CREAM, so only the list that holds a piece tells how many layers
 * it has.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** Cream with two layers: a crush beside it turns it into a Cream1. */
public class Cream2 extends Image {

	public static TextureRegion tex_cream2;
	public static ArrayList<Cream2> list = new ArrayList<Cream2>();

	public Cream2() {
		super(tex_cream2);
	}

	public static Cream2 make(Group g, int row, int col) {
		Cube.removeCandy(G.array_cube[row][col]);
		return Cube.put(new Cream2(), list, g, row, col, Cube.HAS_CREAM);
	}

	public static Cream2 get(Gpoint p) {
		return Cube.find(list, p);
	}
}
