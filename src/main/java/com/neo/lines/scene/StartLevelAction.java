/*
 * MainMenuScene.startLevel posts this to the UI thread. It logs MainMenu_StartLevel with the
 * chosen level's index, stores the level in GameSettings, and only then switches to the Game
 * scene.
 */
package com.neo.lines.scene;

import com.neo.scene.SceneType;
import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;

final class StartLevelAction implements Runnable {
	StartLevelAction(MainMenuScene scene, com.neo.lines.model.Difficulty level) {
		this.scene = scene;
		this.level = level;
	}

	final MainMenuScene scene;

	private final com.neo.lines.model.Difficulty level;

	@Override
	public void run() {
		ButtonClickTracker.trackClick("MainMenu_StartLevel", com.neo.lines.model.Difficulty.toIndex(level));
		// The difficulty stored here is the one that the pause and game-over actions later read
		// for their click logs.
		GameSettings.getInstance().setDifficulty(level);
		SceneManager.getInstance().switchTo(SceneType.Game);
	}

}
