package com.me.mygdxgame;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.action.SwapCandy;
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
import com.game.dialog.Dialog_Pause;
import com.game.g.G;
import com.game.mapcolor.MapColor;
import com.game.music.GameMusic;
import com.game.read.ReadDataFromAsserts;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.texture.GameTex;
import com.game.utils.CandyCheck;
import com.game.utils.GameAction;
import com.game.utils.Gpoint;
import com.game.widget.Brick;
import com.game.widget.Candy;
import com.game.widget.Cube;

import java.util.ArrayList;
import java.util.Random;

/**
 * Board screen whose groups and lists are static, so static code such as fillMap2 can reach them
 * without an instance.
 */
public class GameScreen implements Screen
{
    public static Group gp_paused;
    public static Group gp_brick;

    public static Group gp_candy;

    /**
     * The positions in this list are the cube indices used by the barrier files, G.list_timer and
     * G.list_wenxiang. They index all cubes, not only the visible ones.
     */
    public static ArrayList<Cube> cubeArrayList=new ArrayList<Cube>();
    public static ArrayList<Candy> candyArrayList=new ArrayList<Candy>();


    /**
     * Returns 0 for an empty list. A null element throws NullPointerException on unboxing, and a
     * total past Integer.MAX_VALUE wraps around.
     */
    public static int getSumOfList(ArrayList<Integer> list)
    {
        int sum=0;
        for(int i=0;i<list.size();i++)
        {
            int vv= list.get(i);
            sum+=vv;
        }
        return sum;
    }

    public void setBarrier()
    {
        // Barriers exist only from chapter 4 on. Earlier chapters return without touching the
        // board.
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



            G.flag_flush_barrier=true;

            // Every static barrier texture is assigned before any make call in this method runs.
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

            // The file defaults to barrier_4.txt, so chapter 4 and any chapter above 10 both read
            // it.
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


            // The third argument selects which list to read for the current level. The loops below
            // use 1 brick, 2 double brick, 3 ice, 4 lock, 5 stone, 6 to 8 cream, 9 moveable, 10
            // virus and 11 shooter.
            ArrayList<Integer> listofBrickIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,1);

            ArrayList<Integer> listofDoubleIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,2);

            ArrayList<Integer> listofIceIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,3);

            ArrayList<Integer> listofLockIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,4);

            ArrayList<Integer> listofStoneIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,5);

            boolean flag_scroll=false;
            // Lists 6 to 10 are read only from chapter 6 on, and list 11 only in chapter 10.
            // Otherwise they stay empty, so their loops do nothing.
            if(G.GAMECHP>=6)
            {
                flag_scroll=true;
            }

            boolean flag_chp10=false;
            if(G.GAMECHP==10)
            {
                flag_chp10=true;
            }




            ArrayList<Integer> listofC1Index=new ArrayList<Integer>();
            if(flag_scroll)
            {
                listofC1Index= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,6);
            }

            ArrayList<Integer> listofC2Index=new ArrayList<Integer>();
            if(flag_scroll)
            {
                listofC2Index= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,7);
            }

            ArrayList<Integer> listofC3Index=new ArrayList<Integer>();
            if(flag_scroll)
            {
                listofC3Index= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,8);
            }

            ArrayList<Integer> listofMoveableIndex=new ArrayList<Integer>();
            if(flag_scroll)
            {
                listofMoveableIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,9);
            }

            ArrayList<Integer> listofVirusIndex=new ArrayList<Integer>();
            if(flag_scroll)
            {
                listofVirusIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,10);
            }

            ArrayList<Integer> listofShooterIndex=new ArrayList<Integer>();
            if(flag_scroll && flag_chp10)
            {
                listofShooterIndex= ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,11);
            }




            // Each value is an index into cubeArrayList. Negative or too-large values are skipped
            // silently, and a repeated value places the barrier twice.
            for(int i=0;i<listofBrickIndex.size();i++)
            {
                int val=listofBrickIndex.get(i);
                if(val<cubeArrayList.size() && val>=0)
                {
                    Cube cube=cubeArrayList.get(val);
                    int r=cube.row;
                    int c=cube.col;
                    // Bricks go into gp_brick. Every other barrier goes into gp_candy.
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

                    // In chapter 4 level 37, only cubes 41 and 46 get Stone1, and every other
                    // listed stone cube gets Stone2.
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


            if(flag_scroll)
            {

                for(int i=0;i<listofC1Index.size();i++)
                {
                    int val=listofC1Index.get(i);
                    if(val<cubeArrayList.size() && val>=0)
                    {
                        Cube cube=cubeArrayList.get(val);
                        int r=cube.row;
                        int c=cube.col;
                        // A cream cell may not keep a candy. Any candy found is dropped from
                        // candyArrayList, from its parent and from G.array_candy. This removes
                        // something only if candies were already placed, that is, when this runs
                        // after fillMap.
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

                for(int i=0;i<listofC2Index.size();i++)
                {
                    int val=listofC2Index.get(i);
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

                for(int i=0;i<listofC3Index.size();i++)
                {
                    int val=listofC3Index.get(i);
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
                        // A moveable barrier is placed over the cell and leaves its candy in
                        // place. Ice, lock and stone do the same.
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


    public void fillMap()
    {
		 ArrayList<Cube> visibleCubeList=Cube.getVisibleCubes();

        // the first levels use fixed color layouts
        if(G.GAMECHP==1 && G.GAMELEVEL==1)
        {
            for(int i=0;i<visibleCubeList.size();i++)
            {
                final Cube cube = visibleCubeList.get(i);
                Gpoint p_cube = cube.getPosition();
                // The fixed layouts index the colour array by position in the visible list. The
                // array therefore needs at least as many entries as there are visible cubes, or
                // this throws ArrayIndexOutOfBoundsException.
                int color=MapColor.array1[i];
                int type=0;

                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1);
                candyArrayList.add(candy);


                G.array_candy[cube.row][cube.col]=candy;

            }
            // Returning here skips the timer, list_wenxiang and lock handling below, so
            // fixed-layout levels get type 0 candies only. Levels 5 and 7 fall through to the
            // random fill.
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

            int color=CandyCheck.getRandomColor(cube);

            int type=0;
            if(G.GAMECHP==1 && G.GAMELEVEL==5)
            {
                // These size checks rely on candyArrayList being empty when fillMap starts. The
                // first candy made gets type 4, and the second gets type 1 with colour 0.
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


            // The match uses the cube's index in cubeArrayList, not in the visible list.
            for(int j=0;j<G.list_timer.size();j++)
            {

                int index_cube=cubeArrayList.indexOf(cube);
                int index_set=G.list_timer.get(j);
                if(index_cube==index_set)
                {
                    type=5;
                }
            }

            // This runs after the timer check, so a cube listed in both ends up as type 6.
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
            // 0 get a candy.
            if(cube.HAS_WHAT==0)
            {
                Candy candy=Candy.make(gp_candy, p_cube, color, type, 1.0f);
                candyArrayList.add(candy);

                G.array_candy[cube.row][cube.col]=candy;


                Cube cube2=candy.getCubeFromArray();
                if(cube2.beLocked)
                {
                    // attach the new candy to the lock covering its cube
                    Lock lock=Lock.getLock(cube2.getPosition());
                    if(lock!=null)
                    {
                        lock.lockedCandy=candy;
                    }
                    // The candy is sent behind its siblings so the lock draws over it. HAS_WHAT
                    // becomes 4 even when no Lock object is found at that position.
                    candy.toBack();

                    cube2.HAS_WHAT=4;
                }

            }
        }
    }


    /**
     * Clears every plain (type 0) candy on a cube that Cube.hasCandy accepts. Each one starts its
     * fall and is marked flag_Fill so fillMap21 refills that cube.
     */
    public void clearAllCandyFromList()
    {
        // Matches are collected first and removed after the loop, so candyArrayList is not changed
        // while it is being indexed.
        ArrayList<Candy> tmp=new ArrayList<Candy>();
        for(int i=0;i<candyArrayList.size();i++)
        {
            Candy candy=candyArrayList.get(i);
            Cube cube=candy.getCubeFromArray();

            if(Cube.hasCandy(cube) && candy.type==0)
            {
                cube.flag_Fill=true;
                tmp.add(candy);
                GameAction.fallAction(candy,candy.getPosition(),cube.row);
                cube.HAS_WHAT=0;
            }

        }
        candyArrayList.removeAll(tmp);
    }


    public void fillMap21()
    {
        // This must run first, because it sets the flag_Fill marks the loop below reads.
        clearAllCandyFromList();
        ArrayList<Candy> tmpList=new ArrayList<Candy>();
        for(int i=0;i<cubeArrayList.size();i++)
        {
            Cube cube=cubeArrayList.get(i);

            if(cube.flag_Fill)
            {
                Gpoint p_cube = cube.getPosition();

                int color=CandyCheck.getRandomColor(cube);

                int type=0;

                // New candies start at scale 0.1 and are grown by rotateScale below.
                Candy candy=Candy.make(gp_candy, p_cube, color, type, 0.1f);
                candyArrayList.add(candy);
                tmpList.add(candy);
                cube.flag_Fill=false;
            }

        }

        int i;
        // The animations start only after every candy exists, so they all begin in the same frame.
        for(i=0;i<tmpList.size();i++)
        {
            Candy candy=tmpList.get(i);
            GameAction.rotateScale(candy);
        }
        // The sound plays once per refill, not once per candy.
        GameMusic.play(11);
    }


    /**
     * Shuffles the board by swapping pairs of free candies, then sets the flags that start the
     * swap phase.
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
                // Only types up to 4 are shuffled. Types 5 and 6, which fillMap gives to timer and
                // list_wenxiang cubes, stay where they are.
                if(candy_i.type<=4)
                {
                    freeCandyList.add(candy_i);
                }
            }
        }

        // shuffle by swapping the last free candy with a random other one
        while(freeCandyList.size()>1)
        {
            // Each pass takes two candies out of the list, so every candy is swapped at most once.
            // With an odd count one candy never moves, and with 0 or 1 candies no swap happens at
            // all, though the flags below are still set.
            Candy candy1=freeCandyList.get(freeCandyList.size()-1);
            freeCandyList.remove(candy1);

            // The bound is at least 1 here, because the loop needs two or more candies and only
            // one was removed. For example, with 5 candies the first pass picks among 4, the
            // second among 2, and 1 candy is left.
            Candy candy2=freeCandyList.get(new Random().nextInt(freeCandyList.size()));
            freeCandyList.remove(candy2);

            SwapCandy.make(candy1, candy2);

        }

        G.FLAG_NO_MORE_MATCH=true;
        // Touch swapping is turned off once the swaps have been created.
        G.FLAG_TOUCH_SWAP_EN=false;

        GameMusic.play(11);

        G.FLAG_DO_SWAP=true;

    }




    /**
     * Showing the dialog brings it to the front so it draws over the board groups. Hiding it also
     * hides every image in Dialog_Pause.imgList, but showing it does not make them visible again.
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


}
