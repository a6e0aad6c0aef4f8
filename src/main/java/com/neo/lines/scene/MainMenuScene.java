/*
 * Builds the main menu as a singleton overlay that is created on the first getInstance call. The
 * menu has a camera-sized background, four difficulty buttons with text labels, and music and
 * sound toggles along the bottom. Touches reach this class through startLevel, which hands the
 * chosen Difficulty to a StartLevelAction on the UI thread. They also arrive through the toggle
 * actions, which change GameSettings and then call updateMusicToggle or updateSoundToggle to
 * redraw the toggle. The back key either opens a quit prompt or, when visible is set, quits at
 * once through quitGame.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;
import com.neo.lines.board.SoundManager;
import com.neo.lines.board.TextureLoader;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

public final class MainMenuScene extends OverlayScene {
	public static MainMenuScene getInstance() {
		if (instance == null) {
			instance = new MainMenuScene();
		}
		return instance;
	}

	private static MainMenuScene instance;

	private MainMenuScene() {
	}

	private a_2 musicToggle;

	private a_2 soundToggle;

	@Override
	public void buildContent() {
		resetBase();
		org.andengine.c.b.a.d background = new org.andengine.c.b.a.d(new org.andengine.c.d.e(gameContext.getCameraWidth(), gameContext.getCameraHeight(), TextureLoader
				.getInstance().backgroundRegion, gameContext.getVertexBufferObjectManager()));
		// full-screen sprite used as the scene background
		scene.a(background);

		a_2 levelButton;
		b_2 buttonText;

		TextureLoader textureLoader = TextureLoader.getInstance();
		// All four difficulty buttons share this one region; only the position fixed in each
		// button class tells them apart.
		org.andengine.opengl.c.d.e textureRegion = textureLoader.getBlockRegion(2, 1, 1);

		levelButton = new EasyButton(this, textureRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(levelButton);

		// Each label sits 30 units below its button's y. For example, the Easy button is at y 60
		// and its label at y 90, Medium is 180/210, Hard 300/330 and Impossible 420/450.
		buttonText = new b_2(180, 90f, com.neo.lines.board.FontManager.getInstance().font40, "0123456789", gameContext.getVertexBufferObjectManager());
		buttonText.a("EASY");
		this.attach(buttonText);

		levelButton = new MediumButton(this, textureRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(levelButton);

		buttonText = new b_2(150, 210f, com.neo.lines.board.FontManager.getInstance().font40, "0123456789", gameContext.getVertexBufferObjectManager());
		buttonText.a("MEDIUM");
		this.attach(buttonText);

		levelButton = new HardButton(this, textureRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(levelButton);

		buttonText = new b_2(180, 330f, com.neo.lines.board.FontManager.getInstance().font40, "0123456789", gameContext.getVertexBufferObjectManager());
		buttonText.a("HARD");
		this.attach(buttonText);

		levelButton = new ImpossibleButton(this, textureRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(levelButton);

		buttonText = new b_2(100, 450f, com.neo.lines.board.FontManager.getInstance().font40, "0123456789", gameContext.getVertexBufferObjectManager());
		buttonText.a("IMPOSSIBLE");
		this.attach(buttonText);

		// The toggles use (2, 1) regions, unlike the buttons' (1, 1). The update methods switch
		// each toggle between tile indexes 0 and 1.
		textureRegion = textureLoader.getBlockRegion(20, 2, 1);

		this.musicToggle = new MusicToggleButton(this, textureRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(musicToggle);

		textureRegion = textureLoader.getBlockRegion(24, 2, 1);

		this.soundToggle = new SoundToggleButton(this, textureRegion, gameContext.getVertexBufferObjectManager());
		this.attachChild(soundToggle);

		// These calls must come after both toggle fields are assigned, since each update
		// dereferences its field. They set the starting tiles from the stored settings and start
		// or pause music.
		updateMusicToggle();
		updateSoundToggle();
	}

	/**
	 * Called from the four difficulty buttons' touch handlers. The level change runs later on the
	 * activity's UI thread.
	 */
	protected void startLevel(com.neo.lines.model.Difficulty level) {
		gameContext.getActivity().runOnUiThread(new StartLevelAction(this, level));
	}

	/**
	 * Any exception from the tile or player calls is swallowed.
	 */
	public void updateMusicToggle() {
		try {
			boolean enabled = GameSettings.getInstance().isMusicEnabled();
			// tile 0 shows "on", tile 1 shows "off"
			musicToggle.a(enabled ? 0 : 1);
			// MusicToggleAction also calls this after flipping the setting, so playback follows
			// the new value straight away.
			if (enabled) {
				SoundManager.getInstance().playMusic();
			} else {
				SoundManager.getInstance().pauseMusic();
			}
		} catch (Exception exception) {
		}
	}

	/**
	 * Writes back the value it just read, so the stored sound setting stays the same.
	 */
	final void updateSoundToggle() {
		boolean enabled = GameSettings.getInstance().isSoundEnabled();
		soundToggle.a(enabled ? 0 : 1);
		GameSettings.getInstance().setSoundEnabled(enabled);
	}

	public void onBackKeyPressed() {
		// When visible is false, this shows the quit prompt with the confirm and cancel callbacks.
		// Otherwise the back press quits immediately without asking.
		if (visible == false) {
			ButtonClickTracker.trackClick("MainMenuKeyBack_NoMessageBox");
			QuitConfirmCallback cb = new QuitConfirmCallback(this);
			QuitCancelCallback cb2 = new QuitCancelCallback(this);
			// getInstance() here returns this class's own singleton.
			getInstance().show("Do you really want to quit?", cb, cb2);
		} else {
			ButtonClickTracker.trackClick("MainMenuKeyBack_WithMessageBox");
			quitGame();
		}
	}

	final void quitGame() {
		// Finishes the activity and then kills the current process. This is reached from a back
		// press while visible is set, or from QuitConfirmCallback.
		gameContext.getActivity().finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
