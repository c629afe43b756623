package com.game.utils;

/** A point on the stage (board cell centres, label positions). */
public class Gpoint {
	public float x, y;

	public Gpoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static Gpoint make(float x, float y) {
		return new Gpoint(x, y);
	}
}
