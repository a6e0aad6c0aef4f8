/*
 * Splash entity that passes its region and manager straight to the base constructor and keeps a
 * reference to its SplashScene.
 */
package com.neo.lines.scene;

final class SplashSprite extends org.andengine.c.d.e {
    final SplashScene owner;

    SplashSprite(SplashScene splashScene, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pTextureRegion, pVertexBufferObjectManager);
        owner = splashScene;
    }
}
