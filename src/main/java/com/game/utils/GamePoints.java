package com.game.utils;

import com.game.g.G;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Cell layout. Index = col * W + row: row is the vertical line (x), col the height (y, 0 at the
 * bottom). Each entry: "xy" the cell centre, "rc" Gpoint(row, col).
 */
public class GamePoints {

	public static final float BOARD_Y0 = 50f;
	/** Lines (W) and cells per line (H) of the last layout made. */
	public static int W = 8, H = 10;

	/** 8 lines of 10 cells (chapters up to 5). */
	public static ArrayList<HashMap<String, Object>> makeCubePoints(boolean b) {
		return make(8, 10);
	}

	/** 9 lines of 9 cells (chapters 6 and up). */
	public static ArrayList<HashMap<String, Object>> makeCubePoints_Plus() {
		return make(9, 9);
	}

	public static float cellH() {
		return G.Len / G.MY_SCALE;
	}

	private static ArrayList<HashMap<String, Object>> make(int w, int h) {
		W = w;
		H = h;
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		for (int col = 0; col < h; col++) {
			for (int row = 0; row < w; row++) {
				HashMap<String, Object> m = new HashMap<String, Object>();
				m.put("xy", Gpoint.make(row * G.Len + G.Len / 2, BOARD_Y0 + col * cellH() + cellH() / 2));
				m.put("rc", Gpoint.make(row, col));
				list.add(m);
			}
		}
		return list;
	}
}
