/*
 * Logs the load click with the difficulty index and returns to the board through the PauseEnd
 * switch. Only then does it call loadGame, so the engine is already set to the board scene when
 * loading runs.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameController;
import com.neo.lines.board.GameSettings;
import com.neo.lines.model.Difficulty;
import com.neo.scene.SceneType;

final class PauseLoadTask implements Runnable {
    final PauseLoadButton owner;

    PauseLoadTask(PauseLoadButton button) {
        owner = button;
    }

    @Override
    public final void run() {
        ButtonClickTracker.trackClick("PauseScene_LoadSavedGame", Difficulty.toIndex(GameSettings.getInstance().difficulty));

        SceneManager.getInstance().switchTo(SceneType.PauseEnd);
        GameController.getInstance().loadGame();
    }
}
