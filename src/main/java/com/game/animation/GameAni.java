package com.game.animation;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.utils.GSize;
import com.game.utils.GameImage;
import com.game.utils.Gpoint;
import com.game.widget.Cube;
import com.me.mygdxgame.GameScreen;

import java.util.ArrayList;

public class GameAni {

	/** Teleport markers of this level. */
	public static ArrayList<Image> list = new ArrayList<Image>();

	/** Teleport marker on cube cubeIndex: end 1 (exit) at the cell's bottom edge, end 2 (entry) at its top. */
	public static Image ChuanSong(Group g, int cubeIndex, int end) {
		Cube c = GameScreen.cubeArrayList.get(cubeIndex);
		float w = c.getWidth(), h = c.getHeight() / 4;
		float y = end == 1 ? c.getY() + h / 2 : c.getY() + c.getHeight() - h / 2;
		Image img = GameImage.make(g, AtlasCandy.atlas_game, end == 1 ? PkRes.chuan1 : PkRes.chuan2,
				GSize.make(w * 0.8f, h), Gpoint.make(c.getX() + w / 2, y));
		img.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.4f, 0.6f), Actions.alpha(1f, 0.6f))));
		list.add(img);
		return img;
	}
}
