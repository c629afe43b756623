package com.dorbenor.candyfrenzy.ninegame;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.dorbenor.candyfrenzy.ninegame.host.Host;
import com.game.animation.GameAni;
import com.game.barrier.*;
import com.game.g.G;
import com.game.mapcolor.MapColor;
import com.game.match.CandyMatch;
import com.game.match.NoMoreMatch;
import com.game.swap.GameSwap;
import com.game.utils.CandyCheck;
import com.game.utils.GameLabelNew;
import com.game.utils.Gpoint;
import com.game.widget.*;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;
import com.me.mygdxgame.SelectScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The boards of chapters 1-10 as they open, and barriers, goals and the clock in play.
 * Cells are cube indices (col * width + row). A move first paints the board in a pattern with no line and
 * none to come after the fall, so each move crushes exactly the cells it means to.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	static final int[][] SIDES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
	final Host h = Host.launch();

	@Test
	public void everyChapterOpensAFullBoardAndTestModeNumbersTheCells() {
		// chapter 1's fixed layouts are kept (a layout without a move would be refilled)
		int[][] maps = {MapColor.array1, MapColor.array2, MapColor.array3, MapColor.array4, MapColor.array6, MapColor.array8};
		int[] fixed = {1, 2, 3, 4, 6, 8};
		for (int i = 0; i < fixed.length; i++) {
			open(1, fixed[i]);
			int n = 0;
			for (Cube c : Cube.getVisibleCubes()) {
				Candy k = c.getCandyFromArray();
				if (!(k instanceof Fruit)) // a fruit level puts its fruits over the layout
					assertEquals("1-" + fixed[i], maps[i][n], k.color);
				n++;
			}
		}
		// holes of DataChp1..3 and the level files, borders, barriers, special cells, goal
		level(1, 1, 48, "Score: 1440");
		assertFalse(cube(0).isVisible() || cube(79).isVisible());
		level(2, 6, 64, "Fruit 1: 1\nFruit 2: 1\nFruit 3: 1"); // a level with fruit cells
		assertEquals(3, Fruit.onBoard().size());
		assertFalse(cube(56).isVisible());
		level(3, 15, 56, "Fruit 1: 1\nFruit 2: 1\nFruit 3: 1");
		assertFalse(cube(56).isVisible());

		level(4, 37, 67, "Bricks: 16");
		assertFalse(cube(1).isVisible() || cube(75).isVisible());
		for (int i : new int[] {41, 46})
			assertNotNull(Stone1.get(pos(i)));
		for (int i : new int[] {0, 3, 7, 54})
			assertTrue(Stone2.get(pos(i)) != null && Stone1.get(pos(i)) == null);
		assertSame(candy(8), Lock.getLock(pos(8)).lockedCandy);
		assertTrue(Cube.hasLock(cube(8)));
		assertNotNull(Brick.getBrick_shang(pos(49)));
		assertNotNull(Brick.getBrick_xia(pos(2)));

		level(4, 15, 60, "Fruit 1: 2");
		for (int i : new int[] {48, 57, 66, 75, 76, 69, 62, 55})
			assertTrue(cube(i).isFruitCell);
		assertEquals(Arrays.asList(48, 55), cells(Fruit.onBoard()));
		assertEquals("[[2, 0, 0], [0]]", GameSuccessFail.list_target.toString());

		level(5, 41, 68, "Score: 4080");
		for (Candy k : GameScreen.candyArrayList)
			assertNotEquals(0, k.color);

		level(6, 5, 65, "Bricks: 18");
		int[][] pairs = {{45, 46}, {53, 52}};
		for (int[] p : pairs) {
			assertEquals(p[1], cube(p[0]).linkedCubeIndex);
			assertEquals(p[0], cube(p[1]).linkedCubeIndex);
		}
		assertEquals(4, GameAni.list.size());
		assertNotNull(Cream3.get(pos(13)));
		assertEquals(Arrays.asList(2, 4), cells(Virus.list));

		level(7, 6, 48, "Green: 18\nBlue: 15");
		for (int i : new int[] {48, 49, 50})
			assertTrue(cube(i).stickBottom);
		for (int i : new int[] {29, 38, 47})
			assertTrue(cube(i).stickRight);
		assertEquals(6, Stick.list.size());
		assertNotNull(Cream1.get(pos(15)));

		level(8, 4, 69, "Score: 4140");
		assertEquals(Arrays.asList(40, 50), cells(timers()));
		assertTimers(15);

		level(9, 15, 61, "Snow: 6");
		assertTrue(candy(49).type == 6 && candy(56).type == 6);
		assertTrue(Ice1.getIce1(pos(0)) != null && Ice2.getIce2(pos(0)) != null && G.FLAG_JISUAN_SNOW);

		level(10, 3, 75, "Specials: 2");
		assertEquals(Arrays.asList(0, 16), cells(VirusShooter.list));
		assertEquals(Arrays.asList(42, 59), cells(timers()));
		assertNotNull(Cream1.get(pos(1)));

		// test mode: each cell shows its index
		SelectScreen.flag_test = true;
		open(6, 2);
		int n = 0;
		for (Actor x : GameScreen.gp_ani.getChildren())
			if (x instanceof Label && ((Label) x).getStyle().font == GameLabelNew.font(15)) {
				Cube c = Cube.getByPosition(Gpoint.make(x.getX() + x.getWidth() / 2, x.getY() + x.getHeight() / 2));
				assertEquals(c.index() + "", ((Label) x).getText().toString());
				n++;
			}
		assertEquals(81, n);
		// and its two hidden star buttons retry the level and open the next one
		play();
		Object board = MyGame.game.getScreen();
		h.tap(45, 732);
		until(150, () -> MyGame.game.getScreen() != board && MyGame.game.getScreen() instanceof GameScreen && G.GAME_STATE == 0);
		assertEquals(2, G.GAMELEVEL);
		play();
		h.tap(445, 732);
		until(150, () -> G.GAMELEVEL == 3 && MyGame.game.getScreen() instanceof GameScreen && G.GAME_STATE == 0);
	}

	@Test
	public void bricksStonesAndLockGiveWayToCrushes() {
		open(4, 37);
		play();
		blocked(8, 16, 24, 32); // the locked candy cannot move
		move(19, 11, 10, 12); // bricks 11, 12 cleared, double brick 10 loses its top, stone 3 cracks
		assertEquals(2, G.USER_BRICK);
		assertTrue(Brick.getBrick_xia(pos(10)) != null && Brick.getBrick_shang(pos(10)) == null);
		assertTrue(Stone1.get(pos(3)) != null && Stone2.get(pos(3)) == null);
		move(19, 11, 10, 12); // brick 10 cleared, stone 3 broken and its cell filled
		assertEquals(3, G.USER_BRICK);
		assertNull(Brick.getBrick_xia(pos(10)));
		assertTrue(Cube.hasCandy(cube(3)));
		Candy locked = candy(8);
		move(32, 24, 8, 16); // the lock opens and its candy stays
		assertTrue(Lock.list.isEmpty() && !Cube.isFixed(cube(8)));
		assertSame(locked, candy(8));
		assertEquals(4, G.USER_BRICK);
		assertNotNull(Stone1.get(pos(0)));
	}

	@Test
	public void iceAndCreamLoseALayerAPerCrushAndSticksStopSwaps() {
		open(6, 2);
		play();
		Candy frozen = candy(2);
		move(10, 1, 2, 3); // the line takes the upper ice off candy 2, no snow yet
		assertTrue(Ice1.getIce1(pos(2)) == null && Ice2.getIce2(pos(2)) != null && Cube.isFixed(cube(2)));
		assertEquals(0, G.USER_SNOW);
		move(10, 1, 2, 3); // cell 2 is clear: one snow
		assertTrue(Ice2.getIce2(pos(2)) == null && !Cube.isFixed(cube(2)));
		assertSame(frozen, candy(2));
		assertEquals(1, G.USER_SNOW);
		for (int[] m : new int[][] {{10, 1, 0, 2}, {14, 5, 4, 6}, {16, 7, 6, 8}})
			for (int i = 0; i < 2; i++) {
				assertTrue("ice left, not won at snow " + G.USER_SNOW, G.FLAG_TOUCH_SWAP_EN);
				move(m[0], m[1], m[2], m[3]);
			}
		assertEquals(5, G.USER_SNOW); // ice 0, 2, 4, 6, 8 gone: the goal of 5 is met
		until(600, () -> texts(GameScreen.stageX.getRoot()).contains("Level Complete!"));

		open(6, 19);
		play();
		move(20, 11, 10, 12); // creams 1, 2, 3, 9, 13 lie beside the line, creams 0 and 4 do not
		for (int i : new int[] {2, 3})
			assertTrue(Cream3.get(pos(i)) == null && Cream2.get(pos(i)) != null);
		for (int i : new int[] {1, 9, 13})
			assertTrue(Cream2.get(pos(i)) == null && Cream1.get(pos(i)) != null);
		assertTrue(Cream3.get(pos(0)) != null && Cream3.get(pos(4)) != null);
		move(20, 11, 10, 12);
		for (int i : new int[] {2, 3})
			assertTrue(Cream2.get(pos(i)) == null && Cream1.get(pos(i)) != null);
		for (int i : new int[] {1, 9, 13})
			assertTrue(Cube.hasCandy(cube(i)));

		open(7, 6);
		play();
		blocked(38, 39, 40, 41); // a stick lies between 38 and 39
	}

	@Test
	public void type2SticksWallTheLowerEdgeAndTheCellsBelowRefillFromTheSide() {
		// chapter, level, a move crushing cells below the wall (on 8-1 beside it: its wall closes a walled line)
		int[][] levels = {{7, 7, 20, 29, 27, 28}, {7, 6, 31, 40, 39, 41}, {7, 28, 4, 13, 12, 14}, {7, 48, 22, 31, 30, 32},
				{8, 1, 1, 10, 9, 11}, {8, 8, 3, 12, 11, 13}, {8, 48, 22, 31, 29, 30}, {9, 1, 22, 31, 29, 30}};
		for (int[] l : levels) {
			open(l[0], l[1]);
			play();
			if (l[1] == 7)
				blocked(36, 27, 18, 9);
			List<Cube> walls = new ArrayList<Cube>();
			List<Candy> held = new ArrayList<Candy>();
			for (Stick s : Stick.list)
				if (s.getWidth() > s.getHeight()) { // type 2, drawn across the cell's lower edge
					Cube c = (Cube) s.getUserObject();
					assertEquals(c.getY(), s.getY() + s.getHeight() / 2, 0.01f);
					walls.add(c);
					held.add(c.getCandyFromArray());
				}
			move(l[2], l[3], l[4], l[5]);
			for (int i = 0; i < walls.size(); i++)
				assertSame("no fall across the wall", held.get(i), walls.get(i).getCandyFromArray());
			for (Cube c : GameScreen.cubeArrayList)
				assertEquals(l[0] + "-" + l[1] + " cell " + c.index(), Cube.canHoldCandy(c), c.getCandyFromArray() != null);
		}
	}

	@Test
	public void aLevelOpenedAfterAFruitLevelDropsNoFruit() {
		open(1, 8);
		assertFalse(Fruit.onBoard().isEmpty());
		open(1, 9);
		play();
		move(10, 2, 1, 3);
		assertTrue(Fruit.onBoard().isEmpty());
	}

	@Test
	public void moveablesAndVirusesActOncePerMove() {
		open(8, 17);
		play();
		move(40, 31, 30, 32); // crushes beside virus 29: it goes and no other spreads; moveable 4 alone can move
		assertEquals(Arrays.asList(12), cells(Virus.list));
		assertTrue(Cube.hasCandy(cube(29)));
		assertEquals(Arrays.asList(2, 3, 5), cells(Moveable.list));
		h.frames(20);
		assertEquals(Arrays.asList(2, 3, 5), cells(Moveable.list));
		move(60, 51, 50, 52); // away from viruses: 12 spreads to its only free neighbour
		assertEquals(Arrays.asList(12, 21), cells(Virus.list));
		List<Integer> m = cells(Moveable.list);
		assertTrue(m.toString(), m.equals(Arrays.asList(2, 4, 6)) || m.equals(Arrays.asList(2, 4, 14)));
	}

	@Test
	public void shootersEmitOnlyWithoutVirusesAndTimerCandiesLoseTheLevelAtZero() {
		open(10, 3);
		play();
		pattern(30); // a swap that makes no line goes back: no move spent, no tick, no virus
		Candy a = candy(30);
		drag(30, 31);
		assertSame(a, candy(30));
		assertEquals(37, G.USER_MOVE_TIME);
		assertTimers(15);
		assertTrue(Virus.list.isEmpty());
		move(39, 30, 29, 31);
		assertTimers(14);
		assertEquals(1, Virus.list.size());
		assertTrue(Arrays.asList(9, 15, 17, 25).contains(cells(Virus.list).get(0)));
		move(39, 30, 29, 31);
		assertTimers(13);
		assertEquals(2, Virus.list.size());
		timers().get(0).bombCount = 1;
		move(39, 30, 29, 31);
		assertEquals(4, G.GAME_STATE);
		assertEquals(3, Virus.list.size());
	}

	@Test
	public void fruitIsCollectedAtTheBottomAndTheClockEndsATimedLevel() {
		open(4, 15);
		play();
		Candy fruit = candy(48);
		move(41, 40, 24, 32); // the fruit falls three cells
		assertSame(fruit, candy(24));
		move(17, 16, 0, 8); // it reaches the bottom and is collected
		assertEquals(Arrays.asList(1, 0, 0), G.USER_FRUIT);
		assertEquals(Arrays.asList(55), cells(Fruit.onBoard()));

		open(4, 35);
		h.frames(35); // no time is taken while the start dialog is up
		assertEquals(0, G.GAME_STATE);
		assertEquals(90, G.USER_MOVE_TIME);
		play();
		G.USER_MOVE_TIME = 2;
		h.frames(40);
		assertEquals(1, G.USER_MOVE_TIME);
		until(60, () -> G.GAME_STATE == 4);
	}

	/** Opens a level as the level screen does; returns with the start dialog up (state 0). */
	void open(int chp, int lv) {
		G.GAMECHP = chp;
		G.GAMELEVEL = lv;
		MyGame.game.setScreen(MyGame.game.loadScreen2);
		until(150, () -> MyGame.game.getScreen() instanceof GameScreen && G.GAME_STATE == 0);
	}

	/** Closes the start dialog with a tap. */
	void play() {
		h.tap(240, 100);
		until(5, () -> G.GAME_STATE == 1);
	}

	/** Opens the level and checks its board (chapters 4-10: a border on each edge facing a hole or the outside), goal and idle play. */
	void level(int chp, int lv, int visible, String goal) {
		open(chp, lv);
		String at = chp + "-" + lv;
		assertEquals(at, visible, Cube.getVisibleSum());
		int n = 0;
		for (Cube c : GameScreen.cubeArrayList) {
			assertEquals(at + " cell " + c.index(), Cube.canHoldCandy(c), c.getCandyFromArray() != null);
			n += c.getCandyFromArray() != null ? 1 : 0;
		}
		assertEquals(at, n, GameScreen.candyArrayList.size());
		assertFalse(at, CandyMatch.hasMatch());
		assertTrue(at, NoMoreMatch.check());
		for (Cube c : Cube.getVisibleCubes())
			for (int[] d : SIDES) {
				Gpoint p = c.getPosition();
				Actor line = GameScreen.gp_cube.hit(p.x + d[0] * c.getWidth() / 2, p.y + d[1] * c.getHeight() / 2, false);
				assertEquals(at + " border " + c.index(), chp >= 4 && Cube.get(c.row + d[0], c.col + d[1]) == null, line != null);
			}
		assertTrue(at + " " + texts(GameScreen.stageX.getRoot()), texts(GameScreen.stageX.getRoot()).contains(goal));
		play();
		List<Candy> before = new ArrayList<Candy>(GameScreen.candyArrayList);
		h.frames(5);
		assertTrue(at, G.GAME_STATE == 1 && idle());
		assertEquals(at, before, GameScreen.candyArrayList);
	}

	/** Paints the board so that m moved onto t makes the line t, a, b; swaps them as the player does. */
	void move(int m, int t, int a, int b) {
		paint(m, t, a, b);
		int n = GameSwap.moveCount;
		drag(m, t);
		assertEquals("move " + m + ">" + t, n + 1, GameSwap.moveCount);
	}

	/** As move, where the swap must not happen. */
	void blocked(int m, int t, int a, int b) {
		paint(m, t, a, b);
		Candy x = candy(m), y = candy(t);
		int n = G.USER_MOVE_TIME;
		drag(m, t);
		assertTrue(candy(m) == x && candy(t) == y && G.USER_MOVE_TIME == n);
	}

	/** Colours m, a, b alike, in a colour no other neighbour of t, a, b has: the line will be just t, a, b. */
	void paint(int m, int t, int a, int b) {
		pattern(t);
		int j = candy(m).color;
		candy(t).color = j;
		List<Integer> own = Arrays.asList(m, t, a, b), near = new ArrayList<Integer>();
		for (int i : new int[] {t, a, b})
			for (int[] d : SIDES) {
				Cube n = Cube.get(cube(i).row + d[0], cube(i).col + d[1]);
				if (n != null && !own.contains(n.index()) && candy(n.index()) != null)
					near.add(candy(n.index()).matchColor());
			}
		for (int k = 0; k < 5; k++) {
			candy(a).color = candy(b).color = candy(m).color = k;
			if (k != j && !near.contains(k) && !line(a) && !line(b) && !line(m) && !line(t))
				return;
		}
		fail("no colour for " + m + ">" + t);
	}

	/**
	 * Colour (row + 2 col) % 5: no line, no swap that makes one, and none after any line of three falls
	 * out. A king far from t, amid plain candies, keeps a move on the board: it is not reshuffled.
	 */
	static void pattern(int t) {
		Candy king = null;
		for (Candy k : GameScreen.candyArrayList) {
			k.color = k.type == 7 ? -1 : (k.row + 2 * k.col) % 5;
			if (k.type == 4)
				king = k;
		}
		if (king != null)
			return;
		Cube c = cube(t);
		for (Candy k : GameScreen.candyArrayList) {
			Cube q = k.getCubeFromArray();
			if (k.type == 0 && Cube.hasCandy(q) && Cube.plainNeighbours(q).size() == 4 && (king == null || dist(k, c) > dist(king, c)))
				king = k;
		}
		king.setType(4);
	}

	static int dist(Candy k, Cube c) {
		return Math.abs(k.row - c.row) + Math.abs(k.col - c.col);
	}

	void drag(int from, int to) {
		Gpoint a = pos(from), b = pos(to);
		h.drag(a.x, Host.H - a.y, b.x, Host.H - b.y);
		until(300, BoardTest::idle);
	}

	void until(int frames, BooleanSupplier done) {
		for (int i = 0; i < frames && !done.getAsBoolean(); i++)
			h.frames(1);
		assertTrue(done.getAsBoolean());
	}

	static boolean idle() {
		return G.GAME_STATE != 1 || G.FLAG_CRUSH_CHECK_EN == 0 && G.FLAG_FALL_EN == 0 && !CandyCheck.hasMoving();
	}

	static boolean line(int i) {
		return NoMoreMatch.lineAt(cube(i));
	}

	static Cube cube(int i) {
		return GameScreen.cubeArrayList.get(i);
	}

	static Candy candy(int i) {
		return cube(i).getCandyFromArray();
	}

	static Gpoint pos(int i) {
		return cube(i).getPosition();
	}

	static List<Candy> timers() {
		List<Candy> l = new ArrayList<Candy>();
		for (Candy k : GameScreen.candyArrayList)
			if (k.type == 5)
				l.add(k);
		return l;
	}

	static void assertTimers(int count) {
		assertEquals(2, timers().size());
		for (Candy k : timers()) {
			assertEquals(count, k.bombCount);
			assertEquals("" + count, k.labelImage_BombCount.getText().toString());
		}
	}

	/** Sorted cube indices of barriers (their cell is the user object) or candies. */
	static List<Integer> cells(List<? extends Actor> list) {
		List<Integer> l = new ArrayList<Integer>();
		for (Actor a : list)
			l.add(a instanceof Candy ? ((Candy) a).getCubeFromArray().index() : ((Cube) a.getUserObject()).index());
		Collections.sort(l);
		return l;
	}

	static String texts(Group g) {
		String s = "";
		for (Actor a : g.getChildren())
			s += a instanceof Label ? ((Label) a).getText() + "|" : a instanceof Group ? texts((Group) a) : "";
		return s;
	}
}
