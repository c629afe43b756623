/*
 * Sends log lines to the libGDX application log under the tag CANDY, and to standard output when
 * no application is running.
 */
package com.game.log;

import com.badlogic.gdx.Gdx;

public class gLog {

	public static void error(String msg) {
		if (Gdx.app != null) {
			Gdx.app.error("CANDY", msg);
		} else {
			System.out.println("CANDY: " + msg);
		}
	}

	public static void heap(String tag) {
		Runtime r = Runtime.getRuntime();
		error(tag + " heap: " + (r.totalMemory() - r.freeMemory()) / 1024 + " KB used of " + r.maxMemory() / 1024 + " KB");
	}
}
