package com.game.specialcrush;

import com.game.g.G;
import com.game.match.CandyMatch;
import com.game.music.GameMusic;
import com.game.praise.Praise;
import com.game.utils.GamePoints;
import com.game.widget.Candy;
import com.game.widget.Cube;

import java.util.ArrayList;

/** King swapped with a candy (clears that colour) or with a king (clears the board). */
public class KingAndCommonCrush_KingAndKing {

	/** Candies cleared by a king, until their vanish ends (G.FLAG_KING_CRUSH_EN meanwhile). */
	public static ArrayList<Candy> kingCrushList = new ArrayList<Candy>();

	public static void kingAndCommon(Candy king, Candy other) {
		fire(CandyMatch.ofColor(other.matchColor()), king);
	}

	public static void kingAndKing(Candy a, Candy b) {
		ArrayList<Cube> all = new ArrayList<Cube>();
		for (int r = 0; r < GamePoints.W; r++)
			for (int c = 0; c < GamePoints.H; c++)
				if (Cube.get(r, c) != null)
					all.add(Cube.get(r, c));
		fire(all, a);
	}

	/** The king goes without firing again; the cells are crushed. */
	static void fire(ArrayList<Cube> cells, Candy king) {
		Cube kc = king.getCubeFromArray();
		cells.remove(kc);
		Cube.hitCell(kc);
		king.vanish();
		Praise.times++;
		G.FLAG_KING_CRUSH_EN = true;
		kingCrushList.add(king);
		kingCrushList.addAll(CandyMatch.crush(cells, new ArrayList<Cube>()));
		GameMusic.play(5);
	}

	/** A vanish ended (Candy.vanish): the king crush is over when the list is empty. */
	public static void done(Candy c) {
		if (kingCrushList.remove(c) && kingCrushList.isEmpty())
			G.FLAG_KING_CRUSH_EN = false;
	}
}
