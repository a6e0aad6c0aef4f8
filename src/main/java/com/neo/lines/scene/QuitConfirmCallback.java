/*
 * Confirm callback for MainMenuScene's quit prompt. It logs MainMenuKeyBack_MessageBoxYes, then
 * calls quitGame, which finishes the activity and kills the process.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;

final class QuitConfirmCallback implements org.andengine.e.c.a {
	QuitConfirmCallback(MainMenuScene scene) {
		this.scene = scene;
	}

	final MainMenuScene scene;

	@Override
	public void a() {
		ButtonClickTracker.trackClick("MainMenuKeyBack_MessageBoxYes");
		scene.quitGame();
	}

}
