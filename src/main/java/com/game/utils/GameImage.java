package com.game.utils;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GameImage {

	/** An image of the atlas region, of that size, centred at the point. */
	public static Image make(Group parent, TextureAtlas atlas, String region, GSize size, Gpoint centre) {
		return make(parent, atlas, region, size, centre.x - size.x / 2, centre.y - size.y / 2);
	}

	/** Same, with the point at the middle of the left edge. */
	public static Image makeByLeftCenter(Group parent, TextureAtlas atlas, String region, GSize size, Gpoint leftCentre) {
		return make(parent, atlas, region, size, leftCentre.x, leftCentre.y - size.y / 2);
	}

	private static Image make(Group parent, TextureAtlas atlas, String region, GSize size, float x, float y) {
		Image img = new Image(atlas.findRegion(region));
		img.setBounds(x, y, size.x, size.y);
		img.setOrigin(size.x / 2, size.y / 2);
		parent.addActor(img);
		return img;
	}
}
