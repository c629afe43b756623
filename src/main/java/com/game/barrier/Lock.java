/*
 * Puts a lock on a cell without removing its candy. make sets G.HAVE_LOCK, places the lock through
 * Cube.put with HAS_LOCK, sets the cell's beLocked, and keeps the cell's candy in lockedCandy.
 * That candy is sent to the back of its group's draw order.
 */
package com.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.g.G;
import com.game.utils.Gpoint;
import com.game.widget.Candy;
import com.game.widget.Cube;

import java.util.ArrayList;

/** A lock over a candy: the candy cannot move until a crush there opens the lock. */
public class Lock extends Image {

	public static TextureRegion tex_lock;
	public static ArrayList<Lock> list = new ArrayList<Lock>();

	public Candy lockedCandy;

	public Lock() {
		super(tex_lock);
		setColor(1, 1, 1, 0.6f);
	}

	public static Lock make(Group g, int row, int col) {
		G.HAVE_LOCK = true;
		Lock lock = Cube.put(new Lock(), list, g, row, col, Cube.HAS_LOCK);
		Cube c = G.array_cube[row][col];
		c.beLocked = true;
		lock.lockedCandy = c.getCandyFromArray();
		// A cell may hold no candy yet; in that case lockedCandy stays null.
		if (lock.lockedCandy != null)
			lock.lockedCandy.toBack();
		return lock;
	}

	public static Lock getLock(Gpoint p) {
		return Cube.find(list, p);
	}
}
