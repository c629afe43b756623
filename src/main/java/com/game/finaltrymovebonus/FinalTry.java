package com.game.finaltrymovebonus;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.fall.FallUtils2;
import com.game.g.G;
import com.game.match.CandyMatch;
import com.game.music.GameMusic;
import com.game.utils.CandyCheck;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.me.mygdxgame.GameScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/** Last chance on a loss: the specials and kings left on the board go off, one after another. */
public class FinalTry {

	public static int TIMES1 = 0;
	/** candies still to go off */
	public static ArrayList<Candy> FinalTryCandyList = new ArrayList<Candy>();

	static final Random RND = new Random();

	public static boolean hasFinalTry() {
		return !candies(true).isEmpty();
	}

	public static void dodo() {
		G.FLAG_FINAL_TRY = true;
		FinalTryCandyList.clear();
		FinalTryCandyList.addAll(candies(true));
		run(FinalTryCandyList, false);
	}

	public static void resetAll() {
		TIMES1 = 0;
		FinalTryCandyList.clear();
	}

	/** Candies on free cells: specials (1-4) or plain ones. */
	static ArrayList<Candy> candies(boolean special) {
		ArrayList<Candy> l = new ArrayList<Candy>();
		for (Candy c : GameScreen.candyArrayList) {
			if (onBoard(c) && (special ? c.isSpecial() : c.type == 0) && CandyCheck.free(c.getCubeFromArray())) l.add(c);
		}
		return l;
	}

	static boolean onBoard(Candy c) {
		return !c.crushed && c.row >= 0 && G.array_candy[c.row][c.col] == c;
	}

	/**
	 * Runs a final try or move bonus on the board: with convert, each candy of list first becomes striped
	 * for one move left (one each 0.15 s); then each goes off once the board has settled, followed by a
	 * fall and the settle check. G.HAVE_FINAL_OR_BONUS is set until the list is empty.
	 */
	static void run(final ArrayList<Candy> list, final boolean convert) {
		G.HAVE_FINAL_OR_BONUS = true;
		GameScreen.gp_ani.addActor(new Actor() {
			int converted = convert ? 0 : list.size();
			float t = 0;

			@Override
			public void act(float delta) {
				if (converted < list.size()) {
					t += delta;
					if (t < 0.15f) return;
					t = 0;
					Candy c = list.get(converted++);
					if (onBoard(c) && G.USER_MOVE_TIME > 0) {
						c.setType(1 + RND.nextInt(2));
						G.USER_MOVE_TIME--;
						G.USER_SCORES += 60;
						G.FLAG_UPDATE_LABEL_USER_MOVETIME = G.FLAG_UPDATE_LABEL_USER_SCORE = true;
						GameMusic.play(2);
					}
					return;
				}
				if (G.FLAG_CRUSH_CHECK_EN == 2 || G.FLAG_FALL_EN != 0 || CandyCheck.hasMoving() || FallUtils2.hasBooming()) return;
				if (list.isEmpty()) {
					G.HAVE_FINAL_OR_BONUS = false;
					remove();
				} else {
					Candy c = list.remove(0);
					if (onBoard(c) && c.isSpecial()) {
						CandyMatch.crush(Collections.singletonList(c.getCubeFromArray()), Collections.<Cube>emptyList());
					}
				}
				// a fall, then the settle check: it keeps cycling while the final try / bonus flag is up
				G.FLAG_CRUSH_CHECK_EN = 2;
			}
		});
	}
}
