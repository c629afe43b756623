/*
 * Looks up a named region in a texture atlas with findRegion, which gives null when the region is
 * absent.
 */
package com.game.texture;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GameTex {

	public static TextureRegion make(TextureAtlas atlas, String regionName) {
		return atlas.findRegion(regionName);
	}
}
