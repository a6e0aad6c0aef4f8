/*
 * Runnable that GameOverMainMenuButton posts to the UI thread. It logs a GameOverScene_MainMenu
 * click tagged with the index of the difficulty in GameSettings, then switches SceneManager to
 * MainMenu.
 */
package com.neo.lines.scene;

import com.neo.scene.SceneType;
import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;

final class GameOverMainMenuAction implements Runnable {
	GameOverMainMenuAction(GameOverMainMenuButton button) {
		this.button = button;
	}

	final GameOverMainMenuButton button;

	@Override
	public void run() {
		ButtonClickTracker.trackClick("GameOverScene_MainMenu", com.neo.lines.model.Difficulty.toIndex(GameSettings.getInstance().difficulty));
		SceneManager.getInstance().switchTo(SceneType.MainMenu);
	}
}
