/*
 * A Color made from 0..255 channels with full alpha: make(255, 236, 180) gives about (1, 0.93,
 * 0.71, 1).
 */
package com.game.utils;

import com.badlogic.gdx.graphics.Color;

public class GColor extends Color {

	public GColor(float r, float g, float b, float a) {
		super(r, g, b, a);
	}

	/** r, g, b in 0..255. */
	public static GColor make(int r, int g, int b) {
		return new GColor(r / 255f, g / 255f, b / 255f, 1f);
	}
}
