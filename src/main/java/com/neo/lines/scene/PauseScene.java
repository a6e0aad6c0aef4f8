/*
 * Builds the pause overlay as a singleton that is created on first use. It holds a camera-sized
 * background, a "GAME PAUSED" text and five buttons: main menu, play again, resume, save and load.
 * Each buildContent call resets the base, reloads the five texture regions into public fields and
 * creates fresh buttons from them.
 */
package com.neo.lines.scene;

import com.neo.lines.board.FontManager;
import com.neo.lines.board.TextureLoader;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

public final class PauseScene extends OverlayScene {

	public static PauseScene getInstance() {
		if (instance == null) {
			instance = new PauseScene();
		}
		return instance;
	}

	private static PauseScene instance;

	private PauseScene() {
	}

	public org.andengine.opengl.c.d.e mainMenuRegion;
	public org.andengine.opengl.c.d.e playAgainRegion;
	public org.andengine.opengl.c.d.e resumeRegion;
	public org.andengine.opengl.c.d.e saveRegion, loadRegion;

	private a_2 mainMenuButton, playAgainButton, resumeButton, saveButton, loadButton;
	private org.andengine.c.d.e background;
	private b_2 pausedText;

	@Override
	public void buildContent() {
		resetBase();
		background = new org.andengine.c.d.e(gameContext.getCameraWidth(), gameContext.getCameraHeight(), TextureLoader.getInstance().backgroundRegion,
				gameContext.getVertexBufferObjectManager());
		this.attach(background);

		pausedText = new b_2(100.0f, 110.0f, FontManager.getInstance().font40, "GAME PAUSED", gameContext.getVertexBufferObjectManager());
		this.attach(pausedText);

		TextureLoader textureLoader = TextureLoader.getInstance();
		// Each button gets its own (1, 1) region by index: 19 for main menu, 22 for play again, 18
		// for resume, 23 for save and 21 for load. These public fields are replaced on every
		// build.
		mainMenuRegion = textureLoader.getBlockRegion(19, 1, 1);
		playAgainRegion = textureLoader.getBlockRegion(22, 1, 1);
		resumeRegion = textureLoader.getBlockRegion(18, 1, 1);
		saveRegion = textureLoader.getBlockRegion(23, 1, 1);
		loadRegion = textureLoader.getBlockRegion(21, 1, 1);

		// Main menu and play again share the row at y 200, at x 60 and x 180.
		mainMenuButton = new PauseMainMenuButton(this, mainMenuRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(mainMenuButton);

		playAgainButton = new PausePlayAgainButton(this, playAgainRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(playAgainButton);

		resumeButton = new PauseResumeButton(this, resumeRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(resumeButton);

		saveButton = new PauseSaveButton(this, saveRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(saveButton);

		loadButton = new PauseLoadButton(this, loadRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(loadButton);

	}
}
