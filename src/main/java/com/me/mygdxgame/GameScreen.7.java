package com.me.mygdxgame;
import com.badlogic.gdx.Screen;
import com.game.g.G;
import com.game.widget.Cube;

import java.util.ArrayList;

public class GameScreen implements Screen {
    /**
     * Shared by every instance. The method below reads it by position, so it must hold at least 81
     * cubes (index 80 is the highest listed) whenever a level that lists cubes runs.
     */
    public static ArrayList<Cube> cubeArrayList = new ArrayList<Cube>();

    /**
     * Picks cube indices for the current G.GAMECHP and G.GAMELEVEL, calls setForFruitXXX on each
     * of those cubes, and returns the indices in the order they were added. Any other chapter, or
     * a level with no entries, gives an empty list and changes no cube. Each call builds a new
     * list.
     */
    public ArrayList<Integer> setFruitXXX_chp6_chp7() {

        ArrayList<Integer> listOfFruitFall = new ArrayList<Integer>();

        // Only chapters 6 and 7 add anything. At most one of these two blocks can match, because
        // both compare the same value.
        if (G.GAMECHP == 6) {
            // Levels with an empty case, and levels with no case at all, add no indices.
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
                // Nine consecutive indices, 72 through 80.
                case 7:{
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
                // Same nine indices as level 7, 72 through 80.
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
                    // Every second index: 72, 74, 76.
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
                    // Seven consecutive indices, 73 through 79.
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
                    // Same seven indices as level 22, 73 through 79.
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
                    // Seven consecutive indices, 74 through 80.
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
                    // Seven consecutive indices, 72 through 78.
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
                    // Not a run: 73, 77 and 80.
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
                    // Five consecutive indices, 74 through 78.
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
                    // Same five indices as level 3, 74 through 78.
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
                    // Same five indices again, 74 through 78.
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
                    // Four consecutive indices, 72 through 75.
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

        // Cubes are marked in list order. If an index is past the end of cubeArrayList, get throws
        // partway through. Cubes earlier in the list stay marked, and nothing is returned.
        for (int i = 0; i < listOfFruitFall.size(); i ++) {
            int val = listOfFruitFall.get(i);
            Cube cube = cubeArrayList.get(val);
            cube.setForFruitXXX();
        }

        // The caller gets the same list that drove the marking, so it matches the cubes that were
        // changed.
        return listOfFruitFall;
    }

}
