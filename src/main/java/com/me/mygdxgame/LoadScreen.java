package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.game.g.G;
import com.game.log.gLog;
import com.game.music.GameMusic;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;

/**
 * Loading screen. The first one loads the atlas and queues the sounds, then opens the start screen;
 * MyGame.loadScreen2 opens the board for G.GAMECHP/G.GAMELEVEL (one level on after "next").
 */
public class LoadScreen extends ScreenAdapter {

	public static AssetManager am_music = null;

	final boolean toGame;
	Stage stage;
	int frames;

	public LoadScreen(boolean toGame) {
		this.toGame = toGame;
	}

	@Override
	public void show() {
		if (AtlasCandy.atlas_game == null) {
			AtlasCandy.atlas_game = new TextureAtlas(Gdx.files.internal("game.atlas"));
		}
		if (am_music == null) {
			am_music = new AssetManager();
			am_music.setErrorListener((asset, t) -> gLog.error("no sound " + asset.fileName + ": " + t));
			if (Gdx.audio != null) {
				for (int id : GameMusic.IDS) {
					am_music.load("sound" + id + ".wav", Sound.class);
				}
				// the music is made here: a Music failing in the loader's thread can stall the queue
				try {
					GameMusic.bg = Gdx.audio.newMusic(Gdx.files.internal("bg.wav"));
				} catch (Exception e) {
					gLog.error("no music: " + e);
				}
			}
		}
		if (toGame) {
			if (G.flag_game_2_next) {
				if (G.GAMELEVEL < 48) {
					G.GAMELEVEL++;
				} else if (G.GAMECHP < 10) {
					G.GAMECHP++;
					G.GAMELEVEL = 1;
				}
			}
			G.flag_game_2_next = false;
			G.flag_game_2_retry = false;
		}
		frames = 0;
		stage = MyGame.stage("LoadScreen");
		MyGame.img(stage.getRoot(), PkRes.scene1, 240, 400, 480, 800);
		MyGame.dark(stage.getRoot(), toGame ? "Level " + G.GAMECHP + "-" + G.GAMELEVEL : "Loading...", 32, 240, 400);
	}

	@Override
	public void render(float delta) {
		MyGame.draw(stage);
		// two frames at least, so the label is seen
		if (am_music.update() && ++frames > 1) {
			MyGame.game.setScreen(toGame ? new GameScreen() : new StartScreen());
		}
	}

	@Override
	public void hide() {
		MyGame.dispose(stage);
	}
}
