package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.barrier.Cream1;
import com.game.barrier.Cream2;
import com.game.barrier.Cream3;
import com.game.barrier.Ice1;
import com.game.barrier.Ice2;
import com.game.data.DataChp1;
import com.game.data.DataChp2;
import com.game.data.DataChp3;
import com.game.dialog.Dialog_Pause;
import com.game.g.G;
import com.game.listener.PlayListener;
import com.game.log.gLog;
import com.game.match.NoMoreMatch;
import com.game.music.GameMusic;
import com.game.prog.Prog;
import com.game.read.ReadDataFromAsserts;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.set.GameSet_Timer;
import com.game.set.GameSet_WenXiang;
import com.game.utils.GColor;
import com.game.utils.GSize;
import com.game.utils.GameBorder;
import com.game.utils.GameGroup;
import com.game.utils.GameImage;
import com.game.utils.GameLabelNew;
import com.game.utils.GamePoints;
import com.game.utils.Gpoint;
import com.game.widget.Brick;
import com.game.widget.ButtonTimer;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.game.widget.Frames2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Game board screen. Most state is static, so each show() rebuilds it and any other class reading
 * these fields sees the board of the last screen shown.
 */
public class GameScreen implements Screen {

    public static boolean FLAG_JUMP = false;

    public static Stage stage = null;
    public static Stage stageX = null;

    public static Group gp_bg = null;

    public static Group gp_cube_real = null;
    public static Group gp_cube = null;
    public static Group gp_paused = null;
    public static Group gp_brick = null;

    public static Group gp_ani_bottom = null;

    public static Group gp_candy = null;
    public static Group gp_lock = null;
    public static Group gp_stick = null;

    public static Group gp_ani = null;

    public static Group gp_start = null;

    public static String[] titleRes = {PkRes.titlenewmove, PkRes.titlenewtime};

    public static GSize sizeCube = GSize.make(0, 0);

    public static ArrayList<Cube> cubeArrayList = new ArrayList<Cube>();
    public static ArrayList<Candy> candyArrayList = new ArrayList<Candy>();

    public static Image selImg = null;

    public static Image gang1 = null;
    public static Image gang2 = null;
    public static Image gang3 = null;

    public static Group dialogGp_Guide = null;
    public static Group dialogGp_SuccessFail = null;

    public static int TIME_OF_FAIL = 0;

    public static boolean hasVideo = false;

    public static Gpoint p_zero = Gpoint.make(0, 0);

    public static ArrayList<Integer> resIdList = new ArrayList<Integer>();

    public static int mStepCount = 0;

    public static int gameCountMakeSp = 0;
    public static int gameCountCrushSp = 0;

    public static int touchCount = 0;

    public int CHECK_TIMES = 0;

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

    public String RR = "[R]_";
    public String DD = "[D]_";

    /**
     * Only one stage gets input at a time: true hands it to stage (board and PlayListener), false
     * to stageX (pause dialog and timer button).
     */
    public static void GiveProcessorToStage(boolean flag) {
        if (flag) {
            Gdx.input.setInputProcessor(stage);
        } else {
            Gdx.input.setInputProcessor(stageX);
        }
    }

    @Override
    public void show() {


        gLog.error("@@@@@@GameScreen-----Show@@@@@---SelectTestFlag:" + SelectScreen.flag_test);

        // 重置所有数据
        G.Reset();
        // This must run before the cells are built. cubeArrayList is static and would otherwise
        // keep the cells of the previous level, which shifts every index that the level and border
        // files point at.
        resetData();

        // 如果启用广告 先把广告Hide出去
        if (G.flag_with_ad) {
            MyGame.game.androidUtils.native_hide();
        }

        // 定义普通模式Stage，注册事件
        stage = new Stage(480.0F, 800.0F, false);
        // The back key toggles G.GAME_STATE: 1 becomes 2, and 0 with the pause group visible
        // becomes 1 again. Returning true marks the key as handled.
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

        stageX = new Stage(480.0F, 800.0F, false);
        // This repeats the handler on stage, so the back key works whichever stage holds input.
        // Keep the two handlers in step when changing either.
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

        // The board stage gets input first. Catching the back key sends it to the keyDown handlers
        // above instead of letting the platform close the app.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        // Cell size is G.Len wide and G.Len / G.MY_SCALE high; for example, 60 and 1.2 give 60x50.
        sizeCube = GSize.make(G.Len, G.Len / G.MY_SCALE);

        // 将用来处理点击事件的Actor添加到stage中
        stage.addListener(new PlayListener());

        // 初始化各层
        gp_bg = GameGroup.make(stage, 0, 0, 1, 1);
        // Layers are made in this order, and scene2d draws a parent's children in the order they
        // were added. If the order changes, the layers stack differently.
        gp_cube_real = GameGroup.make(stage, 0, 0, 1, 1);
        gp_cube = GameGroup.make(stage, 0, 0, 1, 1);
        gp_brick = GameGroup.make(stage, 0, 0, 1, 1);
        gp_ani_bottom = GameGroup.make(stage, 0, 0, 1, 1);
        gp_candy = GameGroup.make(stage, 0, 0, 1, 1);
        // gp_lock is the same group as gp_candy, not a separate layer. Clearing one clears the
        // other.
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

        // Chapters 6 and up use a different cell layout. MAXROW below is raised to 9 for the same
        // chapters.
        ArrayList<HashMap<String, Object>> gpoints = GamePoints.makeCubePoints(true);

        if (G.GAMECHP >= 6) {
            gpoints = GamePoints.makeCubePoints_Plus();
        }

        for (int i = 0; i < gpoints.size(); i++) {
            HashMap<String, Object> gpoint = gpoints.get(i);
            Gpoint xy = (Gpoint) gpoint.get("xy");
            Gpoint rc = (Gpoint) gpoint.get("rc");
            // rc.x is the row and rc.y is the column. The position i in cubeArrayList is the cell
            // index used by the chapter and border files.
            int row = (int) rc.x;
            int col = (int) rc.y;
            Cube cube = Cube.make(gp_cube_real, xy, row, col);
            cubeArrayList.add(cube);
            G.array_cube[row][col] = cube;

            // These number labels appear only in test mode. They show the cell index, or the row
            // left of centre and the column right of it.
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


        // Chapters 1 to 3 take their hidden cells from the DataChp classes; chapters 4 and up read
        // them from asset files below.
        if (G.GAMECHP == 1)
            DataChp1.setCubeInvisible(G.GAMELEVEL);
        if (G.GAMECHP == 2)
            DataChp2.setCubeInvisible(G.GAMELEVEL);
        if (G.GAMECHP == 3)
            DataChp3.setCubeInvisible(G.GAMELEVEL);


        boolean flag_001 = true;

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

            // Each value is a cubeArrayList index to hide. An index past the cell count throws. A
            // chapter 4 or higher with no matching file leaves the list empty, so no cell is
            // hidden.
            for (int i = 0; i < list_levelData.size(); i++) {
                int val = list_levelData.get(i);
                cubeArrayList.get(val).setVisible(false);

            }

        }

        // Chapter -9 prints the visible cells of chp9.txt levels 1 to 48. All cells are made
        // visible again after each level so one level's holes don't carry into the next.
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

        // Border files exist for chapters 4 to 9. Each level has 16 border kinds, numbered 0 to
        // 15, and each kind lists cell indices to draw that border on.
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

        // p_zero is the lower left corner of cell [0][0], found from its centre minus half a cell.
        // A centre at (40, 200) with a 60x50 cell gives (10, 175).
        Cube cube00 = G.array_cube[0][0];
        Gpoint pos = cube00.getPosition();
        GSize size = GSize.make(G.Len, G.Len / G.MY_SCALE);
        float startX = pos.x - size.x / 2;
        float startY = pos.y - size.y / 2;
        p_zero = Gpoint.make(startX, startY);

        // Chapter 10 has no border file; its borders are built from the cell layout instead.
        if (G.GAMECHP == 10) {
            // 关10包边
            GameBorder.makeAutoBorder_Out90(gp_cube);
            GameBorder.makeAutoBorder_In90(gp_cube);
            GameBorder.makeAutoBorder_Heng(gp_cube);
        }
        if (G.GAMECHP <= 5) {
            setFruitXXX();
        }
        if (G.GAMECHP == 6 || G.GAMECHP == 7) {
            setFruitXXX_chp6_chp7();
        }
        if (G.GAMECHP == 8 || G.GAMECHP == 9) {
            setFruitXXX_chp8_chp9();
        }
        if (G.GAMECHP == 10) {
            setFruitXXX_chp10();
        }

        GameSet_Timer.set_chp8();
        GameSet_Timer.set_chp9();
        GameSet_Timer.set_chp10();

        GameSet_WenXiang.set_chp8();
        GameSet_WenXiang.set_chp9();
        GameSet_WenXiang.set_chp10();

        // fill map
        System.out.println("--------FILL MAP CANDY--------");
        if (G.GAMECHP == 5 && G.GAMELEVEL == 41) {
            G.ExcludeColor = 0;
            G.ExcludeColorX = 0;
        }


        // The board is filled before barriers are placed, and before the no-match loop checks it.
        fillMap();


        // Errors from setBarrier are printed and swallowed, so the level still opens without the
        // barriers that failed.
        if (G.GAMECHP >= 4) {
            try {
                setBarrier();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 1,2,3关使用
        if (G.GAMECHP <= 3) {
            // Chapters 1 to 3 use this step instead of setBarrier.
            tileSomething();
        }

        // 无解时移除可移动的糖果并重新填充
        while (!NoMoreMatch.check()) {

            gLog.error("==================================");
            gLog.error("##########无解检测########");
            gLog.error("==================================");

            ArrayList<Candy> listFree = getFreeCandyList();

            for (int i = 0; i < listFree.size(); i++) {

                Candy candy = listFree.get(i);
                Cube cube = candy.getCubeFromArray();
                // A candy's bomb count label is a separate actor and has to be removed along with
                // it.
                if (candy.labelImage_BombCount != null)
                    candy.labelImage_BombCount.remove();
                candy.remove();
                cube.HAS_WHAT = 0;
                G.array_candy[cube.row][cube.col] = null;

            }

            candyArrayList.removeAll(listFree);
            // 填补空洞
            fillMap();
        }

        // All cells are unlocked once the board is settled.
        for (int i = 0; i < cubeArrayList.size(); i++) {
            Cube cubexx = cubeArrayList.get(i);
            cubexx.beLocked = false;
        }
        int MAXROW = 8;
        if (G.GAMECHP >= 6) {
            MAXROW = 9;
        }

        // 每行最上面的格子
        for (int i = 0; i < MAXROW; i++) {
            G.topCubeList.add(null);
        }

        for (int i = 0; i < MAXROW; i++) {
            ArrayList<Cube> cubeList = Cube.getCubeByRow(i);
            if (cubeList.size() > 0) {
                // The last cell getCubeByRow returns for a row is taken as that row's top cell.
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

        touchCount = 0;

        gLog.error("[@gamescreen:]G.GAMELEVEL----->" + G.GAMELEVEL);
        gLog.error("[1]G.FLAG_MODE_BRICK_FRUIT------>" + G.FLAG_MODE_BRICK_FRUIT);
        gLog.error("[@G.GAME_STATE:]G.GAME_STATE----->" + G.GAME_STATE);

        // Level data is set only after the board, barriers and progress bar exist.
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
                    cube.HAS_WHAT = 0;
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
     * Both lists are static, so they must be emptied before cells and candies are rebuilt.
     */
    public void resetData() {
        cubeArrayList.clear();
        candyArrayList.clear();
    }

}
