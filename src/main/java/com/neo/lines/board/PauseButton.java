/*
 * A 64 by 64 sprite whose touch handler posts PauseGameTask to the UI thread when the event's g()
 * check holds; it returns false for every event.
 */
package com.neo.lines.board;

import org.andengine.c.d.e;
import org.andengine.input.a.a_2;
import org.andengine.opengl.c.d.b;

final class PauseButton extends e {
    final GameScene scene;

    PauseButton(GameScene scene, b region, org.andengine.opengl.d.e vertexBufferManager) {
        super(64.0F, 64.0F, region, vertexBufferManager);
        this.scene = scene;
    }

    @Override
    public final boolean a(a_2 touchEvent) {
        if (touchEvent.g()) {
            this.scene.context.getActivity().runOnUiThread(new PauseGameTask(this));
        }
        return false;
    }
}
