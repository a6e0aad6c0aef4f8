/*
 * Rate-screen button at y 270, the first of the three. When the event's g() check holds, it posts
 * a RateYesTask to the UI thread; it returns false every time.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;

final class RateYesButton extends a_2 {
    final RateScene owner;

    RateYesButton(RateScene rateScene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
        super(40, 270, textureRegion, vertexBufferManager);
        owner = rateScene;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.g()) {
            owner.gameContext.getActivity().runOnUiThread(new RateYesTask(this));
        }

        return false;
    }
}
