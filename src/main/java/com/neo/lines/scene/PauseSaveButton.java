/*
 * Save button on the pause screen. On ACTION_UP it logs the click with the difficulty index and
 * calls saveGame directly in the touch handler.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameController;
import com.neo.lines.board.GameSettings;
import com.neo.lines.model.Difficulty;
import org.andengine.c.d.a_2;
import org.andengine.input.touch.TouchEvent;

final class PauseSaveButton extends a_2 {
    final PauseScene owner;

    PauseSaveButton(PauseScene pauseScene, org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
        super(139, 400, 80, 68, textureRegion, vertexBufferManager);
        owner = pauseScene;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.e() == TouchEvent.ACTION_UP) {

            ButtonClickTracker.trackClick("PauseScene_Save", Difficulty.toIndex(GameSettings.getInstance().difficulty));

            // No scene switch follows, so the pause screen stays up after saving. The handler
            // returns false for every event.
            GameController.getInstance().saveGame();
        }

        return false;
    }
}
