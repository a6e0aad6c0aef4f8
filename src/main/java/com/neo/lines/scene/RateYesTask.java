/*
 * Runs on the UI thread for the y 270 button. It logs the click with the difficulty index and
 * calls RateManager's rateApp. Then it returns to the board, and the stored state becomes Game.
 */
package com.neo.lines.scene;

import com.neo.lines.ButtonClickTracker;
import com.neo.lines.board.GameSettings;
import com.neo.lines.board.RateManager;
import com.neo.lines.model.Difficulty;
import com.neo.scene.SceneType;

final class RateYesTask implements Runnable {
    final RateYesButton owner;

    RateYesTask(RateYesButton button) {
        owner = button;
    }

    @Override
    public final void run() {
        ButtonClickTracker.trackClick("RateScene_ButtonRate", Difficulty.toIndex(GameSettings.getInstance().difficulty));

        RateManager.getInstance().rateApp();
        SceneManager.getInstance().switchTo(SceneType.RateOnGooglePlayEnd);
    }
}
