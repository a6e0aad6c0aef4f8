/*
 * SoundToggleButton runs this on the UI thread. The click is logged as MainMenu_SoundON in both
 * directions. updateSoundToggle then reads the new value, picks tile 0 for on or 1 for off, and
 * stores the value again.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;

/**
 * Flips the sound setting, then refreshes the sound toggle's tile.
 */
final class SoundToggleAction implements Runnable {
	SoundToggleAction(SoundToggleButton button) {
		this.button = button;
	}

	final SoundToggleButton button;

	@Override
	public void run() {
		ButtonClickTracker.trackClick("MainMenu_SoundON");
		GameSettings.getInstance().setSoundEnabled(!GameSettings.getInstance().isSoundEnabled());
		button.scene.updateSoundToggle();
	}
}
