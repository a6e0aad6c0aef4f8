/*
 * Builds the game-over screen: a full-camera background, a title, the stored best score and this
 * game's score as text, and two buttons. The best for the current difficulty is read from
 * HighScoreDb before anything is written. When this game's score matches or beats that best, the
 * score is then stored. SceneManager calls buildContent on each switch to GameOver, so the text
 * always reflects GameSettings at that moment.
 */
package com.neo.lines.scene;

import com.neo.lines.board.FontManager;
import com.neo.lines.board.GameSettings;
import com.neo.lines.board.TextureLoader;
import com.neo.lines.db.HighScoreDb;
import com.neo.lines.model.HighScore;

public final class GameOverScene extends OverlayScene {
    private static GameOverScene instance;

    public org.andengine.opengl.c.d.e replayRegion;
    public org.andengine.opengl.c.d.e menuRegion;

    /**
     * Created on the first call and returned on every later call; the constructor is private, so
     * this is the only way to get one.
     */
    public static GameOverScene getInstance() {
        if (instance == null) {
            instance = new GameOverScene();
        }

        return instance;
    }

    private GameOverScene() {
    }

    @Override
    public final void buildContent() {
        // Runs the base registry's commitAttachments before any new entity is added, because this
        // method runs again on every game over.
        resetBase();

        replayRegion = TextureLoader.getInstance().getBlockRegion(22, 1, 1);
        menuRegion = TextureLoader.getInstance().getBlockRegion(19, 1, 1);

        final org.andengine.c.d.e background = new org.andengine.c.d.e(gameContext.getCameraWidth(),
                                                                         gameContext.getCameraHeight(),
                                                                         TextureLoader.getInstance().backgroundRegion, gameContext.getVertexBufferObjectManager());
        final org.andengine.c.b.a.d backgroundLayer = new org.andengine.c.b.a.d(background);
        overlayScene.a(backgroundLayer);

        final org.andengine.c.e.b_2 text = new org.andengine.c.e.b_2(120, 170, FontManager.getInstance().font40, "GAME OVER",
                                                                       gameContext.getVertexBufferObjectManager());
        attach(text);


        // Read before the write below, so when this game sets a record the HIGH SCORE line still
        // shows the previous best.
        final long mHighScore = getHighScore();
        final String sHighScore = "HIGH SCORE: " + getHighScore();
        final org.andengine.c.e.b_2 highScoreText = new org.andengine.c.e.b_2(60, 240, FontManager.getInstance().font40, sHighScore,
                                                                        gameContext.getVertexBufferObjectManager());
        attach(highScoreText);

        final String sScore = "SCORE: " + GameSettings.getInstance().score;
        // Shifts the score text right by scoreToOffset, so a short score starts further in than a
        // long one.
        int xOffset = scoreToOffset(GameSettings.getInstance().score);

        final org.andengine.c.e.b_2 scoreText = new org.andengine.c.e.b_2(60 + xOffset, 310, FontManager.getInstance().font40, sScore,
                                                                        gameContext.getVertexBufferObjectManager());
        attach(scoreText);

        final GameOverMainMenuButton buttonMainMenu = new GameOverMainMenuButton(this, menuRegion, gameContext.getVertexBufferObjectManager());
        attachChild(buttonMainMenu);

        final GameOverPlayAgainButton buttonPlayAgain = new GameOverPlayAgainButton(this, replayRegion, gameContext.getVertexBufferObjectManager());
        attachChild(buttonPlayAgain);

        // Also true on a tie, and whenever no record exists yet, because getHighScore then returns
        // 0. A zero score on a difficulty with no record is therefore stored too.
        if (mHighScore <= GameSettings.getInstance().score) {
            HighScoreDb dbHelper = new HighScoreDb(gameContext.getContext());
            HighScore score = dbHelper.findByDifficulty(GameSettings.getInstance().difficulty);
            if (score == null) {
                score = new HighScore();
                score.difficulty = GameSettings.getInstance().difficulty;
                score.score = GameSettings.getInstance().score;
                // Keeps the id that insertScore returns for the new row on the object.
                score.id = dbHelper.insertScore(score);
            }
            else {
                score.score = GameSettings.getInstance().score;
                dbHelper.updateScore(score);
            }

            dbHelper.close();
        }
    }

    private long getHighScore() {
        HighScoreDb dbHelper = new HighScoreDb(gameContext.getContext());
        HighScore score = dbHelper.findByDifficulty(GameSettings.getInstance().difficulty);
        // A missing record for the difficulty counts as a best of 0.
        long highscore = score != null ? score.score : 0;

        dbHelper.close();

        return highscore;
    }

    // The more digits the score has, the further left its text starts.
    private static int scoreToOffset(long score) {
        int i = 9;
        // i ends as the largest power of ten, at most 9, that does not exceed the score, or 0 if
        // there is none. Score 250 stops at i = 2 (100 <= 250), giving 63 - 14 = 49. Score 7 never
        // matches, so i = 0 and the offset is 63. From 10^9 upward i = 9 and the offset is 0.
        for (i = 9;i > 0;i--) {
            if (Math.pow(10, i) <= score) {
                break;
            }
        }

        return 63 - i * 7;
    }
}
