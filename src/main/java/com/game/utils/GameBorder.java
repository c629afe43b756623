package com.game.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.widget.Cube;

/** Thin outline lines around the board cells. */
public class GameBorder {

	public static final int TOP = 1, RIGHT = 2, BOTTOM = 4, LEFT = 8;
	public static final float THICKNESS = 3f;

	/** Lines on the edges of cell (row, col) named by the bit mask kind (top 1, right 2, bottom 4, left 8). */
	public static void addNew(Group g, int row, int col, int kind) {
		float w = G.Len, h = GamePoints.cellH(), x = row * w, y = GamePoints.BOARD_Y0 + col * h;
		if ((kind & TOP) != 0)
			piece(g, x, y + h - THICKNESS / 2, w, THICKNESS);
		if ((kind & RIGHT) != 0)
			piece(g, x + w - THICKNESS / 2, y, THICKNESS, h);
		if ((kind & BOTTOM) != 0)
			piece(g, x, y - THICKNESS / 2, w, THICKNESS);
		if ((kind & LEFT) != 0)
			piece(g, x - THICKNESS / 2, y, THICKNESS, h);
	}

	/** Corner pieces where a visible cell's two edges at a corner both face a hole or the outside. */
	public static void makeAutoBorder_Out90(Group g) {
		corners(g, true);
	}

	/** Corner pieces at inner corners: both side neighbours visible, the diagonal one missing. */
	public static void makeAutoBorder_In90(Group g) {
		corners(g, false);
	}

	/** Lines on every edge between a visible cell and a hole or the outside. */
	public static void makeAutoBorder_Heng(Group g) {
		for (Cube c : Cube.getVisibleCubes()) {
			int kind = (Cube.get(c.row, c.col + 1) == null ? TOP : 0) | (Cube.get(c.row + 1, c.col) == null ? RIGHT : 0)
					| (Cube.get(c.row, c.col - 1) == null ? BOTTOM : 0) | (Cube.get(c.row - 1, c.col) == null ? LEFT : 0);
			addNew(g, c.row, c.col, kind);
		}
	}

	private static void corners(Group g, boolean outer) {
		for (Cube c : Cube.getVisibleCubes()) {
			for (int dx = -1; dx <= 1; dx += 2) {
				for (int dy = -1; dy <= 1; dy += 2) {
					boolean side1 = Cube.get(c.row + dx, c.col) != null, side2 = Cube.get(c.row, c.col + dy) != null;
					boolean diag = Cube.get(c.row + dx, c.col + dy) != null;
					if (outer ? !side1 && !side2 : side1 && side2 && !diag) {
						Gpoint p = c.getPosition();
						piece(g, p.x + dx * c.getWidth() / 2 - THICKNESS / 2, p.y + dy * c.getHeight() / 2 - THICKNESS / 2, THICKNESS, THICKNESS);
					}
				}
			}
		}
	}

	private static void piece(Group g, float x, float y, float w, float h) {
		Image img = new Image(AtlasCandy.atlas_game.findRegion(PkRes.white));
		img.setBounds(x, y, w, h);
		img.setColor(GColor.make(255, 236, 180));
		g.addActor(img);
	}
}
