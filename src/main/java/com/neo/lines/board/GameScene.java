/*
 * Builds and toggles the HUD on the board scene: two text labels, for high score and score, and a
 * pause button. buildScene must run before updateScore or setSceneVisible, since both use the
 * labels it creates. GameController's createSprites calls updateScore, so buildScene has to come
 * before any new or loaded game. Each frame, onUpdate flushes the entities queued for detaching.
 */
package com.neo.lines.board;

import java.util.ArrayList;

import com.neo.lines.db.HighScoreDb;
import com.neo.lines.model.HighScore;
import com.neo.scene.EntityRegistry;
import com.neo.scene.GameContext;
import com.neo.scene.TouchFeedback;
import com.neo.lines.scene.BoardScene;
import org.andengine.c.d.e;
import org.andengine.c.e.b_2;

/**
 * HUD of the game scene: high score, score and pause button.
 */
public final class GameScene extends EntityRegistry {
    private static GameScene instance;
    GameContext context;
    private b_2 highScoreText;
    private b_2 scoreText;
    private e pauseButton;

    public static GameScene getInstance() {
        if (instance == null) {
            instance = new GameScene();
        }
        return instance;
    }

    public final void setGameContext(GameContext context) {
        this.context = context;
    }

    public final void buildScene() {
        super.attach(this.context.getBoardScene());
        // Each label is built with a full-length sample text and then blanked, so it shows nothing
        // until its text is set.
        highScoreText = new b_2(80, 10, FontManager.getInstance().font20, "HIGH SCORE: 0123456789",
                this.context.getVertexBufferObjectManager());
        highScoreText.a("");
        scoreText = new b_2(80, 34, FontManager.getInstance().font20, "SCORE: 0123456789",
                this.context.getVertexBufferObjectManager());
        scoreText.a("");

        org.andengine.opengl.c.d.e region = TextureLoader.getInstance().getBlockRegion(26, 1, 1);
        this.pauseButton = new PauseButton(this, region, this.context.getVertexBufferObjectManager());
    }

    public final void updateScore() {
        this.scoreText.a("SCORE: " + GameSettings.getInstance().score);
    }

    public final void setSceneVisible(boolean visible) {

        // The board scene's entity list is replaced on every call, before the HUD items are
        // attached or detached.
        BoardScene.getInstance().entities = new ArrayList();
        if (visible) {
            super.attach(this.highScoreText);
            super.attach(this.scoreText);
            super.attachChild(this.pauseButton);
            // The entities are registered as touch buttons only when the HUD is shown.
            TouchFeedback.setButtons(this.entities);
            b_2 highScore = this.highScoreText;
            StringBuilder builder = new StringBuilder("HIGH SCORE: ");
            HighScoreDb db = new HighScoreDb(this.context.getContext());
            HighScore record = db.findByDifficulty(GameSettings.getInstance().difficulty);
            // With no stored record for the current difficulty, the label shows 0.
            long score = record != null ? record.score : 0L;
            db.close();
            highScore.a(builder.append(score).toString());
        } else {
            super.detach(this.highScoreText);
            super.detach(this.scoreText);
            super.detach(this.pauseButton);
        }
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        super.flushDetached();
    }
}
