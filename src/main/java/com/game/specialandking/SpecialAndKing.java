package com.game.specialandking;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.g.G;
import com.game.match.CandyMatch;
import com.game.music.GameMusic;
import com.game.praise.Praise;
import com.game.widget.Candy;
import com.game.widget.Cube;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/** King swapped with a striped or wrapped candy: every candy of that colour becomes that special, then they go off one at a time. */
public class SpecialAndKing {

	/** The candies turned into specials, waiting to go off (G.FLAG_SPECIAL_AND_KING meanwhile). */
	public static ArrayList<Candy> candyList = new ArrayList<Candy>();
	static final Random RND = new Random();

	public static void make(Candy king, Candy special) {
		Cube.hitCell(king.getCubeFromArray());
		king.vanish();
		int t = special.type;
		candyList.add(special);
		for (Cube c : CandyMatch.ofColor(special.matchColor())) {
			Candy k = c.getCandyFromArray();
			if (k.type == 0 && !Cube.isFixed(c)) {
				k.setType(t == 3 ? 3 : 1 + RND.nextInt(2));
				candyList.add(k);
			}
		}
		for (Candy k : candyList)
			k.addAction(Actions.sequence(Actions.scaleTo(1.25f, 1.25f, 0.15f), Actions.scaleTo(1f, 1f, 0.15f)));
		G.FLAG_SPECIAL_AND_KING = true;
		GameMusic.play(4);
	}

	/**
	 * Sets off the next converted candy still on the board each time G.flag_special_king_crush_once is set
	 * (GameScreen sets it once no blast shows; FallCheck_5 calls this), then clears the flag; false when none.
	 */
	public static boolean fire() {
		if (!G.flag_special_king_crush_once)
			return false;
		G.flag_special_king_crush_once = false;
		while (!candyList.isEmpty()) {
			Candy k = candyList.remove(0);
			if (!k.crushed && k.row >= 0 && G.array_candy[k.row][k.col] == k) {
				Praise.times++;
				CandyMatch.crush(Collections.singletonList(k.getCubeFromArray()), new ArrayList<Cube>());
				return true;
			}
		}
		return false;
	}
}
