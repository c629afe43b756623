/*
 * Ice2 pieces are placed through Cube.put with HAS_ICE and kept in list; Ice1.make makes one under
 * each Ice1. Like Ice1, make leaves the cell's candy in place, and the half alpha keeps that candy
 * visible.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.utils.Gpoint;
import com.game.widget.Cube;

import java.util.ArrayList;

/** Lower ice layer, broken after Ice1. */
public class Ice2 extends Image {

	public static TextureRegion tex_ice2;
	public static ArrayList<Ice2> list = new ArrayList<Ice2>();

	public Ice2() {
		super(tex_ice2);
		setColor(1, 1, 1, 0.5f);
	}

	public static Ice2 make(Group g, int row, int col) {
		return Cube.put(new Ice2(), list, g, row, col, Cube.HAS_ICE);
	}

	public static Ice2 getIce2(Gpoint p) {
		return Cube.find(list, p);
	}
}
