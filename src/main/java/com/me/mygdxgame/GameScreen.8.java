package com.me.mygdxgame;
import com.badlogic.gdx.Screen;
import com.game.g.G;
import com.game.widget.Cube;

import java.util.ArrayList;

public class GameScreen implements Screen {

    /**
     * Static, so every GameScreen reads and marks the same cube list. The indexes below refer to
     * positions in it.
     */
    public static ArrayList<Cube> cubeArrayList = new ArrayList<Cube>();


    /**
     * Builds the list of cube indexes that start a falling fruit for the current chapter and
     * level, then marks each of those cubes. Calling it has side effects on the shared cubes, not
     * only a return value. The list keeps the order the indexes were added.
     */
    public ArrayList<Integer> setFruitXXX_chp8_chp9(){
        //章八
        ArrayList<Integer> listOfFruitFall = new ArrayList<Integer>();
        // GAMECHP holds one value at a time, so at most one of the two chapter blocks fills the
        // list.
        if(G.GAMECHP == 8){
            switch(G.GAMELEVEL){
                case 15:
                    // The counter starts at 72 and the post-increment adds the value before
                    // raising it, so nine adds give 72–80. The other nine-add cases follow the
                    // same pattern.
                    int k535 = 72;
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    listOfFruitFall.add(k535++);
                    break;
                case 26:
                    // Two runs of three with a gap: 72–74 and 78–80. Indexes 75–77 are left out.
                    listOfFruitFall.add(72);
                    listOfFruitFall.add(73);
                    listOfFruitFall.add(74);
                    listOfFruitFall.add(78);
                    listOfFruitFall.add(79);
                    listOfFruitFall.add(80);
                    break;
                case 29:
                    int k536 = 72;
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    listOfFruitFall.add(k536++);
                    break;
                case 35:
                    int k542 = 72;
                    listOfFruitFall.add(k542++);
                    listOfFruitFall.add(k542++);
                    listOfFruitFall.add(k542++);
                    listOfFruitFall.add(k542++);
                    // Skipping one step leaves a gap at 76: this level gets 72–75 and 77–80, eight
                    // cubes.
                    k542++;
                    listOfFruitFall.add(k542++);
                    listOfFruitFall.add(k542++);
                    listOfFruitFall.add(k542++);
                    listOfFruitFall.add(k542++);
                    break;
                case 40:
                    int k578 = 72;
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    listOfFruitFall.add(k578++);
                    break;
                case -38:
                    int k574 = 72;
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    listOfFruitFall.add(k574++);
                    break;
                case 44:
                    int k568 = 72;
                    // Four skipped steps move the start to 76, so this level gets 76–80, five
                    // cubes.
                    k568++;
                    k568++;
                    k568++;
                    k568++;
                    listOfFruitFall.add(k568++);
                    listOfFruitFall.add(k568++);
                    listOfFruitFall.add(k568++);
                    listOfFruitFall.add(k568++);
                    listOfFruitFall.add(k568++);
                    break;
                case 47:
                    int k545 = 72;
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    listOfFruitFall.add(k545++);
                    break;
            }
        }

        //章9
        if(G.GAMECHP == 9){
            // Level numbers repeat across chapters, so the chapter check decides which case
            // applies. For example, 40, 44 and 47 appear in both blocks with different lists for
            // 44.
            switch (G.GAMELEVEL) {
                case 2:
                    int k505 = 72;
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    listOfFruitFall.add(k505++);
                    break;
                case 7:
                    int k508 = 72;
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    listOfFruitFall.add(k508++);
                    break;
                case 9:
                    int k510 = 72;
                    // This level uses 63, then 73–79 after skipping 72, and finally 71, in that
                    // order. The fixed values sit outside the counted run.
                    listOfFruitFall.add(63);
                    k510++;
                    // The counter reads 73 here after the skip, so seven adds give 73–79.
                    listOfFruitFall.add(k510++);
                    listOfFruitFall.add(k510++);
                    listOfFruitFall.add(k510++);
                    listOfFruitFall.add(k510++);
                    listOfFruitFall.add(k510++);
                    listOfFruitFall.add(k510++);
                    listOfFruitFall.add(k510++);
                    listOfFruitFall.add(71);
                    break;
                case 18:
                    int k521 = 72;
                    // Only four adds, so this level gets 72–75.
                    listOfFruitFall.add(k521++);
                    listOfFruitFall.add(k521++);
                    listOfFruitFall.add(k521++);
                    listOfFruitFall.add(k521++);
                    break;
                case 23:
                    int k526 = 72;
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    listOfFruitFall.add(k526++);
                    break;
                case 27:
                    int k530 = 72;
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    listOfFruitFall.add(k530++);
                    break;
                case 31:
                    int k534 = 72;
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    listOfFruitFall.add(k534++);
                    break;
                case 37:
                    int k540 = 72;
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    listOfFruitFall.add(k540++);
                    break;
                case 36:
                    int k539 = 72;
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    listOfFruitFall.add(k539++);
                    break;
                case 40:
                    int k543 = 72;
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    listOfFruitFall.add(k543++);
                    break;
                case 45:
                    int k548 = 72;
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    listOfFruitFall.add(k548++);
                    break;
                case 44:
                    int k561 = 72;
                    // As in level 18, four adds give 72–75.
                    listOfFruitFall.add(k561++);
                    listOfFruitFall.add(k561++);
                    listOfFruitFall.add(k561++);
                    listOfFruitFall.add(k561++);
                    break;
                case 46:
                    int k563 = 72;
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    listOfFruitFall.add(k563++);
                    break;
                case 47:
                    int k565 = 72;
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    listOfFruitFall.add(k565++);
                    break;
            }
        }

        // mark every listed cube for the falling fruit
        for(int i=0; i<listOfFruitFall.size(); i++) {
            int startFruitPosition = listOfFruitFall.get(i);
            // Each index must be below cubeArrayList.size(), or get throws
            // IndexOutOfBoundsException; the largest listed index, 80, needs at least 81 cubes.
            Cube cube = cubeArrayList.get(startFruitPosition);
            cube.setForFruitXXX();
        }

        // When no chapter and level case matches, this is an empty list and no cube was marked.
        return listOfFruitFall;
    }

}
