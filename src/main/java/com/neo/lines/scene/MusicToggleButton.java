/*
 * Music toggle at (30, 540). When g() holds, it posts a MusicToggleAction to the UI thread. That
 * action flips the setting, and updateMusicToggle then swaps the tile and starts or pauses music.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;

final class MusicToggleButton extends a_2 {
	MusicToggleButton(MainMenuScene scene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(30.0f, 540.0f, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	final MainMenuScene scene;

	@Override
	public boolean a(org.andengine.input.a.a_2 sceneTouchEvent) {
		if (sceneTouchEvent.g()) {
			scene.gameContext.getActivity().runOnUiThread(new MusicToggleAction(this));
		}
		return false;
	}
}
