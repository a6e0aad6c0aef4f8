/*
 * Pause-screen button at (60, 200). When g() holds on the touch event, it posts a
 * PauseMainMenuAction to the activity's UI thread through the PauseScene context, and returns
 * false.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;

final class PauseMainMenuButton extends a_2 {
	PauseMainMenuButton(PauseScene scene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(60.0f, 200.0f, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	final PauseScene scene;

	@Override
	public boolean a(org.andengine.input.a.a_2 sceneTouchEvent) {
		if (sceneTouchEvent.g()) {
			scene.gameContext.getActivity().runOnUiThread(new PauseMainMenuAction(this));
		}
		return false;
	}
}
