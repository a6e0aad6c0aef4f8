package com.neo.scene;

/**
 * What the game's parts need from the activity that runs them.
 */
public interface GameContext {

    /**
     * GameActivity returns itself here and from getActivity.
     */
    android.content.Context getContext();

    android.app.Activity getActivity();

    org.andengine.engine.Engine getEngine();

    android.content.res.AssetManager getAssetManager();

    /**
     * GameActivity gives 480 by 800; the board and every screen are laid out in these units.
     */
    int getCameraWidth();

    int getCameraHeight();

    /**
     * Hidden means GONE in GameActivity, taking no room in the layout.
     */
    void setAdVisible(boolean visible);

    org.andengine.opengl.d.e getVertexBufferObjectManager();

    org.andengine.opengl.texture.TextureManager getTextureManager();

    org.andengine.opengl.font.FontManager getFontManager();

    org.andengine.audio.music.MusicManager getMusicManager();

    org.andengine.audio.sound.SoundManager getSoundManager();

    /** The listener that gets the touches no touch area took. */
    org.andengine.entity.scene.IOnSceneTouchListener getSceneTouchListener();

    /** The board's scene, which the game HUD attaches to. */
    org.andengine.c.b.e getBoardScene();
}
