/*
 * Holds one shared set of game settings. setActivity loads the launch count and the music and
 * sound flags from SettingsDb keys 1, 2 and 3. The music and sound setters write their flag back
 * to the same keys as 1 or 0, and setDifficulty derives difficultyLevel from a Difficulty.
 * setActivity must run before either setter, since both open SettingsDb through the stored
 * context.
 */
package com.neo.lines.board;

import com.neo.lines.db.SettingsDb;
import com.neo.lines.model.Difficulty;
import com.neo.scene.GameContext;

public final class GameSettings {
	
	private static GameSettings instance = null; 

	public static GameSettings getInstance() { 
        if (instance == null) {
        	instance = new GameSettings(); 
        }
        return instance; 
    } 
	
	/**
	 * RateManager reads this to build the store addresses it opens.
	 */
	public static String packageName = "com.neo.lines"; 
	public Difficulty difficulty;
	public long score;
	public int launchCount = 0;
	/**
	 * Starts at 5, the value setDifficulty gives Hard, until setDifficulty runs.
	 */
	public int difficultyLevel = 5;
	protected GameContext activity;
	private boolean musicEnabled;
	private boolean soundEnabled;
	
	private GameSettings() {}
	
	public void setActivity(final GameContext context) {
		activity = context;
		
		SettingsDb settingsDb = new SettingsDb(activity.getContext());
		launchCount = settingsDb.getSetting(1);
		musicEnabled = (settingsDb.getSetting(2) == 1);
		soundEnabled = (settingsDb.getSetting(3) == 1);
		settingsDb.close();
	}
	
	public boolean isMusicEnabled() {
		return musicEnabled;
	}
	
	public void setMusicEnabled(final boolean enabled) {
		musicEnabled = enabled;
		
		SettingsDb settingsDb = new SettingsDb(activity.getContext());
		settingsDb.setSetting(2, (enabled ? 1 : 0));
		settingsDb.close();
	}
	
	public boolean isSoundEnabled() {
		return soundEnabled;
	}
	
	public void setSoundEnabled(final boolean enabled) {
		soundEnabled = enabled;
		
		SettingsDb settingsDb = new SettingsDb(activity.getContext());
		settingsDb.setSetting(3, (enabled ? 1 : 0));
		settingsDb.close();
	}
	
	public void setDifficulty(final Difficulty inDifficulty) {
		difficulty = inDifficulty;
		// A null difficulty makes this switch throw NullPointerException.
		switch(difficulty) {
		case Easy: 
			difficultyLevel = 3;
			break;
		case Medium:
			difficultyLevel = 4;
			break;
		case Hard:
			difficultyLevel = 5;
			break;
		case Impossible:
			difficultyLevel = 6;
			break;
		}
	}
}
