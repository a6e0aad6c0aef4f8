/*
 * Used by awardScore; passes a duration of 1 and the from and to y values to its superclass, and
 * its a override detaches the item from the board.
 */
package com.neo.lines.board;

import com.neo.lines.scene.BoardScene;
import org.andengine.c.a.d;
import org.andengine.c.c_2;

final class DelayedTextRemoval extends d {
	final BoardManager board;

	DelayedTextRemoval(BoardManager m, float fromY, float toY) {
		super(1,fromY,toY);
		board = m;
	}

	@Override
	protected void a(final Object pItem) {
		final c_2 spriteToRemove = (c_2)pItem;
		BoardScene.getCurrentBoardAttacher().detach(spriteToRemove);
	}
}
