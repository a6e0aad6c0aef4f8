/*
 * Used by addBlast; passes a 0.59 duration and the from and to values to its superclass, and its a
 * override detaches the item from the current board.
 */
package com.neo.lines.board;

import com.neo.lines.scene.BoardScene;
import org.andengine.c.a.d;
import org.andengine.c.c_2;

final class DelayedBlastRemoval extends d {
	final BoardManager board;

	DelayedBlastRemoval(BoardManager m, float fromY, float toY) {
		super(.59f,fromY,toY);
		board = m;
	}

	@Override
	protected void a(final Object pItem) {
		final c_2 spriteToRemove = (c_2)pItem;
		BoardScene.getCurrentBoardAttacher().detach(spriteToRemove);
	}
}
