package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.widget.Cube;

import java.util.ArrayList;

/** A wall on a cell edge: type 1 on the right edge, type 2 on the lower edge. Candies cross it neither way. */
public class Stick extends Image {

	public static TextureRegion tex;
	public static ArrayList<Stick> list = new ArrayList<Stick>();

	public Stick() {
		super(tex);
	}

	public static Stick make(Group g, Cube cube, int type) {
		Stick s = new Stick();
		float w = cube.getWidth(), h = cube.getHeight(), t = Math.max(4f, w / 10);
		if (type == 1) {
			cube.stickRight = true;
			s.setBounds(cube.getX() + w - t / 2, cube.getY(), t, h);
		} else {
			cube.stickBottom = true;
			s.setBounds(cube.getX(), cube.getY() - t / 2, w, t);
		}
		s.setUserObject(cube);
		g.addActor(s);
		list.add(s);
		return s;
	}
}
