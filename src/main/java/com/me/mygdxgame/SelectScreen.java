package com.me.mygdxgame;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.game.data.GameData;
import com.game.g.G;
import com.game.res.PkRes;

/**
 * Level choice for G.GAMECHP: 48 levels with their stars. A level is open when it is the first, the one
 * before it is won, or flag_test is set. FLAG_JUMP (back) returns to the chapters.
 */
public class SelectScreen extends ScreenAdapter {

	public static boolean flag_test = false;
	public static boolean FLAG_JUMP = false;

	Stage stage;

	@Override
	public void show() {
		FLAG_JUMP = false;
		stage = MyGame.stage("SelectScreen");
		Group r = stage.getRoot();
		MyGame.img(r, "scene" + G.GAMECHP, 240, 400, 480, 800);
		MyGame.dark(r, "Chapter " + G.GAMECHP, 32, 240, 755);
		for (int i = 0; i < 48; i++) {
			final int lv = i + 1;
			float x = 50 + (i % 6) * 76, y = 680 - (i / 6) * 82;
			boolean open = flag_test || GameData.isOpen(G.GAMECHP, lv);
			Group b = MyGame.button(r, PkRes.button, "" + lv, x, y, 64, 48, !open ? null : () -> {
				G.GAMELEVEL = lv;
				MyGame.game.setScreen(MyGame.game.loadScreen2);
			});
			if (!open) {
				b.getChildren().get(0).setColor(Color.DARK_GRAY);
			}
			int stars = GameData.getStars(G.GAMECHP, lv);
			for (int k = 0; k < 3; k++) {
				MyGame.img(r, k < stars ? PkRes.astar1 : PkRes.astar0, x - 20 + k * 20, y - 33, 18, 18);
			}
		}
	}

	@Override
	public void render(float delta) {
		MyGame.draw(stage);
		if (FLAG_JUMP) {
			FLAG_JUMP = false;
			MyGame.game.setScreen(new CharpterScreen());
		}
	}

	@Override
	public void hide() {
		MyGame.dispose(stage);
	}
}
