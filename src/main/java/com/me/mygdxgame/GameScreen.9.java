package com.me.mygdxgame;
import com.badlogic.gdx.Screen;
import com.game.g.G;
import com.game.widget.Cube;

import java.util.ArrayList;

public class GameScreen implements Screen {
    /** 方块 list **/
    public static ArrayList<Cube> cubeArrayList = new ArrayList<Cube>();

    /*
     * 根据 GAMECHP 和 GAMELEVEL 初始化就绪时候的水果
     */
    public ArrayList<Integer> setFruitXXX_chp10() {
        ArrayList<Integer> listOfFruitFall = new ArrayList<Integer>();

        // For any chapter other than 10, the list stays empty, no cube is flagged and an empty
        // list is returned.
        if (10 == G.GAMECHP) {
            // Levels not listed have no default branch, so they also return an empty list. Every
            // listed level marks the same nine cubes, indices 72 to 80 inclusive.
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
                // These literals 72 to 80 equal the 72+0 to 72+8 used in the other cases, so level
                // 23 marks the same cubes.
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
            // Each index must be below cubeArrayList.size(). With indices up to 80, the list needs
            // at least 81 cubes, or get throws IndexOutOfBoundsException before the remaining
            // cubes are flagged.
            Cube cube = cubeArrayList.get(indexInCubeArrayList);
            cube.setForFruitXXX();
        }

        // The returned indices are exactly the ones just flagged, in ascending order, so callers
        // can find the same cubes again.
        return listOfFruitFall;
    }

}
