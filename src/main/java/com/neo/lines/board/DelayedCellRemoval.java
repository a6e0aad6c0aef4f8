package com.neo.lines.board;

import com.neo.lines.scene.BoardScene;
import org.andengine.c.a.d;
import org.andengine.c.c_2;

/**
 * Runs for 0.59 seconds on the blast sprite, then detaches it from the board.
 */
final class DelayedCellRemoval extends d {
	final BoardManager board;

	DelayedCellRemoval(BoardManager m, float pDuration, float toZ) {
		super(.59f,pDuration,toZ);
		board = m;
	}

	@Override
	protected void a(final Object pItem) {
		final c_2 spriteToRemove = (c_2)pItem;
		BoardScene.getCurrentBoardAttacher().detach(spriteToRemove);
	}
}
