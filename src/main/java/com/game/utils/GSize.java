package com.game.utils;

/** A width (x) and height (y). */
public class GSize {
	public float x, y;

	public GSize(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static GSize make(float w, float h) {
		return new GSize(w, h);
	}
}
