/*
 * Runs the app by hand instead of asserting: it launches MainActivity through Host, replays the
 * tap, drag, back and wait steps from the touches property, and prints the screen and game state
 * after each step. Saved preferences are copied into the app's data folder before launch and
 * copied back after the run, so progress carries over from run to run.
 */
package com.dorbenor.candyfrenzy.ninegame;

import android.app.QueuedWork;

import com.appgo.lib.SDK;
import com.dorbenor.candyfrenzy.ninegame.host.Host;
import com.game.data.GameData;
import com.game.g.G;
import com.me.mygdxgame.MyGame;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not part of `mvn test`): MainActivity on a 480x800 phone, fed the steps of -Dtouches, e.g.
 * "wait:60 tap:240,500 drag:90,645,150,645 back" (screen coordinates, y down from the top). As a phone keeps
 * its storage, the app's shared_prefs (saved progress) are kept between runs in target/device/shared_prefs.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static final File DEVICE = new File("target/device/shared_prefs");

	@Test
	public void start() throws IOException {
		File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
		// Must come before launch so the game loads the saved progress.
		copy(DEVICE, prefs);
		Host h = Host.launch();
		System.out.println("MainActivity started, display " + (int) MainActivity.Width + "x" + (int) MainActivity.Height
				+ ", MY_SCALE " + G.MY_SCALE + ", MyGame " + (MyGame.game == null ? "not created" : "created"));
		h.frames(1);
		System.out.println("first frame drawn: screen " + G.name_screen);
		h.frames(30);
		show("start");
		// Steps split on whitespace or ';'; an unset property gives no steps.
		for (String step : System.getProperty("touches", "").trim().split("\\s+|;")) {
			if (step.isEmpty()) {
				continue;
			}
			String[] p = step.split(":");
			float[] n = new float[4];
			// Missing numbers stay 0, so "wait" alone waits 0 frames.
			String[] a = p.length > 1 ? p[1].split(",") : new String[0];
			for (int i = 0; i < a.length; i++) {
				n[i] = Float.parseFloat(a[i]);
			}
			if (p[0].equals("tap")) {
				h.tap(n[0], n[1]);
			} else if (p[0].equals("drag")) {
				h.drag(n[0], n[1], n[2], n[3]);
			} else if (p[0].equals("back")) {
				h.back();
			} else if (p[0].equals("wait")) {
				h.frames((int) n[0]);
			} else {
				throw new IllegalArgumentException("step " + step + ": use tap:x,y drag:x1,y1,x2,y2 back wait:frames");
			}
			// 15 frames let each step's effect show before it is printed.
			h.frames(15);
			show(step);
		}
		// Waits for queued SharedPreferences writes so the copy below picks up the latest save.
		QueuedWork.waitToFinish();
		copy(prefs, DEVICE);
	}

	static void copy(File from, File to) throws IOException {
		// A missing source folder gives null here, and then nothing is copied.
		File[] files = from.listFiles();
		to.mkdirs();
		for (File f : files == null ? new File[0] : files) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	static void show(String step) {
		String s = "[" + step + "] screen " + G.name_screen;
		if ("GameScreen".equals(G.name_screen)) {
			s += ", chapter " + G.GAMECHP + " level " + G.GAMELEVEL + ", state " + G.GAME_STATE + ", score "
					+ G.USER_SCORES + ", moves " + G.USER_MOVE_TIME;
		}
		if ("SelectScreen".equals(G.name_screen)) {
			s += ", chapter " + G.GAMECHP + ", open levels (stars):";
			// Lists levels up to the first locked one, at most 48.
			for (int lv = 1; lv <= 48 && GameData.isOpen(G.GAMECHP, lv); lv++) {
				s += " " + lv + "(" + GameData.getStars(G.GAMECHP, lv) + ")";
			}
		}
		if (SDK.exitDialog != null && SDK.exitDialog.isShowing()) {
			s += ", exit dialog open";
		}
		System.out.println(s);
	}
}
