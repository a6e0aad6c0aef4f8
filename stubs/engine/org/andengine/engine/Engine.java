// Plain stand-in for the game engine: the update loop and touch dispatch, draws nothing.
package org.andengine.engine;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.b.a.c;
import org.andengine.c.b.d;
import org.andengine.c.b.e;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;

public class Engine {
    private final c camera;
    private final org.andengine.opengl.d.e vbom = new org.andengine.opengl.d.e();
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final MusicManager musicManager = new MusicManager();
    private final SoundManager soundManager = new SoundManager();
    private final ArrayList<IUpdateHandler> handlers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * AndEngine updates on its own update thread; this stub ticks on the main looper, 16 ms after
     * each update ends, timing each step from the previous tick.
     */
    private final Runnable tick = () -> {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - this.lastTick) / 1000f;
        this.lastTick = now;
        onUpdate(seconds);
        if (this.running) {
            this.mainHandler.postDelayed(this.tick, 16);
        }
    };
    private e scene;
    private boolean running;
    private long lastTick;

    public Engine(c camera) {
        this.camera = camera;
    }

    public void a(e scene) {
        this.scene = scene;
    }

    public org.andengine.opengl.d.e e() {
        return vbom;
    }

    public TextureManager f() {
        return textureManager;
    }

    public c getCamera() {
        return camera;
    }

    public e getScene() {
        return scene;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public void registerUpdateHandler(IUpdateHandler handler) {
        handlers.add(handler);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastTick = SystemClock.uptimeMillis();
        mainHandler.postDelayed(tick, 16);
    }

    public void stop() {
        running = false;
        mainHandler.removeCallbacks(tick);
    }

    public void onUpdate(float seconds) {
        for (IUpdateHandler handler : new ArrayList<>(handlers)) {
            handler.onUpdate(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }

    /**
     * The event is used as is, unlike AndEngine, which first maps surface touches into scene
     * coordinates through the camera.
     */
    public boolean onTouch(TouchEvent event) {
        e shown = scene;
        if (shown == null) {
            return false;
        }
        for (d area : shown.getTouchAreas()) {
            if (area.contains(event.b(), event.c()) && (area.a(event) || scene != shown)) {
                return true;
            }
        }
        IOnSceneTouchListener listener = shown.getOnSceneTouchListener();
        return listener != null && listener.onSceneTouchEvent(shown, event);
    }
}
