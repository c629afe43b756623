/*
 * Stone2 pieces are placed like Stone1: G.HAVE_STONE is set, the cell's candy is removed, and the
 * stone is placed under HAS_STONE and kept in list. Because the cell mark is shared, get on this
 * list is what identifies a hard stone.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** A hard stone (blocker): a crush beside it turns it into a Stone1. */
public class Stone2 extends Image {

	public static TextureRegion tex_stone2;
	public static ArrayList<Stone2> list = new ArrayList<Stone2>();

	public Stone2() {
		super(tex_stone2);
	}

	public static Stone2 make(Group g, int row, int col) {
		G.HAVE_STONE = true;
		Cube.removeCandy(G.array_cube[row][col]);
		return Cube.put(new Stone2(), list, g, row, col, Cube.HAS_STONE);
	}

	public static Stone2 get(Gpoint p) {
		return Cube.find(list, p);
	}
}
