package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.barrier.Stick;
import com.game.g.G;
import com.game.log.gLog;
import com.game.music.GameMusic;
import com.game.widget.Cube;

import java.util.ArrayList;

public class GameScreen implements Screen {
	/**
	 * These are prefixes passed to getStringFromXXX. RR goes with type 1 sticks and DD with type
	 * 2, except in chapter 8 level 18, where both groups use RR.
	 */
	public String RR = "[R]_";
	public String DD = "[D]_";

	/**
	 * This method builds stick parts according to level number.<br>
	 * 根据关卡数目,进行stick组件生成
	 *
	 */
	public String makeStick() {
		// For any chapter and level not listed below, nothing is built and the method returns "".
		int[] indexs;
		int i;
		String stickString = "";

		// 第6章起
		if (G.GAMECHP >= 6) {
			if (G.GAMECHP == 6 && G.GAMELEVEL == 44) {// 第44关
				// Consecutive entries differ by 9 (42, 51, 60, ...). Groups of this kind use type
				// 1 with the RR prefix, while groups of adjacent indexes use type 2 with DD.
				indexs = new int[] { 42, 51, 60, 69, 78 };
				for (i = 0; i < indexs.length; i++) {
					// Every index must be below cubeArrayList.size(), or get() throws
					// IndexOutOfBoundsException. The largest lookup in these two methods is 74 + 5
					// = 79, so the list needs at least 80 cubes.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			if (G.GAMECHP == 7)// 第7章
			{
				// 第6关
				if (G.GAMELEVEL == 6) {
					indexs = new int[] { 48, 49, 50 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					// The string from this first group is dropped. Only the last getStringFromXXX
					// result of a level is returned.
					getStringFromXXX(indexs, DD);
					indexs = new int[] { 29, 38, 47 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromXXX(indexs, RR);
				}
				// 第7关
				if (G.GAMELEVEL == 7) {
					indexs = new int[] { 36, 37, 38, 39 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					stickString = getStringFromXXX(indexs, DD);
				}
				// 第22关
				if (G.GAMELEVEL == 22) {
					indexs = new int[] { 57, 66, 75 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromXXX(indexs, RR);
				}
				// 第28关
				if (G.GAMELEVEL == 28) {
					indexs = new int[] { 21, 22, 23 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					stickString = getStringFromXXX(indexs, DD);
				}
				// 第37关
				if (G.GAMELEVEL == 37) {
					indexs = new int[] { 38, 47, 56, 65, 74 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromXXX(indexs, RR);
				}
				// 第45关
				if (G.GAMELEVEL == 45) {
					indexs = new int[] { 40, 49, 58, 67, 76 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromXXX(indexs, RR);
				}
				// 第47关
				if (G.GAMELEVEL == 47) {
					indexs = new int[] { 40, 49, 58, 67, 76 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromXXX(indexs, RR);
				}
				// 第48关
				if (G.GAMELEVEL == 48) {
					indexs = new int[] { 38, 39, 40, 41, 42 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					stickString = getStringFromXXX(indexs, DD);
				}
			}
		}
		return stickString;
	}

	/**
	 * This method builds stick parts according to level number.<br>
	 * 根据关卡数目,进行stick组件生成
	 *
	 */
	public String makeStick_chp_8_9_10() {
		String stickString = "";
		// 第8章
		int[] indexs;
		int i;
		if (G.GAMECHP == 8) {
			// 第1关
			if (G.GAMELEVEL == 1) {
				indexs = new int[] { 12, 21, 30, 39, 48, 13, 22, 31, 40, 49 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 49 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
				}
				stickString = getStringFromXXX(indexs, DD);
			}
			// 第8关
			if (G.GAMELEVEL == 8) {
				indexs = new int[] { 14, 22, 30, 38, 46 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 14, 22, 30, 38, 46 };
				for (i = 0; i < indexs.length; i++) {
					// These are the same five cubes as the group above. Each one receives a type 1
					// and a type 2 stick.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
				}
				stickString = getStringFromXXX(indexs, DD);
			}
			// 第18关
			if (G.GAMELEVEL == 18) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					// The lookup shifts each index by 3 (2 becomes 5, 74 becomes 77), but the
					// string below is built from the unshifted array, so it lists 2..74 rather
					// than the cubes that were used.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 3), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}

			// 第26关
			if (G.GAMELEVEL == 26) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 3), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第32关
			if (G.GAMELEVEL == 32) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 5), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第36关
			if (G.GAMELEVEL == 36) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 2), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第48关
			if (G.GAMELEVEL == 48) {
				indexs = new int[] { 38, 39, 41, 42 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
				}
				stickString = getStringFromXXX(indexs, DD);
			}
		}
		// 第9章
		if (G.GAMECHP == 9) {
			// 第1关
			if (G.GAMELEVEL == 1) {
				indexs = new int[] { 38, 39, 41, 42 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
				}
				stickString = getStringFromXXX(indexs, DD);
			}
			// 第3关
			if (G.GAMELEVEL == 3) {
				indexs = new int[] { 21, 30, 39, 48, 57 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] - 1), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 30, 39, 48 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 2), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第12关
			if (G.GAMELEVEL == 12) {
				indexs = new int[] { 39, 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第23关
			if (G.GAMELEVEL == 23) {
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] - 3), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] - 2), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 3), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					// The offset here is 1 + 3 = 4, so 48 maps to cube 52 and 75 to cube 79.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1 + 3),
							1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第42关
			if (G.GAMELEVEL == 42) {
				indexs = new int[] { 3, 12, 21, 30, 39, 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39, 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第43关
			if (G.GAMELEVEL == 43) {
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第48关
			if (G.GAMELEVEL == 48) {
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromXXX(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
		}
		// 第10章
		if (G.GAMECHP == 10) {
			// 第23.24关
			if (G.GAMELEVEL == 23 || G.GAMELEVEL == 24) {
				// The array is not in ascending order. The string follows array order, 29, 38, 32,
				// 41.
				indexs = new int[] { 29, 38, 32, 41 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
			// 第25关
			if (G.GAMELEVEL == 25) {
				indexs = new int[] { 22, 31, 40 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				stickString = getStringFromXXX(indexs, RR);
			}
		}
		return stickString;
	}

	public static boolean FLAG_JUMP = false;// 为true时在render中执行onFlagJump
	/**
	 * State 1 becomes 2. State 0 becomes 1 only while the pause panel is visible. Any other state
	 * is left as is, but the sound still plays.
	 */
	public void onFlagJump() {
		if (G.GAME_STATE == 1) {// 游戏中则暂停游戏
			G.GAME_STATE = 2;
		} else if (G.GAME_STATE == 0) {// 如果暂停了游戏就回游戏
			if (gp_paused.isVisible()) {
				G.GAME_STATE = 1;
				// Game actors stay frozen in render until this flag is set again.
				G.flag_game_enable = true;
				MyGame.game.androidUtils.native_hide();
				if (!SelectScreen.flag_test){
					MyGame.game.androidUtils.ResumePopAd();
				}
			}

		}
		GameMusic.play(1);
	}

	// 动画1
	public static void makeScale1(Image img, final boolean flag_end) {
		// The whole sequence lasts 0.25 + 0.08 + 0.08 = 0.41 s and ends at scale 1.
		ScaleToAction a1 = Actions.scaleTo(1.1f, 1.1f, 0.25f);
		ScaleToAction a2 = Actions.scaleTo(0.9f, 0.9f, 0.08f);
		ScaleToAction a3 = Actions.scaleTo(1f, 1f, 0.08f);
		// This runs only after the scale steps finish. Clearing flag_has_popAd means the end ad
		// shows at most once until the flag is set again.
		Action r1 = Actions.run(new Runnable() {
			@Override
			public void run() {
				if (flag_end) {
					if (G.flag_has_popAd) {
						MyGame.game.androidUtils.ShowPopAd_New_End();
						G.flag_has_popAd = false;	
					}
				}
			}
		});

		// addAction does not clear actions the image already has, so calling this again while a
		// sequence is running gives two sequences on one image.
		SequenceAction sa = Actions.sequence(a1, a2, a3, r1);
		img.addAction(sa);
	}

	// 动画2
	public static void makeScale2(Image img, final boolean flag_end) {
		ScaleToAction a1 = Actions.scaleTo(1.1f, 1.1f, 0.25f);
		ScaleToAction a2 = Actions.scaleTo(0.9f, 0.9f, 0.08f);
		ScaleToAction a3 = Actions.scaleTo(1f, 1f, 0.08f);
		Action r1 = Actions.run(new Runnable() {
			@Override
			public void run() {
				if (flag_end) {
					if (G.flag_has_popAd) {
						MyGame.game.androidUtils.ShowPopAd_New_End();
						G.flag_has_popAd = false;	
					}
				}
			}
		});
		SequenceAction sa = Actions.sequence(a1, a2, a3, r1);
		img.addAction(sa);
	}

	// 动画3
	public static void makeScale3(Image img, final boolean flag_end) {
		ScaleToAction a1 = Actions.scaleTo(1.1f, 1.1f, 0.25f);
		ScaleToAction a2 = Actions.scaleTo(0.9f, 0.9f, 0.08f);
		ScaleToAction a3 = Actions.scaleTo(1f, 1f, 0.08f);
		// 最后动作中加入一个，需要运行的一个元素目标
		Action r1 = Actions.run(new Runnable() {
			@Override
			public void run() {
				if (flag_end) {
					if (G.flag_has_popAd) {
						MyGame.game.androidUtils.ShowPopAd_New_End();
						G.flag_has_popAd = false;	
					}
				}
			}
		});
		SequenceAction sa = Actions.sequence(a1, a2, a3, r1);
		img.addAction(sa);
	}

	public static Stage stage = null;
	public static Stage stageX = null;
	public static ArrayList<Cube> cubeArrayList = new ArrayList<Cube>();// 保存cube的列表

	public static Group gp_paused = null;// 暂停面板组
	public static Group gp_stick = null;// stick组件面板

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		try {
			// While the game is disabled, only stage stops acting. stageX keeps acting, so its
			// panels still animate.
			if (G.flag_game_enable) {
				// 这里，是让所有演員做它该做的吧的处理
				stage.act();
			}
			stageX.act();
		} catch (Exception e) {
			e.printStackTrace();
		}

		stage.draw();
		stageX.draw();
		update();
		// The jump request is handled after drawing and cleared only after onFlagJump returns. A
		// request set during this frame is handled once.
		if (FLAG_JUMP) {
			onFlagJump();
			FLAG_JUMP = false;
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
		gLog.error("【【【【【hide~~~~~】】】】】");
	}

	@Override
	public void pause() {
		gLog.error("【【【【【pause~~~~~】】】】】");
		// Backgrounding moves a running game to state 2 only when flag_with_ad is set. Otherwise
		// the state is kept.
		if (G.GAME_STATE == 1) {
			if (G.flag_with_ad) {
				G.GAME_STATE = 2;
			}
		}
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		gLog.error("dispose~~~~~");
	}

}
