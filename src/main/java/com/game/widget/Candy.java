package com.game.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.action.SwapCandy;
import com.game.fall.FallCheck_5;
import com.game.fall.FallUtils2;
import com.game.g.G;
import com.game.listener.PlayListener;
import com.game.match.CandyMatch;
import com.game.match.NoMoreMatch;
import com.game.praise.Praise;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.specialandking.SpecialAndKing;
import com.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.game.swap.GameSwap;
import com.game.texture.GameTex;
import com.game.utils.GameLabelNew;
import com.game.utils.Gpoint;
import com.me.mygdxgame.GameScreen;

/**
 * A candy on the board. color 0..4 (fruit -1); type 0 normal, 1 striped (clears its horizontal band),
 * 2 striped (clears its vertical line), 3 wrapped (3x3), 4 king, 5 timer, 6 wenxiang, 7 fruit.
 * The logical place is G.array_candy[row][col]; the actor only animates there.
 */
public class Candy extends Image {

	public static final String[] OVERLAY = {null, PkRes.stripe_h, PkRes.stripe_v, PkRes.wrap, null, PkRes.timer, PkRes.wenxiang};
	public static final int BOMB_START = 15;

	public int color, type, row = -1, col = -1;
	public int bombCount;
	public Label labelImage_BombCount;
	/** Swaying as the idle hint (such actions do not count as moving). */
	public boolean swaying;
	/** Crushed and vanishing. */
	public boolean crushed;
	TextureRegion overlay;

	public Candy(TextureRegion region) {
		super(region);
	}

	public static Candy make(Group parent, Gpoint pos, int color, int type, float scale) {
		Candy c = new Candy(null);
		c.color = color;
		c.setType(type);
		c.place(parent, pos, scale);
		return c;
	}

	/** Sizes and centres the candy at pos, adds it to parent and puts it in its cell of G.array_candy. */
	public void place(Group parent, Gpoint pos, float scale) {
		setSize(GameScreen.sizeCube.x * 0.9f, GameScreen.sizeCube.y * 0.9f);
		setOrigin(getWidth() / 2, getHeight() / 2);
		setPosition(pos.x - getWidth() / 2, pos.y - getHeight() / 2);
		setScale(scale);
		parent.addActor(this);
		Cube cube = Cube.getByPosition(pos);
		if (cube != null) {
			row = cube.row;
			col = cube.col;
			G.array_candy[row][col] = this;
		}
	}

	/** Re-skins the candy for its kind; a timer candy gets its count label. */
	public void setType(int type) {
		this.type = type;
		String name = type == 4 ? PkRes.king : "candy" + Math.max(0, Math.min(4, color));
		if (type < 7)
			setDrawable(new TextureRegionDrawable(GameTex.make(AtlasCandy.atlas_game, name)));
		overlay = type < OVERLAY.length && OVERLAY[type] != null ? GameTex.make(AtlasCandy.atlas_game, OVERLAY[type]) : null;
		if (type == 5 && labelImage_BombCount == null) {
			bombCount = BOMB_START;
			labelImage_BombCount = new Label("" + bombCount, new Label.LabelStyle(GameLabelNew.font(18), Color.WHITE));
			Group g = GameScreen.gp_ani != null ? GameScreen.gp_ani : getParent();
			if (g != null)
				g.addActor(labelImage_BombCount);
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		syncLabel();
	}

	void syncLabel() {
		if (labelImage_BombCount != null) {
			Label l = labelImage_BombCount;
			l.setSize(l.getPrefWidth(), l.getPrefHeight());
			l.setPosition(getX() + getWidth() / 2 - l.getWidth() / 2, getY() + getHeight() / 2 - l.getHeight() / 2);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (overlay != null) {
			Color c = getColor();
			batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
			batch.draw(overlay, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
	}

	/** Colour for matching: -1 for a king or a fruit. */
	public int matchColor() {
		return type == 4 || type == 7 ? -1 : color;
	}

	public boolean isSpecial() {
		return type >= 1 && type <= 4;
	}

	public Cube getCubeFromArray() {
		return G.array_cube[row][col];
	}

	public Gpoint getPosition() {
		return Gpoint.make(getX() + getWidth() / 2, getY() + getHeight() / 2);
	}

	/** Puts the candy in cell c of the grid (the old cell is cleared if it still points here). */
	public void setCell(Cube c) {
		if (row >= 0 && G.array_candy[row][col] == this)
			G.array_candy[row][col] = null;
		row = c.row;
		col = c.col;
		G.array_candy[row][col] = this;
	}

	/** An action moving the candy's centre to the centre of cell c. */
	public Action moveTo(Cube c, float duration) {
		Gpoint p = c.getPosition();
		return Actions.moveTo(p.x - getWidth() / 2, p.y - getHeight() / 2, duration);
	}

	/** Animating (a sway hint does not count). */
	public boolean isMoving() {
		return getActions().size > 0 && !swaying;
	}

	/** Crushed: leaves the grid at once and vanishes (counted by FallUtils2.hasBooming until gone). */
	public void vanish() {
		if (row >= 0 && G.array_candy[row][col] == this)
			G.array_candy[row][col] = null;
		GameScreen.candyArrayList.remove(this);
		if (labelImage_BombCount != null)
			labelImage_BombCount.remove();
		swaying = false;
		crushed = true;
		clearActions();
		FallUtils2.boomList.add(this);
		addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.15f), Actions.fadeOut(0.15f)),
				Actions.run(new Runnable() {
					public void run() {
						FallUtils2.boomList.remove(Candy.this);
						KingAndCommonCrush_KingAndKing.done(Candy.this);
					}
				}), Actions.removeActor()));
	}

	/** Clears per-move state once the board settles. */
	public static void resetMoveState() {
		CandyMatch.pref1 = CandyMatch.pref2 = null;
		CandyMatch.stuck = 0;
		FallCheck_5.steps = 0;
	}

	/** A crushing move was made: every timer counts down; one reaching 0 ticks (level lost). */
	public static void updateBombCount() {
		for (Candy c : GameScreen.candyArrayList)
			if (c.type == 5 && c.labelImage_BombCount != null) {
				c.bombCount = Math.max(0, c.bombCount - 1);
				if (c.bombCount == 0)
					G.isTickForBomb = true;
			}
		labels();
	}

	static void labels() {
		for (Candy c : GameScreen.candyArrayList)
			if (c.labelImage_BombCount != null) {
				c.labelImage_BombCount.setText("" + c.bombCount);
				c.syncLabel();
			}
	}

	/** Re-syncs the timer labels; called by GameScreen once the board has settled. */
	public static void freshBombCount() {
		labels();
	}

	/** Clears the engine's static state for a new level (called by G.Reset()). */
	public static void resetAll() {
		FallUtils2.boomList.clear();
		FallUtils2.specialBoomList.clear();
		SpecialAndKing.candyList.clear();
		KingAndCommonCrush_KingAndKing.kingCrushList.clear();
		PlayListener.candyStart = PlayListener.candyEnd = PlayListener.selected = null;
		GameSwap.swapping = false;
		SwapCandy.pending = 0;
		NoMoreMatch.TIMES = 0;
		Praise.resetTimes();
		resetMoveState();
	}
}
