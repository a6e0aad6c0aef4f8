/*
 * Cancel callback for MainMenuScene's quit prompt. It only logs a MainMenuKeyBack_MessageBoxNo
 * click.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;

final class QuitCancelCallback implements org.andengine.e.c.a {
	QuitCancelCallback(MainMenuScene scene) {
		this.scene = scene;
	}

	final MainMenuScene scene;

	@Override
	public void a() {
		ButtonClickTracker.trackClick("MainMenuKeyBack_MessageBoxNo");
	}

}
