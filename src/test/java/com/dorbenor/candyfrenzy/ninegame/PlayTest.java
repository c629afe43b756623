/*
 * Plays the game end to end under Robolectric: each test launches MainActivity through Host,
 * reaches a level, rewrites candies in place with paint, sends touches in screen pixels and runs
 * frames until the static flags in G report a still board. The asserts then read the game's shared
 * statics in G, GameScreen, PlayListener, SpecialAndKing and GameData, plus the SDK and
 * leaderboard stubs, which Host.launch resets. A board must be settled before paint, since paint
 * changes colours and types without moving any candy. Rows run left to right and cols bottom to
 * top, so band i of a painted board lands on col 7 - i.
 */
package com.dorbenor.candyfrenzy.ninegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.appgo.lib.SDK;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.dorbenor.candyfrenzy.ninegame.host.Host;
import com.game.barrier.Lock;
import com.game.data.GameData;
import com.game.fall.FallCheck_5;
import com.game.fall.FallUtils2;
import com.game.g.G;
import com.game.listener.PlayListener;
import com.game.match.CandyMatch;
import com.game.match.NoMoreMatch;
import com.game.specialandking.SpecialAndKing;
import com.game.utils.CandyCheck;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.google.android.gms.games.Games;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Playing chapter 1 level 1 (8 lines of 6 cells, heights 2..7) as the player does. Boards are painted as
 * text, top band first: a digit is a colour, K a king, '.' leaves the candy as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/** No line and no move: colour (row + 2 * height) % 5. */
	static final String[] DEAD = { "40123401", "23401234", "01234012", "34012340", "12340123", "40123401" };
	/** Swapping (2,3) down makes 4 4 4 on the bottom band; the fall then lines up three 0s at height 3. */
	static final String[] LINE = { "40123401", "23401234", "01234012", "34012340", "12400123", "44123401" };

	/**
	 * Host of the current launch; every touch and frame helper goes through it, so open() or
	 * Host.launch() must run first.
	 */
	Host h;

	@Test
	public void swapsCrushOrSwapBackAndCascadesSettle() {
		open();
		paint(DEAD);
		// Kept by identity so the asserts can show the unmatched swap put both candies back.
		Candy a = at(0, 2), b = at(1, 2);
		h.tap(x(0), y(2));
		h.tap(x(1), y(2));
		settle();
		assertTrue(PlayListener.candyStart == a && PlayListener.candyEnd == b);
		assertTrue(at(0, 2) == a && at(1, 2) == b);
		// The failed swap leaves the count at 34; the matching swap below takes it to 33.
		assertEquals(34, G.USER_MOVE_TIME);
		assertEquals(0, G.USER_SCORES);
		assertBoardFull();

		paint(LINE);
		// On LINE, (2,3) holds a 4 and (2,2) a 1, so the swap puts 4 4 4 on rows 0 to 2 of col 2.
		// Crushing them drops the 1 to (2,2) and the 0 from (2,4) to (2,3), beside the 0s at (3,3)
		// and (4,3).
		List<Candy> line = cells(0, 2, 1, 2, 2, 3), cascade = cells(2, 4, 3, 3, 4, 3);
		swap(2, 3, 2, 2);
		assertTrue(allCrushed(line) && allCrushed(cascade));
		assertEquals(33, G.USER_MOVE_TIME);
		// Worked minimum: 3 * 60 + 3 * 120 = 540.
		assertTrue("60 a candy, doubled in the cascade", G.USER_SCORES >= 3 * 60 + 3 * 120);
		assertTrue(shows(GameScreen.stage.getRoot(), "Score " + G.USER_SCORES) && shows(GameScreen.stage.getRoot(), "33"));
		assertBoardFull();
		GameScreen.touchCount = 290; // the idle hint comes on the 300th frame of a settled board
		// 12 frames carry the count from 290 past 300.
		h.frames(12);
		int swaying = 0;
		for (Candy k : GameScreen.candyArrayList) {
			swaying += k.swaying ? 1 : 0;
		}
		// Two or more swaying candies show the hint marks a pair to swap.
		assertTrue(G.FLAG_SWAY_HAVE && swaying >= 2);

		paint(LINE);
		// Locks the candy the swap would move, then tries that swap from both ends.
		Lock.make(GameScreen.gp_candy, 2, 3);
		Candy locked = at(2, 3), last = PlayListener.candyStart;
		h.drag(x(2), y(2), x(2), y(3));
		h.drag(x(2), y(3), x(2), y(2));
		settle();
		assertFalse("a touch ends the hint", G.FLAG_SWAY_HAVE);
		// The lock keeps the candy in place and registers no swap start, so no move is spent.
		assertTrue(at(2, 3) == locked && !locked.crushed && PlayListener.candyStart == last);
		assertEquals(33, G.USER_MOVE_TIME);
	}

	@Test
	public void stripedAndKingCandiesClearTheirLineOrColourAndADeadBoardIsReshuffled() {
		open();
		G.USER_SCORES_TARGET = Integer.MAX_VALUE; // the level goes on
		// Col 2 reads 4 4 1 4 from row 0 and (2,3) holds a 4, so the swap makes four 4s in col 2,
		// which leaves a type 2 candy of colour 4 at (2,2).
		paint(DEAD[0], DEAD[1], DEAD[2], DEAD[3], "12440123", "44143401");
		swap(2, 3, 2, 2);
		Candy striped = at(2, 2);
		assertTrue(striped.type == 2 && striped.color == 4 && G.USER_SPECIAL == 1);
		assertBoardFull();

		// The '.' keeps that striped candy at (2,2). Swapping the 4 at (3,3) into (3,2) lines it
		// up with the 4s at (1,2) and (2,2), and it clears row 2 at heights 3 to 7.
		paint(DEAD[0], DEAD[1], DEAD[2], DEAD[3], DEAD[4], "04.23401");
		List<Candy> line = cells(2, 3, 2, 4, 2, 5, 2, 6, 2, 7);
		swap(3, 3, 3, 2);
		assertTrue(striped.crushed && allCrushed(line));
		assertBoardFull();

		// The king (colour 0, type 4) at (2,2) is swapped with the 3 at (2,3). That takes every
		// plain 3 with it, nine on this board.
		paint(DEAD[0], DEAD[1], DEAD[2], DEAD[3], DEAD[4], "40K23401");
		List<Candy> threes = new ArrayList<Candy>();
		for (Candy k : GameScreen.candyArrayList) {
			if (k.color == 3 && k.type == 0) {
				threes.add(k);
			}
		}
		Candy king = at(2, 2);
		swap(2, 2, 2, 3);
		assertTrue(king.crushed && threes.size() == 9 && allCrushed(threes));
		assertBoardFull();

		paint(DEAD);
		int moves = G.USER_MOVE_TIME;
		// These flags start the crush check on the painted dead board with no touch. The test then
		// expects NoMoreMatch to run once and no move to be spent.
		G.flag_crush_occur = true;
		G.FLAG_CRUSH_CHECK_EN = 1;
		settle();
		assertEquals(1, NoMoreMatch.TIMES);
		assertTrue(NoMoreMatch.check());
		assertEquals(moves, G.USER_MOVE_TIME);
		assertBoardFull();
	}

	@Test
	public void kingWithAStripedOrWrappedCandySetsOffTheConvertedCandiesOneAtATime() {
		open();
		G.USER_SCORES_TARGET = Integer.MAX_VALUE; // the level goes on
		// Runs the king swap once with the partner at (2,3) set to type 1 and once with type 3.
		for (int type : new int[] {1, 3}) {
			paint(DEAD[0], DEAD[1], DEAD[2], DEAD[3], DEAD[4], "40K23401");
			at(2, 3).setType(type);
			List<Candy> threes = new ArrayList<Candy>(), waiting = new ArrayList<Candy>();
			for (Candy k : GameScreen.candyArrayList) {
				if (k.color == 3) {
					threes.add(k);
				}
			}
			List<Actor> blasts = new ArrayList<Actor>();
			// One-element arrays so the lambda below can change them between frames.
			int moves = G.USER_MOVE_TIME, fires[] = {0};
			boolean[] filled = {false};
			h.drag(x(2), y(2), x(2), y(3));
			// a candy on the board leaves the list: it alone goes off, on a still board (refilled after the first
			// one) once the blasts before it ended
			until(() -> {
				// Candies that left SpecialAndKing.candyList since the last frame are the ones
				// that went off then.
				waiting.removeAll(SpecialAndKing.candyList);
				assertTrue("went off " + waiting, waiting.isEmpty() || waiting.size() == 1 && (fires[0] == 0 || filled[0])
						&& !CandyCheck.hasMoving() && Collections.disjoint(blasts, FallUtils2.specialBoomList));
				fires[0] += waiting.size();
				waiting.clear();
				for (Candy k : SpecialAndKing.candyList) {
					if (!k.crushed) {
						waiting.add(k);
					}
				}
				blasts.clear();
				blasts.addAll(FallUtils2.specialBoomList);
				// Read on the next frame as whether the board was filled before that candy went
				// off.
				filled[0] = !FallCheck_5.step(false);
				return settled();
			});
			assertTrue(threes.size() == 9 && fires[0] > 1 && allCrushed(threes) && !G.FLAG_SPECIAL_AND_KING);
			// Only the one drag costs a move; the chain of blasts costs none.
			assertEquals(moves - 1, G.USER_MOVE_TIME);
			assertBoardFull();
		}
	}

	@Test
	public void winGivesMoveBonusSavesStarsSubmitsTheTotalAndOpensTheNextLevel() {
		h = Host.launch();
		SDK.devAdSwitch = true; // only the developer's icon is switched on
		until(() -> "StartScreen".equals(G.name_screen));
		// Both ad icons are tapped, but only the one switched on counts a click.
		h.tap(70, 740);
		h.tap(410, 740);
		assertTrue(SDK.devAdClicks == 1 && SDK.proAdClicks == 0);
		h.tap(240, 460);
		ShadowActivity.IntentForResult signIn = shadowOf(h.activity).getNextStartedActivityForResult();
		// Answers the sign-in screen with RESULT_OK. The stub client connects only after that, and
		// the stub leaderboard throws on submitScore while it is not connected.
		shadowOf(h.activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);
		h.tap(240, 380);
		h.tap(130, 170);
		h.tap(126, 120);
		h.frames(3);
		assertEquals("level 2 is locked", "SelectScreen", G.name_screen);
		h.tap(50, 120);
		play();
		paint("02001004", "00300200", "10040030", "02001004", "00300200", "1K040030");
		h.drag(x(1), y(2), x(1), y(3));
		until(() -> G.GAME_STATE == 0 && shows(GameScreen.stageX.getRoot(), "Level Complete!"));
		// 34 - 1 = 33 after the swap, and 33 - 8 = 25.
		assertEquals("8 moves left became striped candies", 25, G.USER_MOVE_TIME);
		// 31 * 60 + 8 * 60 = 2340.
		assertTrue(G.USER_SCORES >= 31 * 60 + 8 * 60);
		assertTrue(GameData.getStars(1, 1) == 3 && GameData.isOpen(1, 2) && !GameData.isOpen(1, 3));
		assertEquals(G.USER_SCORES, GameData.getAllScore());
		List<Long> sent = Games.Leaderboards.scores.get(h.activity.getString(R.string.leaderboard_high_score));
		// The stub keeps every submitted score per leaderboard id; the newest is compared.
		assertEquals(G.USER_SCORES, (long) sent.get(sent.size() - 1));

		h.tap(240, 410);
		play();
		assertEquals(2, G.GAMELEVEL);
		// Back opens the pause panel, and the tap at (240, 480) leaves for SelectScreen, where
		// level 2 is now open.
		h.back();
		h.frames(2);
		h.tap(240, 480);
		h.frames(3);
		assertEquals("SelectScreen", G.name_screen);
		h.tap(126, 120);
		until(() -> "GameScreen".equals(G.name_screen) && G.GAME_STATE == 0);
		assertEquals(2, G.GAMELEVEL);
	}

	@Test
	public void pauseResumesAndTheThirdLossOffersAVideoThatPlaysOn() {
		open();
		SDK.videoReady = true;
		// Resets the loss count and video state so the offer depends only on the three losses
		// below.
		GameScreen.TIME_OF_FAIL = 0;
		GameScreen.hasVideo = false;
		Candy a = at(0, 2);
		h.back();
		h.frames(2);
		assertTrue(G.GAME_STATE == 0 && shows(GameScreen.stageX.getRoot(), "Resume"));
		h.drag(x(0), y(2), x(1), y(2));
		// While paused the drag moves nothing and starts no swap.
		assertTrue(at(0, 2) == a && PlayListener.candyStart == null);
		h.tap(240, 340);
		until(() -> G.GAME_STATE == 1 && !GameScreen.gp_paused.isVisible());

		for (int loss = 1; loss <= 3; loss++) {
			if (loss > 1) {
				h.tap(240, 410);
				play();
			}
			// One move and an unreachable target make the LINE swap end in a loss.
			G.USER_MOVE_TIME = 1;
			G.USER_SCORES_TARGET = Integer.MAX_VALUE;
			paint(LINE);
			Candy striped = at(5, 7);
			if (loss == 1) {
				striped.setType(1);
			}
			h.drag(x(2), y(3), x(2), y(2));
			until(() -> G.GAME_STATE == 0
					&& (shows(GameScreen.stageX.getRoot(), "Level Failed") || shows(GameScreen.stageX.getRoot(), "Continue?")));
			assertEquals("video offered at the third loss", loss == 3, shows(GameScreen.stageX.getRoot(), "Continue?"));
			assertTrue("the final try fires the striped candy", loss > 1 || striped.crushed);
		}
		// The reward from the stub video gives 5 moves, and play goes on from there.
		h.tap(240, 420);
		assertEquals(1, SDK.rewards);
		assertEquals(5, G.USER_MOVE_TIME);
		settle();
		paint(LINE);
		swap(2, 3, 2, 2);
		assertEquals(4, G.USER_MOVE_TIME);
		assertEquals(1, G.GAME_STATE);
	}

	@Test
	public void aLossAsksForARatingUntilTheGameIsRated() {
		h = Host.launch();
		until(() -> "StartScreen".equals(G.name_screen));
		GameScreen.TIME_OF_FAIL = 0;
		G.GAMECHP = 2;
		G.GAMELEVEL = 1;
		// Opens chapter 2 level 1 directly, skipping the select screen.
		MyGame.game.setScreen(MyGame.game.loadScreen2);
		play();
		for (int loss = 1; loss <= 2; loss++) {
			// No moves plus a forced crush check end the level with no touch.
			G.USER_MOVE_TIME = 0;
			G.USER_SCORES_TARGET = Integer.MAX_VALUE;
			G.flag_crush_occur = true;
			G.FLAG_CRUSH_CHECK_EN = 1;
			until(() -> G.GAME_STATE == 0
					&& (shows(GameScreen.stageX.getRoot(), "Level Failed") || shows(GameScreen.stageX.getRoot(), "Like the game?")));
			assertEquals(loss == 1, shows(GameScreen.stageX.getRoot(), "Like the game?"));
			if (loss == 1) {
				h.tap(240, 410);
				// The rating tap opens the market page for the app's package and saves that the
				// game was rated, so the second loss asks nothing.
				assertEquals("market://details?id=" + h.activity.getPackageName(),
						shadowOf(h.activity).getNextStartedActivity().getDataString());
				assertTrue(GameData.getRateData() && shows(GameScreen.stageX.getRoot(), "Level Failed"));
			}
			h.tap(240, 410);
			play();
		}
	}

	/** Launches the game and opens chapter 1 level 1 as the level screen does. */
	void open() {
		h = Host.launch();
		until(() -> "StartScreen".equals(G.name_screen));
		G.GAMECHP = G.GAMELEVEL = 1;
		MyGame.game.setScreen(MyGame.game.loadScreen2);
		play();
	}

	/** Waits for the board's goal dialog, taps it away and waits until the board takes moves. */
	void play() {
		until(() -> "GameScreen".equals(G.name_screen) && G.GAME_STATE == 0);
		// The tap at the centre dismisses the goal dialog.
		h.tap(240, 400);
		settle();
	}

	void settle() {
		until(PlayTest::settled);
	}

	static boolean settled() {
		// Still board: playing, swaps on, no crush check or fall pending, no candy moving.
		return G.GAME_STATE == 1 && G.FLAG_TOUCH_SWAP_EN && G.FLAG_CRUSH_CHECK_EN == 0 && G.FLAG_FALL_EN == 0
				&& !CandyCheck.hasMoving();
	}

	void until(BooleanSupplier ok) {
		// At most 600 frames of 33 ms each. The assert reports state, check and fall flags when
		// the condition never holds.
		for (int i = 0; i < 600 && !ok.getAsBoolean(); i++) {
			h.frames(1);
		}
		assertTrue("state " + G.GAME_STATE + ", check " + G.FLAG_CRUSH_CHECK_EN + ", fall " + G.FLAG_FALL_EN, ok.getAsBoolean());
	}

	void swap(int r1, int c1, int r2, int c2) {
		h.drag(x(r1), y(c1), x(r2), y(c2));
		settle();
	}

	/**
	 * Row r is centred at x = 60r + 30, e.g. row 2 gives 150.
	 */
	static float x(int row) {
		return 60 * row + 30;
	}

	/**
	 * Screen y grows down, so higher cols sit higher: col 2 gives 600 and col 7 gives 300.
	 */
	static float y(int col) {
		return 720 - 60 * col;
	}

	static Candy at(int row, int col) {
		return G.array_candy[row][col];
	}

	static void paint(String... bands) {
		for (int i = 0; i < bands.length; i++) {
			for (int r = 0; r < 8; r++) {
				char ch = bands[i].charAt(r);
				Candy k = at(r, 7 - i);
				if (ch != '.') {
					// 'K' gives a king of colour 0 and type 4; a digit gives a plain candy of that
					// colour.
					k.color = ch == 'K' ? 0 : ch - '0';
					k.setType(ch == 'K' ? 4 : 0);
				}
			}
		}
		// A painted board must hold no line, or the game would crush it before the first move.
		assertFalse(CandyMatch.hasMatch());
	}

	/** The candies at the cells (row, col pairs). */
	static List<Candy> cells(int... rc) {
		List<Candy> l = new ArrayList<Candy>();
		for (int i = 0; i < rc.length; i += 2) {
			l.add(at(rc[i], rc[i + 1]));
		}
		return l;
	}

	static boolean allCrushed(List<Candy> l) {
		for (Candy k : l) {
			if (!k.crushed) {
				return false;
			}
		}
		return true;
	}

	/** Every cell holds one candy, drawn on it, and no line is left. */
	static void assertBoardFull() {
		for (Cube c : Cube.getVisibleCubes()) {
			Candy k = at(c.row, c.col);
			// Each visible cube's candy must be on the stage and within 1 px of the cube.
			assertTrue(k != null && !k.crushed && k.getStage() != null);
			assertEquals(c.getPosition().x, k.getPosition().x, 1);
			assertEquals(c.getPosition().y, k.getPosition().y, 1);
		}
		// 8 rows * 6 cols = 48 candies.
		assertEquals(48, GameScreen.candyArrayList.size());
		assertFalse(CandyMatch.hasMatch());
	}

	static boolean shows(Group g, String text) {
		for (Actor a : g.getChildren()) {
			// An invisible group hides its whole subtree, because the recursion only enters
			// visible groups.
			if (a.isVisible() && (a instanceof Label && ((Label) a).getText().toString().equals(text)
					|| a instanceof Group && shows((Group) a, text))) {
				return true;
			}
		}
		return false;
	}
}
