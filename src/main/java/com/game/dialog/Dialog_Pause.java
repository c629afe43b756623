/*
 * Builds a pause panel and leaves showing or hiding it to the caller through visible. Its buttons
 * only set flags or switch screens; Resume just sets GameScreen.FLAG_JUMP for GameScreen to act
 * on. A helper actor runs on every frame while the panel is on the stage. It keeps the sound label
 * in step with GameMusic and, on one-shot flags set elsewhere, refreshes the filled stars from the
 * current score or asks for the native ad.
 */
package com.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.data.GameData;
import com.game.g.G;
import com.game.music.GameMusic;
import com.game.res.PkRes;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;
import com.me.mygdxgame.SelectScreen;

import java.util.ArrayList;

/**
 * The pause panel (GameScreen shows and hides it): resume, retry, levels, sound on/off. imgList are the
 * stars the score has reached so far (index of them), shown when G.flag_set_visible_button is set.
 */
public class Dialog_Pause {

	public static ArrayList<Image> imgList = new ArrayList<Image>();
	public static int index = 0;

	public static Group make(Stage st, boolean visible) {
		Group g = MyGame.panel(st, "Paused", 480);
		// imgList is static, so it is cleared to drop a previous panel's stars; after the loop,
		// entry i is the filled star at slot i.
		imgList.clear();
		for (int i = 0; i < 3; i++) {
			MyGame.img(g, PkRes.astar0, 180 + 60 * i, 540, 44, 44);
			imgList.add(MyGame.img(g, PkRes.astar1, 180 + 60 * i, 540, 44, 44));
			imgList.get(i).setVisible(false);
		}
		MyGame.button(g, "Resume", 240, 460, () -> GameScreen.FLAG_JUMP = true);
		MyGame.button(g, "Retry", 240, 390, () -> {
			G.flag_game_2_retry = true;
			MyGame.game.setScreen(MyGame.game.loadScreen2);
		});
		MyGame.button(g, "Levels", 240, 320, () -> MyGame.game.setScreen(new SelectScreen()));
		// The label is taken as child 1 of the button group, and its empty text is filled in by
		// the actor below on its first act.
		final Label sound = (Label) MyGame.button(g, "", 240, 250, () -> GameMusic.setOn(!GameMusic.isOn())).getChildren().get(1);
		g.addActor(new Actor() {
			@Override
			public void act(float delta) {
				sound.setText(GameMusic.isOn() ? "Sound: on" : "Sound: off");
				if (G.flag_set_visible_button) {
					// The flag is cleared first so the stars refresh once per request; for
					// example, a score worth 2 marks shows the first two stars.
					G.flag_set_visible_button = false;
					index = GameData.stars(G.USER_SCORES);
					for (int i = 0; i < imgList.size(); i++) imgList.get(i).setVisible(i < index);
				}
				if (G.flag_set_native) {
					G.flag_set_native = false;
					MyGame.game.androidUtils.native_show_onpaused();
				}
			}
		});
		g.setVisible(visible);
		return g;
	}
}
