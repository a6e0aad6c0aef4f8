/*
 * Loads the background music and effect sounds from the mfx/ assets and starts, pauses or plays
 * them on request. loadSounds must run first; until it succeeds the fields stay null. Each later
 * call then throws NullPointerException inside its own try, which the catch passes to
 * org.andengine.e.e.a.a, so nothing reaches the caller. The effect calls check GameSettings' sound
 * flag, while the music calls don't read the music flag.
 */
package com.neo.lines.board;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import com.neo.scene.GameContext;

public final class SoundManager {

	private static SoundManager instance = null; 

	public static SoundManager getInstance() { 
        if (instance == null) {
        	instance = new SoundManager(); 
        }
        return instance; 
    } 
	
	private GameContext activity;
	private Music backgroundMusic;
	private Sound gameOverSound;
	private Sound entityAddedSound;
	private Sound entityRemovedSound;
	private Sound explosionSound;
	
	private SoundManager() {}
	
	public void loadSounds(final GameContext context) {
		try {
			activity = context;
			
			// Base paths are set before the create calls, so each asset name resolves under mfx/.
			MusicFactory.setAssetBasePath("mfx/");
	    	SoundFactory.setAssetBasePath("mfx/");
	    	backgroundMusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity.getContext(), "background_music.ogg");
	    	backgroundMusic.setLooping(true);
	    	gameOverSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getContext(), "game_over.wav");
	    	entityAddedSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getContext(), "entity_added.wav");
	    	entityRemovedSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getContext(), "entity_removed.wav");
	    	explosionSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getContext(), "explosion.wav");
		} catch (final Exception e) {
			// A failure partway leaves the remaining sounds null.
			org.andengine.e.e.a.a(e);
		} 
	}
	
	public void playMusic() {
		try {
			// d() runs only when i() returns false, the opposite of pauseMusic's guard.
			if (backgroundMusic.i() == false) {
				backgroundMusic.d();
			}
		} catch (final Exception e) {
			org.andengine.e.e.a.a(e);
		}
	}
	
	public void pauseMusic() {
		try {
			if (backgroundMusic.i() == true) {				
				backgroundMusic.e();
			}
		} catch (final Exception e) {
			org.andengine.e.e.a.a(e);
		}
	}
	
	/**
	 * Effect sounds play only while the sound setting is on.
	 */
	public void playEntityAdded() {
		try {
			// The sound setting is read on every call, so toggling it takes effect at once.
			if (GameSettings.getInstance().isSoundEnabled()) {
				entityAddedSound.d();
			}
		} catch (final Exception e) {
			org.andengine.e.e.a.a(e);
		}
	}
	
	public void playEntityRemoved() {
		try {
			if (GameSettings.getInstance().isSoundEnabled()) {
				entityRemovedSound.d();
			}
		} catch (final Exception e) {
			org.andengine.e.e.a.a(e);
		}
	}

	public void playExplosion() {
		try {
			if (GameSettings.getInstance().isSoundEnabled()) {
				explosionSound.d();
			}
		} catch (final Exception e) {
			org.andengine.e.e.a.a(e);
		}
	}
}
