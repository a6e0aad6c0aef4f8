/*
 * Switches to the game-over scene; GameController posts this to the Android UI thread when a turn
 * cannot place its balls.
 */
package com.neo.lines.board;

import com.neo.lines.scene.SceneManager;
import com.neo.scene.SceneType;

final class GameOverTask implements Runnable {
    final GameController controller;

    GameOverTask(GameController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        SceneManager.getInstance().switchTo(SceneType.GameOver);
    }
}
