/*
 * Runnable that PausePlayAgainButton posts to the UI thread. It logs PauseScene_PlayAgain with the
 * current difficulty index, then switches to the Game scene without changing the difficulty.
 */
package com.neo.lines.scene;

import com.neo.scene.SceneType;
import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;

final class PausePlayAgainAction implements Runnable {
	PausePlayAgainAction(PausePlayAgainButton button) {
		this.button = button;
	}

	final PausePlayAgainButton button;

	@Override
	public void run() {
		ButtonClickTracker.trackClick("PauseScene_PlayAgain", com.neo.lines.model.Difficulty.toIndex(GameSettings.getInstance().difficulty));
		SceneManager.getInstance().switchTo(SceneType.Game);
	}
}
