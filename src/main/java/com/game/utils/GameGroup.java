package com.game.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class GameGroup {

	/** A new group at (x, y) with scale (sx, sy), added on top of the stage. */
	public static Group make(Stage st, float x, float y, float sx, float sy) {
		Group g = new Group();
		g.setPosition(x, y);
		g.setScale(sx, sy);
		st.addActor(g);
		return g;
	}
}
