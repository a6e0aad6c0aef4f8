/*
 * Confirm button of the OverlayScene dialog, placed at x 110. On ACTION_UP it hides the dialog,
 * then calls the ok listener passed to show, if one was given.
 */
package com.neo.lines.scene;

import org.andengine.input.touch.TouchEvent;

final class OverlayLeftButton extends org.andengine.c.d.a_2 {
    final OverlayScene owner;

    OverlayLeftButton(OverlayScene overlayScene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
        super(110, 380, textureRegion, vertexBufferManager);
        owner = overlayScene;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.e() == TouchEvent.ACTION_UP) {
            owner.hideOverlay();
            if (owner.okClickListener != null) {
                owner.okClickListener.a();
            }
        }

        // Returns true for every event, including events that are not ACTION_UP.
        return true;
    }
}
