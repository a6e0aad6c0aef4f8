/*
 * Resume button on the pause screen. On ACTION_UP it logs the click with the difficulty index and
 * switches back to the board. It returns false for every event.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;
import com.neo.lines.model.Difficulty;
import com.neo.scene.SceneType;
import org.andengine.c.d.a_2;
import org.andengine.input.touch.TouchEvent;

final class PauseResumeButton extends a_2 {
    final PauseScene owner;

    PauseResumeButton(PauseScene pauseScene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
        super(300, 200, textureRegion, vertexBufferManager);
        owner = pauseScene;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.e() == TouchEvent.ACTION_UP) {

            ButtonClickTracker.trackClick("PauseScene_Resume", Difficulty.toIndex(GameSettings.getInstance().difficulty));
            // Runs directly in the touch handler, unlike the load button. PauseEnd brings back the
            // board scene without starting a new game, so the board stays as it was.
            SceneManager.getInstance().switchTo(SceneType.PauseEnd);

        }

        return false;
    }
}
