/*
 * Pause-screen button at (180, 200), beside the main-menu button at x 60. The other buttons test
 * g(), but this one fires when e() equals TouchEvent.ACTION_UP. It then posts a
 * PausePlayAgainAction and returns false.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;
import org.andengine.input.touch.TouchEvent;

final class PausePlayAgainButton extends a_2 {
	PausePlayAgainButton(PauseScene scene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(180.0f, 200.0f, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	final PauseScene scene;

	@Override
	public boolean a(org.andengine.input.a.a_2 sceneTouchEvent) {
		if (sceneTouchEvent.e() == TouchEvent.ACTION_UP) {
			scene.gameContext.getActivity().runOnUiThread(new PausePlayAgainAction(this));
		}
		return false;
	}
}
