package com.game.res;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/** The game atlas (game.atlas), loaded by LoadScreen; it holds every region PkRes names. */
public class AtlasCandy {
	public static TextureAtlas atlas_game = null;
}
