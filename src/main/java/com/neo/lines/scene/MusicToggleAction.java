package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;

/**
 * Flips the music setting, then refreshes the music toggle's tile and playback.
 */
final class MusicToggleAction implements Runnable {
	MusicToggleAction(MusicToggleButton button) {
		this.button = button;
	}

	final MusicToggleButton button;

	@Override
	public void run() {
		ButtonClickTracker.trackClick("MainMenu_Musik");
		// Flips the setting before the refresh, so the refresh reads the new value.
		GameSettings.getInstance().setMusicEnabled(!GameSettings.getInstance().isMusicEnabled());
		button.scene.updateMusicToggle();
	}
}
