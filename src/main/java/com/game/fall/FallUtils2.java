package com.game.fall;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.match.CandyMatch;
import com.game.utils.CandyCheck;
import com.game.widget.Candy;

import java.util.ArrayList;

/** State queries of the fall loop. */
public class FallUtils2 {

	/** Crushed candies still vanishing. */
	public static final ArrayList<Candy> boomList = new ArrayList<Candy>();
	/** Special explosion flashes still showing. */
	public static final ArrayList<Actor> specialBoomList = new ArrayList<Actor>();

	/** The fall is not over: something moves, a line is on the board or a cell can be filled. */
	public static boolean hasFallPossible() {
		return CandyCheck.hasMoving() || CandyMatch.hasMatch() || FallCheck_5.step(false);
	}

	public static boolean hasMoving() {
		return CandyCheck.hasMoving();
	}

	public static boolean hasBooming() {
		return !boomList.isEmpty();
	}

	public static boolean hasSpecialBooming() {
		return !specialBoomList.isEmpty();
	}
}
