/*
 * Holds the game's shared state as static fields: screen and ad sizes, the level layout, goals and
 * progress, and the flags that the crush, fall, swap, final-try and move-bonus code set and read
 * between frames. Reset() puts the per-level part back to its start values, then has Cube, Candy
 * and GameSuccessFail clear their own state.
 */
package com.game.g;

import com.game.utils.Gpoint;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.game.widget.Fruit;
import com.game.widget.GameSuccessFail;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Globals shared by the screens and the board. Reset() clears what belongs to one level.
 */
public class G {

	// 屏幕与广告尺寸 (set once by MainActivity)
	public static float MY_SCALE = 1f;
	public static float rate_H_W = 800f / 480f;
	public static boolean BeSmallPhone = false;
	public static int H_loading, H_native, H_paused, H_fail, H_win, H_native_loading, H_native_fail;
	public static int W_native, W_native_loading, W_native_fail;

	// 广告与界面
	public static boolean flag_with_ad = false;
	public static boolean flag_has_native = false;
	public static boolean flag_has_popAd = false;
	public static boolean flag_set_native = false;
	public static boolean flag_set_native_win = false;
	public static boolean flag_set_visible_button = false;
	public static boolean flag_occur = false;
	public static int Times_Paused = 0;
	public static int Times_Win_Fail = 0;
	public static String name_screen = "StartScreen";
	public static boolean flag_game_2_next = false;
	public static boolean flag_game_2_retry = false;
	public static boolean flag_with_number = true;
	public static boolean flag_with_number_index = true;
	public static String allString = "";
	public static String allString_leveldata = "";

	// 关卡
	public static int GAMECHP = 1;
	public static int GAMELEVEL = 1;
	public static int GAME_STATE = -1;
	public static boolean flag_game_enable = true;
	/**
	 * Cell size in stage units, where 60 fits 8 cells across a 480-wide board; Reset recomputes it
	 * for each chapter.
	 */
	public static float Len = 60f;
	public static Cube[][] array_cube = new Cube[9][10];
	public static Candy[][] array_candy = new Candy[9][10];
	public static ArrayList<Cube> topCubeList = new ArrayList<Cube>();
	public static ArrayList<Integer> list_timer = new ArrayList<Integer>();
	public static ArrayList<Integer> list_wenxiang = new ArrayList<Integer>();
	public static ArrayList<Gpoint> list_chuan = new ArrayList<Gpoint>();
	public static ArrayList<Fruit> fruits = new ArrayList<Fruit>();
	public static int ExcludeColor = -1;
	public static int ExcludeColorX = -1;
	public static boolean HAVE_ICE, HAVE_STONE, HAVE_LOCK;
	public static boolean flag_flush_barrier = false;

	// 目标与进度
	public static int FLAG_MODE_MOVE_TIME = 0;
	public static int FLAG_MODE_BRICK_FRUIT = 0;
	public static int ShowWhat = 0;
	/**
	 * Moves left: each move-bonus conversion spends one, MoveBonus converts at most min(8, this),
	 * and GameMusic loops the warning sound while it is 1 to 5 during play.
	 */
	public static int USER_MOVE_TIME = 0;
	public static int USER_MOVE_TIME_ALL = 0;
	public static int USER_SCORES = 0;
	public static int USER_SCORES_TARGET = 0;
	public static int USER_SCORES_PROG = 0;
	public static int USER_BRICK = 0;
	public static int USER_BRICK_TARGET = 0;
	public static int USER_SNOW = 0;
	public static int USER_SNOW_TARGET = 0;
	public static int USER_SPECIAL = 0;
	public static int USER_SPECIAL_TARGET = 0;
	public static ArrayList<Integer> USER_CANDY = zeros(5);
	public static ArrayList<Integer> USER_CANDY_TARGET = zeros(5);
	public static ArrayList<Integer> USER_FRUIT = zeros(3);
	public static ArrayList<Integer> USER_FRUIT_TARGET = zeros(3);
	public static int USER_FRUIT0_TARGET, USER_FRUIT1_TARGET, USER_FRUIT2_TARGET;
	public static boolean FLAG_UPDATE_LABEL_USER_SCORE, FLAG_UPDATE_LABEL_USER_MOVETIME;
	public static boolean FLAG_UPDATE_LABEL_BRICK, FLAG_UPDATE_LABEL_FRUIT;
	public static boolean FLAG_JISUAN_SNOW = false;

	// 游戏循环标志
	public static int FLAG_CRUSH_CHECK_EN = 0;
	public static int FLAG_FALL_EN = 0;
	public static int CRUSH_TIMES = 0;
	public static int CrushScore = 0;
	public static int YYY = 0;
	public static boolean FLAG_TOUCH_SWAP_EN, flag_crush_occur, FLAG_SWAP_CRUSH_HAVE, FLAG_SWAP_REVERSE_OCCUR;
	public static boolean FLAG_KING_CRUSH_EN, FLAG_SPECIAL_AND_KING, FLAG_CRUSH_AFTER_SPECIAL_MAKING;
	public static boolean FLAG_MOVE_BONUS, FLAG_FINAL_TRY, FLAG_NO_MORE_MATCH, FLAG_TIME_OVER, FLAG_OTHERS;
	public static boolean flag_special_king_crush_once, flag_finaltry_crush_once, flag_movebonus_crush_once;
	public static boolean FLAG_DO_SWAP, FLAG_CHECK_STRAIGHT, flag_all_over;
	/**
	 * HAVE_FINAL_OR_BONUS stays true while FinalTry.run works through its list, and it mutes the
	 * low-moves warning.
	 */
	public static boolean FLAG_GUIDE_HAVE, FLAG_SWAY_HAVE, FLAG_HAVE_PRAISE, HAVE_FINAL_OR_BONUS;
	/**
	 * Recomputed after a crush that removed a type-5 candy: true when any type-5 candy in
	 * GameScreen.candyArrayList has bombCount at or below zero.
	 */
	public static boolean isTickForBomb = false;

	private static ArrayList<Integer> zeros(int n) {
		// The nCopies list is wrapped in an ArrayList because nCopies is immutable, while
		// CandyMatch.crush calls set on USER_CANDY.
		return new ArrayList<Integer>(Collections.nCopies(n, 0));
	}

	/** 重置一局的数据: called at the start of every GameScreen.show(). */
	public static void Reset() {
		// At -1, PlayListener.canTouch stays false until other code sets the state to 1.
		GAME_STATE = -1;
		name_screen = "GameScreen";
		flag_game_enable = true;
		// Chapters 6 and up get 9 cells across, 480/9 ≈ 53.3; earlier chapters get 480/8 = 60.
		Len = 480f / (GAMECHP >= 6 ? 9 : 8);
		// These are new arrays, not cleared ones, so any reference still held to the previous grid
		// keeps its old contents.
		array_cube = new Cube[9][10];
		array_candy = new Candy[9][10];
		topCubeList.clear();
		list_timer.clear();
		list_wenxiang.clear();
		list_chuan.clear();
		fruits = new ArrayList<Fruit>();
		ExcludeColor = ExcludeColorX = -1;
		HAVE_ICE = HAVE_STONE = HAVE_LOCK = false;
		flag_occur = false;

		// Moves left, total moves, score target and score progress are not reset here, so they
		// keep their current values.
		FLAG_MODE_MOVE_TIME = FLAG_MODE_BRICK_FRUIT = ShowWhat = 0;
		USER_SCORES = USER_BRICK = USER_BRICK_TARGET = USER_SNOW = USER_SNOW_TARGET = 0;
		USER_SPECIAL = USER_SPECIAL_TARGET = 0;
		// Five colour counters and three fruit counters, all at zero; CandyMatch.crush only counts
		// a colour index below USER_CANDY's size.
		USER_CANDY = zeros(5);
		USER_CANDY_TARGET = zeros(5);
		USER_FRUIT = zeros(3);
		USER_FRUIT_TARGET = zeros(3);
		USER_FRUIT0_TARGET = USER_FRUIT1_TARGET = USER_FRUIT2_TARGET = 0;
		FLAG_JISUAN_SNOW = false;

		FLAG_CRUSH_CHECK_EN = FLAG_FALL_EN = CRUSH_TIMES = CrushScore = YYY = 0;
		// The only loop flag reset to true, so swaps are allowed once the other conditions of
		// canTouch also hold.
		FLAG_TOUCH_SWAP_EN = true;
		flag_crush_occur = FLAG_SWAP_CRUSH_HAVE = FLAG_SWAP_REVERSE_OCCUR = false;
		FLAG_KING_CRUSH_EN = FLAG_SPECIAL_AND_KING = FLAG_CRUSH_AFTER_SPECIAL_MAKING = false;
		FLAG_MOVE_BONUS = FLAG_FINAL_TRY = FLAG_NO_MORE_MATCH = FLAG_TIME_OVER = FLAG_OTHERS = false;
		flag_special_king_crush_once = flag_finaltry_crush_once = flag_movebonus_crush_once = false;
		FLAG_DO_SWAP = FLAG_CHECK_STRAIGHT = flag_all_over = false;
		FLAG_GUIDE_HAVE = FLAG_SWAY_HAVE = FLAG_HAVE_PRAISE = HAVE_FINAL_OR_BONUS = false;
		isTickForBomb = false;

		Cube.resetAll();
		Candy.resetAll();
		GameSuccessFail.resetAll();
	}
}
