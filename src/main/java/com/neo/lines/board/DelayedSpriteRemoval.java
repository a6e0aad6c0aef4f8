/*
 * Used by removeCell, which supplies the duration; fixed values 1 and 2 go to the superclass, and
 * the a override plays the entity-removed sound before detaching the item from the board.
 */
package com.neo.lines.board;

import com.neo.lines.scene.BoardScene;
import org.andengine.c.a.e;
import org.andengine.c.c_2;

/**
 * Delayed Entity Removal Execution, sound implied
 *
 */
final class DelayedSpriteRemoval extends e {
	final BoardManager board;

	DelayedSpriteRemoval(BoardManager m, float pDuration) {
		super(pDuration, 1,2);
		board = m;
	}

	@Override
	protected void a(final Object pItem) {
		final c_2 spriteToRemove = (c_2)pItem;
		SoundManager.getInstance().playEntityRemoved();
		BoardScene.getCurrentBoardAttacher().detach(spriteToRemove);
	}
}
