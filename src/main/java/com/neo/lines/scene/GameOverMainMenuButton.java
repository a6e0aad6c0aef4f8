/*
 * Game-over button at (120, 410). When g() holds on the touch event, it posts a
 * GameOverMainMenuAction to the activity's UI thread, found through the owning GameOverScene's
 * context, and returns false.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;

final class GameOverMainMenuButton extends a_2 {
	GameOverMainMenuButton(GameOverScene scene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(120.0f, 410.0f, textureRegion, vertexBufferObjectManager);
		this.game = scene;
	}

	final GameOverScene game;

	@Override
	public boolean a(org.andengine.input.a.a_2 sceneTouchEvent) {
		if (sceneTouchEvent.g()) {
			game.gameContext.getActivity().runOnUiThread(new GameOverMainMenuAction(this));
		}
		return false;
	}
}
