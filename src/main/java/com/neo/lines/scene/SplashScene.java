/*
 * Loads one splash image into its own 512 by 256 texture atlas and builds a scene that holds only
 * that image. load must run first, since createScene reads gameContext and the region that load
 * sets. getSplash returns null until createScene has run.
 */
package com.neo.lines.scene;

import com.neo.scene.GameContext;
import org.andengine.c.c_2;

public final class SplashScene {
    private static SplashScene instance;

    private org.andengine.opengl.c.a.a.a_2 textureAtlas;
    private org.andengine.opengl.c.d.b splashRegion;
    private org.andengine.c.d.e splashEntity;
    private org.andengine.c.b.e scene;

    GameContext gameContext;

    public static SplashScene getInstance() {
        if (instance == null) {
            instance = new SplashScene();
        }

        return instance;
    }

    private SplashScene() {
    }

    /**
     * Must run before createScene, which needs gameContext and splashRegion.
     */
    public final void load(GameContext gameContext) {
        this.gameContext = gameContext;
        org.andengine.opengl.c.a.a.b.a("gfx/");
        textureAtlas = new org.andengine.opengl.c.a.a.a_2(gameContext.getTextureManager(),
                                                           512,
                                                           256,
                                                           org.andengine.opengl.c.f.i);

        splashRegion = org.andengine.opengl.c.a.a.b.a(textureAtlas, gameContext.getContext(), "splash.png");
        textureAtlas.g();
    }

    /**
     * Each call makes a new scene and a new SplashSprite, replacing the ones kept in the fields.
     */
    public final org.andengine.c.b.e createScene() {
        scene = new org.andengine.c.b.e();

        splashEntity = new SplashSprite(this, splashRegion, gameContext.getEngine().e());
        // x is half of (camera width minus q()), and y is half of (camera height minus r()). For
        // example, a camera 480 wide with q() of 256 gives x = 112.
        splashEntity.a_((gameContext.getCameraWidth() - splashEntity.q()) * 0.5f,
                             (gameContext.getCameraHeight() - splashEntity.r()) * 0.5f);

        scene.b((c_2) splashEntity);

        return scene;
    }

    public final org.andengine.c.d.e getSplash() {
        return splashEntity;
    }

}
