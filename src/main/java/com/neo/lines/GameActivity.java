/*
 * Builds one 480 by 800 engine inside a frame, with a hidden banner view laid over its bottom
 * edge. It shows the splash and loads fonts, textures and sounds. It then gives itself, as the
 * shared GameContext, to each manager and screen singleton before those screens build their
 * scenes. The engine then runs this activity, the five overlay screens and GameScene as update
 * handlers. Touches go to TouchHandler and the back key to SceneManager.
 */
package com.neo.lines;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.neo.lines.board.BoardManager;
import com.neo.lines.board.FontManager;
import com.neo.lines.board.GameController;
import com.neo.lines.board.GameScene;
import com.neo.lines.board.GameSettings;
import com.neo.lines.board.RateManager;
import com.neo.lines.board.SoundManager;
import com.neo.lines.board.TextureLoader;
import com.neo.lines.board.TouchHandler;
import com.neo.lines.db.SettingsDb;
import com.neo.lines.scene.GameOverScene;
import com.neo.lines.scene.BoardScene;
import com.neo.lines.scene.MainMenuScene;
import com.neo.lines.scene.OverlayScene;
import com.neo.lines.scene.PauseScene;
import com.neo.lines.scene.RateScene;
import com.neo.lines.scene.SceneManager;
import com.neo.lines.scene.SplashScene;
import com.neo.scene.GameContext;
import com.neo.scene.SceneType;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * The start: creates the engine and the game's parts, then hands on touches, updates and the back
 * key.
 */
public final class GameActivity extends Activity implements GameContext, IOnSceneTouchListener, IUpdateHandler {

    private static final int CAMERA_WIDTH = 480;
    private static final int CAMERA_HEIGHT = 800;

    private Engine engine;
    private TextView adBanner;
    /**
     * Set on the first frame that finds the Game state, whatever the launch count, so each
     * activity instance prompts for a rating at most once.
     */
    private boolean rateChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new Engine(new org.andengine.b.a.c(CAMERA_WIDTH, CAMERA_HEIGHT));
        FrameLayout frame = new FrameLayout(this);
        frame.addView(new RenderSurfaceView(this, engine));
        // A plain stand-in for the ad service's banner.
        adBanner = new TextView(this);
        adBanner.setText("Ad");
        adBanner.setVisibility(View.GONE);
        // Added after the render view so it is drawn above it, spanning the width and pinned to
        // the bottom; GONE keeps it out of the layout until setAdVisible shows it.
        frame.addView(adBanner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(frame);

        SplashScene.getInstance().load(this);
        engine.a(SplashScene.getInstance().createScene());

        // Fonts, textures and sounds load here, before any screen below runs createScene, and each
        // manager gets this activity before the screens do.
        FontManager.getInstance().loadFonts(this);
        TextureLoader.getInstance().loadTextures(this);
        SoundManager.getInstance().loadSounds(this);
        GameSettings.getInstance().setActivity(this);
        RateManager.getInstance().setActivity(this);
        TouchHandler.getInstance().setActivity(this);
        BoardManager.getInstance().setGameContext(this);
        GameController.getInstance().setContext(this);
        SceneManager.getInstance().setGameContext(this);

        // The board's screen comes first: the HUD and the other screens reach its scene.
        OverlayScene[] screens = {BoardScene.getInstance(), MainMenuScene.getInstance(), PauseScene.getInstance(),
                GameOverScene.getInstance(), RateScene.getInstance()};
        // Each screen gets the context, builds its scene, then is registered so the engine calls
        // its onUpdate every frame.
        for (OverlayScene screen : screens) {
            screen.setGameContext(this);
            screen.createScene();
            engine.registerUpdateHandler(screen);
        }
        GameScene.getInstance().setGameContext(this);
        GameScene.getInstance().buildScene();
        engine.registerUpdateHandler(GameScene.getInstance());
        // This activity's own onUpdate, which advances GameController and runs the rating check,
        // is registered after every screen and GameScene.
        engine.registerUpdateHandler(this);

        GameSettings settings = GameSettings.getInstance();
        // The launch count rises once per onCreate and is written at once under setting key 1, so
        // a start counts even if no game is played.
        settings.launchCount++;
        SettingsDb settingsDb = new SettingsDb(this);
        settingsDb.setSetting(1, settings.launchCount);
        settingsDb.close();

        // The splash stays for a second before the main menu.
        new Handler(getMainLooper()).postDelayed(() -> SceneManager.getInstance().switchTo(SceneType.MainMenu), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.start();
    }

    @Override
    protected void onPause() {
        // The engine stops before super.onPause, the reverse of onResume, which starts it after
        // super.onResume.
        engine.stop();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish never happens here; SceneManager alone
        // decides what back does on each screen.
        SceneManager.getInstance().postStateTransition();
    }

    @Override
    public boolean onSceneTouchEvent(org.andengine.c.b.e scene, TouchEvent event) {
        return TouchHandler.getInstance().handleTouch(event);
    }

    /**
     * From the fifth start on, the first game of the start asks for a rating first.
     */
    @Override
    public void onUpdate(float secondsElapsed) {
        // GameController advances every frame, before the rating check runs.
        GameController.getInstance().update(secondsElapsed);
        if (!rateChecked && SceneManager.getInstance().currentState == SceneType.Game) {
            rateChecked = true;
            // On the fifth or a later start, the first frame in Game switches to the rating
            // screen. On a fourth start the flag is still set, so no later game in that run asks.
            if (GameSettings.getInstance().launchCount >= 5) {
                SceneManager.getInstance().switchTo(SceneType.RateOnGooglePlayBegin);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Engine getEngine() {
        return engine;
    }

    @Override
    public AssetManager getAssetManager() {
        return getAssets();
    }

    @Override
    public int getCameraWidth() {
        return CAMERA_WIDTH;
    }

    @Override
    public int getCameraHeight() {
        return CAMERA_HEIGHT;
    }

    @Override
    public void setAdVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden banner takes no room in the frame.
        adBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public org.andengine.opengl.d.e getVertexBufferObjectManager() {
        return engine.e();
    }

    @Override
    public org.andengine.opengl.texture.TextureManager getTextureManager() {
        return engine.f();
    }

    @Override
    public org.andengine.opengl.font.FontManager getFontManager() {
        return engine.getFontManager();
    }

    @Override
    public org.andengine.audio.music.MusicManager getMusicManager() {
        return engine.getMusicManager();
    }

    @Override
    public org.andengine.audio.sound.SoundManager getSoundManager() {
        return engine.getSoundManager();
    }

    @Override
    public IOnSceneTouchListener getSceneTouchListener() {
        // Returning this routes scene touches that no touch area took into onSceneTouchEvent.
        return this;
    }

    @Override
    public org.andengine.c.b.e getBoardScene() {
        return BoardScene.getInstance().getScene();
    }
}
