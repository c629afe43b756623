package com.game.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.animation.GameAni;
import com.game.barrier.Cream1;
import com.game.barrier.Cream2;
import com.game.barrier.Cream3;
import com.game.barrier.Ice1;
import com.game.barrier.Ice2;
import com.game.barrier.Lock;
import com.game.barrier.Moveable;
import com.game.barrier.Stick;
import com.game.barrier.Stone1;
import com.game.barrier.Stone2;
import com.game.barrier.Virus;
import com.game.barrier.VirusShooter;
import com.game.g.G;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.swap.GameSwap;
import com.game.utils.GamePoints;
import com.game.utils.Gpoint;
import com.me.mygdxgame.GameScreen;

import java.util.ArrayList;
import java.util.Arrays;

/** A board cell at G.array_cube[row][col]; a hidden cell is a hole. HAS_WHAT tells what covers it. */
public class Cube extends Actor {

	public static final int HAS_NONE = 0, HAS_ICE = 3, HAS_LOCK = 4, HAS_STONE = 5, HAS_CREAM = 6,
			HAS_MOVEABLE = 7, HAS_VIRUS = 8, HAS_SHOOTER = 12;

	public int row, col, HAS_WHAT, chuanType;
	public boolean beLocked, isEmpty, flag_Fill;
	public int linkedCubeIndex = -1;
	public boolean isFruitCell, isDead, stickRight, stickBottom;
	private TextureRegion region;

	/** GameSwap.moveCount when moveables (0), viruses (1), shooters (2) last acted. */
	private static final int[] lastMove = new int[3];

	public static Cube make(Group parent, Gpoint centre, int row, int col) {
		Cube c = new Cube();
		c.row = row;
		c.col = col;
		c.region = AtlasCandy.atlas_game.findRegion(PkRes.cell);
		float w = G.Len, h = GamePoints.cellH();
		c.setBounds(centre.x - w / 2, centre.y - h / 2, w, h);
		c.setColor(0.85f, 0.9f, 1f, (row + col) % 2 == 0 ? 0.6f : 0.45f);
		parent.addActor(c);
		return c;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (region == null)
			return;
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(region, getX(), getY(), getWidth(), getHeight());
		batch.setColor(Color.WHITE);
	}

	public Gpoint getPosition() {
		return Gpoint.make(getX() + getWidth() / 2, getY() + getHeight() / 2);
	}

	public Candy getCandyFromArray() {
		return G.array_candy[row][col];
	}

	public void setForFruitCell() {
		isFruitCell = true;
	}

	/** Position in GameScreen.cubeArrayList. */
	public int index() {
		return col * GamePoints.W + row;
	}

	/** The visible cell at (row, col), or null (outside the board or a hole). */
	public static Cube get(int row, int col) {
		if (row < 0 || col < 0 || row >= GamePoints.W || col >= GamePoints.H)
			return null;
		Cube c = G.array_cube[row][col];
		return c != null && c.isVisible() ? c : null;
	}

	/** The cell (hole or not) whose centre is within half a cell of p, or null. */
	public static Cube getByPosition(Gpoint p) {
		if (p == null)
			return null;
		int r = (int) Math.floor(p.x / G.Len);
		int c = (int) Math.floor((p.y - GamePoints.BOARD_Y0) / GamePoints.cellH());
		if (r < 0 || c < 0 || r >= GamePoints.W || c >= GamePoints.H)
			return null;
		return G.array_cube[r][c];
	}

	/** Visible cells of line row, bottom to top. */
	public static ArrayList<Cube> getCubeByRow(int row) {
		ArrayList<Cube> list = new ArrayList<Cube>();
		for (int col = 0; col < GamePoints.H; col++) {
			Cube c = get(row, col);
			if (c != null)
				list.add(c);
		}
		return list;
	}

	public static ArrayList<Cube> getVisibleCubes() {
		ArrayList<Cube> list = new ArrayList<Cube>();
		for (Cube c : GameScreen.cubeArrayList)
			if (c.isVisible())
				list.add(c);
		return list;
	}

	public static int getVisibleSum() {
		return getVisibleCubes().size();
	}

	public static boolean hasAnyMoveable() {
		return !Moveable.list.isEmpty();
	}

	public static boolean hasAnyVirus() {
		return !Virus.list.isEmpty();
	}

	public static boolean hasCandy(Cube c) {
		return c != null && c.HAS_WHAT == HAS_NONE && c.getCandyFromArray() != null;
	}

	/** A free candy that may be swapped. */
	public static boolean hasCandy_Weak(Cube c) {
		if (!hasCandy(c))
			return false;
		Candy k = c.getCandyFromArray();
		return k.type <= 6 || k instanceof Fruit;
	}

	public static boolean hasCream(Cube c) {
		return c != null && c.HAS_WHAT == HAS_CREAM;
	}

	public static boolean hasIce(Cube c) {
		return c != null && c.HAS_WHAT == HAS_ICE;
	}

	public static boolean hasLock(Cube c) {
		return c != null && c.HAS_WHAT == HAS_LOCK;
	}

	public static boolean hasMoveable(Cube c) {
		return c != null && c.HAS_WHAT == HAS_MOVEABLE;
	}

	public static boolean hasStone(Cube c) {
		return c != null && c.HAS_WHAT == HAS_STONE;
	}

	public static boolean hasVirus(Cube c) {
		return c != null && c.HAS_WHAT == HAS_VIRUS;
	}

	/** A stick lies between the two adjacent cells. */
	public static boolean blocked(Cube a, Cube b) {
		if (a == null || b == null)
			return false;
		if (a.col == b.col && Math.abs(a.row - b.row) == 1)
			return (a.row < b.row ? a : b).stickRight;
		if (a.row == b.row && Math.abs(a.col - b.col) == 1)
			return (a.col < b.col ? b : a).stickBottom;
		return false;
	}

	public static boolean canHoldCandy(Cube c) {
		return c != null && c.isVisible() && (c.HAS_WHAT == HAS_NONE || isFixed(c));
	}

	/** The candy there may not move or fall. */
	public static boolean isFixed(Cube c) {
		return c != null && (c.HAS_WHAT == HAS_ICE || c.HAS_WHAT == HAS_LOCK || c.HAS_WHAT == HAS_MOVEABLE);
	}

	/**
	 * A candy on c is crushed. A cover (ice layer, lock, moveable) takes the hit and the candy stays
	 * (false); a blocker hit by an explosion loses a layer (false); otherwise the brick under the cell
	 * is hit and the candy may go (true).
	 */
	public static boolean hitCell(Cube c) {
		if (c == null)
			return false;
		switch (c.HAS_WHAT) {
		case HAS_ICE:
			Image ice = find(Ice1.list, c);
			if (ice != null)
				drop(ice, Ice1.list);
			else
				drop(find(Ice2.list, c), Ice2.list);
			if (find(Ice1.list, c) == null && find(Ice2.list, c) == null) {
				if (G.FLAG_JISUAN_SNOW)
					G.USER_SNOW++;
				c.HAS_WHAT = HAS_NONE;
			}
			return false;
		case HAS_LOCK:
			drop(find(Lock.list, c), Lock.list);
			c.beLocked = false;
			c.HAS_WHAT = HAS_NONE;
			return false;
		case HAS_MOVEABLE:
			drop(find(Moveable.list, c), Moveable.list);
			c.HAS_WHAT = HAS_NONE;
			return false;
		case HAS_STONE:
		case HAS_CREAM:
		case HAS_VIRUS:
			hitBeside(c);
			return false;
		case HAS_SHOOTER:
			return false;
		}
		Brick b = find(Brick.list, c);
		if (b != null)
			b.hit();
		return true;
	}

	/** A crush happened next to c: a blocker there loses one layer; when gone the cell is empty. */
	public static void hitBeside(Cube c) {
		if (c == null)
			return;
		Image b;
		switch (c.HAS_WHAT) {
		case HAS_STONE:
			if ((b = find(Stone2.list, c)) != null) {
				Group g = b.getParent();
				drop(b, Stone2.list);
				Stone1.make(g, c.row, c.col);
				return;
			}
			drop(find(Stone1.list, c), Stone1.list);
			break;
		case HAS_CREAM:
			if ((b = find(Cream3.list, c)) != null) {
				Group g = b.getParent();
				drop(b, Cream3.list);
				Cream2.make(g, c.row, c.col);
				return;
			}
			if ((b = find(Cream2.list, c)) != null) {
				Group g = b.getParent();
				drop(b, Cream2.list);
				Cream1.make(g, c.row, c.col);
				return;
			}
			drop(find(Cream1.list, c), Cream1.list);
			break;
		case HAS_MOVEABLE:
			drop(find(Moveable.list, c), Moveable.list);
			c.HAS_WHAT = HAS_NONE;
			return;
		case HAS_VIRUS:
			drop(find(Virus.list, c), Virus.list);
			Virus.FLAG_VIRUS_CRUSH = true;
			break;
		default:
			return;
		}
		c.HAS_WHAT = HAS_NONE;
		c.isEmpty = true;
	}

	/** Clears every barrier list and the per-level barrier state (called by G.Reset()). */
	public static void resetAll() {
		Brick.list.clear();
		Ice1.list.clear();
		Ice2.list.clear();
		Lock.list.clear();
		Stone1.list.clear();
		Stone2.list.clear();
		Cream1.list.clear();
		Cream2.list.clear();
		Cream3.list.clear();
		Moveable.list.clear();
		Virus.list.clear();
		VirusShooter.list.clear();
		Stick.list.clear();
		GameAni.list.clear();
		Moveable.flag_jump = false;
		Virus.FLAG_VIRUS_CRUSH = false;
		Arrays.fill(lastMove, GameSwap.moveCount);
	}

	/** True the first time kind (0 moveable, 1 virus, 2 shooter) asks after a new player move. */
	public static boolean newMove(int kind) {
		int m = GameSwap.moveCount;
		if (m < lastMove[kind])
			lastMove[kind] = 0;
		if (m == lastMove[kind])
			return false;
		lastMove[kind] = m;
		return true;
	}


	/** Lays a barrier image over cell (row, col) in g, adds it to list, sets HAS_WHAT (if has >= 0). */
	public static <T extends Image> T put(T img, ArrayList<? super T> list, Group g, int row, int col, int has) {
		Cube c = G.array_cube[row][col];
		img.setBounds(c.getX(), c.getY(), c.getWidth(), c.getHeight());
		img.setOrigin(c.getWidth() / 2, c.getHeight() / 2);
		img.setUserObject(c);
		g.addActor(img);
		list.add(img);
		if (has >= 0)
			c.HAS_WHAT = has;
		return img;
	}

	/** The barrier of the list on cell c, or null. */
	public static <T extends Actor> T find(ArrayList<T> list, Cube c) {
		if (c != null)
			for (T t : list)
				if (t.getUserObject() == c)
					return t;
		return null;
	}

	public static <T extends Actor> T find(ArrayList<T> list, Gpoint p) {
		return find(list, getByPosition(p));
	}

	public static void drop(Actor a, ArrayList<?> list) {
		if (a != null) {
			a.remove();
			list.remove(a);
		}
	}

	/** Takes the candy off cell c (actor, bomb label, candyArrayList, G.array_candy). */
	public static void removeCandy(Cube c) {
		Candy k = c.getCandyFromArray();
		if (k == null)
			return;
		if (k.labelImage_BombCount != null)
			k.labelImage_BombCount.remove();
		k.remove();
		GameScreen.candyArrayList.remove(k);
		G.array_candy[c.row][c.col] = null;
	}

	/** Visible neighbours of c (not across a stick) holding a plain candy, not a fruit. */
	public static ArrayList<Cube> plainNeighbours(Cube c) {
		ArrayList<Cube> l = new ArrayList<Cube>();
		Cube[] n = {get(c.row - 1, c.col), get(c.row + 1, c.col), get(c.row, c.col - 1), get(c.row, c.col + 1)};
		for (Cube x : n)
			if (hasCandy(x) && !(x.getCandyFromArray() instanceof Fruit) && !blocked(c, x))
				l.add(x);
		return l;
	}
}
