/*
 * Runs one level of a match-three board as a libGDX screen. show() rebuilds the board in a fixed
 * order: cubes from a point layout, hidden cells and borders from per-chapter data, fruit and
 * timer cells, candies, barriers, a refill loop until a move exists, and then the level goals.
 * render() acts and draws two stages and then calls update(). The board and its input live on
 * stage, and the pause dialog and timer button live on stageX. update() is a state machine on
 * G.GAME_STATE that drives setup, the crush-fall-settle loop of play, pause, and the win and fail
 * dialogs. Most state is static, here and in G, and is shared with the candy, barrier and listener
 * classes.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.game.action.SwapCandy;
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
import com.game.data.DataChp1;
import com.game.data.DataChp2;
import com.game.data.DataChp3;
import com.game.data.GameData;
import com.game.dialog.Dialog_Fail;
import com.game.dialog.Dialog_Pause;
import com.game.dialog.Dialog_Rate;
import com.game.dialog.Dialog_Start;
import com.game.dialog.Dialog_Success;
import com.game.dialog.Dialog_Video;
import com.game.fall.FallCheck_5;
import com.game.fall.FallUtils2;
import com.game.finaltrymovebonus.FinalTry;
import com.game.finaltrymovebonus.MoveBonus;
import com.game.g.G;
import com.game.listener.PlayListener;
import com.game.log.gLog;
import com.game.mapcolor.MapColor;
import com.game.match.CandyMatch;
import com.game.match.NoMoreMatch;
import com.game.music.GameMusic;
import com.game.praise.Praise;
import com.game.prog.Prog;
import com.game.read.ReadDataFromAsserts;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.set.GameSet67;
import com.game.set.GameSet;
import com.game.set.GameSet_Timer;
import com.game.set.GameSet_WenXiang;
import com.game.specialandking.SpecialAndKing;
import com.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.game.swap.GameSwap;
import com.game.texture.GameTex;
import com.game.utils.CandyCheck;
import com.game.utils.GColor;
import com.game.utils.GSize;
import com.game.utils.GameAction;
import com.game.utils.GameBorder;
import com.game.utils.GameGroup;
import com.game.utils.GameImage;
import com.game.utils.GameLabelNew;
import com.game.utils.GamePoints;
import com.game.utils.Gpoint;
import com.game.utils2.FallSideHandle;
import com.game.widget.Brick;
import com.game.widget.ButtonTimer;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.game.widget.Frames2;
import com.game.widget.Fruit;
import com.game.widget.GameSuccessFail;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Game board screen. Most state is static, so each show() rebuilds it and any other class reading
 * these fields sees the board of the last screen shown.
 * the screen which the game will work in.
 * Board screen whose groups and lists are static, so static code such as fillMap2 can reach them
 * without an instance.
 * Game screen; update() steps through the game states (setup, play, pause, win, fail).
 */
public class GameScreen implements Screen {

    /**
     * One-shot request that render() handles at the end of a frame. When it is true, onFlagJump()
     * runs after update() and the flag is cleared. Setting it several times before one frame
     * therefore still toggles pause only once.
     */
    public static boolean FLAG_JUMP = false;

    /**
     * Board stage, holding the layer groups, the PlayListener and a back-key listener. render()
     * lets it act only while G.flag_game_enable is true, so pausing freezes board animations while
     * the board still draws.
     */
    public static Stage stage = null;
    /**
     * Second stage drawn over the board, holding the pause dialog and the timer button. It acts
     * every frame whatever G.flag_game_enable says. GiveProcessorToStage(false) routes input here
     * while a dialog is up.
     */
    public static Stage stageX = null;

    /**
     * The layer groups are appended to stage in show() in a fixed order. That order is their draw
     * order: gp_bg is drawn first and gp_ani last.
     */
    public static Group gp_bg = null;

    /**
     * gp_cube_real holds the Cube actors themselves. gp_cube holds the border pieces made by
     * GameBorder, which draw just above the cubes.
     */
    public static Group gp_cube_real = null;
    public static Group gp_cube = null;
    /**
     * Built on stageX by Dialog_Pause.make. Its visibility is what the back-key handlers and
     * onFlagJump test while G.GAME_STATE is 0, to tell whether a resume is possible.
     */
    public static Group gp_paused = null;
    /**
     * Holds Brick actors. For chapters 1 to 3, its child count when setLevelData runs becomes
     * G.USER_BRICK_TARGET, so every child here is counted as one brick.
     */
    public static Group gp_brick = null;

    public static Group gp_ani_bottom = null;

    /**
     * Candies, ice, locks, stones, creams, moveables, viruses and shooters all share this group.
     * Draw order inside it follows insertion order unless an actor is moved, as fillMap does with
     * toBack() for a locked candy.
     */
    public static Group gp_candy = null;
    /**
     * Set to the same Group as gp_candy in show(), so it is not a separate layer.
     */
    public static Group gp_lock = null;
    /**
     * Sticks from makeStick and makeStick_chp_8_9_10 go here, above every candy and barrier and
     * below gp_ani.
     */
    public static Group gp_stick = null;

    /**
     * Top board layer. It holds the selection frame, the ChuanSong markers added in update()'s
     * setup state, and the test index labels.
     */
    public static Group gp_ani = null;

    public static Group gp_start = null;

    public static String[] titleRes = {PkRes.titlenewmove, PkRes.titlenewtime};

    /**
     * Set in show() to G.Len wide by G.Len / G.MY_SCALE high. The selection frame is 1.1 times
     * this in both directions.
     */
    public static GSize sizeCube = GSize.make(0, 0);

    /**
     * 方块 list: the cubes of the board, looked up by cell index.
     * The positions in this list are the cube indices used by the barrier files, G.list_timer and
     * G.list_wenxiang. They index all cubes, not only the visible ones.
     * Static and indexed by cube index, the same indices stored in list_chuan.
     * Shared by every instance. The fruit-cell methods read it by position, so it must hold at
     * least 81 cubes (index 80 is the highest listed) whenever a level that lists cubes runs.
     * Static, so every GameScreen reads and marks the same cube list. The fruit-cell indexes refer
     * to positions in it.
     */
    public static ArrayList<Cube> cubeArrayList = new ArrayList<Cube>();
    /**
     * Holds every live candy made by fillMap or fillMap21. setLevelData reads its size for the
     * score goal, so candies that setBarrier removes before that call lower the goal. Candies are
     * removed from this list by hand in several places, each time together with G.array_candy.
     */
    public static ArrayList<Candy> candyArrayList = new ArrayList<Candy>();

    /**
     * Selection frame, sized 1.1 times sizeCube, created in gp_ani at the screen centre (240, 400)
     * and hidden at once.
     */
    public static Image selImg = null;

    /**
     * Three tick marks on the progress bar at x 287, 332 and 377, the same x positions as the
     * three star icons drawn just below them.
     */
    public static Image gang1 = null;
    public static Image gang2 = null;
    public static Image gang3 = null;

    public static Group dialogGp_Guide = null;
    public static Group dialogGp_SuccessFail = null;

    /**
     * Counts the times state 4 reaches its dialog choice. Neither show() nor resetData() clears
     * it, so the every-third-loss video offer counts losses across levels for as long as the class
     * stays loaded.
     */
    public static int TIME_OF_FAIL = 0;

    /**
     * Set when the video dialog is shown. While it is true, the pause path and the plain fail path
     * skip their native ad calls. This class never sets it back to false.
     */
    public static boolean hasVideo = false;

    /**
     * Bottom-left corner of cube [0][0], computed in show() as that cube's centre minus half of
     * G.Len by G.Len / G.MY_SCALE.
     */
    public static Gpoint p_zero = Gpoint.make(0, 0);

    public static ArrayList<Integer> resIdList = new ArrayList<Integer>();

    /**
     * Frame counter for update(). It rises at the end of every update call that does not return
     * early and is zeroed when a fall starts. During a fall it triggers a progress log each time
     * it hits a multiple of 400.
     */
    public static int mStepCount = 0;

    /**
     * Both counters rise by one at the end of each update() call that does not return early. This
     * class never resets or reads them.
     */
    public static int gameCountMakeSp = 0;
    public static int gameCountCrushSp = 0;

    /**
     * Frames spent in state 1 since the last reset. When it equals exactly 300, with no guide and
     * no earlier sway marked, CandyMatch.makeSway() runs. The settle check, each fall frame and
     * show() set it back to 0.
     */
    public static int touchCount = 0;

    /**
     * Gate for the virus and moveable step of the settle check in chapters above 5: that step runs
     * only when this is 0. A jump raises it, and a reshuffle sets it to 1. It returns to 0 at the
     * end of a settle check that did not leave FLAG_NO_MORE_MATCH set.
     */
    public int CHECK_TIMES = 0;

    /**
     * Indexed directly by G.GAMECHP from 0 to 10. Entries 0 and 1 are both scene1, so chapter n
     * draws scene n for chapters 1 to 10.
     */
    public String[] bgRes = {PkRes.scene1,// 1
            PkRes.scene1, PkRes.scene2, PkRes.scene3,// 2,3,4
            PkRes.scene4, PkRes.scene5, PkRes.scene6,// 5,6,7
            PkRes.scene7, PkRes.scene8, PkRes.scene9,// 8,9,10
            PkRes.scene10};// 11
    Label.LabelStyle style_levelTitle = null;
    Label.LabelStyle style_score = null;
    Label.LabelStyle style_timemove = null;

    public int[] array = new int[8];
    public int row = 0;
    public int col = 0;

    public boolean flag_setleveldata = true;

    public int TIMES_NO_MORE_MATCH = 0;

    /**
     * These are prefixes passed to getStringFromIndexes. RR goes with type 1 sticks and DD with type
     * 2, except in chapter 8 level 18, where both groups use RR.
     */
    public String RR = "[R]_";
    public String DD = "[D]_";

    /**
     * Only one stage can be the Gdx input processor at a time. true gives touches, PlayListener
     * and the back key to the board stage, and false gives input to stageX for the dialogs. The
     * stage that is not chosen receives no input until this is called again.
     */
    public static void GiveProcessorToStage(boolean flag) {
        if (flag) {
            Gdx.input.setInputProcessor(stage);
        } else {
            Gdx.input.setInputProcessor(stageX);
        }
    }

    /**
     * Rebuilds the board, and the order of its steps matters because each step reads what the
     * earlier ones made. Cubes come before hidden-cell and border data, fruit and timer cells
     * before fillMap reads them, and candies before setBarrier removes some. The match loop runs
     * before beLocked is cleared, and setLevelData runs last so that the candy and brick counts
     * are final.
     */
    @Override
    public void show() {


        gLog.error("@@@@@@GameScreen-----Show@@@@@---SelectTestFlag:" + SelectScreen.flag_test);

        // 重置所有数据
        G.Reset();
        // Clears the two static lists right after G.Reset. Without this, cubes and candies from
        // the level shown before would stay in the lists and shift every cube index used below.
        resetData();

        // 如果启用广告 先把广告Hide出去
        if (G.flag_with_ad) {
            // With ads enabled, a native ad still on screen is hidden before the board appears.
            MyGame.game.androidUtils.native_hide();
        }

        // 定义普通模式Stage，注册事件
        stage = new Stage(new StretchViewport(480.0F, 800.0F));
        // Back key handler. While playing (state 1) it asks for a pause (state 2). While idle in
        // state 0 with the pause dialog up, it resumes play, lets the board stage act again, hides
        // the native ad and, outside test mode, resumes the pop ad. The click sound plays on every
        // back press, and returning true marks the key event as handled.
        stage.addListener(new ClickListener() {

            @Override
            public boolean keyDown(InputEvent event, int keycode) {

                if (keycode == Keys.BACK) {
                    if (G.GAME_STATE == 1) {
                        G.GAME_STATE = 2;
                    } else if (G.GAME_STATE == 0 && gp_paused.isVisible()) {
                        G.GAME_STATE = 1;
                        G.flag_game_enable = true;
                        System.out.println("xxxxx1");
                        MyGame.game.androidUtils.native_hide();
                        if (!SelectScreen.flag_test) {
                            MyGame.game.androidUtils.ResumePopAd();
                        }
                    }
                    GameMusic.play(1);
                    System.out.println("gameState:" + G.GAME_STATE);
                    gLog.error("【【【【【【【【【【BacKBacKBacKBacKBacK】】】】】】】】】】】");
                }

                return true;
            }

        });

        // stageX gets the same back-key handler because, once paused, GiveProcessorToStage(false)
        // makes stageX the only stage receiving keys. Without its own handler the back key could
        // not resume the game.
        stageX = new Stage(new StretchViewport(480.0F, 800.0F));
        stageX.addListener(new ClickListener() {

            @Override
            public boolean keyDown(InputEvent event, int keycode) {

                if (keycode == Keys.BACK) {

                    if (G.GAME_STATE == 1) {
                        G.GAME_STATE = 2;
                    } else if (G.GAME_STATE == 0 && gp_paused.isVisible()) {
                        G.GAME_STATE = 1;
                        G.flag_game_enable = true;
                        System.out.println("xxxxx2");
                        MyGame.game.androidUtils.native_hide();
                        if (!SelectScreen.flag_test) {
                            MyGame.game.androidUtils.ResumePopAd();
                        }
                    }
                    GameMusic.play(1);
                    System.out.println("gameState:" + G.GAME_STATE);
                    gLog.error("【【【【【【【【【【BacKBacKBacKBacKBacK--stageX】】】】】】】】】】】");
                }

                return true;
            }

        });

        // Play starts with the board stage owning input. Catching the back key stops Android from
        // handling it itself, so the two handlers above receive it.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        // Cube size in stage units. The height is G.Len divided by G.MY_SCALE, so a cell is square
        // only when that scale is 1.
        sizeCube = GSize.make(G.Len, G.Len / G.MY_SCALE);

        // 将用来处理点击事件的Actor添加到stage中
        stage.addListener(new PlayListener());

        // 初始化各层
        gp_bg = GameGroup.make(stage, 0, 0, 1, 1);
        // Each GameGroup.make call appends a new group to stage, so this creation order is the
        // draw order of the layers from bottom to top: background, cubes, borders, bricks, lower
        // animations, candies and barriers, sticks, top animations.
        gp_cube_real = GameGroup.make(stage, 0, 0, 1, 1);
        gp_cube = GameGroup.make(stage, 0, 0, 1, 1);
        gp_brick = GameGroup.make(stage, 0, 0, 1, 1);
        gp_ani_bottom = GameGroup.make(stage, 0, 0, 1, 1);
        gp_candy = GameGroup.make(stage, 0, 0, 1, 1);
        // Locks share the candy layer, which lets fillMap push a locked candy behind its lock with
        // toBack().
        gp_lock = gp_candy;
        gp_stick = GameGroup.make(stage, 0, 0, 1, 1);
        gp_ani = GameGroup.make(stage, 0, 0, 1, 1);

        // 暂停
        gp_paused = Dialog_Pause.make(stageX, false);

        Frames2.make();
        // 背景
        GameImage.make(gp_bg, AtlasCandy.atlas_game, bgRes[G.GAMECHP], GSize.make(480f, 800f), Gpoint.make(240f, 400f));
        // 选中框
        GSize size_sel = GSize.make(sizeCube.x * 1.1f, sizeCube.y * 1.1f);
        selImg = GameImage.make(gp_ani, AtlasCandy.atlas_game, PkRes.sframe, size_sel, Gpoint.make(240f, 400f));
        selImg.setVisible(false);

        // Each entry maps "xy" to the cell centre and "rc" to the row and column, packed into a
        // Gpoint. Chapters 6 and up replace the list with the makeCubePoints_Plus layout; these
        // are the same chapters that use nine rows for G.topCubeList below.
        ArrayList<HashMap<String, Object>> gpoints = GamePoints.makeCubePoints(true);

        if (G.GAMECHP >= 6) {
            gpoints = GamePoints.makeCubePoints_Plus();
        }

        // Cubes are appended in point order, so a cube's position in cubeArrayList equals the
        // point index i. That position is the index used by the level files, border files, barrier
        // files and fruit lists below. G.array_cube returns the same cube by row and column.
        for (int i = 0; i < gpoints.size(); i++) {
            HashMap<String, Object> gpoint = gpoints.get(i);
            Gpoint xy = (Gpoint) gpoint.get("xy");
            Gpoint rc = (Gpoint) gpoint.get("rc");
            int row = (int) rc.x;
            int col = (int) rc.y;
            Cube cube = Cube.make(gp_cube_real, xy, row, col);
            cubeArrayList.add(cube);
            G.array_cube[row][col] = cube;

            // In test mode with numbers on, each cell gets a label showing either its list index,
            // or its row and column placed 8 units left and right of the centre.
            if (SelectScreen.flag_test && G.flag_with_number) {

                if (G.flag_with_number_index) {
                    GameLabelNew.make(gp_ani, xy, "SourceCodePro-Black.ttf", "" + i, 15, GColor.make(0, 0, 0), 1);
                } else {
                    GameLabelNew.make(gp_ani, Gpoint.make(xy.x - 8, xy.y), "SourceCodePro-Black.ttf", "" + row, 15, GColor.make(0, 0, 0), 1);
                    GameLabelNew.make(gp_ani, Gpoint.make(xy.x + 8, xy.y), "SourceCodePro-Black.ttf", "" + col, 15, GColor.make(0, 0, 0), 1);
                }
            }
        }

        gLog.error("game chp is : " + G.GAMECHP);


        // Chapters 1 to 3 hide cells through the DataChp classes. Chapters 4 and up instead read
        // the hidden indices from a text file below.
        if (G.GAMECHP == 1)
            DataChp1.setCubeInvisible(G.GAMELEVEL);
        if (G.GAMECHP == 2)
            DataChp2.setCubeInvisible(G.GAMELEVEL);
        if (G.GAMECHP == 3)
            DataChp3.setCubeInvisible(G.GAMELEVEL);


        boolean flag_001 = true;

        // For chapters 4 to 10, each index read from that chapter's chp file for this level hides
        // the cube at that position. Chapters above 10 leave list_levelData empty, so nothing is
        // hidden. Every listed index must be below cubeArrayList.size().
        if (G.GAMECHP >= 4 && flag_001) {

            ArrayList<Integer> list_levelData = new ArrayList<Integer>();

            if (G.GAMECHP == 4) {
                list_levelData = ReadDataFromAsserts.getChpData("chp4.txt", G.GAMELEVEL);
            }
            if (G.GAMECHP == 5) {
                list_levelData = ReadDataFromAsserts.getChpData("chp5.txt", G.GAMELEVEL);
            }
            if (G.GAMECHP == 6) {
                list_levelData = ReadDataFromAsserts.getChpData("chp6.txt", G.GAMELEVEL);
            }
            if (G.GAMECHP == 7) {
                list_levelData = ReadDataFromAsserts.getChpData("chp7.txt", G.GAMELEVEL);
            }
            if (G.GAMECHP == 8) {
                list_levelData = ReadDataFromAsserts.getChpData("chp8.txt", G.GAMELEVEL);
            }
            if (G.GAMECHP == 9) {
                list_levelData = ReadDataFromAsserts.getChpData("chp9.txt", G.GAMELEVEL);
            }
            if (G.GAMECHP == 10) {
                list_levelData = ReadDataFromAsserts.getChpData("chp10.txt", G.GAMELEVEL);
            }

            for (int i = 0; i < list_levelData.size(); i++) {
                int val = list_levelData.get(i);
                cubeArrayList.get(val).setVisible(false);

            }

        }

        // Chapter -9 is a listing path. For each of the 48 levels in chp9.txt it hides that
        // level's cells and prints the row and column of every cube still visible. It then shows
        // every cube again, so each level starts from a full board.
        if (G.GAMECHP == -9) {
            System.out.println("==================================================================");
            for (int i = 0; i < 48; i++) {
                ArrayList<Integer> list_levelData = ReadDataFromAsserts.getChpData("chp9.txt", i + 1);

                for (int ii = 0; ii < list_levelData.size(); ii++) {
                    int val = list_levelData.get(ii);
                    cubeArrayList.get(val).setVisible(false);
                }

                String str = "";
                for (int k = 0; k < cubeArrayList.size(); k++) {
                    Cube cube = cubeArrayList.get(k);
                    if (cube.isVisible()) {

                        str += "[" + cube.row + "," + cube.col + "]" + "_";
                    }
                }
                str = str.substring(0, str.lastIndexOf("_"));
                System.out.println(str);

                for (int j = 0; j < cubeArrayList.size(); j++) {
                    Cube cube = cubeArrayList.get(j);
                    cube.setVisible(true);
                }

            }
            System.out.println("==================================================================");
        }

        gLog.error("gamechp is :" + G.GAMECHP);

        ArrayList<Integer> cubeBorderIndexList = new ArrayList<Integer>();

        String borderFileName_4 = "border_chp4.txt";
        String borderFileName_5 = "border_chp5.txt";
        String borderFileName_6 = "border_chp6.txt";
        String borderFileName_7 = "border_chp7.txt";
        String borderFileName_8 = "border_chp8.txt";
        String borderFileName_9 = "border_chp9.txt";

        // Border data exists for chapters 4 to 9. For each of the 16 border kinds i, getBorderData
        // returns the cube indices that get a kind-i border piece in gp_cube. Chapter 5 to 9 each
        // pick their own file, and chapter 4 keeps the default.
        if (G.GAMECHP >= 4 && G.GAMECHP <= 9) {

            String borderfileName = borderFileName_4;
            if (G.GAMECHP == 5) {
                borderfileName = borderFileName_5;
            }
            if (G.GAMECHP == 6) {
                borderfileName = borderFileName_6;
            }
            if (G.GAMECHP == 7) {
                borderfileName = borderFileName_7;
            }
            if (G.GAMECHP == 8) {
                borderfileName = borderFileName_8;
            }
            if (G.GAMECHP == 9) {
                borderfileName = borderFileName_9;
            }
            for (int i = 0; i < 16; i++) {
                cubeBorderIndexList = ReadDataFromAsserts.getBorderData(borderfileName, G.GAMELEVEL, i);
                for (int j = 0; j < cubeBorderIndexList.size(); j++) {
                    int cube_index = cubeBorderIndexList.get(j);
                    Cube cube = cubeArrayList.get(cube_index);
                    GameBorder.addNew(gp_cube, cube.row, cube.col, i);
                }
            }

        }

        // p_zero is taken from cube [0][0], which must exist in G.array_cube once the point loop
        // above has run.
        Gpoint pos = G.array_cube[0][0].getPosition();
        GSize size = GSize.make(G.Len, G.Len / G.MY_SCALE);
        float startX = pos.x - size.x / 2;
        float startY = pos.y - size.y / 2;
        p_zero = Gpoint.make(startX, startY);

        // Chapter 10 has no border file. It builds its borders with three GameBorder passes,
        // makeAutoBorder_Out90, makeAutoBorder_In90 and makeAutoBorder_Heng, all into gp_cube.
        if (G.GAMECHP == 10) {
            // 关10包边
            GameBorder.makeAutoBorder_Out90(gp_cube);
            GameBorder.makeAutoBorder_In90(gp_cube);
            GameBorder.makeAutoBorder_Heng(gp_cube);
        }
        // Fruit cells are marked per chapter before fillMap runs. Chapters 5 and below, zero and
        // negative values included, go to setFruitCells. show() does not use the index lists these
        // methods return.
        if (G.GAMECHP <= 5) {
            setFruitCells();
        }
        if (G.GAMECHP == 6 || G.GAMECHP == 7) {
            setFruitCells_chp6_chp7();
        }
        if (G.GAMECHP == 8 || G.GAMECHP == 9) {
            setFruitCells_chp8_chp9();
        }
        if (G.GAMECHP == 10) {
            setFruitCells_chp10();
        }

        // Timer and wenxiang cells are set up here for every chapter value, before fillMap.
        // fillMap gives type 5 to a candy whose cube index is in G.list_timer and type 6 to one in
        // G.list_wenxiang.
        GameSet_Timer.set_chp8();
        GameSet_Timer.set_chp9();
        GameSet_Timer.set_chp10();

        GameSet_WenXiang.set_chp8();
        GameSet_WenXiang.set_chp9();
        GameSet_WenXiang.set_chp10();

        // fill map
        System.out.println("--------FILL MAP CANDY--------");
        // Chapter 5 level 41 sets both exclude-colour values to 0 before the fill, so
        // CandyCheck.getRandomColor sees those values for this level.
        if (G.GAMECHP == 5 && G.GAMELEVEL == 41) {
            G.ExcludeColor = 0;
            G.ExcludeColorX = 0;
        }


        // Candies are placed before barriers. setBarrier later removes the candy under each cream,
        // virus and shooter cell, and leaves the candies under ice, locks, stones and moveables in
        // place.
        fillMap();


        // setBarrier runs inside a try. If it fails while reading or placing barriers, the
        // exception is printed and show() carries on with whatever barriers were already made.
        if (G.GAMECHP >= 4) {
            try {
                setBarrier();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 1,2,3关使用
        if (G.GAMECHP <= 3) {
            // Chapters 1 to 3 only load the barrier textures here; no barrier actor is made on
            // this path.
            setBarrierTextures();
        }

        // 无解时移除可移动的糖果并重新填充
        while (!NoMoreMatch.check()) {

            // Each pass of this loop removes every free candy, locked ones included, clears the
            // cells they sat in and refills the holes with new random colours. It repeats until
            // NoMoreMatch.check() reports a board with a move. Barriers, and cells that are not
            // free, keep their content between passes.
            gLog.error("==================================");
            gLog.error("##########无解检测########");
            gLog.error("==================================");

            // getFreeCandyList also sets beLocked on every locked cube. That makes the refill give
            // the new candy back to the lock and mark the cell HAS_LOCK again.
            ArrayList<Candy> listFree = getFreeCandyList();

            for (int i = 0; i < listFree.size(); i++) {

                Candy candy = listFree.get(i);
                Cube cube = candy.getCubeFromArray();
                // The bomb-count label is a separate actor, so it has to be removed together with
                // its candy.
                if (candy.labelImage_BombCount != null)
                    candy.labelImage_BombCount.remove();
                candy.remove();
                cube.HAS_WHAT = Cube.HAS_NONE;
                G.array_candy[cube.row][cube.col] = null;

            }

            // Removal from candyArrayList is done in one call after the loop, leaving the loop's
            // own pass over listFree undisturbed.
            candyArrayList.removeAll(listFree);
            // 填补空洞
            fillMap();
        }

        // beLocked only carries lock state from getFreeCandyList to fillMap during the loop above.
        // Clearing it here stops later fillMap calls from treating those cubes as locked.
        for (int i = 0; i < cubeArrayList.size(); i++) {
            cubeArrayList.get(i).beLocked = false;
        }
        // Number of slots in G.topCubeList: 8 for chapters up to 5 and 9 for chapters 6 and up.
        int MAXROW = 8;
        if (G.GAMECHP >= 6) {
            MAXROW = 9;
        }

        // 每行最上面的格子
        for (int i = 0; i < MAXROW; i++) {
            // Null slots are added first so that set(i, ...) below is valid for every index. A
            // slot stays null when Cube.getCubeByRow(i) returns no cube.
            G.topCubeList.add(null);
        }

        for (int i = 0; i < MAXROW; i++) {
            ArrayList<Cube> cubeList = Cube.getCubeByRow(i);
            if (cubeList.size() > 0) {
                // Each slot keeps the last cube of the list returned for that row.
                G.topCubeList.set(i, cubeList.get(cubeList.size() - 1));
            }
        }

        float scaleX = 1;
        float scaleY = 1;

        // 初始化进度条
        GameImage.makeByLeftCenter(gp_bg, AtlasCandy.atlas_game, PkRes.prog1, GSize.make(151 * scaleX, 11 * scaleY), Gpoint.make(240, 681));
        // 进度条
        Prog.make();
        // 进度条刻度
        gang1 = GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.prog3, GSize.make(8, 15), Gpoint.make(287, 680));
        gang2 = GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.prog3, GSize.make(8, 15), Gpoint.make(332, 680));
        gang3 = GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.prog3, GSize.make(8, 15), Gpoint.make(377, 680));
        // 3个星星
        GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.astar1, GSize.make(23, 23), Gpoint.make(287, 662));
        GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.astar1, GSize.make(23, 23), Gpoint.make(332, 662));
        GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.astar1, GSize.make(23, 23), Gpoint.make(377, 662));


        GameMusic.BgMusicPlayStop();

        // touchCount is static and would otherwise keep its value from the previous screen, so it
        // restarts here for the new level.
        touchCount = 0;

        gLog.error("[@gamescreen:]G.GAMELEVEL----->" + G.GAMELEVEL);
        gLog.error("[1]G.FLAG_MODE_BRICK_FRUIT------>" + G.FLAG_MODE_BRICK_FRUIT);
        gLog.error("[@G.GAME_STATE:]G.GAME_STATE----->" + G.GAME_STATE);

        // Level goals are set last. The score goal counts candyArrayList after setBarrier has
        // removed some candies, and the brick goal reads the bricks that setBarrier or the chapter
        // data created.
        setLevelData();

        gLog.heap("@GameScreen Show");

        System.out.println("【x1】G.FLAG_MODE_BRICK_FRUIT : " + G.FLAG_MODE_BRICK_FRUIT);


        new GameMusic();


        // TEST

        if (SelectScreen.flag_test) {

            boolean flag = false;
            int[] array = new int[]{37};

            // 使得其中的某个 变为空
            if (flag) {
                for (int i = 0; i < array.length; i++) {
                    int index = array[i];
                    Cube cube = cubeArrayList.get(index);
                    cube.getCandyFromArray().remove();
                    cube.HAS_WHAT = Cube.HAS_NONE;
                    cube.isEmpty = true;
                    G.array_candy[cube.row][cube.col] = null;
                    if (cube.chuanType == 2) {// 上下
                        cube.HAS_WHAT = 10;
                    }
                    if (cube.chuanType == 1) {// 左右
                        cube.HAS_WHAT = 9;
                    }

                    if (cube.chuanType == 3) {// 十字
                        cube.HAS_WHAT = 11;
                    }
                }
            }
        }

        // 计时按钮
        ButtonTimer.make(stageX);


        boolean flag_level_data = false;
        if (flag_level_data) {

            // 这里是打印数据的地方

            if (G.USER_CANDY_TARGET.size() == 0) {
                G.USER_CANDY_TARGET.add(0);
                G.USER_CANDY_TARGET.add(0);
                G.USER_CANDY_TARGET.add(0);
                G.USER_CANDY_TARGET.add(0);
                G.USER_CANDY_TARGET.add(0);
            }
            if (G.USER_FRUIT_TARGET.size() == 0) {
                G.USER_FRUIT_TARGET.add(0);
                G.USER_FRUIT_TARGET.add(0);
                G.USER_FRUIT_TARGET.add(0);
            }
            String str1 = "" + G.USER_MOVE_TIME;// moveOrTime
            String str2 = "" + G.FLAG_MODE_MOVE_TIME;// LEVEL_TYPE
            String str3 = (G.ShowWhat == 0 ? "1" : "0");// need
            if (G.GAMECHP <= 3)
                str3 = "0";

            String str4 = "100";
            if (G.ShowWhat == 0) {
                str4 = "" + G.USER_SCORES_TARGET;
            }

            String str5 = G.USER_CANDY_TARGET.get(0) + "," + G.USER_CANDY_TARGET.get(1) + "," + G.USER_CANDY_TARGET.get(2) + "," + G.USER_CANDY_TARGET.get(3) + "," + G.USER_CANDY_TARGET.get(4);

            String str6;
            if (G.GAMECHP <= 3)
                str6 = G.USER_FRUIT0_TARGET + "," + G.USER_FRUIT1_TARGET + "," + G.USER_FRUIT2_TARGET;
            else
                str6 = G.USER_FRUIT_TARGET.get(0) + "," + G.USER_FRUIT_TARGET.get(1) + "," + G.USER_FRUIT_TARGET.get(2);

            String str7 = "" + G.USER_SNOW_TARGET;
            String str8 = "" + G.USER_SPECIAL_TARGET;
            System.out.println("level data :");
            String allstr1 = "【" + G.GAMECHP + "-" + G.GAMELEVEL + "】" + str1 + "#" + str2 + "#" + str3 + "#" + str4 + "#"
                    + str5 + "#" + str6 + "#" + str7 + "#" + str8;
            String allstr2 = "\n";
            G.allString_leveldata += allstr1;
            G.allString_leveldata += allstr2;
            System.out.println(G.allString_leveldata);
        }

        boolean flag_get = false;

        if (flag_get) {

            String str_1 = "";
            String str_2 = "";
            String str_3 = "";
            String str_4 = "";

            String str_5 = "";
            String str_6 = "";
            String str_7 = "";
            String str_8 = "";
            String str_9 = "";
            String str_10 = "";
            String str_11 = "";

            for (int i = 0; i < cubeArrayList.size(); i++) {
                Cube cube = cubeArrayList.get(i);
                int row = cube.row;
                int col = cube.col;

                Brick brick_xia = Brick.getBrick_xia(cube.getPosition());
                Brick brick_shang = Brick.getBrick_shang(cube.getPosition());
                if (brick_xia != null) {
                    str_1 += "[" + row + "," + col + "]_";
                } else if (brick_shang != null) {
                    str_2 += "[" + row + "," + col + "]_";
                }


                if (Cube.hasStone(cube)) {
                    str_3 += "[" + row + "," + col + "]_";
                } else if (Cube.hasLock(cube)) {
                    str_4 += "[" + row + "," + col + "]_";
                }
                // ice
                else if (Cube.hasIce(cube)) {
                    Ice1 ice1 = Ice1.getIce1(cube.getPosition());
                    Ice2 ice2 = Ice2.getIce2(cube.getPosition());
                    if (ice1 != null) {
                        str_5 += "[" + row + "," + col + "]_";
                    }
                    if (ice2 != null) {
                        str_6 += "[" + row + "," + col + "]_";
                    }
                }
                // cream
                else if (Cube.hasCream(cube)) {
                    Cream1 cream1 = Cream1.get(cube.getPosition());
                    Cream2 cream2 = Cream2.get(cube.getPosition());
                    Cream3 cream3 = Cream3.get(cube.getPosition());
                    if (cream1 != null) {
                        str_7 += "[" + row + "," + col + "]_";
                    }
                    if (cream2 != null) {
                        str_8 += "[" + row + "," + col + "]_";
                    }
                    if (cream3 != null) {
                        str_9 += "[" + row + "," + col + "]_";
                    }
                } else if (Cube.hasVirus(cube)) {
                    str_10 += "[" + row + "," + col + "]_";
                } else if (Cube.hasMoveable(cube)) {
                    str_11 += "[" + row + "," + col + "]_";
                }
            }

            System.out.println("Barrier data:" + G.GAMECHP);

            if (str_1 == "")
                str_1 = "NoBrickXia";
            else if (str_1 != "") {
                str_1 = str_1.substring(0, str_1.lastIndexOf("_"));
            }
            if (str_2 == "")
                str_2 = "NoBrickShang";
            else if (str_2 != "") {
                str_2 = str_2.substring(0, str_2.lastIndexOf("_"));
            }
            if (str_3 == "")
                str_3 = "NoStone";
            else if (str_3 != "") {
                str_3 = str_3.substring(0, str_3.lastIndexOf("_"));
            }
            if (str_4 == "")
                str_4 = "NoLock";
            else if (str_4 != "") {
                str_4 = str_4.substring(0, str_4.lastIndexOf("_"));
            }

            if (str_5 == "")
                str_5 = "NoIceShang";
            else if (str_5 != "") {
                str_5 = str_5.substring(0, str_5.lastIndexOf("_"));
            }
            if (str_6 == "")
                str_6 = "NoIceXia";
            else if (str_6 != "") {
                str_6 = str_6.substring(0, str_6.lastIndexOf("_"));
            }
            if (str_7 == "")
                str_7 = "NoCream1";
            else if (str_7 != "") {
                str_7 = str_7.substring(0, str_7.lastIndexOf("_"));
            }
            if (str_8 == "")
                str_8 = "NoCream2";
            else if (str_8 != "") {
                str_8 = str_8.substring(0, str_8.lastIndexOf("_"));
            }
            if (str_9 == "")
                str_9 = "NoCream3";
            else if (str_9 != "") {
                str_9 = str_9.substring(0, str_9.lastIndexOf("_"));
            }
            if (str_10 == "")
                str_10 = "NoVirus";
            else if (str_10 != "") {
                str_10 = str_10.substring(0, str_10.lastIndexOf("_"));
            }
            if (str_11 == "")
                str_11 = "NoMoveable";
            else if (str_11 != "") {
                str_11 = str_11.substring(0, str_11.lastIndexOf("_"));
            }
            String xxString = str_1 + "%%%" + str_2 + "%%%" + str_3 + "%%%" + str_4 + "%%%" + str_5 + "%%%" + str_6 + "%%%"
                    + str_7 + "%%%" + str_8 + "%%%" + str_9 + "%%%" + str_10 + "%%%" + str_11;

            G.allString += "【" + G.GAMECHP + "-" + G.GAMELEVEL + "】";
            G.allString += xxString;
            G.allString += "\n";
            System.out.println(G.allString);

        }

        System.out.println("Print Data Of Fruit:");

    }

    /**
     * Empties the cube and candy lists only. The actors they held belonged to the stages that
     * show() replaces.
     */
    public void resetData() {
        cubeArrayList.clear();
        candyArrayList.clear();
    }

		
		/**
		 * 从泡泡集合中取出本身可以游戏的目标泡泡----存于新的集合中并返回。
		 */
		public ArrayList<Candy> getFreeCandyList(){
			// Collects the candies whose cube reports Cube.hasCandy_Weak or Cube.hasLock, in
			// candyArrayList order. As a side effect it sets beLocked on each locked cube. show()
			// relies on this: after the candy is removed, fillMap attaches the replacement candy
			// to the same lock.
			ArrayList<Candy> freeCandyList = new ArrayList<Candy>();
			for(int i = 0;i<candyArrayList.size();i++){
				Candy candy_i = candyArrayList.get(i);
				Cube cube_i = candy_i.getCubeFromArray();
				if(Cube.hasCandy_Weak(cube_i) || Cube.hasLock(cube_i)){//有泡泡
					freeCandyList.add(candy_i);
					//特殊处理--方格内有锁的需要单独标出来
					//如果有锁,设置该锁已经上锁
					if(Cube.hasLock(cube_i)){
						System.out.println("Locked Check!!!");
						System.out.println("Locked Check!!!");
						System.out.println("Locked Check!!!");
						System.out.println("Locked Check!!!");
						cube_i.beLocked = true;//设置已经上锁
					}
				}
			}
			return freeCandyList;
		}
	
	
	//##############游戏初始化#######################
		
		/**
		 * setBarrierTextures---作用：通过Texture设置砖块，冰，石头，锁的样式.
		 */
		public void setBarrierTextures(){
			// Loads the shared static textures for bricks, ice, stones and locks used in chapters
			// 1 to 3, and sets G.flag_flush_barrier.
			G.flag_flush_barrier = true;
			Brick.tex_brick = GameTex.make(AtlasCandy.atlas_game, PkRes.brick1);
			Brick.tex_brick_new = GameTex.make(AtlasCandy.atlas_game, PkRes.brick2);
			Ice1.tex_ice1 = GameTex.make(AtlasCandy.atlas_game, PkRes.ice1);
			Ice2.tex_ice2 = GameTex.make(AtlasCandy.atlas_game, PkRes.ice2);
			Stone1.tex_stone1 = GameTex.make(AtlasCandy.atlas_game, PkRes.stone1);
			Stone2.tex_stone2 = GameTex.make(AtlasCandy.atlas_game, PkRes.stone2);
			Lock.tex_lock = GameTex.make(AtlasCandy.atlas_game, PkRes.lock);
		}
		
		/**
		 * 设置关卡信息
		 */
		public void setLevelData(){
			// Chooses the goal source by chapter. Chapters 4-5, 6-7 and 8-10 read their goals from
			// setlevel files and return. Any other chapter value, chapters 1 to 3 included, falls
			// through to the computed goals below.
			if(G.GAMECHP == 4 || G.GAMECHP == 5){
				System.out.println("set data for chp  4 || 5");
				setLevelData_Chp4_Chp5();
				return;
			}
			if(G.GAMECHP == 6 || G.GAMECHP == 7){
				System.out.println("set data for chp  6 || 7");
				setLevelData_Chp6_Chp7();
				return;
			}
			if(G.GAMECHP == 8 || G.GAMECHP == 9 || G.GAMECHP == 10){
				System.out.println("set data for chp  8 || 9 -- 10");
				setLevelData_Chp8_Chp9_Chp10();
				return;
			}
			System.out.println("set data for chp <=3");
			// Only this branch calls FallSideHandle.setDeadCube before the goals are computed.
			FallSideHandle.setDeadCube();
			System.out.println("-------SET LEVEL DATA-------level:"+G.GAMELEVEL);
			//设置关卡信息数据：
			int sum = Cube.getVisibleSum();
			// Mode 0 is the move-limited mode. update() spends a move on the first crush of a swap
			// only when this flag is 0.
			G.FLAG_MODE_MOVE_TIME = 0;
			if(G.GAMECHP==1){
				G.USER_MOVE_TIME = sum/2 + 10;
			}
			
			if(G.GAMECHP==2){
				G.USER_MOVE_TIME = sum/2 + 10;
			}
			
			if(G.GAMECHP==3){
				G.USER_MOVE_TIME = sum/2 + 10;
			}
			
			if(G.HAVE_ICE || G.HAVE_STONE){
				G.USER_MOVE_TIME = G.USER_MOVE_TIME + 10;
			}
			if(G.HAVE_LOCK){
				G.USER_MOVE_TIME = G.USER_MOVE_TIME + 5;
			}
				System.out.println("G.FLAG_USER_MOVE_TIME : "+G.USER_MOVE_TIME);
			
			// The score goal is 60 points per candy on the board, or 30 for chapter 1 levels 1 to
			// 6. For example, 64 candies give 3840, or 1920 on those early levels.
			G.USER_SCORES_TARGET = candyArrayList.size() * 60;
			if(G.GAMECHP == 1){//第1章前6关的目标分数减半
				if(G.GAMELEVEL < 7){
					G.USER_SCORES_TARGET = candyArrayList.size() * 30;
					
					
				}
			}
			
			// G.USER_SCORES_PROG copies the final goal here, and this branch changes neither value
			// afterwards, so the two stay equal.
			G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
				System.out.println("points : "+G.USER_SCORES_TARGET);
				
			
				// Chapters 1 to 3 start with FLAG_MODE_BRICK_FRUIT at 0, and every child of
				// gp_brick counts as one brick to clear.
				G.FLAG_MODE_BRICK_FRUIT = 0;
				G.USER_BRICK_TARGET = gp_brick.getChildren().size;
				System.out.println("bricks : "+G.USER_BRICK_TARGET);
			
			//==========通知台更新分数；
			G.FLAG_UPDATE_LABEL_BRICK = true;
			G.FLAG_UPDATE_LABEL_FRUIT = true;
			G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
			G.FLAG_UPDATE_LABEL_USER_SCORE = true;
			gLog.error("[3]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		}
		
		/** 设置关卡信息1----for chp 4 || chp 5 */
		public void setLevelData_Chp4_Chp5(){
			//清空内容
			GameSuccessFail.list_target.clear();
			// Both win-check lists are static and shared with GameSuccessFail, so they are emptied
			// before this level's goals are added.
			GameSuccessFail.list_user.clear();
			//关卡数据
				String setlevel_chp4 = "setlevel_chp4.txt";
				String setlevel_chp5 = "setlevel_chp5.txt";
				String filename = setlevel_chp4;
				if(G.GAMECHP == 5){filename = setlevel_chp5;}
				        // Column 0 of the level row holds the mode flag and column 4 holds the
				        // move or time allowance. G.USER_MOVE_TIME_ALL keeps the starting value,
				        // while G.USER_MOVE_TIME is the one update() decrements.
				        G.FLAG_MODE_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 0).get(0);
				        G.USER_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 4).get(0);
				        G.USER_MOVE_TIME_ALL = G.USER_MOVE_TIME;
				        
					    // The progress value is copied from the candy-based goal before the fixed
					    // overrides below. A level with an override therefore keeps the
					    // candy-based value in G.USER_SCORES_PROG: 64 candies give 3840 for both,
					    // then chapter 4 level 13 raises only the goal to 25000.
					    G.USER_SCORES_TARGET = candyArrayList.size() * 60;
					    
					    G.ShowWhat = 0;//设置目标分数为本身
					    
					    G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
					    // Fixed goals: chapter 4 levels 13, 29, 47 and 48 use 25000.
					    if(G.GAMECHP == 4){
					    	if(G.GAMELEVEL == 13){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 29){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 47){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 48){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    }
					    // Chapter 5 level 19 uses 25000, and levels 30, 36 and 46 use 30000.
					    if(G.GAMECHP == 5){
					    	if(G.GAMELEVEL == 19){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 30){
					    		G.USER_SCORES_TARGET = 30000;
					    	}
					    	if(G.GAMELEVEL == 36){
					    		G.USER_SCORES_TARGET = 30000;
					    	}
					    	if(G.GAMELEVEL == 46){
					    		G.USER_SCORES_TARGET = 30000;
					    	}
					    }
						
						// Three fruit counters start at 0. The fruit goal list read from column 2
						// becomes the first entry of list_target.
						G.USER_FRUIT.clear();
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						G.USER_FRUIT_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 2);
						GameSuccessFail.list_target.add(G.USER_FRUIT_TARGET);
						int sum_fruit = getSumOfList(G.USER_FRUIT_TARGET);
						// A positive fruit total switches on fruit mode and sets the fruit
						// display. G.fruits is only collected in fruit mode.
						if(sum_fruit > 0){
							G.FLAG_MODE_BRICK_FRUIT = 1;
							G.ShowWhat = 2;
							System.out.println("！！！！！水果模式");
						}else{
							G.FLAG_MODE_BRICK_FRUIT = 0;
							System.out.println("！！！！！不是水果模式");
						}
						gLog.error("[x2]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
						if(G.FLAG_MODE_BRICK_FRUIT == 1){
							G.fruits = Fruit.getAllFruits();
							System.out.println("fruits :"+G.fruits);
						}
						gLog.error("[x3]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
						
							// The brick goal is taken from Brick.whitenumber, which is then zeroed
							// so the next level counts from 0. The goal is added as the second
							// entry of list_target even when it is 0.
							G.USER_BRICK = 0;
							G.USER_BRICK_TARGET = Brick.whitenumber;
							Brick.whitenumber = 0;//配合下一局！
							ArrayList<Integer> list = new ArrayList<Integer>();
							list.add(G.USER_BRICK_TARGET);
							GameSuccessFail.list_target.add(list);
							
							// A brick goal outranks fruit for the display, so with both present
							// G.ShowWhat ends at 1.
							if(G.USER_BRICK_TARGET > 0){
								G.ShowWhat = 1;
							}
							
						// Only when neither a fruit nor a brick goal was set is the score goal
						// inserted at the front, giving [score, fruit, brick]. Otherwise the list
						// is [fruit, brick].
						if(G.ShowWhat == 0){
							ArrayList<Integer> list1 = new ArrayList<Integer>();
							list1.add(G.USER_SCORES_TARGET);
							GameSuccessFail.list_target.add(0,list1);
						}
						
						//###########胜负的判断###################
						gLog.error("[x4]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
						System.out.println("胜负的判断 : "+GameSuccessFail.list_target.toString());
						
					//==========通知台更新分数；
					G.FLAG_UPDATE_LABEL_USER_SCORE = true;
					G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
					G.FLAG_UPDATE_LABEL_BRICK = true;
					G.FLAG_UPDATE_LABEL_FRUIT = true;
					gLog.error("[x5]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		}
				
		
		/** 设置关卡信息2----for chp 6 || chp 7 */
		public void setLevelData_Chp6_Chp7(){
			//清空内容
			GameSuccessFail.list_target.clear();
			// Cleared here as well, because this path rebuilds list_target with five or six
			// entries.
			GameSuccessFail.list_user.clear();
			//关卡数据
				String setlevel_chp6 = "setlevel_chp6.txt";
				String setlevel_chp7 = "setlevel_chp7.txt";
				String filename = setlevel_chp6;
				if(G.GAMECHP == 7){filename = setlevel_chp7;}
				        // Chapters 6 and up keep the mode in column 0 and the allowance in column
				        // 8. Columns 2, 3, 5 and 6, read below, hold the candy, fruit, snow and
				        // special goals.
				        G.FLAG_MODE_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 0).get(0);
				        System.out.println("G.FLAG_MODE_MOVE_TIME:"+G.FLAG_MODE_MOVE_TIME);
				        G.USER_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 8).get(0);
				        G.USER_MOVE_TIME_ALL = G.USER_MOVE_TIME;
				        System.out.println("G.USER_MOVE_TIME:"+G.USER_MOVE_TIME);
				        
				        //得分的调整：
					    G.USER_SCORES_TARGET = candyArrayList.size() * 60;
					    // Progress is fixed before the chapter 6 overrides, as in the chapter 4-5
					    // path. Level 8, for example, raises the goal to 35000 while
					    // G.USER_SCORES_PROG keeps the candy count times 60.
					    G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
					    System.out.println("G.USER_SCORES_TARGET:"+G.USER_SCORES_TARGET);
					    
					    G.ShowWhat = 0;
					    
						if(G.GAMECHP == 6){
							if(G.GAMELEVEL == 8){
								G.USER_SCORES_TARGET = 35000;
							}
							if(G.GAMELEVEL == 17){
								G.USER_SCORES_TARGET = 25000;
							}
							if(G.GAMELEVEL == 47){
								G.USER_SCORES_TARGET = 30000;
							}
							if(G.GAMELEVEL == 48){
								G.USER_SCORES_TARGET = 30000;
							}
						}
						
						
						// Five candy counters are reset. The candy goal from column 2 becomes
						// list_target's first entry.
						G.USER_CANDY.clear();
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 2);
						System.out.println("G.USER_CANDY_TARGET : "+G.USER_CANDY_TARGET.toString());
						GameSuccessFail.list_target.add(G.USER_CANDY_TARGET);
						int sum_candy = getSumOfList(G.USER_CANDY_TARGET);
						
						
						// G.ShowWhat takes the value of each active goal in this order: candy 3,
						// fruit 2, brick 1, snow 4, special 5. The last active one wins, so a
						// level with both fruit and snow goals shows snow (4).
						if(sum_candy > 0){
							G.ShowWhat = 3;
						}
						G.USER_FRUIT.clear();
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						G.USER_FRUIT_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 3);
						
						System.out.println("G.USER_FRUIT_TARGET : "+G.USER_FRUIT_TARGET.toString());
						GameSuccessFail.list_target.add(G.USER_FRUIT_TARGET);
						int sum_fruit = getSumOfList(G.USER_FRUIT_TARGET);
						if(sum_fruit > 0){
							G.FLAG_MODE_BRICK_FRUIT = 1;
							G.ShowWhat = 2;
						}else{
							G.FLAG_MODE_BRICK_FRUIT = 0;
						}
						
						if(G.FLAG_MODE_BRICK_FRUIT == 1){
							G.fruits = Fruit.getAllFruits();
							
							System.out.println("fruits :"+G.fruits);
						}
							G.USER_BRICK = 0;
							G.USER_BRICK_TARGET = Brick.whitenumber;
							System.out.println("G.GAMELEVEL---------->"+G.GAMELEVEL);
							System.out.println("G.USER_BRICK_TARGET--------->"+G.USER_BRICK_TARGET);
							Brick.whitenumber = 0;//配合下一局！
							
							// The brick goal is always added as the third entry, even when it is
							// 0, so entry positions stay fixed.
							ArrayList<Integer> list = new ArrayList<Integer>();
							list.add(G.USER_BRICK_TARGET);
							GameSuccessFail.list_target.add(list);
							
							
							
							if(G.USER_BRICK_TARGET > 0){
								G.ShowWhat = 1;
							}
						
						//=====================雪花的处理
						{
							G.USER_SNOW = 0;
							G.USER_SNOW_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 5).get(0);
							
							ArrayList<Integer> list1 = new ArrayList<Integer>();
							list1.add(G.USER_SNOW_TARGET);
							GameSuccessFail.list_target.add(list1);
							// FLAG_JISUAN_SNOW is turned on for a positive snow goal and off for
							// 0. A negative value leaves it as it was.
							if(G.USER_SNOW_TARGET > 0){
								G.FLAG_JISUAN_SNOW = true;
								G.ShowWhat = 4;
							}
							if(G.USER_SNOW_TARGET == 0){ G.FLAG_JISUAN_SNOW = false;}
							
						}
						
						//=====================special的处理
						{
							G.USER_SPECIAL = 0;
							G.USER_SPECIAL_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 6).get(0);
							
							ArrayList<Integer> list2 = new ArrayList<Integer>();
							list2.add(G.USER_SPECIAL_TARGET);
							GameSuccessFail.list_target.add(list2);
							// A positive special goal overrides every earlier G.ShowWhat value.
							if(G.USER_SPECIAL_TARGET > 0){
								G.ShowWhat = 5;
							}
							
						}
						
						// With no active goal, the score goal is inserted at index 0, giving six
						// entries: [score, candy, fruit, brick, snow, special]. Otherwise
						// list_target has five entries.
						if(G.ShowWhat == 0){//则添加得分目标
							ArrayList<Integer> list3 = new ArrayList<Integer>();
							list3.add(G.USER_SCORES_TARGET);
							GameSuccessFail.list_target.add(0,list3);
						}
						
						//###########胜负的判断###################
						System.out.println("胜负的判断 : "+GameSuccessFail.list_target.toString());
						
						
					//==========通知台更新分数；
					G.FLAG_UPDATE_LABEL_USER_SCORE = true;
					G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
					G.FLAG_UPDATE_LABEL_BRICK = true;
					G.FLAG_UPDATE_LABEL_FRUIT = true;
					System.out.println("$$$$$$$$$$$$$$$G.ShowWhat---------->"+G.ShowWhat);
					if(flag_setleveldata){
			        	
			          }
		}
				
		
		/** 设置关卡信息2----for chp 8 || chp 9--- chp 10 */
				public void setLevelData_Chp8_Chp9_Chp10(){
					//清空内容
					GameSuccessFail.list_target.clear();
					// Same goal layout and display order as the chapter 6-7 path. Only the file
					// choice and the fixed score overrides differ.
					GameSuccessFail.list_user.clear();
					//关卡数据
						String setlevel_chp8 = "setlevel_chp8.txt";
						String setlevel_chp9 = "setlevel_chp9.txt";
						String setlevel_chp10 = "setlevel_chp10.txt";
						String filename = setlevel_chp8;
						if(G.GAMECHP == 9){filename = setlevel_chp9;}
						if(G.GAMECHP == 10){filename = setlevel_chp10;}
						        G.FLAG_MODE_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 0).get(0);
						        System.out.println("G.FLAG_MODE_MOVE_TIME:"+G.FLAG_MODE_MOVE_TIME);
						        G.USER_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 8).get(0);
						        G.USER_MOVE_TIME_ALL = G.USER_MOVE_TIME;
						        System.out.println("G.USER_MOVE_TIME:"+G.USER_MOVE_TIME);
						        
						        //得分的调整：
							    G.USER_SCORES_TARGET = candyArrayList.size() * 60;
							    G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
							    System.out.println("G.USER_SCORES_TARGET:"+G.USER_SCORES_TARGET);
							    
							    G.ShowWhat = 0;
								// Chapter 8 levels 10 and 18 raise only the goal, to 50000 and
								// 70000, after G.USER_SCORES_PROG has been copied.
								if(G.GAMECHP == 8){
									if(G.GAMELEVEL == 10){
										G.USER_SCORES_TARGET = 50000;
									}
									if(G.GAMELEVEL == 18){
										G.USER_SCORES_TARGET = 70000;
									}
								}
								
								
								G.USER_CANDY.clear();
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 2);
								System.out.println("G.USER_CANDY_TARGET : "+G.USER_CANDY_TARGET.toString());
								GameSuccessFail.list_target.add(G.USER_CANDY_TARGET);
								int sum_candy = getSumOfList(G.USER_CANDY_TARGET);
								if(sum_candy > 0){
									G.ShowWhat = 3;
								}
								G.USER_FRUIT.clear();
								G.USER_FRUIT.add(0);
								G.USER_FRUIT.add(0);
								G.USER_FRUIT.add(0);
								G.USER_FRUIT_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 3);
								System.out.println("G.USER_FRUIT_TARGET : "+G.USER_FRUIT_TARGET.toString());
								GameSuccessFail.list_target.add(G.USER_FRUIT_TARGET);
								int sum_fruit = getSumOfList(G.USER_FRUIT_TARGET);
								if(sum_fruit > 0){
									G.FLAG_MODE_BRICK_FRUIT = 1;
									G.ShowWhat = 2;
								}else{
									G.FLAG_MODE_BRICK_FRUIT = 0;
								}
								
								if(G.FLAG_MODE_BRICK_FRUIT == 1){
									G.fruits = Fruit.getAllFruits();
									
									System.out.println("fruits :"+G.fruits);
								}
									G.USER_BRICK = 0;
									G.USER_BRICK_TARGET = Brick.whitenumber;
									System.out.println("G.GAMELEVEL---------->"+G.GAMELEVEL);
									System.out.println("G.USER_BRICK_TARGET--------->"+G.USER_BRICK_TARGET);
									Brick.whitenumber = 0;//配合下一局！
									ArrayList<Integer> list = new ArrayList<Integer>();
									list.add(G.USER_BRICK_TARGET);
									GameSuccessFail.list_target.add(list);
									if(G.USER_BRICK_TARGET > 0){
										G.ShowWhat = 1;
									}
								
								//=====================雪花的处理
								{
									G.USER_SNOW = 0;
									G.USER_SNOW_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 5).get(0);
									ArrayList<Integer> list1 = new ArrayList<Integer>();
									list1.add(G.USER_SNOW_TARGET);
									GameSuccessFail.list_target.add(list1);
									if(G.USER_SNOW_TARGET > 0){
										G.FLAG_JISUAN_SNOW = true;
										G.ShowWhat = 4;
									}
									if(G.USER_SNOW_TARGET == 0){ G.FLAG_JISUAN_SNOW = false;}
								}
								//=====================special的处理
								{
									G.USER_SPECIAL = 0;
									G.USER_SPECIAL_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 6).get(0);
									ArrayList<Integer> list2 = new ArrayList<Integer>();
									list2.add(G.USER_SPECIAL_TARGET);
									GameSuccessFail.list_target.add(list2);
									if(G.USER_SPECIAL_TARGET > 0){
										G.ShowWhat = 5;
									}
								}
								if(G.ShowWhat == 0){
									ArrayList<Integer> list3 = new ArrayList<Integer>();
									list3.add(G.USER_SCORES_TARGET);
									GameSuccessFail.list_target.add(0,list3);
								}
								
								
								//###########胜负的判断###################
								System.out.println("胜负的判断 : "+GameSuccessFail.list_target.toString());
								
							//==========通知台更新分数；
							G.FLAG_UPDATE_LABEL_USER_SCORE = true;
							G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
							G.FLAG_UPDATE_LABEL_BRICK = true;
							G.FLAG_UPDATE_LABEL_FRUIT = true;
							System.out.println("$$$$$$$$$$$$$$$G.ShowWhat---------->"+G.ShowWhat);
							if(flag_setleveldata){
					        	
					          }
				}



    /**
     * Adds up every element. An empty list gives 0, and a null element throws a
     * NullPointerException on unboxing. The callers use it to test whether a goal column has any
     * non-zero entry: [0, 2, 1] sums to 3, which turns that goal on.
     */
    public static int getSumOfList(ArrayList<Integer> list)
    {
        int sum=0;
        for(int i=0;i<list.size();i++)
        {
            sum+=list.get(i);
        }
        return sum;
    }

    /**
     * Places barriers for chapters 4 and up from one file per chapter. Columns 1 to 5 are bricks,
     * double bricks, ice, locks and stones. Chapters 6 and up add columns 6 to 8 for Cream1 to
     * Cream3, 9 for moveables and 10 for viruses, and chapter 10 adds column 11 for shooters.
     * Chapters outside 5 to 10 use barrier_4.txt.
     */
    public void setBarrier()
    {
        if(G.GAMECHP>=4)
        {
            System.out.println("this is chp ---- "+G.GAMECHP);
            String BARRIER_TXT_4="barrier_4.txt";
            String BARRIER_TXT_5="barrier_5.txt";
            String BARRIER_TXT_6="barrier_6.txt";
            String BARRIER_TXT_7="barrier_7.txt";
            String BARRIER_TXT_8="barrier_8.txt";
            String BARRIER_TXT_9="barrier_9.txt";
            String BARRIER_TXT_10="barrier_10.txt";



            // All barrier textures are reloaded on each call, chapters 4 and 5 included, before
            // any barrier actor is made.
            G.flag_flush_barrier=true;

            Brick.tex_brick= GameTex.make(AtlasCandy.atlas_game, PkRes.brick1);
            Brick.tex_brick_new=GameTex.make(AtlasCandy.atlas_game, PkRes.brick2);

            Ice1.tex_ice1=GameTex.make(AtlasCandy.atlas_game, PkRes.ice1);
            Ice2.tex_ice2=GameTex.make(AtlasCandy.atlas_game, PkRes.ice2);

            Stone1.tex_stone1=GameTex.make(AtlasCandy.atlas_game, PkRes.stone1);
            Stone2.tex_stone2=GameTex.make(AtlasCandy.atlas_game, PkRes.stone2);

            Lock.tex_lock=GameTex.make(AtlasCandy.atlas_game, PkRes.lock);

            Cream1.tex_cream1=GameTex.make(AtlasCandy.atlas_game, PkRes.cream1);
            Cream2.tex_cream2=GameTex.make(AtlasCandy.atlas_game, PkRes.cream2);
            Cream3.tex_cream3=GameTex.make(AtlasCandy.atlas_game, PkRes.cream3);

            Moveable.tex=GameTex.make(AtlasCandy.atlas_game, PkRes.moveable);

            Virus.tex=GameTex.make(AtlasCandy.atlas_game, PkRes.eat);

            VirusShooter.tex=GameTex.make(AtlasCandy.atlas_game, PkRes.virus_shooter);

            Stick.tex=GameTex.make(AtlasCandy.atlas_game, PkRes.border);

            String txtfile=BARRIER_TXT_4;
            if(G.GAMECHP==5)
            {
                txtfile=BARRIER_TXT_5;
            }
            if(G.GAMECHP==6)
            {
                txtfile=BARRIER_TXT_6;
            }
            if(G.GAMECHP==7)
            {
                txtfile=BARRIER_TXT_7;
            }
            if(G.GAMECHP==8)
            {
                txtfile=BARRIER_TXT_8;
            }
            if(G.GAMECHP==9)
            {
                txtfile=BARRIER_TXT_9;
            }
            if(G.GAMECHP==10)
            {
                txtfile=BARRIER_TXT_10;
            }


            ArrayList<Integer> listofBrickIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,1);

            ArrayList<Integer> listofDoubleIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,2);

            ArrayList<Integer> listofIceIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,3);

            ArrayList<Integer> listofLockIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,4);

            ArrayList<Integer> listofStoneIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,5);

            boolean flag_from_chp6=false;
            if(G.GAMECHP>=6)
            {
                flag_from_chp6=true;
            }

            boolean flag_chp10=false;
            if(G.GAMECHP==10)
            {
                flag_chp10=true;
            }




            ArrayList<Integer> listofCream1Index=new ArrayList<Integer>();
            if(flag_from_chp6)
            {
                listofCream1Index= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,6);
            }

            ArrayList<Integer> listofCream2Index=new ArrayList<Integer>();
            if(flag_from_chp6)
            {
                listofCream2Index= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,7);
            }

            ArrayList<Integer> listofCream3Index=new ArrayList<Integer>();
            if(flag_from_chp6)
            {
                listofCream3Index= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,8);
            }

            ArrayList<Integer> listofMoveableIndex=new ArrayList<Integer>();
            if(flag_from_chp6)
            {
                listofMoveableIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,9);
            }

            ArrayList<Integer> listofVirusIndex=new ArrayList<Integer>();
            if(flag_from_chp6)
            {
                listofVirusIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,10);
            }

            ArrayList<Integer> listofShooterIndex=new ArrayList<Integer>();
            // flag_from_chp6 && flag_chp10 is true only for chapter 10.
            if(flag_from_chp6 && flag_chp10)
            {
                listofShooterIndex= ReadDataFromAsserts.getBarrierData(txtfile,G.GAMELEVEL,11);
            }




            for(int i=0;i<listofBrickIndex.size();i++)
            {
                int val=listofBrickIndex.get(i);
                // Indices outside cubeArrayList are skipped rather than failing. The same guard is
                // repeated for every barrier type below.
                if(val<cubeArrayList.size() && val>=0)
                {
                    Cube cube=cubeArrayList.get(val);
                    int r=cube.row;
                    int c=cube.col;
                    // Bricks go to gp_brick, under the candy layer. The ice, locks and stones
                    // below go to gp_candy and, being added after the candies, draw on top of
                    // them.
                    Brick.make(gp_brick,r,c);
                }
            }

            for(int i=0;i<listofDoubleIndex.size();i++)
            {
                int val=listofDoubleIndex.get(i);
                if(val<cubeArrayList.size() && val>=0)
                {
                    Cube cube=cubeArrayList.get(val);
                    int r=cube.row;
                    int c=cube.col;
                    Brick.makeDoubleBrick(gp_brick,r,c);
                }
            }

            for(int i=0;i<listofIceIndex.size();i++)
            {
                int val=listofIceIndex.get(i);
                if(val<cubeArrayList.size() && val>=0)
                {
                    Cube cube=cubeArrayList.get(val);
                    int r=cube.row;
                    int c=cube.col;
                    Ice1.make(gp_candy,r,c);
                }
            }

            for(int i=0;i<listofLockIndex.size();i++)
            {
                int val=listofLockIndex.get(i);
                if(val<cubeArrayList.size() && val>=0)
                {
                    Cube cube=cubeArrayList.get(val);
                    int r=cube.row;
                    int c=cube.col;
                    Lock.make(gp_candy,r,c);
                }
            }

            for(int i=0;i<listofStoneIndex.size();i++)
            {
                int val=listofStoneIndex.get(i);
                if(val<cubeArrayList.size() && val>=0)
                {
                    Cube cube=cubeArrayList.get(val);
                    int r=cube.row;
                    int c=cube.col;

                    // Chapter 4 level 37 mixes stone kinds: cells 41 and 46 get Stone1 and every
                    // other listed cell gets Stone2. All other levels use Stone1 only.
                    if(G.GAMECHP==4 && G.GAMELEVEL==37)
                    {
                        if(val==41 || val==46)
                        {
                            Stone1.make(gp_candy,r,c);
                        }
                        else
                        {
                            Stone2.make(gp_candy,r,c);
                        }
                    }
                    else
                    {
                        Stone1.make(gp_candy,r,c);
                    }

                }
            }


            if(flag_from_chp6)
            {

                for(int i=0;i<listofCream1Index.size();i++)
                {
                    int val=listofCream1Index.get(i);
                    if(val<cubeArrayList.size() && val>=0)
                    {
                        Cube cube=cubeArrayList.get(val);
                        int r=cube.row;
                        int c=cube.col;
                        // A cream cell holds no candy. The candy placed by fillMap is taken out of
                        // candyArrayList, its group and G.array_candy before the cream is made,
                        // which also lowers the candy-based score goal computed later.
                        Candy candy=cube.getCandyFromArray();
                        if(candy!=null)
                        {
                            candyArrayList.remove(candy);
                            candy.remove();
                            G.array_candy[r][c]=null;
                        }
                        Cream1.make(gp_candy,r,c);
                    }
                }

                for(int i=0;i<listofCream2Index.size();i++)
                {
                    int val=listofCream2Index.get(i);
                    if(val<cubeArrayList.size() && val>=0)
                    {
                        Cube cube=cubeArrayList.get(val);
                        int r=cube.row;
                        int c=cube.col;
                        Candy candy=cube.getCandyFromArray();
                        if(candy!=null)
                        {
                            candyArrayList.remove(candy);
                            candy.remove();
                            G.array_candy[r][c]=null;
                        }
                        Cream2.make(gp_candy,r,c);
                    }
                }

                for(int i=0;i<listofCream3Index.size();i++)
                {
                    int val=listofCream3Index.get(i);
                    if(val<cubeArrayList.size() && val>=0)
                    {
                        Cube cube=cubeArrayList.get(val);
                        int r=cube.row;
                        int c=cube.col;
                        Candy candy=cube.getCandyFromArray();
                        if(candy!=null)
                        {
                            candyArrayList.remove(candy);
                            candy.remove();
                            G.array_candy[r][c]=null;
                        }
                        Cream3.make(gp_candy,r,c);
                    }
                }

                for(int i=0;i<listofMoveableIndex.size();i++)
                {
                    int val=listofMoveableIndex.get(i);
                    if(val<cubeArrayList.size() && val>=0)
                    {
                        Cube cube=cubeArrayList.get(val);
                        int r=cube.row;
                        int c=cube.col;
                        // Moveables are added on top of the cell without removing its candy.
                        Moveable.make(gp_candy,r,c);
                    }
                }


                for(int i=0;i<listofVirusIndex.size();i++)
                {
                    int val=listofVirusIndex.get(i);
                    if(val<cubeArrayList.size() && val>=0)
                    {
                        Cube cube=cubeArrayList.get(val);
                        int r=cube.row;
                        int c=cube.col;
                        // Viruses replace the candy in their cell, the same way creams do.
                        Candy candy=cube.getCandyFromArray();
                        if(candy!=null)
                        {
                            candyArrayList.remove(candy);
                            candy.remove();
                            G.array_candy[r][c]=null;
                        }
                        Virus.make(gp_candy,r,c);
                    }
                }


                if(flag_chp10)
                {
                    for(int i=0;i<listofShooterIndex.size();i++)
                    {
                        int val=listofShooterIndex.get(i);
                        if(val<cubeArrayList.size() && val>=0)
                        {
                            Cube cube=cubeArrayList.get(val);
                            int r=cube.row;
                            int c=cube.col;
                            // Shooters also replace the candy in their cell; they are read and
                            // placed only in chapter 10.
                            Candy candy=cube.getCandyFromArray();
                            if(candy!=null)
                            {
                                candyArrayList.remove(candy);
                                candy.remove();
                                G.array_candy[r][c]=null;
                            }
                            VirusShooter.make(gp_candy,r,c);
                        }
                    }
                }

            }

        }//if
    }


    /**
     * Puts candies on the visible cubes. Chapter 1 levels 1, 2, 3, 4, 6 and 8 use fixed colour
     * tables, fill every visible cube whatever its HAS_WHAT, and return. All other levels pick a
     * colour per cube and fill only empty cells, so calling this again just fills the holes.
     */
    public void fillMap()
    {
		 ArrayList<Cube> visibleCubeList=Cube.getVisibleCubes();

        // the first levels use fixed color layouts
        if(G.GAMECHP==1 && G.GAMELEVEL==1)
        {
            // Colour i of MapColor.array1 goes to the i-th visible cube in list order, so the
            // table needs at least as many entries as there are visible cubes. The other
            // fixed-table levels below follow the same rule.
            for(int i=0;i<visibleCubeList.size();i++)
            {
                final Cube cube = visibleCubeList.get(i);
                Gpoint p_cube = cube.getPosition();
                int color=MapColor.array1[i];
                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1);
                candyArrayList.add(candy);


                G.array_candy[cube.row][cube.col]=candy;

            }
            return;
        }

        if(G.GAMECHP==1 && G.GAMELEVEL==2)
        {
            for(int i=0;i<visibleCubeList.size();i++)
            {
                final Cube cube = visibleCubeList.get(i);
                Gpoint p_cube = cube.getPosition();
                int color=MapColor.array2[i];
                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1);
                candyArrayList.add(candy);


                G.array_candy[cube.row][cube.col]=candy;

            }
            return;
        }

        if(G.GAMECHP==1 && G.GAMELEVEL==3)
        {
            for(int i=0;i<visibleCubeList.size();i++)
            {
                final Cube cube = visibleCubeList.get(i);
                Gpoint p_cube = cube.getPosition();
                int color=MapColor.array3[i];
                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1);
                candyArrayList.add(candy);


                G.array_candy[cube.row][cube.col]=candy;

            }
            return;
        }

        if(G.GAMECHP==1 && G.GAMELEVEL==4)
        {
            for(int i=0;i<visibleCubeList.size();i++)
            {
                final Cube cube = visibleCubeList.get(i);
                Gpoint p_cube = cube.getPosition();
                int color=MapColor.array4[i];
                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1);
                candyArrayList.add(candy);


                G.array_candy[cube.row][cube.col]=candy;

            }
            return;
        }


        if(G.GAMECHP==1 && G.GAMELEVEL==6)
        {
            for(int i=0;i<visibleCubeList.size();i++)
            {
                final Cube cube = visibleCubeList.get(i);
                Gpoint p_cube = cube.getPosition();
                int color=MapColor.array6[i];
                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1);
                candyArrayList.add(candy);


                G.array_candy[cube.row][cube.col]=candy;

            }
            return;
        }


        if(G.GAMECHP==1 && G.GAMELEVEL==8)
        {
            for(int i=0;i<visibleCubeList.size();i++)
            {
                final Cube cube = visibleCubeList.get(i);
                Gpoint p_cube = cube.getPosition();
                int color=MapColor.array8[i];
                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1);
                candyArrayList.add(candy);


                G.array_candy[cube.row][cube.col]=candy;

            }
            return;
        }



        for(int i=0;i<visibleCubeList.size();i++)
        {
            final Cube cube = visibleCubeList.get(i);
            Gpoint p_cube = cube.getPosition();

            // The colour comes from CandyCheck.getRandomColor for this cube, before any of the
            // overrides below.
            int color=CandyCheck.getRandomColor(cube);

            int type=0;
            // In chapter 1 level 5, the candy made while candyArrayList is empty gets type 4, and
            // the one made when the list holds exactly one candy gets type 1 in colour 0. This
            // only happens on a fill that starts from an empty list.
            if(G.GAMECHP==1 && G.GAMELEVEL==5)
            {
                if(candyArrayList.size()==0)
                {
                    type=4;
                }
                if(candyArrayList.size()==1)
                {
                    type=1;
                    color=0;
                }
            }

            boolean flag1=false;
            if(SelectScreen.flag_test && flag1)
            {
                if(G.GAMECHP==1 && G.GAMELEVEL==15)
                {
                    int index=cubeArrayList.indexOf(cube);
                    if(index==20 || index==28 || index==44 || index==52)
                    {
                        color=0;
                    }

                    if(index==35 || index==36 || index==29)
                    {
                        color=1;
                    }

                }
            }


            boolean flag2= false;
            if(SelectScreen.flag_test && flag2)
            {
                if(G.GAMECHP==1 && G.GAMELEVEL==27)
                {
                    if(SelectScreen.flag_test)
                    {
                        int indexOfCube=cubeArrayList.indexOf(cube);
                        ArrayList<Integer> list=new ArrayList<Integer>();
                        list.add(60);
                        list.add(61);
                        list.add(30);
                        list.add(22);
                        if(list.contains(indexOfCube))
                        {
                            color=0;
                        }

                        indexOfCube=cubeArrayList.indexOf(cube);
                        ArrayList<Integer> list1=new ArrayList<Integer>();
                        list1.add(45);
                        list1.add(54);
                        list1.add(62);
                        if(list1.contains(indexOfCube))
                        {
                            color=1;
                        }

                    }
                }
            }


            if(SelectScreen.flag_test && G.GAMECHP==70 && G.GAMELEVEL==48)
            {
                int indexOfCube=cubeArrayList.indexOf(cube);
                int[] testColorArray=new int[]{2,11,29,38};
                for(int j=0;j<testColorArray.length;j++)
                {
                    int cc = testColorArray[j];
                    if(cc==indexOfCube)
                    {
                        color=0;
                    }
                }

                int[] testColorArray1=new int[]{19,20,12};
                for(int j=0;j<testColorArray1.length;j++)
                {
                    int cc = testColorArray1[j];
                    if(cc==indexOfCube)
                    {
                        color=2;
                    }
                }


                int[] array3=new int[]{30,3,21};
                for(int j=0;j<array3.length;j++)
                {
                    int cc = array3[j];
                    if(cc==indexOfCube)
                    {
                        color=3;
                    }
                }

                if(indexOfCube==30)
                {
                    type=3;
                }


            }


            if(SelectScreen.flag_test && G.GAMECHP==1 && G.GAMELEVEL==-12)
            {
                int indexOfCube=cubeArrayList.indexOf(cube);
                if(indexOfCube==0)
                {
                    type=4;
                }

                if(indexOfCube==-1 || indexOfCube==1)
                {
                    color=0;
                    type=3;
                }

                if(indexOfCube==19)
                {
                    color=0;
                }

                if(indexOfCube==13)
                {
                    color=0;
                }

                if(indexOfCube==36)
                {
                    color=0;
                }
            }


            // A cube whose cubeArrayList position is in G.list_timer gets type 5. G.list_wenxiang
            // is checked afterwards, so a cube listed in both ends up as type 6.
            for(int j=0;j<G.list_timer.size();j++)
            {

                int index_cube=cubeArrayList.indexOf(cube);
                int index_set=G.list_timer.get(j);
                if(index_cube==index_set)
                {
                    type=5;
                }
            }

            for(int j=0;j<G.list_wenxiang.size();j++)
            {

                int index_cube=cubeArrayList.indexOf(cube);
                int index_set=G.list_wenxiang.get(j);
                if(index_cube==index_set)
                {
                    type=6;
                }
            }



            // Colour and type are worked out for every visible cube, but only cubes with HAS_WHAT
            // HAS_NONE get a candy.
            if(cube.HAS_WHAT==Cube.HAS_NONE)
            {
                // Created at scale 1.0f. fillMap21 instead starts its new candies at 0.1f.
                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1.0f);
                candyArrayList.add(candy);

                G.array_candy[cube.row][cube.col]=candy;


                // beLocked is only true during show()'s match loop, on cubes that getFreeCandyList
                // has marked.
                Cube cube2=candy.getCubeFromArray();
                if(cube2.beLocked)
                {
                    // attach the new candy to the lock covering its cube
                    Lock lock=Lock.getLock(cube2.getPosition());
                    if(lock!=null)
                    {
                        // The lock keeps a reference to the candy it now covers.
                        lock.lockedCandy=candy;
                    }
                    // The candy is sent behind its siblings so the lock draws over it. HAS_WHAT
                    // becomes HAS_LOCK even when no Lock object is found at that position.
                    candy.toBack();

                    cube2.HAS_WHAT=Cube.HAS_LOCK;
                }

            }
        }
    }


    /**
     * Drops every plain candy (type 0) on a cell where Cube.hasCandy is true. Each such cube gets
     * flag_Fill, a fall action starts from the candy's position and the cube's row, and the cell
     * becomes HAS_NONE. Special candies stay in place and in the list. fillMap21 uses flag_Fill to
     * know which cells to refill.
     */
    public void clearAllCandyFromList()
    {
        ArrayList<Candy> clearedCandyList=new ArrayList<Candy>();
        for(int i=0;i<candyArrayList.size();i++)
        {
            Candy candy=candyArrayList.get(i);
            Cube cube=candy.getCubeFromArray();

            if(Cube.hasCandy(cube) && candy.type==0)
            {
                cube.flag_Fill=true;
                clearedCandyList.add(candy);
                GameAction.fallAction(candy,candy.getPosition(),cube.row);
                cube.HAS_WHAT=Cube.HAS_NONE;
            }

        }
        // The removal is batched after the loop so that the index loop over candyArrayList sees
        // every entry.
        candyArrayList.removeAll(clearedCandyList);
    }


    /**
     * Replaces every plain candy. After clearAllCandyFromList, each cube with flag_Fill gets a new
     * random-colour candy at scale 0.1f and has its flag cleared. The new candies are then passed
     * to GameAction.rotateScale, and sound 11 plays once.
     */
    public void fillMap21()
    {
        clearAllCandyFromList();
        ArrayList<Candy> newCandyList=new ArrayList<Candy>();
        for(int i=0;i<cubeArrayList.size();i++)
        {
            Cube cube=cubeArrayList.get(i);

            if(cube.flag_Fill)
            {
                Gpoint p_cube = cube.getPosition();

                int color=CandyCheck.getRandomColor(cube);

                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 0.1f);
                candyArrayList.add(candy);
                newCandyList.add(candy);
                cube.flag_Fill=false;
            }

        }

        int i;
        for(i=0;i<newCandyList.size();i++)
        {
            Candy candy=newCandyList.get(i);
            GameAction.rotateScale(candy);
        }
        GameMusic.play(11);
    }


    /**
     * Static reshuffle, reachable from update() without an instance. Only candies in weak-candy
     * cells with type 4 or less take part, so timer candies (5) and wenxiang candies (6) never
     * move.
     */
    public static void fillMap2()
    {
        ArrayList<Candy> freeCandyList=new ArrayList<Candy>();
        for(int i=0;i<candyArrayList.size();i++)
        {
            Candy candy_i=candyArrayList.get(i);
            Cube cube_i=candy_i.getCubeFromArray();

            if(Cube.hasCandy_Weak(cube_i))
            {
                if(candy_i.type<=4)
                {
                    freeCandyList.add(candy_i);
                }
            }
        }

        // shuffle by swapping the last free candy with a random other one
        while(freeCandyList.size()>1)
        {
            // Both candies of a pair leave the pool, so each round shrinks it by two. With 5 free
            // candies there are 2 swaps and one candy keeps its place.
            Candy candy1=freeCandyList.get(freeCandyList.size()-1);
            freeCandyList.remove(candy1);

            Candy candy2=freeCandyList.get(new Random().nextInt(freeCandyList.size()));
            freeCandyList.remove(candy2);

            SwapCandy.make(candy1, candy2);

        }

        // Marks a reshuffle in progress, blocks touch swaps and sets G.FLAG_DO_SWAP. update()
        // treats FLAG_NO_MORE_MATCH as busy until its fall-side branch clears it.
        G.FLAG_NO_MORE_MATCH=true;
        G.FLAG_TOUCH_SWAP_EN=false;

        GameMusic.play(11);

        G.FLAG_DO_SWAP=true;

    }




    /**
     * Showing the dialog brings it to the front of stageX so it draws over the timer button.
     * Hiding it also hides every image in Dialog_Pause.imgList, so those images start hidden the
     * next time the group is shown.
     */
    public void setPauseDialogVisible(boolean visible)
    {
        gp_paused.setVisible(visible);

        if(visible==true)
        {
            gp_paused.toFront();
        }


        if(visible==false)
        {
            for(int i=0;i<Dialog_Pause.imgList.size();i++)
            {
                Dialog_Pause.imgList.get(i).setVisible(false);
            }
        }

    }





	/**
	 * Called once per frame from render(), after drawing. G.GAME_STATE -1 is setup, 1 is play, 2
	 * is a pause request, 3 is a win and 4 is a loss. State 0 has no case and simply waits for a
	 * dialog or key handler to change it. States 2, 3 and 4 hand over to a dialog and drop to 0,
	 * and early returns skip the three counters at the end.
	 */
	public void update()
	{
        switch (G.GAME_STATE)
        {
            case -1://游戏设置状态
			{
				System.out.println("****************************************");
				System.out.println("GAME SET BEGIN");
				gLog.error("[x6]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
				System.out.println("****************************************");

				//set title
				GameSet.makeTitle()   ;
				// Chapters above 3 build their goal labels here. Chapters 6 and up also link the
				// G.list_chuan pairs and place sticks.
				if(G.GAMECHP>3)
				{
	    			if(G.GAMECHP == 4 || G.GAMECHP == 5)
	    			{
	    				System.out.println("set fruit label");
	    				GameSet.makeTargetLabel()     ;
	    			}
	    			else if(G.GAMECHP == 6 || G.GAMECHP == 7)
	    			{
	    				GameSet67.makeTargetLabel();

	    				GameSet67.setChuanData();

	    				// Each G.list_chuan entry is a pair of cube indices (x, y). Both cubes get
	    				// each other's index in linkedCubeIndex, and ChuanSong adds marker 1 at x
	    				// and marker 2 at y in gp_ani.
	    				for(int i=0;i<G.list_chuan.size();i++)
	    				{
	    					Gpoint p = G.list_chuan.get(i);
	    					int x = (int) p.x;
	    					int y = (int)p.y;

	    					cubeArrayList.get(x).linkedCubeIndex =  y;
	    					cubeArrayList.get(y).linkedCubeIndex =  x;
	    			        GameAni.ChuanSong(gp_ani, x, 1);
	    			        GameAni.ChuanSong(gp_ani, y, 2);
	    				}

	    				makeStick();


	    			}
	    			else if(G.GAMECHP == 8 || G.GAMECHP == 9 || G.GAMECHP == 10)
	    			{
	    				GameSet67.makeTargetLabel()     ;//set fruit label
	    				GameSet67.setChuanData_chp8_9();

	    				// Same pairing for chapters 8 to 10, using the data from
	    				// setChuanData_chp8_9.
	    				for(int i=0;i<G.list_chuan.size();i++)
	    				{
	    					Gpoint p = G.list_chuan.get(i);
	    					int x = (int) p.x;
	    					int y = (int)p.y;

	    					cubeArrayList.get(x).linkedCubeIndex =  y;
	    					cubeArrayList.get(y).linkedCubeIndex =  x;
	    			        GameAni.ChuanSong(gp_ani, x, 1);
	    			        GameAni.ChuanSong(gp_ani, y, 2);
	    				}

	    				makeStick_chp_8_9_10();

	    			}

				}


				// Chapters 1 to 3 build the brick or fruit label, and G.fruits is collected only
				// in fruit mode.
				if(G.GAMECHP <=3)
				{
					GameSet.makeBrickFruitLabel()    ;
					if(G.FLAG_MODE_BRICK_FRUIT==1)
					{
						G.fruits = Fruit.getAllFruits();
						System.out.println("fruits :"+ G.fruits);
					}
				}

				Dialog_Start.make();
		
				gLog.error("[x7]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
				// Retry button drawn with the star image at (45, 68) and left hidden. A click
				// turns it a further 60 degrees, sets G.flag_game_2_retry and switches to
				// loadScreen2.
				final Image retryButton = GameImage.make(gp_bg,AtlasCandy.atlas_game, PkRes.astar1, GSize.make(46,46), Gpoint.make(45,68));
			    retryButton.setVisible(false);
			
			    retryButton.addListener(new ClickListener(){      
			    	  public void clicked(InputEvent event,float x,float y){
							super.clicked(event, x, y);
						    retryButton.setRotation(60 + retryButton.getRotation());
							G.flag_game_2_retry = true      ;
							MyGame.game.setScreen(MyGame.game.loadScreen2);
					  }                                                    
			    });
				
				
				// Next button, mirroring retry at (445, 68). A click sets G.flag_game_2_next
				// before the same screen switch.
				final Image nextButton = GameImage.make(gp_bg,AtlasCandy.atlas_game, PkRes.astar1, GSize.make(46,46), Gpoint.make(445, 68));
			    nextButton.setVisible(false);
			
			    nextButton.addListener(new ClickListener(){        
			    	  public void clicked(InputEvent event,float x,float y){
							super.clicked(event, x, y);
							nextButton.setRotation(60 + nextButton.getRotation());
							G.flag_game_2_next = true       ;
		
							MyGame.game.setScreen(MyGame.game.loadScreen2);
					 }                                                   
			    });
			    
				
				// Setting state 0 ends setup, so this case does not run again until G.GAME_STATE
				// is set back to -1.
				G.GAME_STATE = 0        ;
		
			}
		    break;
		    case 1://只要能swap操作，则检查check

            {
                touchCount++    ;
	        	// The sway hint fires when the counter equals 300, and only if neither a guide nor
	        	// an earlier sway is marked.
	        	if(touchCount == 300 && !G.FLAG_GUIDE_HAVE && !G.FLAG_SWAY_HAVE)
	        	{
	        		gLog.error("sway !!!");
	        		CandyMatch.makeSway();
	        	}

	          	// The first play frame after a resume finds the pause dialog still visible. It
	          	// hides the dialog here and gives input back to the board stage.
	          	if(gp_paused.isVisible())
	          	{
	          		setPauseDialogVisible(false);
                    GiveProcessorToStage(true);
	          	}

	        	// Only a value of 1 is checked here; 0 leaves the settled board idle until a swap or
	        	// a chain effect sets the flag.
	        	if(G.FLAG_CRUSH_CHECK_EN == 1)
	        	{
	        		// Any settle check counts as activity, so the sway counter restarts from 0.
	        		touchCount = 0  ;

	        		// Every chain-effect flag must be clear. Otherwise the else branch below sets
	        		// FLAG_CRUSH_CHECK_EN to 2 and another fall runs before the next check.
	        		if ( !G.FLAG_SWAP_CRUSH_HAVE
	        	       && !G.FLAG_KING_CRUSH_EN
	        	       && !G.FLAG_MOVE_BONUS
	        	       && !G.FLAG_FINAL_TRY
					   && !G.FLAG_NO_MORE_MATCH
					   && !G.FLAG_SPECIAL_AND_KING
			           && !G.FLAG_CRUSH_AFTER_SPECIAL_MAKING
			           && !G.FLAG_TIME_OVER
					   && !G.FLAG_OTHERS
	        	     )
	        	    {
	        			// If the last swap caused no crush, the two swapped candies are swapped
	        			// back, and any exception is printed so the frame goes on. If it did
	        			// crush, touch swaps are allowed again and the praise system runs.
	        			if (G.flag_crush_occur == false)//swap复位 ---不ok 不出现消除       self reverse
	                     {
	        				gLog.error("Swap Reverse Swap ReverseSwap ReverseSwap ReverseSwap ReverseSwap Reverse");
	             			try
	             			{
	                 		    GameSwap.swapCandyReverse(PlayListener.candyStart, PlayListener.candyEnd);
	             			}
	             			catch(Exception e)
	             			{
	                 			e.printStackTrace();
	             			}
	                    }
	                     else
	                     {
	                    	 G.FLAG_TOUCH_SWAP_EN = true;//恢复 移动决定权 在消除动画结束后
	                    	 //鼓励系统开启
	                    	 Praise.doPraise()            ;
	                     }
	
	        			System.out.println("crush复位---停稳");
				        // Per-move crush state is reset here: the crush flag, the crush counter,
				        // the candy move state, the praise count and the running crush score.
				        G.flag_crush_occur          = false     ;
				        G.FLAG_CRUSH_CHECK_EN       = 0         ;
				        G.CRUSH_TIMES               = 0         ;

				        Candy.resetMoveState()              ;
				        Praise.resetTimes()                 ;

		                G.CrushScore = 0;

		                // While G.FLAG_SWAP_REVERSE_OCCUR is set, the win and loss check is
		                // skipped and update() returns, which also skips the frame counters at its
		                // end.
		                if (G.FLAG_SWAP_REVERSE_OCCUR)//恢复 不会出现成功失败判定逻辑
		                {
		                	return;
						}
		                else
		                {
                            boolean flag_has_virus     =  false ;
                            boolean flag_has_moveable  =  false ;

                            boolean flag_chp678910     =  true  ;

                            // Chapters 5 and below skip the virus and moveable step.
                            if(G.GAMECHP <=5)
                            {
                                flag_chp678910  = false;
                            }


                            // First settle check after a move in chapters above 5: it records
                            // whether any virus or moveable is on the board. If no virus is left,
                            // every shooter extends.
                            if(flag_chp678910 && CHECK_TIMES == 0)//先判断的有无virus 和moveable
                            {
                                //检查virus---游戏中是否存在
                                if(Cube.hasAnyVirus())
                                {
                                    flag_has_virus  = true  ;
                                }


                                //检查moveable---游戏中是否存在
                                if(Cube.hasAnyMoveable())
                                {
                                    flag_has_moveable  = true  ;
                                }

								if (!flag_has_virus)//没有virus时--执行virus shooter extend
								{
									VirusShooter.makeAllExtend(VirusShooter.getAllVirusShooter());
								}


                            }


                            //判定有无需要jump的 virus 或 moveable
                            boolean flag_has_need_jump = false;

                            if(flag_chp678910 && CHECK_TIMES == 0)
                            {
                                if(flag_has_virus || flag_has_moveable)
                                {
                                    flag_has_need_jump = true;
                                }
                            }


		                    // This re-arms the check and sets FLAG_OTHERS, which holds off the
		                    // busy-flag test above until the else branch clears it.
		                    if(flag_has_need_jump)//有virus or moveable
		                    {
		                    	CHECK_TIMES++;


								// Viruses spread only while Virus.FLAG_VIRUS_CRUSH is clear. That
								// flag is cleared at the end of a settle check that did not
								// reshuffle.
								if (flag_has_virus && !Virus.FLAG_VIRUS_CRUSH)//安全情况下 执行virus extend
								{
									Virus.makeAllExtend(Virus.getAllVirus());
								}


								// Moveables move only when nothing is falling. flag_jump keeps the
								// reshuffle below from running until the else branch clears it.
								if(flag_has_moveable)//安全情况下 执行moveable extend
								{
									if (!FallUtils2.hasMoving())
									{
										Moveable.flag_jump = Moveable.makeAllMove(Moveable.getAllMoveable());
									}
								}


								G.FLAG_CRUSH_CHECK_EN = 1;
		                        G.FLAG_OTHERS = true      ;
		                    }
		                    else
		                    {
                                int state = GameSuccessFail.check();//-1:fail ; 0 : normal ; 1 : success
								
						        Gdx.app.error("CANDY","【成败状态判定】GAME STATE : " + state + " (-1:fail , 0:normal , 1:success )");
			
							// The check's result is overridden to a loss once reshuffles exceed
							// maxReshuffles: 11 reshuffles on most levels, 21 on chapter 8 level 45. An
							// active bomb tick also forces a loss.
							int maxReshuffles = 10 ;
							if(G.GAMECHP == 8 && G.GAMELEVEL == 45)
							{
								maxReshuffles = 20;
							}
						
		                    if(NoMoreMatch.TIMES>maxReshuffles)
		                    {
		                    	state = -1;
		                    }
							
							if(G.isTickForBomb)
							{
								state = -1;
							}
			
	                        if(state==0)//游戏继续
	           			    {
	                        	// All three board checks run on every ongoing result, even when a
	                        	// pending moveable jump means their answers are not used this
	                        	// time.
	                        	boolean hasKing      = NoMoreMatch.checkForKing()    ;
	                        	boolean hasMatch     = NoMoreMatch.checkForDone()    ;

	       					    boolean hasSpecialMatch     = NoMoreMatch.checkForSpecial()    ;
						        System.out.println("hasMatch-----" + hasMatch);
						        System.out.println("hasSpecialMatch-----" + hasSpecialMatch);
 
	       					    if(!Moveable.flag_jump)
	      			    	   {
	      			    		   // When no king, plain or special match is left, the board is
	      			    		   // reshuffled. CHECK_TIMES is set to 1 so the virus and moveable
	      			    		   // step does not run again on the check after the reshuffle.
	      			    		   // FLAG_NO_MORE_MATCH keeps it at 1 past the CHECK_TIMES reset below.
	      			    		   if(!hasKing && !hasMatch && !hasSpecialMatch)//king match special match 均没有时
								   {
                                       CHECK_TIMES = 1;//消除autoCheck复位
	      			    			   G.FLAG_NO_MORE_MATCH = true;
	      			    			   gLog.error("MAKE A MATCH FILL MAP!!!!!!!!!!!");
	          			    		   NoMoreMatch.makeNoMoreMatch();
	      			    			   fillMap2()                  ;
								   }

	      			    	   }

							System.out.println("hasMatch------------" + hasMatch);
	
	
	           			     }
	                         else if(state == -1)//输掉了的处理
				  		     {
                                // A loss first disables touch swaps. The final try runs at most
                                // once: if FinalTry.TIMES1 is already positive or a bomb ran out,
                                // the counter is reset and the game moves to state 4, and if no
                                // final try is available it moves there at once.
                                G.FLAG_TOUCH_SWAP_EN = false;//fail        禁止移动

				  			    if(FinalTry.TIMES1 > 0 || G.isTickForBomb)//finalTry已执行过
				  			    {
				  			    	FinalTry.TIMES1 = 0;
				  			    	G.GAME_STATE = 4;
				  			    	
				  			    	return;
				  			    }
				  			    
				  			    if(!FinalTry.hasFinalTry())
				  			    {
				  			    	G.GAME_STATE = 4;
				  			    	return;
				  			    }
				  			    

                            // The final try starts and TIMES1 becomes 1. The board keeps playing,
                            // and the next loss result at a settle check ends the game.
                            FinalTry.dodo()                       ;
						
				  			    FinalTry.TIMES1++              ;
					
				  		     }
	           			     else if(state==1)//赢的处理
	           			     {  
                                // A win that comes after a final try goes straight to state 3.
                                // Otherwise the move bonus runs once if moves remain. With 5 moves
                                // left, the first win result starts MoveBonus with TIMES1 at 1 and
                                // leaves the state at 1. The next win result, after the bonus
                                // cascade settles, takes the else branch, moves to state 3 and
                                // resets TIMES1.
                                G.FLAG_TOUCH_SWAP_EN = false;//禁止移动

				  			    gLog.error("###### 成功----1 " );
				  			    if(FinalTry.TIMES1 > 0)//已处理过
				  			    {
				  			    	FinalTry.TIMES1 = 0;
				  			    	G.GAME_STATE = 3;
				  			    	
				  			    	return;
				  			    }
					
					
				  			    gLog.error("###### 成功----2 " );
					
				  			    if(MoveBonus.TIMES1 == 0 && G.USER_MOVE_TIME > 0)//未执行过移动奖励 && 还有剩余步数
				  			    {
				  			    		MoveBonus.TIMES1++                       ;
								
	          				            GameMusic.stopWarningTime()              ;
	          				            MoveBonus.dodo()                         ;
									
									
	          				            gLog.error("【MOVE BONUS---doing】");
	          				            gLog.error("###### 成功----3 " );
	          				            //此处不能修改为结束，要继续下落.所以不能修改游戏状态
				  			    }
				  			    else
				  			    {
					          			gLog.error("【MOVE BONUS---chenggong】");
					
					          			G.GAME_STATE = 3;
				  			    		MoveBonus.TIMES1 = 0         ;
				  			    		
				  			    		return;
				  			    }
	           			     }


	           			     // A reshuffle leaves FLAG_NO_MORE_MATCH set, so CHECK_TIMES stays at
	           			     // 1 and the virus flag keeps its value until a settle check that does
	           			     // not reshuffle.
	           			     if (!G.FLAG_NO_MORE_MATCH)
							 {
								 CHECK_TIMES = 0  ;
								 Virus.FLAG_VIRUS_CRUSH = false;
							 }
	           			     
	           			     
	           			     // Reached at the end of every settle check that got through the win
	           			     // and loss logic without returning; it marks the round as over and
	           			     // refreshes the bomb counts.
	           			     G.flag_all_over = true;   //final 执行后状态 置位
							
	           			     Candy.freshBombCount();//所有动画完成，刷新bombCount

                            gLog.error("★★★最终结束★★★");
                            
                        }
		        	}

	        	}
	        	else //swap操作开始 && FLAG_CRUSH_CHECK_EN = 2
	        	{
                    // Runs for any G.FLAG_CRUSH_CHECK_EN value other than 1. Setting 2 starts a
                    // fall further down in this same frame, and flag_crush_occur tells the next
                    // settle check that a crush took place.
                    G.FLAG_CRUSH_CHECK_EN   = 2     ;
                    G.flag_crush_occur      = true  ;

                    // Moves are spent here. In move mode (G.FLAG_MODE_MOVE_TIME 0), only the first
                    // crush of a swap, CRUSH_TIMES going from 0 to 1, costs a move. Chained
                    // crushes 2, 3 and on cost nothing until the settle check resets CRUSH_TIMES.
                    if(G.FLAG_SWAP_CRUSH_HAVE)
                    {
                    	Candy.updateBombCount() ;
                    	G.CRUSH_TIMES++;	    	                    	
                    	if(G.CRUSH_TIMES == 1 && G.FLAG_MODE_MOVE_TIME==0) //limit mode 
                    	{
                    		G.FLAG_UPDATE_LABEL_USER_MOVETIME   = true    ;
                    		G.USER_MOVE_TIME --;//consume
                    	}
                    }
                    
                    
                    // The one-step chain flags are cleared here, which is what lets the busy test
                    // in the settle check pass on a later frame.
                    if(Moveable.flag_jump)//释放目前为止所有的
                    	Moveable.flag_jump = false;

                    
                    if(G.FLAG_OTHERS)
                    	G.FLAG_OTHERS           = false      ;
                    if(G.FLAG_TIME_OVER)
                    	G.FLAG_TIME_OVER        = false      ;

                    if(G.FLAG_CRUSH_AFTER_SPECIAL_MAKING)
                    	G.FLAG_CRUSH_AFTER_SPECIAL_MAKING  = false      ;
                    
                    if(G.FLAG_SWAP_CRUSH_HAVE)
                    	G.FLAG_SWAP_CRUSH_HAVE  = false      ;
                    if(G.FLAG_NO_MORE_MATCH)
                    	G.FLAG_NO_MORE_MATCH    = false      ;
                    
                    // Special-and-king crushing sets flag_special_king_crush_once while no special
                    // is exploding. It ends only when SpecialAndKing.candyList is empty and
                    // FallUtils2 finds nothing left that can fall.
                    if(G.FLAG_SPECIAL_AND_KING)
                    {
                    	if (!FallUtils2.hasSpecialBooming())
			 	    	{
                    		G.flag_special_king_crush_once = true ;
			 	    	}
                    	
                    	if (   SpecialAndKing.candyList.size() == 0
			 	    		&& !FallUtils2.hasFallPossible()//判定future放在后面
			 	    	   )
			 	    	{
                    		G.FLAG_SPECIAL_AND_KING = false      ;
			 	    		
			 	    		G.flag_special_king_crush_once = false ;
			 	    		gLog.error("★★★SPECIAL_AND_KING结束★★★");
			 	    	}
                    	
 
		 			}

                   // Final-try and move-bonus chains follow the same pattern: set the once flag,
                   // then end when their candy list is empty and nothing can fall.
                   if(G.FLAG_FINAL_TRY)
                   {
 				    	G.flag_finaltry_crush_once = true ;    //final 执行后状态 置位，更新

                   		if (   FinalTry.FinalTryCandyList.size() == 0 
                   			&& !FallUtils2.hasFallPossible()
                   			)    
                   		{
                       		G.FLAG_FINAL_TRY = false         ;
                       		G.flag_finaltry_crush_once = false ;
                       		gLog.error("★★★FLAG_FINAL_TRY结束★★★");
                   		} 
                   }
                   

                   if(G.FLAG_MOVE_BONUS)
                   {
 				    	G.flag_movebonus_crush_once = true ;    //moveBonus 执行后状态 置位，更新

                   		if(   MoveBonus.MoveBonusCandyList.size() == 0 
                   			&& !FallUtils2.hasFallPossible()
                   			)    
                   		{
                       		G.FLAG_MOVE_BONUS = false         ;
                       		G.flag_movebonus_crush_once = false ;
                       		gLog.error("★★★FLAG_MOVE_BONUS结束★★★");
                   		} 
                   }
                   
                   
                   // King crushing ends as soon as kingCrushList is empty, without a fall test.
                   if(G.FLAG_KING_CRUSH_EN)//发现有king
                   {
                       if(KingAndCommonCrush_KingAndKing.kingCrushList.size() == 0)//中心king—事务完毕
                       {
                     	  G.FLAG_KING_CRUSH_EN     = false      ;
                     	  gLog.error("★★★KING CRUSH OVER结束★★★");
                       }
                   }
 
                }
            }
			// Hands over from the crush step to the fall: fall mode becomes 1, the crush check
			// goes back to 0, and mStepCount is zeroed so the fall log fires on the first fall
			// frame.
			if(G.FLAG_CRUSH_CHECK_EN == 2)
			{
				G.FLAG_FALL_EN = 1;
				
				G.FLAG_CRUSH_CHECK_EN = 0;
				mStepCount = 0    ;
			}

			//fall操作 && fall_check
			if(G.FLAG_FALL_EN == 1)
			{ 
                // Touch swaps stay off for the whole fall. FallCheck_5.makeFall runs every frame
                // until FallUtils2 reports that nothing can fall, and then mode 2 waits for motion
                // to stop.
                G.FLAG_TOUCH_SWAP_EN = false;//fall        禁止移动

                FallCheck_5.makeFall() ;
		        
			    if(!FallUtils2.hasFallPossible())
			    {
			        G.FLAG_FALL_EN = 2 ;
                    gLog.error("--------------fall end--------------");
			    }
			    else
			    {
			    	 if(mStepCount%400==0)
				     {
				    	 gLog.error("-------fall check ing--------");
			    		 mStepCount=0;
				     }
			    }
			    
			    touchCount = 0   ;//复位----时刻状态在变化
				
				
			}

		   //小循环----fall to crush to fall
			if(G.FLAG_FALL_EN == 2)
			{
				// Mode 2 polls CandyCheck.hasMoving each frame. Once nothing moves, it arms a
				// crush check (1), sets the straight-check flag, clears fall mode and resets
				// G.YYY, which closes the fall-crush-fall loop.
				if(CandyCheck.hasMoving())
				{
					
				}
				else
				{
					System.out.println("★★★下落完毕一次★★★");
					G.FLAG_CRUSH_CHECK_EN = 1   ;//fall after crushCheck
					G.FLAG_CHECK_STRAIGHT = true  ;//fall最强保护机制
					G.FLAG_FALL_EN = 0           ;
                    G.YYY  = 0;//row check
				}
			}
  
		    }
		    break;
            case 2://游戏暂停状态
			{
		        // Pause hands input to stageX and resets the dialog index. It asks for a native ad
		        // only when ads are on and no video was shown, then shows the dialog, stops board
		        // acting through G.flag_game_enable and silences the time warning. State 0 then
		        // waits for a resume.
		        GiveProcessorToStage(false);

		        Dialog_Pause.index = 0  ;//重置

		        if(!hasVideo)
		        {
		            if(G.flag_with_ad)
		            {
		                G.flag_has_native = MyGame.game.androidUtils.ad_on_paused();
			            if(G.flag_has_native)
                        {
                            gLog.error("you yuanshengguanggao --paused");
                        }
		                else
		                {
		                	gLog.error("wu yuanshengguanggao --paused");
		                }
		            }
		        }


        	    G.flag_set_native =true;
        		G.flag_set_visible_button = true;
        		
        		setPauseDialogVisible(true);
                G.flag_game_enable = false ;
				
				GameMusic.stopWarningTime()    ;

				G.GAME_STATE = 0        ;
			}
			break;
            case 3://游戏成功一次
			    gLog.error("成功！！！！！！！！！");
			    
			    // A win waits in state 3 while anything explodes or moves, a final try or move
			    // bonus is running, or praise is showing. On the first still frame it hands input
			    // to stageX, shows the success dialog, calls GameData.setLevelDataOnSuccess and
			    // drops to 0.
			    if (  FallUtils2.hasBooming()
                    ||FallUtils2.hasMoving()
                    ||G.HAVE_FINAL_OR_BONUS
                    ||G.FLAG_HAVE_PRAISE
                    )
                {
                }
                else
                {                

			     GiveProcessorToStage(false);
			     
		          if(G.flag_with_ad)
		          {
		            G.flag_has_native = MyGame.game.androidUtils.ad_on_win_fail();
		          }
		
			     Dialog_Success.make()  ;


			     G.flag_set_native_win     = true;

			     GameData.setLevelDataOnSuccess();
			     G.GAME_STATE = 0             ;
                }
			    
			    gLog.error("SelectScreen.flag_test----"+SelectScreen.flag_test);
			    if(!SelectScreen.flag_test)//上传分数
			    {
					MyGame.MyScore = GameData.getAllScore();
					MyGame.game.androidUtils.SubmitScore(MyGame.MyScore);

					gLog.error("上传分数----"+MyGame.MyScore);
			    }
			     
			    break;
            case 4://游戏失败一次---------------------------
		    {
                // A loss waits for the same still board as a win before any loss dialog is chosen.
                if (  FallUtils2.hasBooming()
                    ||FallUtils2.hasMoving()
                    ||G.HAVE_FINAL_OR_BONUS
                    ||G.FLAG_HAVE_PRAISE
                    )
                {
                }
                else
                {

                GiveProcessorToStage(false);


                // Without ads the video dialog is never offered, because canPlayVideo is only used
                // together with G.flag_with_ad.
                boolean canPlayVideo = true;
                if(G.flag_with_ad)
                {
                	canPlayVideo = MyGame.game.androidUtils.can_PlayVideo();
                }
                
                System.out.println("flag_can----------"+canPlayVideo);
                
                
                // TIME_OF_FAIL rises once per loss dialog choice, so losses 3, 6, 9 and so on are
                // the video candidates.
                TIME_OF_FAIL++   ;//失败次数累加
                
                //check for rate
                 boolean rated  = GameData.getRateData(); 
                 
                    
                 boolean flag_level = true       ;
                 
                 // Chapter 1 levels below 8 never get the rate dialog.
                 if(G.GAMECHP == 1 && G.GAMELEVEL < 8)
                	 flag_level = false;
                 
			    
			    // Exactly one dialog is chosen per loss. The video dialog comes on every third
			    // loss when ads are on and a video can play. Otherwise the rate dialog comes if
			    // the game is not yet rated, is in move mode and is past the early levels.
			    // Otherwise the plain fail dialog appears. Both special dialogs set G.flag_occur,
			    // and while it stays true neither is offered again.
			    if    ( TIME_OF_FAIL%3 == 0 
                      && canPlayVideo
			          && G.flag_with_ad
			          && !G.flag_occur      )//3次失败，可玩广告，开放广告
			    {
			    	Dialog_Video.make()  ;   
			    	
			    	hasVideo             = true          ;
			    	G.flag_occur         = true          ;
			    }
			    else if(!G.flag_occur    //在可进入前提下 
				      && !rated
				      && G.FLAG_MODE_MOVE_TIME == 0  
				      && flag_level
				    )
			    {
			    	Dialog_Rate.make()   ;
			    	G.flag_occur = true  ;
			    }
			    else
                {
		            // The native ad on the fail dialog is requested only when ads are on and
		            // hasVideo is still false.
		            if(!hasVideo)
		            {
		                if(G.flag_with_ad)
		                {
		                    G.flag_has_native = MyGame.game.androidUtils.ad_on_win_fail();
		                }
		            }
             
				    Dialog_Fail.make()   ;
	                }



			    G.GAME_STATE = 0              ;
			
                }
			}
			break;
            default:
            	break;
        }
		mStepCount++;
		gameCountCrushSp++;
		gameCountMakeSp++;
	}

	
	public String getStringFromIndexes(int[] indexes,String tag)
	{
		return "";
	}

	

	/**
	 * This method builds stick parts according to level number.<br>
	 * 根据关卡数目,进行stick组件生成
	 *
	 */
	public String makeStick() {
		// Every index, after any offset, must be a valid cubeArrayList position, because
		// Stick.make receives the result of get() directly.
		int[] indexs;
		int i;
		String stickString = "";

		// 第6章起
		if (G.GAMECHP >= 6) {
			// Chapter 6 level 44 puts type-1 sticks on five cells spaced 9 apart in list order, 42
			// through 78.
			if (G.GAMECHP == 6 && G.GAMELEVEL == 44) {// 第44关
				indexs = new int[] { 42, 51, 60, 69, 78 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// Each chapter 7 level below uses one group: type 1 on cells 9 apart, or type 2 on
			// consecutive cells. Level 6 is the exception and uses both.
			if (G.GAMECHP == 7)// 第7章
			{
				// 第6关
				if (G.GAMELEVEL == 6) {
					// Level 6 puts type 2 on 48, 49 and 50, then type 1 on 29, 38 and 47.
					indexs = new int[] { 48, 49, 50 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					// The string from this first group is dropped. Only the last getStringFromIndexes
					// result of a level is returned.
					getStringFromIndexes(indexs, DD);
					indexs = new int[] { 29, 38, 47 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromIndexes(indexs, RR);
				}
				// 第7关
				if (G.GAMELEVEL == 7) {
					indexs = new int[] { 36, 37, 38, 39 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					stickString = getStringFromIndexes(indexs, DD);
				}
				// 第22关
				if (G.GAMELEVEL == 22) {
					indexs = new int[] { 57, 66, 75 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromIndexes(indexs, RR);
				}
				// 第28关
				if (G.GAMELEVEL == 28) {
					indexs = new int[] { 21, 22, 23 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					stickString = getStringFromIndexes(indexs, DD);
				}
				// 第37关
				if (G.GAMELEVEL == 37) {
					indexs = new int[] { 38, 47, 56, 65, 74 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromIndexes(indexs, RR);
				}
				// 第45关
				if (G.GAMELEVEL == 45) {
					indexs = new int[] { 40, 49, 58, 67, 76 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromIndexes(indexs, RR);
				}
				// 第47关
				if (G.GAMELEVEL == 47) {
					indexs = new int[] { 40, 49, 58, 67, 76 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
					}
					stickString = getStringFromIndexes(indexs, RR);
				}
				// 第48关
				if (G.GAMELEVEL == 48) {
					indexs = new int[] { 38, 39, 40, 41, 42 };
					for (i = 0; i < indexs.length; i++) {
						Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
					}
					stickString = getStringFromIndexes(indexs, DD);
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
				// Chapter 8 level 1 puts type 1 on two runs 9 apart, 12 to 48 and 13 to 49, then
				// adds a type-2 stick on 49, which already has a type-1 stick.
				indexs = new int[] { 12, 21, 30, 39, 48, 13, 22, 31, 40, 49 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 49 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
				}
				stickString = getStringFromIndexes(indexs, DD);
			}
			// 第8关
			if (G.GAMELEVEL == 8) {
				// Level 8 gives each of 14, 22, 30, 38 and 46 both a type-1 and a type-2 stick.
				indexs = new int[] { 14, 22, 30, 38, 46 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 14, 22, 30, 38, 46 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
				}
				stickString = getStringFromIndexes(indexs, DD);
			}
			// 第18关
			if (G.GAMELEVEL == 18) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					// The second group adds 3 to each index at lookup, so it lands on cubes 5, 14,
					// 23 and so on up to 77. Level 26 below repeats this layout.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 3), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}

			// 第26关
			if (G.GAMELEVEL == 26) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 3), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第32关
			if (G.GAMELEVEL == 32) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					// Offset 5 places sticks on cubes 7, 16 and so on up to 79.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 5), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第36关
			if (G.GAMELEVEL == 36) {
				indexs = new int[] { 2, 11, 20, 29, 38, 47, 56, 65, 74 };
				for (i = 0; i < indexs.length; i++) {
					// Offset 2 places sticks on cubes 4, 13 and so on up to 76.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 2), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第48关
			if (G.GAMELEVEL == 48) {
				// Level 48 puts type 2 on 38, 39, 41 and 42, leaving 40 out. Chapter 9 level 1
				// uses the same cells.
				indexs = new int[] { 38, 39, 41, 42 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 2);
				}
				stickString = getStringFromIndexes(indexs, DD);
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
				stickString = getStringFromIndexes(indexs, DD);
			}
			// 第3关
			if (G.GAMELEVEL == 3) {
				indexs = new int[] { 21, 30, 39, 48, 57 };
				for (i = 0; i < indexs.length; i++) {
					// Chapter 9 level 3 with offset -1 gives 20, 29, 38, 47 and 56. The second
					// group, with offset 2, gives 32, 41 and 50.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] - 1), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 30, 39, 48 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 2), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第12关
			if (G.GAMELEVEL == 12) {
				indexs = new int[] { 39, 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					// Level 12 uses 39 to 75 unshifted, then 4, 13, 22, 31 and 40.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第23关
			if (G.GAMELEVEL == 23) {
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					// Level 23 builds six groups of four from the same base 48, 57, 66, 75, with
					// offsets -3, -2, 0, 1, 3 and 4. Offset 4 gives 52, 61, 70 and 79.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] - 3), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] - 2), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 3), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1 + 3),
							1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第42关
			if (G.GAMELEVEL == 42) {
				indexs = new int[] { 3, 12, 21, 30, 39, 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39, 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					// Level 42 uses 3 to 75 and the same run shifted by 1, which is 4 to 76.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第43关
			if (G.GAMELEVEL == 43) {
				indexs = new int[] { 48, 57, 66, 75 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					// Level 43 uses 48 to 75 unshifted, then 4, 13, 22, 31 and 40.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第48关
			if (G.GAMELEVEL == 48) {
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				getStringFromIndexes(indexs, RR);
				indexs = new int[] { 3, 12, 21, 30, 39 };
				for (i = 0; i < indexs.length; i++) {
					// Level 48 uses 3 to 39 and the same run shifted by 1, which is 4 to 40.
					Stick.make(gp_stick, cubeArrayList.get(indexs[i] + 1), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
		}
		// 第10章
		if (G.GAMECHP == 10) {
			// 第23.24关
			if (G.GAMELEVEL == 23 || G.GAMELEVEL == 24) {
				// Chapter 10 levels 23 and 24 put type-1 sticks on 29, 38, 32 and 41.
				indexs = new int[] { 29, 38, 32, 41 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
			// 第25关
			if (G.GAMELEVEL == 25) {
				// Level 25 puts type-1 sticks on 22, 31 and 40.
				indexs = new int[] { 22, 31, 40 };
				for (i = 0; i < indexs.length; i++) {
					Stick.make(gp_stick, cubeArrayList.get(indexs[i]), 1);
				}
				stickString = getStringFromIndexes(indexs, RR);
			}
		}
		return stickString;
	}

	/**
	 * Same pause toggle as the back-key handlers, reached through FLAG_JUMP. State 1 asks for a
	 * pause, and state 0 with the pause dialog up resumes play. The click sound plays whatever the
	 * state.
	 */
	public void onFlagJump() {
		if (G.GAME_STATE == 1) {// 游戏中则暂停游戏
			G.GAME_STATE = 2;
		} else if (G.GAME_STATE == 0) {// 如果暂停了游戏就回游戏
			if (gp_paused.isVisible()) {
				G.GAME_STATE = 1;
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
		// Pop animation: it scales to 1.1 over 0.25 s, down to 0.9 over 0.08 s and back to 1 over
		// 0.08 s, 0.41 s in total. The final run step shows the pending end pop ad only if
		// flag_end and G.flag_has_popAd are both true, then clears the flag so the ad shows once.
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

	// 动画2
	public static void makeScale2(Image img, final boolean flag_end) {
		// Same scale sequence and pop-ad step as makeScale1.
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
		// Same scale sequence and pop-ad step as makeScale1. The run action is appended last, so
		// it fires only after all three scale steps finish.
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



	@Override
	public void render(float delta) {
		// Only the colour buffer is cleared. Board actors act only while G.flag_game_enable is
		// true, so a pause freezes them, while stageX keeps acting for its dialog.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// An exception thrown while acting is printed, and the frame still draws and updates.
		try {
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
		// update() runs after both stages are drawn, so the changes it makes appear on the next
		// frame.
		update();
		// A pending FLAG_JUMP is handled after update() and then cleared, which allows at most one
		// pause toggle per frame.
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
		// A system pause forces the pause state only while playing with ads enabled. Without ads
		// the state is left as it is.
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



	/**
	 * Picks the cells of the current chapter and level, calls
	 * {@link Cube#setForFruitCell()} on each of them.
	 * 
	 * @return the indices of the chosen cells
	 */
	public ArrayList<Integer> setFruitCells() {
		// A level with no entry gives an empty list and marks nothing. show() calls this for every
		// chapter value up to 5 and ignores the returned list.
		ArrayList<Integer> listOfFruitFall = new ArrayList<Integer>();

		//第一关
		if (G.GAMECHP == 1) {
			if (G.GAMELEVEL == 8) {
				listOfFruitFall.add(40);
				listOfFruitFall.add(41);
				listOfFruitFall.add(46);
				listOfFruitFall.add(47);
				listOfFruitFall.add(58);
				listOfFruitFall.add(59);
				listOfFruitFall.add(60);
				listOfFruitFall.add(61);
			}
			if (G.GAMELEVEL == 20) {
				listOfFruitFall.add(32);
				listOfFruitFall.add(33);
				listOfFruitFall.add(34);

				listOfFruitFall.add(59);
				listOfFruitFall.add(60);
				listOfFruitFall.add(61);
				listOfFruitFall.add(62);
				listOfFruitFall.add(63);
			}
			if (G.GAMELEVEL == 25) {
				// A post-increment adds the current value and then steps it, so starting at 56 the
				// eight adds give cells 56 to 63. Levels 36, 45 and 47 repeat this run.
				int nT0 = 56;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 30) {
				// Level 30 gives 59 to 63, then 24 to 26: eight cells in two runs.
				int nT0 = 59;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				nT0 = 24;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 36) {
				int nT0 = 56;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 40) {
				listOfFruitFall.add(40);
				listOfFruitFall.add(41);
				listOfFruitFall.add(42);

				listOfFruitFall.add(45);
				listOfFruitFall.add(46);
				listOfFruitFall.add(47);

				listOfFruitFall.add(59);
				listOfFruitFall.add(60);
			}
			if (G.GAMELEVEL == 45) {
				int nT0 = 56;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 47) {
				int nT0 = 56;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
		}

		//第二关
		if (G.GAMECHP == 2) {
			if (G.GAMELEVEL == 5) {
				int nT0 = 64;
				// Eight cells, 64 to 71. Chapter 2 levels 10 and 25 use the same loop.
				for (int i = 0; i < 8; i++) {

					listOfFruitFall.add(nT0++);
				}
			}
			if (G.GAMELEVEL == 6) {
				// Level 6 gives 48 and 49, 54 and 55, then 66 to 69.
				int nT0 = 48;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				nT0 = 54;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				nT0 = 66;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 10) {
				int nT0 = 64;
				for (int i = 0; i < 8; i++) {

					listOfFruitFall.add(nT0++);
				}
			}
			if (G.GAMELEVEL == 15) {
				// nT0 keeps counting across the gap, so level 15 gives cells 48 to 55.
				int nT0 = 48;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 20) {
				// Level 20 gives 56, then 65 to 70, then 63: eight cells.
				int nT0 = 56;
				listOfFruitFall.add(nT0);
				nT0 = 65;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(63);
			}
			if (G.GAMELEVEL == 25) {
				int nT0 = 64;
				for (int i = 0; i < 8; i++) {

					listOfFruitFall.add(nT0++);
				}
			}
			if (G.GAMELEVEL == 30) {
				// Level 30 gives 64 to 66 and 69 to 71.
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				nT0 = 69;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 35) {
				// Level 35 gives 56, 57, 62, 63 and 66 to 69.
				int nT0 = 56;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				nT0 = 62;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				nT0 = 66;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 45 || G.GAMELEVEL == 44) {
				// Levels 44 and 45 share cells 64 to 71.
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

			}
		}
		//第三关
		if (G.GAMECHP == 3) {
			if (G.GAMELEVEL == 3 || G.GAMELEVEL == 38 || G.GAMELEVEL == 21|| G.GAMELEVEL == 46|| G.GAMELEVEL == 47){
				// These five chapter 3 levels share cells 64 to 71.
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

			}
			if (G.GAMELEVEL == 15) {
				int nT0 = 48;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 30) {
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				nT0 = 69;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

			}
			if (G.GAMELEVEL == 32) {
				// Level 32 gives 64 to 68, then 53 to 55.
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				
				nT0 = 53;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				
			}
			if (G.GAMELEVEL == 39) {
				// Level 39 gives 56, then 65 to 70. The last add assigns 63 and adds it, giving
				// eight cells.
				int nT0 = 56;
				
				listOfFruitFall.add(nT0);
				nT0 = 65;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				listOfFruitFall.add(nT0 = 63);
				
			}
			if (G.GAMELEVEL == 45) {
				// Level 45 gives 64 to 68. Then nT0 = 61 adds 61, and each -= 7 adds its new
				// value, 54 and then 47.
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);	
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
					
	
				listOfFruitFall.add(nT0 = 61);
				listOfFruitFall.add(nT0 -= 7);
				listOfFruitFall.add(nT0 -= 7);
				
			}
		}
		//第四关
		if (G.GAMECHP == 4) {
			// nT0 starts at 72 for every chapter 4 level. A compound assignment adds its result,
			// so level 14 gives 72, 74, 76 and 78.
			int nT0 = 72;
			switch (G.GAMELEVEL) {
			case 14:
				listOfFruitFall.add(nT0);
				listOfFruitFall.add(nT0 += 2);
				listOfFruitFall.add(nT0 += 2);
				listOfFruitFall.add(nT0 += 2);
				break;
			case 15:
				// Level 15 gives 48, 57, 66 and 75, then 76, then 69, 62 and 55.
				listOfFruitFall.add(nT0 = 48);
				listOfFruitFall.add(nT0 += 9);
				listOfFruitFall.add(nT0 += 9);
				listOfFruitFall.add(nT0 += 9);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 -= 7);
				listOfFruitFall.add(nT0 -= 7);
				listOfFruitFall.add(nT0 -= 7);
				break;
				
			case 24:
				// Level 24 gives eight cells, 72 to 79.
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				break;
			case 25:
				
				// Level 25 gives 72 to 76, then 69 to 71.
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				
				nT0 = 69;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				break;
			case 26:
				
				// Level 26 gives 64 and 65, then 67 to 71.
				listOfFruitFall.add(nT0 = 64);
				listOfFruitFall.add(nT0 += 1);
				
				
				listOfFruitFall.add(nT0 = 67);	
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 33:
				
				// Level 33 gives 64, then 73 to 78, then 71.
				listOfFruitFall.add(nT0 = 64);
				
				listOfFruitFall.add(nT0 = 73);	
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				
				listOfFruitFall.add(nT0 = 71);	
				break;
			case 40:
				// Levels 40, 42, 44 and 46 each give cells 72 to 79.
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 42:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 44:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 46:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			default:
				break;
			}
		}
		//第五关
		if (G.GAMECHP == 5) {
			// Chapter 5 starts nT0 at 64, but most of its cases assign a new value before adding.
			int nT0 = 64;
			switch (G.GAMELEVEL) {
			case 1:
				// Level 1 gives 56, then 65 to 70, then 63.
				listOfFruitFall.add(nT0 = 56);
				listOfFruitFall.add(nT0 = 65);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 = 63);
				break;
			case 2:
				// Level 2 gives 73 to 77, then 70.
				listOfFruitFall.add(nT0 = 73);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 = 70);
				break;
			case 4:
				// Level 4 gives 48, then 65 to 70, then 55.
				listOfFruitFall.add(nT0 = 48);
				listOfFruitFall.add(nT0 = 65);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 = 55);
				break;
			case 13:
				// Level 13 gives 72 to 75, 60 and 61, then 46 and 47.
				nT0 = 72;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				
				listOfFruitFall.add(nT0 = 60);
				listOfFruitFall.add(nT0 += 1);
				
				listOfFruitFall.add(nT0 = 46);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 14:
				listOfFruitFall.add(nT0 = 48);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 17:
				// Level 17 gives 72, 74, 75, 76, 77 and 79.
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 2);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 2);
				
				break;
			case 22://等同于第四关15
				listOfFruitFall.add(nT0 = 48);
				listOfFruitFall.add(nT0 += 9);
				listOfFruitFall.add(nT0 += 9);
				listOfFruitFall.add(nT0 += 9);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 -= 7);
				listOfFruitFall.add(nT0 -= 7);
				listOfFruitFall.add(nT0 -= 7);
				break;
			case 23:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 26:
				// Level 26 gives cells 56 to 63.
				listOfFruitFall.add(nT0 = 56);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 27:
				// Level 27 gives 64 to 71. Levels 23, 33, 34, 38 and 47 use 72 to 79 instead.
				listOfFruitFall.add(nT0 = 64);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 33:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			
			case 34:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
				
			case 38:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 44:
				// Level 44 gives three pairs: 72 and 73, 75 and 76, 78 and 79.
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				
				listOfFruitFall.add(nT0 = 75);
				listOfFruitFall.add(nT0 += 1);
				
				listOfFruitFall.add(nT0 = 78);
				listOfFruitFall.add(nT0 += 1);
				
				break;
			case 45:
				
				
				// Level 45 gives every other cell: 72, 74, 76 and 78.
				listOfFruitFall.add(nT0 = 72);
				
				listOfFruitFall.add(nT0 = 74);
				
				listOfFruitFall.add(nT0 = 76);
				
				
				listOfFruitFall.add(nT0 = 78);
				break;
			case 47:
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			default:
				break;
			}
		}
		// flag every chosen cell's cube
		for (int i = 0; i < listOfFruitFall.size(); i++) {
			// Each index must be a valid cubeArrayList position. setForFruitCell runs once per
			// entry, so a cell listed twice would be marked twice.
			int cellIndex = listOfFruitFall.get(i);
			Cube cube = cubeArrayList.get(cellIndex);

			cube.setForFruitCell();

		}
		return listOfFruitFall;
	}



    /**
     * Picks cube indices for the current G.GAMECHP and G.GAMELEVEL, calls setForFruitCell on each
     * of those cubes, and returns the indices in the order they were added. Any other chapter, or
     * a level with no entries, gives an empty list and changes no cube. Each call builds a new
     * list.
     */
    public ArrayList<Integer> setFruitCells_chp6_chp7() {

        ArrayList<Integer> listOfFruitFall = new ArrayList<Integer>();

        if (G.GAMECHP == 6) {
            switch (G.GAMELEVEL) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    break;
                case 7:{
                    // Chapter 6 levels 7 and 11 give nine cells, 72 to 80.
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                }
                    break;
                case 8:
                    break;
                case 9:
                    break;
                case 11:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 12:
                    break;
                case 13:
                    break;
                case 14:
                    break;
                case 15:
                    break;
                case 16:
                    break;
                case 17:
                    break;
                case 18:
                    // Level 18 gives 72, 74 and 76.
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+4);
                    break;
                case 19:
                    break;
                case 20:
                    break;
                case 21:
                    break;
                case 22:
                    // Levels 22 and 36 give 73 to 79.
                    listOfFruitFall.add(73);
                    listOfFruitFall.add(73+1);
                    listOfFruitFall.add(73+2);
                    listOfFruitFall.add(73+3);
                    listOfFruitFall.add(73+4);
                    listOfFruitFall.add(73+5);
                    listOfFruitFall.add(73+6);
                    break;
                case 23:
                    break;
                case 24:
                    break;
                case 25:
                    break;
                case 26:
                    break;
                case 27:
                    break;
                case 28:
                    break;
                case 29:
                    break;
                case 30:
                    break;
                case 31:
                    break;
                case 32:
                    break;
                case 33:
                    break;
                case 34:
                    break;
                case 35:
                    break;
                case 36:
                    listOfFruitFall.add(73);
                    listOfFruitFall.add(73+1);
                    listOfFruitFall.add(73+2);
                    listOfFruitFall.add(73+3);
                    listOfFruitFall.add(73+4);
                    listOfFruitFall.add(73+5);
                    listOfFruitFall.add(73+6);
                    break;
                case 37:
                    break;
                case 39:
                    // Level 39 gives 74 to 80.
                    listOfFruitFall.add(74);
                    listOfFruitFall.add(74+1);
                    listOfFruitFall.add(74+2);
                    listOfFruitFall.add(74+3);
                    listOfFruitFall.add(74+4);
                    listOfFruitFall.add(74+5);
                    listOfFruitFall.add(74+6);
                    break;
                case 40:
                    break;
                case 41:
                    break;
                case 42:
                    break;
                case 43:
                    break;
                case 44:
                    // Level 44 gives 72 to 78.
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    break;
                case 45:
                    break;
                case 46:
                    break;
                case 47:
                    break;
                case 48:
                    // Level 48 gives 73, 77 and 80.
                    listOfFruitFall.add(73);
                    listOfFruitFall.add(73+4);
                    listOfFruitFall.add(73+7);
                    break;
            }
        }

        if (G.GAMECHP == 7) {
            switch (G.GAMELEVEL) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    // Chapter 7 levels 3, 24 and 27 give 74 to 78.
                    listOfFruitFall.add(74);
                    listOfFruitFall.add(74+1);
                    listOfFruitFall.add(74+2);
                    listOfFruitFall.add(74+3);
                    listOfFruitFall.add(74+4);
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    break;
                case 7:
                    break;
                case 8:
                    break;
                case 9:
                    break;
                case 10:
                    break;
                case 11:
                    break;
                case 12:
                    break;
                case 13:
                    break;
                case 14:
                    break;
                case 15:
                    break;
                case 16:
                    break;
                case 17:
                    break;
                case 18:
                    break;
                case 19:
                    break;
                case 20:
                    break;
                case 21:
                    break;
                case 22:
                    break;
                case 23:
                    break;
                case 24:
                    listOfFruitFall.add(74);
                    listOfFruitFall.add(74+1);
                    listOfFruitFall.add(74+2);
                    listOfFruitFall.add(74+3);
                    listOfFruitFall.add(74+4);
                    break;
                case 25:
                    break;
                case 26:
                    break;
                case 27:
                    listOfFruitFall.add(74);
                    listOfFruitFall.add(74+1);
                    listOfFruitFall.add(74+2);
                    listOfFruitFall.add(74+3);
                    listOfFruitFall.add(74+4);
                    break;
                case 28:
                    break;
                case 29:
                    break;
                case 30:
                    break;
                case 31:
                    break;
                case 32:
                    break;
                case 33:
                    break;
                case 34:
                    break;
                case 35:
                    break;
                case 36:
                    break;
                case 37:
                    break;
                case 38:
                    // Level 38 gives 72 to 75.
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    break;
                case 39:
                    break;
                case 40:
                    break;
                case 41:
                    break;
                case 42:
                    break;
                case 43:
                    break;
                case 44:
                    break;
                case 45:
                    break;
                case 46:
                    break;
                case 47:
                    break;
                case 48:
                    break;
                case 49:
                    break;
            }
        }

        // Cases that only break, and levels with no case at all, such as chapter 6 level 10 or 38,
        // leave the list empty, so this loop marks nothing.
        for (int i = 0; i < listOfFruitFall.size(); i ++) {
            int val = listOfFruitFall.get(i);
            Cube cube = cubeArrayList.get(val);
            cube.setForFruitCell();
        }

        return listOfFruitFall;
    }




    /**
     * Marks fruit cells for chapters 8 and 9, with each case counting through its own local
     * variable. A level without a case adds nothing, and show() ignores the returned list.
     */
    public ArrayList<Integer> setFruitCells_chp8_chp9(){
        //章八
        ArrayList<Integer> listOfFruitFall = new ArrayList<Integer>();
        if(G.GAMECHP == 8){
            switch(G.GAMELEVEL){
                case 15:
                    // Nine cells, 72 to 80. Chapter 8 levels 29, 40 and 47 and the level numbered
                    // -38 use the same run.
                    int level15Cell = 72;
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    listOfFruitFall.add(level15Cell++);
                    break;
                case 26:
                    // Level 26 takes both ends of the run: 72 to 74 and 78 to 80.
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(73);
                    listOfFruitFall.add(74);
                    listOfFruitFall.add(78);
                    listOfFruitFall.add(79);
                    listOfFruitFall.add(80);
                    break;
                case 29:
                    int level29Cell = 72;
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    listOfFruitFall.add(level29Cell++);
                    break;
                case 35:
                    int level35Cell = 72;
                    listOfFruitFall.add(level35Cell++);
                    listOfFruitFall.add(level35Cell++);
                    listOfFruitFall.add(level35Cell++);
                    listOfFruitFall.add(level35Cell++);
                    // The bare increment skips 76, so level 35 gives 72 to 75 and 77 to 80.
                    level35Cell++;
                    listOfFruitFall.add(level35Cell++);
                    listOfFruitFall.add(level35Cell++);
                    listOfFruitFall.add(level35Cell++);
                    listOfFruitFall.add(level35Cell++);
                    break;
                case 40:
                    int level40Cell = 72;
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    break;
                case -38:
                    int levelMinus38Cell = 72;
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    listOfFruitFall.add(levelMinus38Cell++);
                    break;
                case 44:
                    int level44Cell = 72;
                    // Four bare increments skip 72 to 75, leaving level 44 with 76 to 80.
                    level44Cell++;
                    level44Cell++;
                    level44Cell++;
                    level44Cell++;
                    listOfFruitFall.add(level44Cell++);
                    listOfFruitFall.add(level44Cell++);
                    listOfFruitFall.add(level44Cell++);
                    listOfFruitFall.add(level44Cell++);
                    listOfFruitFall.add(level44Cell++);
                    break;
                case 47:
                    int level47Cell = 72;
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    break;
            }
        }

        //章9
        if(G.GAMECHP == 9){
            switch (G.GAMELEVEL) {
                case 2:
                    // Chapter 9 levels 2, 7, 23, 27, 31, 36, 37, 40, 45, 46 and 47 all give 72 to
                    // 80.
                    int level2Cell = 72;
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    listOfFruitFall.add(level2Cell++);
                    break;
                case 7:
                    int level7Cell = 72;
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    listOfFruitFall.add(level7Cell++);
                    break;
                case 9:
                    int level9Cell = 72;
                    // Level 9 gives 63, then 73 to 79 after skipping 72, then 71.
                    listOfFruitFall.add(63);
                    level9Cell++;
                    listOfFruitFall.add(level9Cell++);
                    listOfFruitFall.add(level9Cell++);
                    listOfFruitFall.add(level9Cell++);
                    listOfFruitFall.add(level9Cell++);
                    listOfFruitFall.add(level9Cell++);
                    listOfFruitFall.add(level9Cell++);
                    listOfFruitFall.add(level9Cell++);
                    listOfFruitFall.add(71);
                    break;
                case 18:
                    // Levels 18 and 44 give 72 to 75.
                    int level18Cell = 72;
                    listOfFruitFall.add(level18Cell++);
                    listOfFruitFall.add(level18Cell++);
                    listOfFruitFall.add(level18Cell++);
                    listOfFruitFall.add(level18Cell++);
                    break;
                case 23:
                    int level23Cell = 72;
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    listOfFruitFall.add(level23Cell++);
                    break;
                case 27:
                    int level27Cell = 72;
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    listOfFruitFall.add(level27Cell++);
                    break;
                case 31:
                    int level31Cell = 72;
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    listOfFruitFall.add(level31Cell++);
                    break;
                case 37:
                    int level37Cell = 72;
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    listOfFruitFall.add(level37Cell++);
                    break;
                case 36:
                    int level36Cell = 72;
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    listOfFruitFall.add(level36Cell++);
                    break;
                case 40:
                    int level40Cell = 72;
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    listOfFruitFall.add(level40Cell++);
                    break;
                case 45:
                    int level45Cell = 72;
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    listOfFruitFall.add(level45Cell++);
                    break;
                case 44:
                    int level44Cell = 72;
                    listOfFruitFall.add(level44Cell++);
                    listOfFruitFall.add(level44Cell++);
                    listOfFruitFall.add(level44Cell++);
                    listOfFruitFall.add(level44Cell++);
                    break;
                case 46:
                    int level46Cell = 72;
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    listOfFruitFall.add(level46Cell++);
                    break;
                case 47:
                    int level47Cell = 72;
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    listOfFruitFall.add(level47Cell++);
                    break;
            }
        }

        // mark every listed cube for the falling fruit
        for(int i=0; i<listOfFruitFall.size(); i++) {
            // Every index must be a valid cubeArrayList position. A duplicated index would be
            // marked twice.
            int startFruitPosition = listOfFruitFall.get(i);
            Cube cube = cubeArrayList.get(startFruitPosition);
            cube.setForFruitCell();
        }

        return listOfFruitFall;
    }



    /*
     * 根据 GAMECHP 和 GAMELEVEL 初始化就绪时候的水果
     */
    public ArrayList<Integer> setFruitCells_chp10() {
        // Chapter 10 levels 7, 18, 23, 27, 31, 36, 40, 46 and 47 all mark the same nine cells, 72
        // to 80, and any other level marks none. show() calls this only for chapter 10 and ignores
        // the returned list.
        ArrayList<Integer> listOfFruitFall = new ArrayList<Integer>();

        if (10 == G.GAMECHP) {
            switch (G.GAMELEVEL) {
                case 7:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 18:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 23:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(73);
                    listOfFruitFall.add(74);
                    listOfFruitFall.add(75);
                    listOfFruitFall.add(76);
                    listOfFruitFall.add(77);
                    listOfFruitFall.add(78);
                    listOfFruitFall.add(79);
                    listOfFruitFall.add(80);
                    break;
                case 27:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 31:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 36:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 40:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 46:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
                case 47:
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(72+1);
                    listOfFruitFall.add(72+2);
                    listOfFruitFall.add(72+3);
                    listOfFruitFall.add(72+4);
                    listOfFruitFall.add(72+5);
                    listOfFruitFall.add(72+6);
                    listOfFruitFall.add(72+7);
                    listOfFruitFall.add(72+8);
                    break;
            }
        }

        //设置为没用水果xxx 标志
        for (int i = 0; i < listOfFruitFall.size(); i++) {
            int indexInCubeArrayList = listOfFruitFall.get(i);
            Cube cube = cubeArrayList.get(indexInCubeArrayList);
            cube.setForFruitCell();
        }

        return listOfFruitFall;
    }

}
