package com.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.g.G;
import com.game.set.GameSet;
import com.me.mygdxgame.GameScreen;
import com.me.mygdxgame.MyGame;
import com.me.mygdxgame.SelectScreen;

/** The level's goal; a tap or 2 s closes it and the play starts. */
public class Dialog_Start {

	public static void make() {
		final Group g = MyGame.panel(GameScreen.stageX, "Level " + G.GAMECHP + "-" + G.GAMELEVEL, 360);
		MyGame.dark(g, (G.FLAG_MODE_MOVE_TIME == 0 ? "Moves: " : "Time: ") + G.USER_MOVE_TIME, 24, 240, 470);
		MyGame.dark(g, GameSet.goalText(), 16, 240, 370);
		final Runnable close = () -> {
			if (g.getParent() == null) return;
			g.remove();
			// test mode: the board's two hidden star buttons (retry, next) are shown, over the board
			if (SelectScreen.flag_test) {
				for (Actor a : GameScreen.gp_bg.getChildren().toArray(Actor.class)) {
					if (!a.isVisible() && a.getListeners().size > 0) {
						a.setVisible(true);
						GameScreen.gp_ani.addActor(a);
					}
				}
			}
			G.GAME_STATE = 1;
			GameScreen.GiveProcessorToStage(true);
		};
		g.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close.run();
			}
		});
		g.addAction(Actions.delay(2f, Actions.run(close)));
		GameScreen.GiveProcessorToStage(false);
	}
}
