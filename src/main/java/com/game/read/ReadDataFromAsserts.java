package com.game.read;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Level data of chapters 4-10 (assets). One line per level, line n = level n. A line holds columns
 * split by '|'; a column holds ints split by ',' ("a-b" stands for a..b); an empty column is an
 * empty list. Values are cube indices (col * W + row) unless said otherwise.
 * chpN.txt: column 0 = hidden cells. border_chpN.txt: column k = cells of border kind k (bit mask of
 * the edges that get a line: top 1, right 2, bottom 4, left 8). setlevel_chpN.txt: the columns
 * setLevelData reads (0 mode: 0 moves, 1 time; then targets; moves or seconds last). barrier_N.txt:
 * column k-1 = cells of barrier kind k (1 brick, 2 double brick, 3 ice, 4 lock, 5 stone,
 * 6-8 cream 1-3, 9 moveable, 10 virus, 11 virus shooter).
 */
public class ReadDataFromAsserts {

	static final HashMap<String, ArrayList<ArrayList<ArrayList<Integer>>>> cache = new HashMap<String, ArrayList<ArrayList<ArrayList<Integer>>>>();

	public static ArrayList<Integer> getChpData(String file, int level) {
		return get(file, level, 0);
	}

	public static ArrayList<Integer> getBorderData(String file, int level, int kind) {
		return get(file, level, kind);
	}

	public static ArrayList<Integer> getLevelSettingData(String file, int level, int column) {
		return get(file, level, column);
	}

	public static ArrayList<Integer> getBarrierData(String file, int level, int kind) {
		return get(file, level, kind - 1);
	}

	/** A copy of the column, or an empty list for a missing file, level or column. */
	static ArrayList<Integer> get(String file, int level, int column) {
		ArrayList<ArrayList<ArrayList<Integer>>> levels = cache.get(file);
		if (levels == null) {
			levels = parse(file);
			cache.put(file, levels);
		}
		if (level < 1 || level > levels.size() || column < 0 || column >= levels.get(level - 1).size())
			return new ArrayList<Integer>();
		return new ArrayList<Integer>(levels.get(level - 1).get(column));
	}

	static ArrayList<ArrayList<ArrayList<Integer>>> parse(String file) {
		ArrayList<ArrayList<ArrayList<Integer>>> levels = new ArrayList<ArrayList<ArrayList<Integer>>>();
		FileHandle fh = Gdx.files.internal(file);
		if (!fh.exists())
			return levels;
		for (String line : fh.readString().split("\r?\n")) {
			ArrayList<ArrayList<Integer>> cols = new ArrayList<ArrayList<Integer>>();
			for (String col : line.split("\\|", -1)) {
				ArrayList<Integer> list = new ArrayList<Integer>();
				for (String s : col.split(",")) {
					s = s.trim();
					if (s.length() == 0)
						continue;
					int dash = s.indexOf('-', 1);
					int a = Integer.parseInt(dash < 0 ? s : s.substring(0, dash));
					int b = dash < 0 ? a : Integer.parseInt(s.substring(dash + 1));
					for (int v = a; v <= b; v++)
						list.add(v);
				}
				cols.add(list);
			}
			levels.add(cols);
		}
		return levels;
	}
}
