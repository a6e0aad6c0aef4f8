/*
 * Runnable that GameOverPlayAgainButton posts to the UI thread. It logs GameOverScene_PlayAgain
 * with the current difficulty index, then switches to the Game scene, leaving the stored
 * difficulty unchanged.
 */
package com.neo.lines.scene;

import com.neo.scene.SceneType;
import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;

final class GameOverPlayAgainAction implements Runnable {
	GameOverPlayAgainAction(GameOverPlayAgainButton button) {
		this.button = button;
	}

	final GameOverPlayAgainButton button;

	@Override
	public void run() {
		ButtonClickTracker.trackClick("GameOverScene_PlayAgain", com.neo.lines.model.Difficulty.toIndex(GameSettings.getInstance().difficulty));
		SceneManager.getInstance().switchTo(SceneType.Game);
	}
}
