package com.me.mygdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.game.android.AndroidUtils;
import com.game.g.G;
import com.game.music.GameMusic;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.utils.GSize;
import com.game.utils.GameImage;
import com.game.utils.GameLabelNew;
import com.game.utils.Gpoint;

/** The game: opens the loading screen; holds the helpers every menu and dialog builds with. */
public class MyGame extends Game {

	public static MyGame game;
	public static long MyScore = 0;

	public AndroidUtils androidUtils;
	/** Opens the board for G.GAMECHP / G.GAMELEVEL (also retry and next). */
	public LoadScreen loadScreen2;

	public MyGame(AndroidUtils androidUtils) {
		this.androidUtils = androidUtils;
	}

	@Override
	public void create() {
		game = this;
		loadScreen2 = new LoadScreen(true);
		setScreen(new LoadScreen(false));
	}

	@Override
	public void setScreen(Screen screen) {
		boolean fromBoard = getScreen() instanceof GameScreen;
		Stage a = GameScreen.stage, b = GameScreen.stageX;
		super.setScreen(screen);
		GameMusic.stopWarningTime();
		if (fromBoard) dispose(a, b);
	}

	/** Disposes the stages after this frame: the one that switched screens may still be handling input. */
	public static void dispose(final Stage... stages) {
		Gdx.app.postRunnable(() -> {
			for (Stage s : stages) {
				if (s != null) s.dispose();
			}
		});
	}

	/** A 480x800 stage for a menu screen: it takes input; the back key goes on to MainActivity.onBackPressed. */
	public static Stage stage(String name) {
		G.name_screen = name;
		Stage st = new Stage(new StretchViewport(480.0F, 800.0F));
		Gdx.input.setInputProcessor(st);
		Gdx.input.setCatchBackKey(false);
		if (G.flag_with_ad) game.androidUtils.native_hide();
		return st;
	}

	public static void draw(Stage st) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		st.act();
		st.draw();
	}

	public static Image img(Group parent, String region, float x, float y, float w, float h) {
		return GameImage.make(parent, AtlasCandy.atlas_game, region, GSize.make(w, h), Gpoint.make(x, y));
	}

	/** A white label centred at (x, y); it stays centred when its text changes. */
	public static Label label(Group parent, String text, int size, float x, float y) {
		Label l = new Label(text, new Label.LabelStyle(GameLabelNew.font(size), Color.WHITE));
		l.setAlignment(Align.center);
		l.setBounds(x, y, 0, 0);
		parent.addActor(l);
		return l;
	}

	/** Same, in dark brown (on the panels and the light backgrounds). */
	public static Label dark(Group parent, String text, int size, float x, float y) {
		Label l = label(parent, text, size, x, y);
		l.setColor(0.35f, 0.2f, 0.1f, 1f);
		return l;
	}

	/** A button: image of `region` with a word; child 0 is the image, child 1 the label. */
	public static Group button(Group parent, String region, String text, float x, float y, float w, float h, final Runnable r) {
		Group b = new Group();
		b.setBounds(x - w / 2, y - h / 2, w, h);
		img(b, region, w / 2, h / 2, w, h);
		label(b, text, h < 50 ? 16 : 24, w / 2, h / 2);
		if (r != null) {
			b.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GameMusic.play(1);
					r.run();
				}
			});
		}
		parent.addActor(b);
		return b;
	}

	public static Group button(Group parent, String text, float x, float y, Runnable r) {
		return button(parent, PkRes.button, text, x, y, 200, 56, r);
	}

	/** A dialog on st: dimmed screen (it also takes the touches), the panel and its title. */
	public static Group panel(Stage st, String title, float h) {
		Group g = new Group();
		img(g, PkRes.white, 240, 400, 480, 800).setColor(0, 0, 0, 0.5f);
		img(g, PkRes.panel, 240, 400, 400, h);
		dark(g, title, 32, 240, 400 + h / 2 - 40);
		st.addActor(g);
		return g;
	}
}
