/*
 * Plays whole games through taps: new games per difficulty, selection, moves along free paths,
 * cleared lines, the special pieces that long lines leave and clear, a full board ending the game,
 * pausing, and saving and loading. Most tests first place a board with playBoard, then tap cells
 * with tapCell, which aims at the centre of each 52 pixel square. Each test checks both the game's
 * cells and the printed screen.
 */
package com.neo.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.neo.lines.db.HighScoreDb;
import com.neo.lines.model.Cell;
import com.neo.lines.model.CellType;
import com.neo.lines.model.Color;
import com.neo.lines.model.Difficulty;
import com.neo.lines.model.HighScore;
import com.neo.lines.model.Shape;
import com.neo.lines.scene.SceneManager;
import com.neo.scene.SceneType;

import org.junit.Test;

import phone.Phone;

public class BoardJobsTest extends PlayerTestBase {

    @Test
    public void newGameBringsTheDifficultysBallsAndHighScore() {
        // A Hard best of 500 must not show on Easy, which shows 0.
        HighScore best = new HighScore();
        best.difficulty = Difficulty.Hard;
        best.score = 500;
        new HighScoreDb(activity).insertScore(best);

        String screen = startGame(Difficulty.Easy);
        // New games start with 3 balls on Easy, 5 on Hard and 6 on Impossible.
        assertEquals(3, pieces());
        assertTrue(screen.contains("text \"SCORE: 0\""));
        assertTrue(screen.contains("text \"HIGH SCORE: 0\""));
        assertTrue(screen.contains("ad banner: Ad"));

        // The pause button, then the pause screen's menu button.
        tap(30, 30);
        tap(110, 250);
        screen = startGame(Difficulty.Hard);
        assertEquals(5, pieces());
        assertTrue(screen.contains("text \"HIGH SCORE: 500\""));
        tap(30, 30);
        tap(110, 250);
        startGame(Difficulty.Impossible);
        assertEquals(6, pieces());
    }

    @Test
    public void selectingDeselectingAndReselectingABall() {
        playBoard(Difficulty.Easy, 0, board("r........", ".........", ".........", ".........", "....g...."));
        String screen = tapCell(0, 0);
        assertTrue(cell(0, 0).highlighted);
        // The square at column 0, row 0 spans x 6 to 58 and y 80 to 132, so tapCell's 32,106 falls
        // inside it; tile 1 is the highlighted frame.
        assertTrue(screen.contains("board_square.png at 6,80 52x52 tile 1"));
        screen = tapCell(0, 0);
        assertFalse(cell(0, 0).highlighted);
        assertTrue(screen.contains("board_square.png at 6,80 52x52 tile 0"));
        tapCell(0, 0);
        tapCell(4, 4);
        assertFalse(cell(0, 0).highlighted);
        assertTrue(cell(4, 4).highlighted);
    }

    @Test
    public void aBallMovesAlongAFreePathAndNewBallsCome() {
        // The red at 0,0 is walled in by the greens at 1,0 and 0,1, so no path reaches 8,8 and no
        // balls are added.
        playBoard(Difficulty.Easy, 0, board("rg.g.....", "g........"));
        tapCell(0, 0);
        tapCell(8, 8);
        assertTrue("walled in: no move", cell(8, 8).empty && !cell(0, 0).empty);
        assertFalse(cell(0, 0).highlighted);
        assertEquals(4, pieces());

        tapCell(3, 0);
        // Taps 8,8 without waiting, so the tap on 3,8 comes while the ball travels; the ball still
        // ends at 8,8.
        Phone.tap(activity, 32 + 52 * 8, 106 + 52 * 8);
        tapCell(3, 8);
        Phone.pass(1);
        assertTrue(cell(3, 0).empty);
        assertEquals(Color.Green, cell(8, 8).color);
        // Square 8,8 is drawn at 6 + 52 x 8 = 422 and 80 + 52 x 8 = 496.
        assertTrue(Phone.screen(activity).contains("sphere_green.png at 422,496"));
        assertEquals(4 + 3, pieces());
    }

    @Test
    public void fiveInALineClearAndScoreWithNoNewBalls() {
        playBoard(Difficulty.Easy, 0, board("rrrr.....", ".........", "....r...."));
        // The red from 4,2 completes 0,0 to 4,0: five in a row clear for 200 points, and no new
        // balls follow.
        move(4, 2, 4, 0);
        String screen = Phone.screen(activity);
        assertEquals(0, pieces());
        assertFalse(screen.contains("sphere_red"));
        assertTrue(screen.contains("text \"SCORE: 200\""));
    }

    @Test
    public void longLinesLeaveSpecialPieces() {
        playBoard(Difficulty.Easy, 0, board(
                "rrrrr...r",
                ".........",
                "rgbypr..g",
                ".........",
                "rRrRrR..r",
                ".........",
                "rrrrrrr..",
                "........r"));
        // For lines starting at column 0, each special lands at column length / 2. Six reds in row
        // 0 leave a wildcard at 3, seven mixed-colour spheres in row 2 a shape killer at 3, seven
        // mixed-shape reds in row 4 a colour killer at 3, and eight reds in row 6 a bomb at 4.
        move(8, 0, 5, 0);
        assertEquals(CellType.AnyColorShape, cell(3, 0).kind);
        move(8, 2, 6, 2);
        assertEquals(CellType.ShapeKiller, cell(3, 2).kind);
        move(8, 4, 6, 4);
        assertEquals(CellType.ColorKiller, cell(3, 4).kind);
        move(8, 7, 7, 6);
        assertEquals(CellType.Bomb, cell(4, 6).kind);
        assertEquals(4, pieces());
        String screen = Phone.screen(activity);
        // Column 3 is drawn at x 162 and column 4 at x 214; rows 0, 2, 4 and 6 at y 80, 184, 288
        // and 392.
        assertTrue(screen.contains("wildcard.png at 162,80"));
        assertTrue(screen.contains("shape_killer.png at 162,184"));
        assertTrue(screen.contains("colour_killer.png at 162,288"));
        assertTrue(screen.contains("bomb.png at 214,392"));
    }

    @Test
    public void specialPiecesClearWhenInALine() {
        playBoard(Difficulty.Easy, 0, board(
                "rrWr.....",
                "........r",
                "GGSG....B",
                "........G",
                "rrCr....r",
                "........r",
                "y.....y..",
                "........b",
                "bbXb....."));
        // The red from 8,1 completes r r W r r from 0,0 to 4,0, with the wildcard counting as red.
        move(8, 1, 4, 0);
        assertTrue("the wildcard's line clears", cell(2, 0).empty);
        move(8, 3, 4, 2);
        assertTrue("the shape killer clears every square", cell(2, 2).empty && cell(8, 2).empty);
        // The red from 8,5 completes the row holding the colour killer at 2,4, and the red at 8,4,
        // outside that line, clears too.
        move(8, 5, 4, 4);
        assertTrue("the colour killer clears every red", cell(2, 4).empty && cell(8, 4).empty);
        // The bomb at 2,8 clears the yellow at 0,6, two columns and two rows away, but not the one
        // at 6,6, four columns away, which is the only piece left.
        move(8, 7, 4, 8);
        assertTrue("the bomb clears its square", cell(2, 8).empty && cell(0, 6).empty);
        assertFalse(cell(6, 6).empty);
        assertEquals(1, pieces());
    }

    @Test
    public void aFullBoardEndsTheGameAndKeepsTheBestScorePerDifficulty() {
        Cell[][] cells = board();
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                // No two neighbours share a shape or a colour along any line.
                cells[row][column].empty = row == 8 && column == 8;
                cells[row][column].color = Color.values()[(column + 2 * row) % 5];
                cells[row][column].shape = Shape.values()[(2 * column + row) % 5];
            }
        }
        // Only 8,8 is empty. Moving 7,8 there frees 7,8 and leaves a single square for the new
        // balls, so the board fills and the game ends with the preloaded 50.
        playBoard(Difficulty.Easy, 50, cells);
        tapCell(7, 8);
        String screen = tapCell(8, 8);
        assertEquals(SceneType.GameOver, SceneManager.getInstance().currentState);
        assertTrue(screen.contains("text \"GAME OVER\""));
        assertTrue(screen.contains("text \"HIGH SCORE: 0\""));
        assertTrue(screen.contains("text \"SCORE: 50\""));
        assertTrue(screen.contains("button_menu.png at 120,410"));
        assertTrue(screen.contains("button_again.png at 260,410"));

        // A tap inside the again button, whose corner is at 260,410. The new Easy game shows 50 as
        // its best, while Medium still shows 0.
        screen = tap(310, 460);
        assertEquals(SceneType.Game, SceneManager.getInstance().currentState);
        assertTrue(screen.contains("text \"HIGH SCORE: 50\""));
        assertEquals(3, pieces());
        tap(30, 30);
        tap(110, 250);
        assertTrue(startGame(Difficulty.Medium).contains("text \"HIGH SCORE: 0\""));
    }

    @Test
    public void pauseByTheButtonAndTheBackKey() {
        startGame(Difficulty.Easy);
        Cell first = firstBall();
        assertTrue(tap(30, 30).contains("text \"GAME PAUSED\""));
        String screen = tap(350, 250);
        assertEquals(SceneType.Game, SceneManager.getInstance().currentState);
        assertFalse("the resume tap does not reach the board", first.highlighted);
        assertTrue(screen.contains("button_pause.png"));
        assertEquals(3, pieces());

        assertTrue(back().contains("text \"GAME PAUSED\""));
        // The new game button gives 3 fresh balls, and only 3 ball pictures on the screen.
        screen = tap(230, 250);
        assertEquals(SceneType.Game, SceneManager.getInstance().currentState);
        assertEquals(3, pieces());
        assertEquals("the last board's balls are gone", 3, pictures(screen));
        assertTrue(firstBall() != first);

        back();
        // From the pause screen, 110,250 leads to the main menu.
        assertTrue(tap(110, 250).contains("text \"IMPOSSIBLE\""));
        assertEquals(SceneType.MainMenu, SceneManager.getInstance().currentState);
    }

    @Test
    public void saveAndLoadABoardAndScore() {
        playBoard(Difficulty.Easy, 70, board("r........", ".........", "...G....."));
        tap(30, 30);
        // On the pause screen, 179,434 saves and 290,434 loads.
        assertTrue(tap(179, 434).contains("toast: Game saved"));
        assertTrue(tap(230, 250).contains("text \"SCORE: 0\""));
        tap(30, 30);
        String screen = tap(290, 434);
        assertTrue(screen.contains("text \"SCORE: 70\""));
        assertEquals(2, pieces());
        assertEquals(2, pictures(screen));
        assertEquals(Color.Red, cell(0, 0).color);
        assertEquals(Shape.Square, cell(3, 2).shape);
        // The green square at column 3, row 2 is drawn at 162,184.
        assertTrue(screen.contains("square_green.png at 162,184"));
    }

    private Cell firstBall() {
        // Scans row by row and returns the first non-empty cell, or null on an empty board.
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                if (!cell(column, row).empty) {
                    return cell(column, row);
                }
            }
        }
        return null;
    }

    /** Selects the ball at one square, taps another and waits for it to arrive and clear. */
    private void move(int fromColumn, int fromRow, int toColumn, int toRow) {
        tapCell(fromColumn, fromRow);
        tapCell(toColumn, toRow);
        // Two seconds, one more than tap's own wait, let the ball arrive and any line clear.
        Phone.pass(2);
    }
}
