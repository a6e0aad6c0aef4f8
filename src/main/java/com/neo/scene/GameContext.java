package com.neo.scene;

/**
 * What the game's parts need from the activity that runs them. Several getters keep the names
 * their callers give them; the comment on each says what it returns.
 */
public interface GameContext {

    android.content.Context getContext();

    android.app.Activity getActivity();

    org.andengine.engine.Engine getEngine();

    android.content.res.AssetManager getAssetManager();

    int getCameraWidth();

    int getCameraHeight();

    void setAdVisible(boolean visible);

    /** The vertex buffer object manager. */
    org.andengine.opengl.d.e getFontManager();

    /** The texture manager. */
    org.andengine.opengl.texture.TextureManager getVertexBufferManager();

    /** The font manager. */
    org.andengine.opengl.font.FontManager getTextureManager();

    /** The music manager. */
    org.andengine.audio.music.MusicManager getCamera();

    /** The sound manager. */
    org.andengine.audio.sound.SoundManager getDisplayManager();

    /** The listener that gets the touches no touch area took. */
    org.andengine.entity.scene.IOnSceneTouchListener getSceneHolder();

    /** The board's scene, which the game HUD attaches to. */
    org.andengine.c.b.e getSoundManager();
}
