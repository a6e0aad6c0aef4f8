/*
 * A main-menu button at (40, 180). When the touch event's g() holds, it asks the MainMenuScene
 * singleton to start a Medium level. The handler returns false in every case.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;

final class MediumButton extends a_2 {
	final MainMenuScene scene;

	MediumButton(MainMenuScene scene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(40.0f, 180.0f, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 sceneTouchEvent) {
		if (sceneTouchEvent.g()) {
			MainMenuScene.getInstance().startLevel(com.neo.lines.model.Difficulty.Medium);
		}
		return false;
	}
}
