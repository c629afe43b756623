package com.game.utils2;

import com.game.utils.GamePoints;
import com.game.widget.Cube;

import java.util.ArrayList;

/** Marks the cells that no candy can reach from above. */
public class FallSideHandle {

	/** isDead = a hole lies between the cell and the top visible cell of its line (filled from the side). */
	public static void setDeadCube() {
		for (int row = 0; row < GamePoints.W; row++) {
			ArrayList<Cube> line = Cube.getCubeByRow(row);
			if (line.isEmpty())
				continue;
			int top = line.get(line.size() - 1).col;
			boolean hole = false;
			for (int col = top; col >= 0; col--) {
				Cube c = Cube.get(row, col);
				if (c == null)
					hole = true;
				else
					c.isDead = hole;
			}
		}
	}
}
