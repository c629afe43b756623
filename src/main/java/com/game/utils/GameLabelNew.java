package com.game.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.HashMap;

/** Text labels drawn with a FreeType font; one font is generated per file and size. */
public class GameLabelNew {

	public static final String TTF = "SourceCodePro-Black.ttf";
	private static final HashMap<String, BitmapFont> fonts = new HashMap<String, BitmapFont>();

	public static BitmapFont font(int size) {
		return font(TTF, size);
	}

	public static BitmapFont font(String ttf, int size) {
		String key = ttf + "#" + size;
		BitmapFont f = fonts.get(key);
		if (f == null) {
			FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal(ttf));
			FreeTypeFontGenerator.FreeTypeFontParameter p = new FreeTypeFontGenerator.FreeTypeFontParameter();
			p.size = size;
			f = gen.generateFont(p);
			gen.dispose();
			fonts.put(key, f);
		}
		return f;
	}

	/** A label of the text centred at the point; n is the font scale. */
	public static Label make(Group parent, Gpoint centre, String ttf, String text, int size, GColor color, int n) {
		Label label = new Label(text, new Label.LabelStyle(font(ttf, size), color));
		label.setFontScale(n);
		label.setSize(label.getPrefWidth(), label.getPrefHeight());
		label.setPosition(centre.x - label.getWidth() / 2, centre.y - label.getHeight() / 2);
		parent.addActor(label);
		return label;
	}
}
