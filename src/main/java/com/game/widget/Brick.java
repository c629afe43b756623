package com.game.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.g.G;
import com.game.utils.Gpoint;

import java.util.ArrayList;

/** A brick under a cell; a double brick (layers 2) shows tex_brick_new until its first hit. */
public class Brick extends Image {

	public static TextureRegion tex_brick, tex_brick_new;
	/** Bricks made for this level (read and zeroed by GameScreen). */
	public static int whitenumber = 0;
	public static ArrayList<Brick> list = new ArrayList<Brick>();

	public int layers;

	public Brick(int layers) {
		super(layers > 1 ? tex_brick_new : tex_brick);
		this.layers = layers;
	}

	public static Brick make(Group g, int row, int col) {
		whitenumber++;
		return Cube.put(new Brick(1), list, g, row, col, -1);
	}

	public static Brick makeDoubleBrick(Group g, int row, int col) {
		whitenumber++;
		return Cube.put(new Brick(2), list, g, row, col, -1);
	}

	/** The one-layer brick at the cell, or null. */
	public static Brick getBrick_xia(Gpoint p) {
		Brick b = Cube.find(list, p);
		return b != null && b.layers == 1 ? b : null;
	}

	/** The double brick (its upper layer still on) at the cell, or null. */
	public static Brick getBrick_shang(Gpoint p) {
		Brick b = Cube.find(list, p);
		return b != null && b.layers > 1 ? b : null;
	}

	/** Takes one layer off; a cleared brick counts in G.USER_BRICK. */
	public void hit() {
		if (--layers > 0) {
			setDrawable(new TextureRegionDrawable(tex_brick));
			return;
		}
		Cube.drop(this, list);
		G.USER_BRICK++;
		G.FLAG_UPDATE_LABEL_BRICK = true;
	}
}
