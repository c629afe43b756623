package com.game.music;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.g.G;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.LoadScreen;

/**
 * Sounds (sound<id>.wav, from LoadScreen.am_music) and the background music (bg.wav); one that did not
 * load (no audio on the host) is skipped. On/off is kept in the Preferences.
 */
public class GameMusic {

	public static final int[] IDS = {1, 2, 3, 4, 5, 11, 12};
	static final int WARNING = 12;

	/** the background music (made by LoadScreen), null when it could not be made */
	public static Music bg = null;
	static Boolean on = null;
	static long warnId = -1;

	/** Starts the low-moves/time warning watch on the board. */
	public GameMusic() {
		GameScreen.stageX.addActor(new Actor() {
			@Override
			public void act(float delta) {
				boolean want = G.GAME_STATE == 1 && G.USER_MOVE_TIME > 0 && G.USER_MOVE_TIME <= 5 && !G.HAVE_FINAL_OR_BONUS;
				if (want && warnId == -1 && isOn()) {
					Sound s = sound(WARNING);
					if (s != null) warnId = s.loop();
				} else if (!want && warnId != -1) {
					stopWarningTime();
				}
			}
		});
	}

	static Sound sound(int id) {
		AssetManager am = LoadScreen.am_music;
		String f = "sound" + id + ".wav";
		return am != null && am.isLoaded(f, Sound.class) ? am.get(f, Sound.class) : null;
	}

	public static boolean isOn() {
		if (on == null) on = Gdx.app.getPreferences("game_data").getBoolean("sound", true);
		return on;
	}

	public static void setOn(boolean b) {
		on = b;
		Gdx.app.getPreferences("game_data").putBoolean("sound", b).flush();
		BgMusicPlayStop();
		if (!b) stopWarningTime();
	}

	public static void play(int id) {
		Sound s = sound(id);
		if (s != null && isOn()) s.play();
	}

	/** Background music: looping while the sound is on, stopped when it is off. */
	public static void BgMusicPlayStop() {
		if (bg == null) return;
		if (isOn()) {
			bg.setLooping(true);
			if (!bg.isPlaying()) bg.play();
		} else {
			bg.stop();
		}
	}

	public static void BgMusic_Dispose() {
		if (bg != null) bg.dispose();
		bg = null;
	}

	public static void stopWarningTime() {
		Sound s = sound(WARNING);
		if (s != null && warnId != -1) s.stop(warnId);
		warnId = -1;
	}
}
