/*
 * Holds the atlas region names as string constants, each equal to its own name. Callers pass them
 * to findRegion on AtlasCandy.atlas_game, so a misspelt or renamed region only shows up at run
 * time, when findRegion returns null.
 */
package com.game.res;

/** Region names in the game atlas. */
public class PkRes {
	public static final String astar1 = "astar1";
	public static final String border = "border";
	public static final String brick1 = "brick1";
	public static final String brick2 = "brick2";
	public static final String cream1 = "cream1";
	public static final String cream2 = "cream2";
	public static final String cream3 = "cream3";
	public static final String eat = "eat";
	public static final String ice1 = "ice1";
	public static final String ice2 = "ice2";
	public static final String lock = "lock";
	public static final String moveable = "moveable";
	public static final String prog1 = "prog1";
	public static final String prog3 = "prog3";
	public static final String scene1 = "scene1";
	public static final String scene2 = "scene2";
	public static final String scene3 = "scene3";
	public static final String scene4 = "scene4";
	public static final String scene5 = "scene5";
	public static final String scene6 = "scene6";
	public static final String scene7 = "scene7";
	public static final String scene8 = "scene8";
	public static final String scene9 = "scene9";
	public static final String scene10 = "scene10";
	public static final String sframe = "sframe";
	public static final String stone1 = "stone1";
	public static final String stone2 = "stone2";
	public static final String titlenewmove = "titlenewmove";
	public static final String titlenewtime = "titlenewtime";
	public static final String virus_shooter = "virus_shooter";

	// regions used by the rest of the game
	public static final String candy0 = "candy0";
	/**
	 * GameSet builds its candy goal icons as "candy" plus the colour index 0..4 without reading
	 * these constants, so candy0 to candy4 must keep this exact naming pattern.
	 */
	public static final String candy1 = "candy1";
	public static final String candy2 = "candy2";
	public static final String candy3 = "candy3";
	public static final String candy4 = "candy4";
	public static final String stripe_h = "stripe_h";
	public static final String stripe_v = "stripe_v";
	public static final String wrap = "wrap";
	public static final String king = "king";
	public static final String timer = "timer";
	public static final String wenxiang = "wenxiang";
	/**
	 * Fruit goal icons are built the same way, as "fruit" plus the kind 0..2.
	 */
	public static final String fruit0 = "fruit0";
	public static final String fruit1 = "fruit1";
	public static final String fruit2 = "fruit2";
	/**
	 * Prog and GameBorder stretch this plain region with setSize or setBounds and tint it with
	 * setColor to draw the score bar fill and the cell outline lines.
	 */
	public static final String white = "white";
	public static final String cell = "cell";
	public static final String button = "button";
	public static final String panel = "panel";
	public static final String chuan1 = "chuan1";
	public static final String chuan2 = "chuan2";
	public static final String astar0 = "astar0";
}
