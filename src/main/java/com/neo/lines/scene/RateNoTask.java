/*
 * Runs on the UI thread for the y 510 button. It logs the click with the difficulty index and
 * calls RateManager's declineRate. Then it returns to the board, and the stored state becomes
 * Game.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;
import com.neo.lines.board.RateManager;
import com.neo.lines.model.Difficulty;
import com.neo.scene.SceneType;

final class RateNoTask implements Runnable {
    final RateNoButton owner;

    RateNoTask(RateNoButton button) {
        owner = button;
    }

    @Override
    public final void run() {
        ButtonClickTracker.trackClick("RateScene_ButtonNo", Difficulty.toIndex(GameSettings.getInstance().difficulty));

        RateManager.getInstance().declineRate();
        SceneManager.getInstance().switchTo(SceneType.RateOnGooglePlayEnd);
    }
}
