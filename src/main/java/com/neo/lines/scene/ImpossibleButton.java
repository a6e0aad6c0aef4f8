/*
 * A main-menu button at (40, 420), the lowest of the four level buttons. When g() holds, it asks
 * the MainMenuScene singleton to start an Impossible level, and it returns false.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;

final class ImpossibleButton extends a_2 {
	final MainMenuScene scene;

	ImpossibleButton(MainMenuScene scene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(40.0f, 420.0f, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 sceneTouchEvent) {
		if (sceneTouchEvent.g()) {
			MainMenuScene.getInstance().startLevel(com.neo.lines.model.Difficulty.Impossible);
		}
		return false;
	}
}
