/*
 * Load button on the pause screen. On ACTION_UP it posts a PauseLoadTask to the activity's UI
 * thread instead of loading inside the touch handler. It returns false for every event.
 */
package com.neo.lines.scene;

import org.andengine.c.d.a_2;
import org.andengine.input.touch.TouchEvent;

final class PauseLoadButton extends a_2 {
    final PauseScene owner;

    PauseLoadButton(PauseScene pauseScene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
        super(250, 400, 80, 68, textureRegion, vertexBufferManager);
        owner = pauseScene;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.e() == TouchEvent.ACTION_UP) {
            owner.gameContext.getActivity().runOnUiThread(new PauseLoadTask(this));
        }

        return false;
    }
}
