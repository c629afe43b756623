package com.me.mygdxgame;
import com.badlogic.gdx.Screen;
import com.game.g.G;
import com.game.widget.Cube;

import java.util.ArrayList;

/**
 * the screen which the game will work in.
 */
public class GameScreen implements Screen {
	/**
	 * the cubes of the board, looked up by cell index.
	 */
	public static ArrayList<Cube> cubeArrayList = new ArrayList<Cube>();

	/**
	 * Picks the cells of the current chapter and level, calls
	 * {@link Cube#setForFruitXXX()} on each of them.
	 * 
	 * @return the indices of the chosen cells
	 */
	public ArrayList<Integer> setFruitXXX() {
		// a new list is made on every call, so cells from an earlier level are never carried into
		// this one.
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
				int nT0 = 56;
				// nT0++ adds the value before incrementing, so this block adds 56 through 63.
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
				int nT0 = 59;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				// the second run restarts at 24, so the block yields 59 to 63, then 24, 25, 26.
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
				// eight steps from 64 add 64 through 71.
				for (int i = 0; i < 8; i++) {

					listOfFruitFall.add(nT0++);
				}
			}
			if (G.GAMELEVEL == 6) {
				// the block yields 48, 49, 54, 55, then 66 to 69.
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
				int nT0 = 48;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				// this continues the same run, so the whole block adds 48 through 55.
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
			}
			if (G.GAMELEVEL == 20) {
				int nT0 = 56;
				// 56 is added without incrementing before nT0 moves to 65; the block yields 56, 65
				// to 70, then 63.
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
				// the block yields 64, 65, 66, then 69, 70, 71, leaving 67 and 68 out.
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
				// the block yields 56, 57, 62, 63, then 66 to 69.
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
			// levels 44 and 45 share the same cells, 64 to 71.
			if (G.GAMELEVEL == 45 || G.GAMELEVEL == 44) {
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
			// these five levels share the same cells, 64 to 71.
			if (G.GAMELEVEL == 3 || G.GAMELEVEL == 38 || G.GAMELEVEL == 21|| G.GAMELEVEL == 46|| G.GAMELEVEL == 47){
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
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				
				// the block yields 64 to 68, then 53, 54, 55.
				nT0 = 53;
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				
			}
			if (G.GAMELEVEL == 39) {
				int nT0 = 56;
				
				listOfFruitFall.add(nT0);
				nT0 = 65;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);

				// assigning inside the call puts 63 last, giving the same cells as chapter 2 level
				// 20.
				listOfFruitFall.add(nT0 = 63);
				
			}
			if (G.GAMELEVEL == 45) {
				int nT0 = 64;

				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);	
				listOfFruitFall.add(nT0++);
				listOfFruitFall.add(nT0++);
					
	
				// after 64 to 68 the run steps back by 7 from 61, adding 61, 54, 47.
				listOfFruitFall.add(nT0 = 61);
				listOfFruitFall.add(nT0 -= 7);
				listOfFruitFall.add(nT0 -= 7);
				
			}
		}
		//第四关
		if (G.GAMECHP == 4) {
			// nT0 starts at 72 for the whole switch, and cases 14, 24 and 25 read that start value
			// without setting it, so changing it moves the cells of all three.
			int nT0 = 72;
			switch (G.GAMELEVEL) {
			case 14:
				// add(nT0) adds the value before any step, while add(nT0 += 2) adds it after the
				// step, giving 72, 74, 76, 78.
				listOfFruitFall.add(nT0);
				listOfFruitFall.add(nT0 += 2);
				listOfFruitFall.add(nT0 += 2);
				listOfFruitFall.add(nT0 += 2);
				break;
			case 15:
				// each compound assignment adds the new value, giving 48, 57, 66, 75, 76, 69, 62,
				// 55.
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
				
				// this continues from the shared start of 72, adding 72 to 76, then 69, 70, 71.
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
				
				// the block yields 64, 65, then 67 to 71, leaving 66 out.
				listOfFruitFall.add(nT0 = 64);
				listOfFruitFall.add(nT0 += 1);
				
				
				listOfFruitFall.add(nT0 = 67);	
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				break;
			case 33:
				
				// the block yields 64, then 73 to 78, then 71.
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
			int nT0 = 64;
			switch (G.GAMELEVEL) {
			case 1:
				listOfFruitFall.add(nT0 = 56);
				// the block yields 56, then 65 to 70, then 63.
				listOfFruitFall.add(nT0 = 65);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 = 63);
				break;
			case 2:
				// the block yields 73 to 77, then 70.
				listOfFruitFall.add(nT0 = 73);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 += 1);
				listOfFruitFall.add(nT0 = 70);
				break;
			case 4:
				// the block yields 48, then 65 to 70, then 55.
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
				// the block yields 72 to 75, then 60, 61, then 46, 47.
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
				listOfFruitFall.add(nT0 = 72);
				// the steps of 2 skip 73 and 78, giving 72, 74, 75, 76, 77, 79.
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
				// the block yields 72, 73, 75, 76, 78, 79, in pairs with one cell skipped between
				// them.
				listOfFruitFall.add(nT0 = 72);
				listOfFruitFall.add(nT0 += 1);
				
				listOfFruitFall.add(nT0 = 75);
				listOfFruitFall.add(nT0 += 1);
				
				listOfFruitFall.add(nT0 = 78);
				listOfFruitFall.add(nT0 += 1);
				
				break;
			case 45:
				
				
				// only even cells are added: 72, 74, 76, 78.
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
			int cutIndex = listOfFruitFall.get(i);
			// cubeArrayList must already hold a cube at every listed index, or get throws
			// IndexOutOfBoundsException; the highest index listed here is 79, so the list needs at
			// least 80 entries before any chapter 4 or 5 level that reaches 79.
			Cube cube = cubeArrayList.get(cutIndex);

			// cubes are flagged in list order, and an index listed twice would be flagged twice,
			// though no level here repeats one.
			cube.setForFruitXXX();

		}
		// the returned list keeps the order the cells were added in; for any chapter and level not
		// matched above it is empty and no cube is touched.
		return listOfFruitFall;
	}

}
