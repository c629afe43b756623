/*
 * Stone1 pieces: make sets G.HAVE_STONE, removes the cell's candy, places the stone through
 * Cube.put under HAS_STONE and records it in list. Stone2 uses the same HAS_STONE mark, so only
 * the two lists tell the stones apart.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** A stone (blocker, no candy): one crush beside it breaks it. */
public class Stone1 extends Image {

	public static TextureRegion tex_stone1;
	public static ArrayList<Stone1> list = new ArrayList<Stone1>();

	public Stone1() {
		super(tex_stone1);
	}

	public static Stone1 make(Group g, int row, int col) {
		G.HAVE_STONE = true;
		Cube.removeCandy(G.array_cube[row][col]);
		return Cube.put(new Stone1(), list, g, row, col, Cube.HAS_STONE);
	}

	public static Stone1 get(Gpoint p) {
		return Cube.find(list, p);
	}
}
