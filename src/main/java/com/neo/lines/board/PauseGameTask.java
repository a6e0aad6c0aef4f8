/*
 * Runs on the UI thread after the pause button is touched: it logs the click as "HUDGamePause"
 * with the current difficulty's index, then switches to the PauseBegin scene.
 */
package com.neo.lines.board;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.model.Difficulty;
import com.neo.lines.scene.SceneManager;
import com.neo.scene.SceneType;

final class PauseGameTask implements Runnable {
    final PauseButton button;

    PauseGameTask(PauseButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        ButtonClickTracker.trackClick("HUDGamePause",
                Difficulty.toIndex(GameSettings.getInstance().difficulty));
        SceneManager.getInstance().switchTo(SceneType.PauseBegin);
    }
}
