/*
 * Runnable that PauseMainMenuButton posts to the UI thread. It logs PauseScene_MainMenu with the
 * index of the stored difficulty, then switches SceneManager to MainMenu.
 */
package com.neo.lines.scene;

import com.neo.scene.SceneType;
import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;

final class PauseMainMenuAction implements Runnable {
	PauseMainMenuAction(PauseMainMenuButton button) {
		this.button = button;
	}

	final PauseMainMenuButton button;

	@Override
	public void run() {
		ButtonClickTracker.trackClick("PauseScene_MainMenu", com.neo.lines.model.Difficulty.toIndex(GameSettings.getInstance().difficulty));
		SceneManager.getInstance().switchTo(SceneType.MainMenu);
	}
}
