package com.neo.lines.scene;

import com.neo.lines.board.FontManager;
import com.neo.lines.board.TextureLoader;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

/**
 * Lazily created singleton pause overlay with a background, a title and five buttons.
 */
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

	public org.andengine.opengl.c.d.e resumeRegion;
	public org.andengine.opengl.c.d.e musicRegion;
	public org.andengine.opengl.c.d.e soundRegion;
	public org.andengine.opengl.c.d.e quitRegion, menuRegion;

	private a_2 mainMenuButton, playAgainButton, resumeButton, optionsButton, exitButton;
	private org.andengine.c.d.e background;
	private b_2 pausedText;

	@Override
	public void buildContent() {
		// Resets the base scene before the new entities are added.
		resetBase();
		background = new org.andengine.c.d.e(gameContext.getCameraWidth(), gameContext.getCameraHeight(), TextureLoader.getInstance().backgroundRegion,
				gameContext.getVertexBufferObjectManager());
		// The background is added as an ordinary entity, before the title and buttons.
		this.attach(background);

		pausedText = new b_2(100.0f, 110.0f, FontManager.getInstance().font40, "GAME PAUSED", gameContext.getVertexBufferObjectManager());
		this.attach(pausedText);

		TextureLoader textureLoader = TextureLoader.getInstance();
		// Each region is one tile taken from the shared block texture by index.
		resumeRegion = textureLoader.getBlockRegion(19, 1, 1);
		musicRegion = textureLoader.getBlockRegion(22, 1, 1);
		soundRegion = textureLoader.getBlockRegion(18, 1, 1);
		quitRegion = textureLoader.getBlockRegion(23, 1, 1);
		menuRegion = textureLoader.getBlockRegion(21, 1, 1);

		// Button field names, classes and regions are paired as they appear here; check these
		// pairings before changing a button's look or role.
		mainMenuButton = new PauseMainMenuButton(this, resumeRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(mainMenuButton);

		playAgainButton = new PausePlayAgainButton(this, musicRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(playAgainButton);

		resumeButton = new PauseResumeButton(this, soundRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(resumeButton);

		optionsButton = new PauseSaveButton(this, quitRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(optionsButton);

		exitButton = new PauseLoadButton(this, menuRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(exitButton);

	}
}
