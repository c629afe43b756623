package com.game.match;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.fall.FallUtils2;
import com.game.g.G;
import com.game.music.GameMusic;
import com.game.praise.Praise;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.utils.CandyCheck;
import com.game.utils.GSize;
import com.game.utils.GameImage;
import com.game.utils.GamePoints;
import com.game.utils.Gpoint;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.me.mygdxgame.GameScreen;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Lines of 3+ of one colour: finding, crushing, making specials (4 in a line striped, L/T wrapped,
 * 5 in a line king) and firing crushed specials in a chain.
 */
public class CandyMatch {

	/** Candies of the last player swap: a special made by its first crush goes to their cell. */
	public static Candy pref1, pref2;
	/** Crush steps in a row that removed nothing (covered candies); matches are ignored from 3 on. */
	public static int stuck;
	static final ArrayList<Candy> swayList = new ArrayList<Candy>();

	/** Every run of 3+ (cells in order); a run is horizontal when its cells share col. */
	static ArrayList<ArrayList<Cube>> runs() {
		ArrayList<ArrayList<Cube>> out = new ArrayList<ArrayList<Cube>>();
		for (int dir = 0; dir < 2; dir++)
			for (int a = 0; a < 10; a++) {
				ArrayList<Cube> run = new ArrayList<Cube>();
				for (int b = 0; b <= 10; b++) {
					int r = dir == 0 ? b : a, c = dir == 0 ? a : b;
					int k = Cube.get(r, c) == null ? -1 : CandyCheck.colorAt(r, c);
					if (!run.isEmpty() && (k < 0 || k != CandyCheck.colorAt(run.get(0).row, run.get(0).col))) {
						if (run.size() >= 3)
							out.add(run);
						run = new ArrayList<Cube>();
					}
					if (k >= 0)
						run.add(Cube.get(r, c));
				}
			}
		return out;
	}

	public static boolean hasMatch() {
		return stuck < 3 && !runs().isEmpty();
	}

	/** Crushes every line on the board; returns false when there was none. */
	public static boolean crushMatches() {
		ArrayList<ArrayList<Cube>> runs = runs();
		if (runs.isEmpty() || stuck >= 3)
			return false;
		ArrayList<ArrayList<ArrayList<Cube>>> groups = new ArrayList<ArrayList<ArrayList<Cube>>>();
		for (ArrayList<Cube> run : runs) {
			ArrayList<ArrayList<Cube>> g = new ArrayList<ArrayList<Cube>>();
			g.add(run);
			for (int i = groups.size() - 1; i >= 0; i--)
				if (touches(groups.get(i), run))
					g.addAll(groups.remove(i));
			groups.add(g);
		}
		LinkedHashSet<Cube> kill = new LinkedHashSet<Cube>();
		LinkedHashSet<Cube> keep = new LinkedHashSet<Cube>();
		ArrayList<Integer> types = new ArrayList<Integer>();
		for (ArrayList<ArrayList<Cube>> g : groups) {
			ArrayList<Cube> longest = g.get(0), cells = new ArrayList<Cube>();
			boolean h = false, v = false;
			Cube cross = null;
			for (ArrayList<Cube> run : g) {
				if (run.size() > longest.size())
					longest = run;
				boolean hor = run.get(0).col == run.get(1).col;
				h |= hor;
				v |= !hor;
				for (Cube c : run)
					if (cells.contains(c))
						cross = c;
					else
						cells.add(c);
			}
			int t = longest.size() >= 5 ? 4 : h && v ? 3 : longest.size() == 4 ? (longest.get(0).col == longest.get(1).col ? 2 : 1) : 0;
			kill.addAll(cells);
			Cube at = t == 0 ? null : pick(cells, cross != null ? cross : longest.get(longest.size() / 2));
			if (at != null && keep.add(at))
				types.add(t);
		}
		pref1 = pref2 = null;
		kill.removeAll(keep);
		Praise.times++;
		ArrayList<Candy> gone = crush(kill, keep);
		stuck = gone.isEmpty() ? stuck + 1 : 0;
		int i = 0;
		for (Cube c : keep)
			makeSpecial(c.getCandyFromArray(), types.get(i++));
		GameMusic.play(keep.isEmpty() ? 3 : 4);
		return true;
	}

	static boolean touches(ArrayList<ArrayList<Cube>> g, ArrayList<Cube> run) {
		for (ArrayList<Cube> r : g)
			for (Cube c : run)
				if (r.contains(c))
					return true;
		return false;
	}

	/** Cell for a new special: the swapped candy's, else def, else any plain free candy of the group. */
	static Cube pick(ArrayList<Cube> cells, Cube def) {
		for (Candy p : new Candy[] {pref1, pref2})
			for (Cube c : cells)
				if (p != null && c.getCandyFromArray() == p && plain(c))
					return c;
		if (plain(def))
			return def;
		for (Cube c : cells)
			if (plain(c))
				return c;
		return null;
	}

	static boolean plain(Cube c) {
		Candy k = c.getCandyFromArray();
		return k != null && k.type == 0 && !Cube.isFixed(c);
	}

	static void makeSpecial(final Candy k, int type) {
		if (k == null)
			return;
		k.setType(type);
		G.USER_SPECIAL++;
		G.FLAG_CRUSH_AFTER_SPECIAL_MAKING = true;
		k.addAction(Actions.sequence(Actions.scaleTo(1.3f, 1.3f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f),
				Actions.run(new Runnable() {
					public void run() {
						G.FLAG_CRUSH_AFTER_SPECIAL_MAKING = false;
					}
				})));
	}

	/**
	 * Crushes the candies on the cells (keep: cells hit without removing their candy). Each cell is hit
	 * (Cube.hitCell: a cover takes the hit and the candy stays); a crushed special fires, adding its
	 * area; then blockers beside the crushed cells lose a layer. Returns the candies removed.
	 */
	public static ArrayList<Candy> crush(Collection<Cube> cells, Collection<Cube> keep) {
		ArrayList<Candy> gone = new ArrayList<Candy>();
		ArrayDeque<Cube> q = new ArrayDeque<Cube>(cells);
		HashSet<Cube> done = new HashSet<Cube>(keep);
		LinkedHashSet<Cube> beside = new LinkedHashSet<Cube>();
		for (Cube c : keep) {
			Cube.hitCell(c);
			beside(c, beside);
		}
		boolean timer = false;
		while (!q.isEmpty()) {
			Cube c = q.poll();
			if (!done.add(c))
				continue;
			Candy k = c.getCandyFromArray();
			if (k != null && k.type == 7)
				continue;
			if (k != null)
				beside(c, beside);
			if (!Cube.hitCell(c) || k == null)
				continue;
			gone.add(k);
			timer |= k.type == 5;
			int s = Praise.times > 1 ? 120 : 60;
			G.USER_SCORES += s;
			G.CrushScore += s;
			G.FLAG_UPDATE_LABEL_USER_SCORE = true;
			int mc = k.matchColor();
			if (mc >= 0 && mc < G.USER_CANDY.size())
				G.USER_CANDY.set(mc, G.USER_CANDY.get(mc) + 1);
			k.vanish();
			if (k.isSpecial())
				q.addAll(blast(c, k));
		}
		beside.removeAll(done);
		for (Cube c : beside)
			Cube.hitBeside(c);
		if (timer) {
			G.isTickForBomb = false;
			for (Candy k : GameScreen.candyArrayList)
				G.isTickForBomb |= k.type == 5 && k.bombCount <= 0;
		}
		return gone;
	}

	static void beside(Cube c, Collection<Cube> out) {
		int[][] d = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] x : d) {
			Cube n = Cube.get(c.row + x[0], c.col + x[1]);
			if (n != null)
				out.add(n);
		}
	}

	/** The cells a special of kind k at c clears, with its flash. */
	static ArrayList<Cube> blast(Cube c, Candy k) {
		ArrayList<Cube> out = new ArrayList<Cube>();
		int t = k.type;
		if (t == 4) {
			int[] n = new int[5];
			for (Candy x : GameScreen.candyArrayList)
				if (x.matchColor() >= 0)
					n[x.matchColor()]++;
			int best = 0;
			for (int i = 1; i < 5; i++)
				if (n[i] > n[best])
					best = i;
			return ofColor(best);
		}
		for (int r = 0; r < GamePoints.W; r++)
			for (int cc = 0; cc < GamePoints.H; cc++) {
				Cube x = Cube.get(r, cc);
				if (x != null && (t == 1 ? cc == c.col : t == 2 ? r == c.row : Math.abs(r - c.row) <= 1 && Math.abs(cc - c.col) <= 1))
					out.add(x);
			}
		float w = G.Len, h = GamePoints.cellH();
		Gpoint p = c.getPosition();
		if (t == 1)
			flash(GSize.make(GamePoints.W * w, h * 0.6f), Gpoint.make(GamePoints.W * w / 2, p.y));
		else if (t == 2)
			flash(GSize.make(w * 0.6f, GamePoints.H * h), Gpoint.make(p.x, GamePoints.BOARD_Y0 + GamePoints.H * h / 2));
		else
			flash(GSize.make(3 * w, 3 * h), p);
		GameMusic.play(5);
		return out;
	}

	/** Cells holding a candy of the colour. */
	public static ArrayList<Cube> ofColor(int color) {
		ArrayList<Cube> out = new ArrayList<Cube>();
		for (Candy x : GameScreen.candyArrayList)
			if (x.matchColor() == color && x.row >= 0)
				out.add(x.getCubeFromArray());
		return out;
	}

	/** A white flash on gp_ani, counted by FallUtils2.hasSpecialBooming until it fades. */
	static void flash(GSize size, Gpoint centre) {
		if (GameScreen.gp_ani == null)
			return;
		final Image img = GameImage.make(GameScreen.gp_ani, AtlasCandy.atlas_game, PkRes.white, size, centre);
		img.setColor(1f, 1f, 0.7f, 0.8f);
		FallUtils2.specialBoomList.add(img);
		img.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			public void run() {
				FallUtils2.specialBoomList.remove(img);
			}
		}), Actions.removeActor()));
	}

	/** Idle hint: the two candies of a possible move sway until the next touch. */
	public static void makeSway() {
		Cube[] m = NoMoreMatch.findMove(0);
		if (m == null)
			return;
		for (Cube c : m) {
			Candy k = c.getCandyFromArray();
			k.swaying = true;
			k.addAction(Actions.forever(Actions.sequence(Actions.rotateTo(12, 0.15f), Actions.rotateTo(-12, 0.3f), Actions.rotateTo(0, 0.15f))));
			swayList.add(k);
		}
		G.FLAG_SWAY_HAVE = true;
	}

	public static void stopSway() {
		for (Candy k : swayList)
			if (k.swaying) {
				k.swaying = false;
				k.clearActions();
				k.setRotation(0);
			}
		swayList.clear();
		G.FLAG_SWAY_HAVE = false;
	}
}
