/*
 * Steps back one level from SceneManager's state. Game over and pause go to the main menu, a game
 * goes to pause, and the main menu passes the press to MainMenuScene.
 */
package com.neo.lines.scene;

import com.neo.scene.SceneType;

final class SceneSwitchTask implements Runnable {
    final SceneManager manager;

    SceneSwitchTask(SceneManager sceneManager) {
        manager = sceneManager;
    }

    @Override
    public final void run() {
        // Any other state, such as RateOnGooglePlayBegin, matches no case and changes nothing.
        switch (manager.currentState) {
            case MainMenu:
                MainMenuScene.getInstance().onBackKeyPressed();
                break;
            case GameOver:
                manager.switchTo(SceneType.MainMenu);
                break;
            case PauseBegin:
                manager.switchTo(SceneType.MainMenu);
                break;
            case Game:
                manager.switchTo(SceneType.PauseBegin);
                break;
        }
    }
}
