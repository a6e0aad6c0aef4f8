/*
 * Rate-screen button at y 390. When the event's g() check holds, it posts a RateLaterTask to the
 * activity's UI thread; it returns false for every event.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;

final class RateLaterButton extends a_2 {
    final RateScene owner;

    RateLaterButton(RateScene rateScene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
        super(40, 390, textureRegion, vertexBufferManager);
        owner = rateScene;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.g()) {
            owner.gameContext.getActivity().runOnUiThread(new RateLaterTask(this));
        }

        return false;
    }
}
