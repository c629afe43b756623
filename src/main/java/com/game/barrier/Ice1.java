/*
 * Lays two ice layers on a cell without removing its candy. make sets G.HAVE_ICE, places an Ice2
 * first and then the Ice1, both through Cube.put with HAS_ICE, and each layer is kept in its own
 * list. Both layers are drawn at half alpha, so the candy shows through.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** Upper ice layer; make lays both layers (Ice2 below, Ice1 above) over the candy. */
public class Ice1 extends Image {

	public static TextureRegion tex_ice1;
	public static ArrayList<Ice1> list = new ArrayList<Ice1>();

	public Ice1() {
		super(tex_ice1);
		setColor(1, 1, 1, 0.5f);
	}

	public static Ice1 make(Group g, int row, int col) {
		G.HAVE_ICE = true;
		Ice2.make(g, row, col);
		return Cube.put(new Ice1(), list, g, row, col, Cube.HAS_ICE);
	}

	public static Ice1 getIce1(Gpoint p) {
		return Cube.find(list, p);
	}
}
