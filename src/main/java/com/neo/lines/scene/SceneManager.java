/*
 * Switches which scene, camera and touch targets are active. switchTo points the engine at one of
 * the scene singletons and copies that scene's camera into camera. It also hands the scene's
 * entities to TouchFeedback, sets ad and board visibility, and records the new state in
 * currentState. postStateTransition steps back one level from the current state, on the activity's
 * UI thread, through SceneSwitchTask.
 */
package com.neo.lines.scene;

import com.neo.lines.board.GameController;
import com.neo.lines.board.GameScene;
import com.neo.scene.GameContext;
import com.neo.scene.SceneType;
import com.neo.scene.TouchFeedback;

public final class SceneManager {
    private static SceneManager instance;

    private GameContext gameContext;

    /**
     * Set by every case of switchTo; null until the first switch.
     */
    public org.andengine.b.a.c camera;

    private org.andengine.c.b.e scene;

    /**
     * Starts at MainMenu. The two End cases store Game rather than their own value, so
     * currentState only ever holds MainMenu, GameOver, RateOnGooglePlayBegin, PauseBegin or Game.
     */
    public SceneType currentState = SceneType.MainMenu;

    public static SceneManager getInstance() {
        if (instance == null) {
            instance = new SceneManager();
        }

        return instance;
    }

    private SceneManager() {
    }

    /**
     * Must be set before switchTo or postStateTransition, which use gameContext without a null
     * check.
     */
    public final void setGameContext(GameContext gameContext) {
        this.gameContext = gameContext;
    }

    public final void switchTo(SceneType sceneState) {
        switch (sceneState) {
            case MainMenu:
                gameContext.setAdVisible(false);
                GameScene.getInstance().setSceneVisible(false);

                camera = MainMenuScene.getInstance().getCamera();
                // Rebuilt on every switch; the rate and pause scenes are not rebuilt by switchTo.
                MainMenuScene.getInstance().buildContent();
                scene = MainMenuScene.getInstance().getScene();
                gameContext.getEngine().a(scene);
                TouchFeedback.setButtons(MainMenuScene.getInstance().entities);
                currentState = SceneType.MainMenu;
                break;
            case GameOver:
                gameContext.setAdVisible(false);
                GameScene.getInstance().setSceneVisible(false);

                // Rebuilding here is what stores a new best and refreshes the score text for the
                // game that just ended.
                GameOverScene.getInstance().buildContent();
                scene = GameOverScene.getInstance().getScene();
                gameContext.getEngine().a(scene);
                TouchFeedback.setButtons(GameOverScene.getInstance().entities);

                camera = GameOverScene.getInstance().getCamera();

                currentState = SceneType.GameOver;
                break;
            case RateOnGooglePlayBegin:
                gameContext.setAdVisible(false);
                GameScene.getInstance().setSceneVisible(false);

                // No buildContent call here, so the rate screen shows what RateScene built when
                // its scene was created.
                scene = RateScene.getInstance().getScene();
                gameContext.getEngine().a(scene);
                TouchFeedback.setButtons(RateScene.getInstance().entities);

                camera = RateScene.getInstance().getCamera();
                currentState = SceneType.RateOnGooglePlayBegin;

                gameContext.setAdVisible(false);
                break;
            case RateOnGooglePlayEnd:
                // Unlike PauseBegin, the BoardScene scene is reused without rebuilding, so the
                // board is kept.
                GameScene.getInstance().setSceneVisible(true);
                scene = BoardScene.getInstance().getScene();
                gameContext.getEngine().a(scene);
                TouchFeedback.setButtons(BoardScene.getInstance().entities);

                camera = BoardScene.getInstance().getCamera();

                currentState = SceneType.Game;

                gameContext.setAdVisible(true);
                break;
            case PauseBegin:
                gameContext.setAdVisible(false);
                GameScene.getInstance().setSceneVisible(false);

                scene = PauseScene.getInstance().getScene();
                gameContext.getEngine().a(scene);
                TouchFeedback.setButtons(PauseScene.getInstance().entities);

                camera = PauseScene.getInstance().getCamera();
                currentState = SceneType.PauseBegin;
                break;
            case PauseEnd:
                // Brings back the board scene as it stands. Storing Game means a later back step
                // pauses again.
                GameScene.getInstance().setSceneVisible(true);
                scene = BoardScene.getInstance().getScene();
                gameContext.getEngine().a(scene);
                TouchFeedback.setButtons(BoardScene.getInstance().entities);

                camera = BoardScene.getInstance().getCamera();

                currentState = SceneType.Game;

                gameContext.setAdVisible(true);
                break;
            case Game:
                GameScene.getInstance().setSceneVisible(true);
                camera = BoardScene.getInstance().getCamera();

                scene = BoardScene.getInstance().getScene();
                gameContext.getEngine().a(scene);
                // Unlike the two End cases, this resets BoardScene's registry and starts a new
                // game, so any board in progress is replaced.
                BoardScene.getInstance().resetBase();

                GameController.getInstance().startNewGame();

                currentState = SceneType.Game;

                gameContext.setAdVisible(true);
                break;
        }
    }

    public final void postStateTransition() {
        // Goes through the activity's runOnUiThread, so the step runs on the UI thread whichever
        // thread calls this.
        gameContext.getActivity().runOnUiThread(new SceneSwitchTask(this));
    }
}
