package com.neo.lines.scene;

import com.neo.lines.board.TextureLoader;
import com.neo.scene.EntityRegistry;

/**
 * Lazily created singleton overlay scene that shows only the full-screen background.
 */
public final class BoardScene extends OverlayScene {

	/**
	 * Returns the one shared instance, creating it on first call.
	 */
	public static BoardScene getInstance() {
		// Not synchronized: the first call has to happen on one thread.
		if (instance == null) {
			instance = new BoardScene();
		}
		return instance;
	}

	/**
	 * The board's own registry: what the board attaches through it a new game or a load clears.
	 */
	public static EntityRegistry getCurrentBoardAttacher() {
		// The same singleton, which GameActivity registers as an update handler, so queued
		// detachments are carried out every frame.
		return getInstance();
	}

	/**
	 * The test base clears this field by name through reflection, so it must stay named instance.
	 */
	private static BoardScene instance;

	private BoardScene() {
	}

	@Override
	public void buildContent() {
		// Resets the base scene before content is added, so each build starts from an empty scene.
		resetBase();
		// Sized to the camera, 480 by 800, so the background covers the whole scene.
		org.andengine.c.b.a.d background = new org.andengine.c.b.a.d(new org.andengine.c.d.e(gameContext.getCameraWidth(), gameContext.getCameraHeight(), TextureLoader
				.getInstance().backgroundRegion, gameContext.getVertexBufferObjectManager()));
		// full-screen sprite used as the scene background
		scene.a(background);
	}

}
