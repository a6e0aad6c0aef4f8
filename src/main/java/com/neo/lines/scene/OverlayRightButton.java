/*
 * Cancel button of the OverlayScene dialog, placed at x 270. On ACTION_UP it hides the dialog,
 * then calls the cancel listener passed to show, if one was given.
 */
package com.neo.lines.scene;

import org.andengine.input.touch.TouchEvent;

final class OverlayRightButton extends org.andengine.c.d.a_2 {
    final OverlayScene owner;

    OverlayRightButton(OverlayScene overlayScene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
        super(270, 380, textureRegion, vertexBufferManager);
        owner = overlayScene;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.e() == TouchEvent.ACTION_UP) {
            owner.hideOverlay();
            if (owner.cancelClickListener != null) {
                owner.cancelClickListener.a();
            }
        }

        // Returns true for every event, including events that are not ACTION_UP.
        return true;
    }
}
