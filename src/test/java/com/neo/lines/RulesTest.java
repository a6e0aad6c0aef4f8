/*
 * Checks the game rules through the board singletons and the screen: pathfinding, line scores, the
 * special a cleared line leaves, a corner bomb, the save, high-score and settings stores, and
 * button feedback. Boards are built from strings of rows, with '.' for an empty square, and are
 * indexed cells[row][column]. The singletons keep state between calls, so each test loads it
 * first: initGrid before findPath, setBoard before spawnSpecial, and a zeroed score before
 * awardScore.
 */
package com.neo.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.neo.lines.board.BoardManager;
import com.neo.lines.board.GameSettings;
import com.neo.lines.board.GridPathfinder;
import com.neo.lines.db.HighScoreDb;
import com.neo.lines.db.SaveLoadDb;
import com.neo.lines.db.SettingsDb;
import com.neo.lines.model.Cell;
import com.neo.lines.model.CellType;
import com.neo.lines.model.Color;
import com.neo.lines.model.Difficulty;
import com.neo.lines.model.HighScore;
import com.neo.lines.model.Shape;

import java.util.ArrayList;

import org.junit.Test;

import phone.Phone;

public class RulesTest extends PlayerTestBase {

    @Test
    public void thePathFinderStepsOrthogonallyAroundBalls() {
        // Column 1 holds balls in rows 0 to 7, so the only way from cells[0][0] to cells[0][2]
        // runs down column 0, through the open cells[8][1] and up column 2.
        Cell[][] cells = board("rr.......", ".r.......", ".r.......", ".r.......", ".r.......", ".r.......",
                ".r.......", ".r.......");
        GridPathfinder.getInstance().initGrid(cells, 9, 9);
        ArrayList path = new ArrayList();
        assertTrue(GridPathfinder.getInstance().findPath(cells[0][0], cells[0][2], path));
        assertEquals(cells[0][0], path.get(0));
        assertEquals(cells[0][2], path.get(path.size() - 1));
        assertTrue("it goes round the wall's end in row 8", path.contains(cells[8][1]));
        for (int i = 1; i < path.size(); i++) {
            Cell from = (Cell) path.get(i - 1);
            Cell to = (Cell) path.get(i);
            // Each step moves one square in x or y and never diagonally; x is the column and y the
            // row.
            assertEquals(1, Math.abs(from.position.x - to.position.x) + Math.abs(from.position.y - to.position.y), 0);
            assertTrue(to.empty);
        }

        // Filling the one gap walls the start in; initGrid must run again for the pathfinder to
        // see the change.
        cells[8][1].empty = false;
        GridPathfinder.getInstance().initGrid(cells, 9, 9);
        path.clear();
        assertFalse("walled off", GridPathfinder.getInstance().findPath(cells[0][0], cells[0][2], path));
        assertTrue(path.isEmpty());
    }

    @Test
    public void theScoreRules() {
        startGame(Difficulty.Easy);
        assertEquals("five of one kind", 100, scoreOf("rrrrr"));
        assertEquals("one shape, mixed colours", 20, scoreOf("rgbyp"));
        assertEquals("one colour, mixed shapes", 10, scoreOf("rRrRr"));
        assertEquals("seven of one shape", 80, scoreOf("rgbyprg"));
        // The last award, 80, shows as a floating number at 162,80 and in the label, since scoreOf
        // set the score from 0.
        String screen = Phone.screen(activity);
        assertTrue(screen.contains("text \"80\" at 162,80") && screen.contains("text \"SCORE: 80\""));
        Phone.pass(1.5f);
        assertFalse("the score text rises and goes", Phone.screen(activity).contains("text \"80\""));
    }

    @Test
    public void whichSpecialALineLeaves() {
        assertEquals(CellType.Cell, specialAfter("rrrrr"));
        assertEquals("any six", CellType.AnyColorShape, specialAfter("rgRGrg"));
        assertEquals("shape before colour", CellType.ShapeKiller, specialAfter("rrrrrrr"));
        assertEquals("a mixed seven leaves nothing", CellType.Cell, specialAfter("rgRGrgR"));
        assertEquals(CellType.Bomb, specialAfter("rgbyprgby"));

        Cell[][] cells = board(".....", ".....", ".....", ".....", ".....", ".....");
        ArrayList<Cell> column = new ArrayList<Cell>();
        // The cells are handed over as rows 4, 3, 2, 1, 0, 5, yet the special lands on row 3, the
        // middle of rows 0 to 5 once ordered, just as line.length() / 2 picks column 3 for six in
        // a row.
        for (int row : new int[] {4, 3, 2, 1, 0, 5}) {
            column.add(cells[row][4]);
        }
        BoardManager.getInstance().setBoard(cells, 9, 9);
        BoardManager.getInstance().spawnSpecial(column);
        assertEquals("a column's special takes its middle", CellType.AnyColorShape, cells[3][4].kind);
    }

    @Test
    public void aBombAtTheBoardsEdgeClearsWhatOfItsSquareIsOnTheBoard() {
        playBoard(Difficulty.Easy, 0, board(
                "Xbbb.....",
                ".........",
                "..y......",
                "...y.....",
                "b.......b",
                ".....y...",
                "......y..",
                ".........",
                ".....bbbX"));
        // tapCell and cell take column then row: the b at column 0, row 4 goes to column 4, row 0,
        // completing the top row beside the X, and the clear empties the y at (2, 2).
        tapCell(0, 4);
        tapCell(4, 0);
        Phone.pass(2);
        assertTrue(cell(2, 2).empty);
        tapCell(8, 4);
        // A raw tap at 32 + 52 × 4 = 240, 106 + 52 × 8 = 522 is column 4, row 8, where the b from
        // column 8, row 4 makes b at columns 4 to 7 beside the X.
        Phone.tap(activity, 32 + 52 * 4, 106 + 52 * 8);
        Phone.pass(0.8f);
        assertTrue(Phone.screen(activity).contains("blast_4x4.png at 318,392"));
        Phone.pass(1);
        // The clear reaches (6, 6) but not (5, 5), two squares from the corner as (2, 2) was at
        // the top; only the y at (3, 3) and (5, 5) remain.
        assertTrue(cell(6, 6).empty);
        assertFalse(cell(3, 3).empty);
        assertFalse(cell(5, 5).empty);
        assertEquals(2, pieces());
        assertFalse(Phone.screen(activity).contains("blast_4x4.png"));
    }

    @Test
    public void saveAndLoadKeepEveryCellKindPerDifficulty() {
        Cell[][] cells = board();
        for (int i = 0; i < 81; i++) {
            Cell cell = cells[i / 9][i % 9];
            // Every seventh square, counting from 0, is empty, and kind, shape and colour cycle
            // differently, e.g. i = 12 is row 1, column 3 with index 2 for each; the % 5 indexing
            // needs five values in each enum.
            cell.empty = i % 7 == 0;
            cell.kind = CellType.values()[i % 5];
            cell.shape = Shape.values()[i / 5 % 5];
            cell.color = Color.values()[i % 5];
        }
        SaveLoadDb db = new SaveLoadDb(activity);
        db.saveGame(Difficulty.Hard, 99, board());
        // The second Hard save replaces the first, so the score read back is 1234, not 99.
        db.saveGame(Difficulty.Hard, 1234, cells);
        int[] score = new int[1];
        Cell[][] loaded = db.loadGame(Difficulty.Hard, score);
        assertNull(db.loadGame(Difficulty.Easy, new int[1]));
        db.close();

        assertEquals(1234, score[0]);
        for (int i = 0; i < 81; i++) {
            Cell saved = cells[i / 9][i % 9];
            Cell back = loaded[i / 9][i % 9];
            assertEquals(saved.empty, back.empty);
            assertEquals(saved.kind, back.kind);
            assertEquals(saved.shape, back.shape);
            assertEquals(saved.color, back.color);
            assertEquals(i % 9, back.position.x, 0);
            assertEquals(i / 9, back.position.y, 0);
        }
    }

    @Test
    public void theHighScoreStoreKeepsOneBestPerDifficulty() {
        HighScoreDb db = new HighScoreDb(activity);
        assertNull(db.findByDifficulty(Difficulty.Medium));
        HighScore best = new HighScore();
        best.difficulty = Difficulty.Medium;
        best.score = 300;
        // The id from insertScore is kept on the record that is later passed to updateScore.
        best.id = db.insertScore(best);
        assertTrue(best.id > 0);
        best.score = 450;
        assertTrue(db.updateScore(best));
        assertEquals(450, db.findByDifficulty(Difficulty.Medium).score);
        assertNull(db.findByDifficulty(Difficulty.Hard));
        db.close();
    }

    @Test
    public void theSettingsStoreReadsZeroForUnsetKeysAndKeepsTheLastValue() {
        SettingsDb db = new SettingsDb(activity);
        // Unset keys read 0; key 7 keeps its last value, 2, and both keys survive reopening the
        // store.
        assertEquals(0, db.getSetting(7));
        db.setSetting(7, 4);
        db.setSetting(8, 1);
        db.setSetting(7, 2);
        db.close();
        db = new SettingsDb(activity);
        assertEquals(2, db.getSetting(7));
        assertEquals(1, db.getSetting(8));
        db.close();
    }

    @Test
    public void aPressedButtonShrinksUntilTheFingerLiftsOrLeaves() {
        // The bar spans x 40 to 440 and y 60 to 150, so a press at 240,100 shrinks it to 0.9.
        Phone.touch(activity, MotionEvent.ACTION_DOWN, 240, 100);
        assertTrue(Phone.screen(activity).contains("button_bar.png at 40,60 400x90 tile 0 scale 0.9"));
        Phone.touch(activity, MotionEvent.ACTION_MOVE, 240, 120);
        assertTrue("still on it", Phone.screen(activity).contains("scale 0.9"));
        // y 200 is below the bar's edge at 150, so the button goes back to full size.
        Phone.touch(activity, MotionEvent.ACTION_MOVE, 240, 200);
        assertFalse(Phone.screen(activity).contains("scale"));
        Phone.touch(activity, MotionEvent.ACTION_DOWN, 70, 580);
        Phone.touch(activity, MotionEvent.ACTION_UP, 70, 580);
        assertFalse(Phone.screen(activity).contains("scale"));
    }

    /** The score a line of the given pieces earns, from no score. */
    private long scoreOf(String line) {
        ArrayList<Cell> cells = new ArrayList<Cell>();
        for (Cell cell : board(line)[0]) {
            if (!cell.empty) {
                cells.add(cell);
            }
        }
        // Zeroing first makes the result this line's award alone; only filled squares of row 0 are
        // passed, in column order.
        GameSettings.getInstance().score = 0;
        BoardManager.getInstance().awardScore(cells);
        return GameSettings.getInstance().score;
    }

    /** The kind the middle square of a just cleared line of these pieces holds afterwards. */
    private CellType specialAfter(String line) {
        Cell[][] cells = board(line);
        ArrayList<Cell> removed = new ArrayList<Cell>();
        for (Cell cell : cells[0]) {
            if (!cell.empty) {
                removed.add(cell);
                cell.empty = true;
            }
        }
        BoardManager.getInstance().setBoard(cells, 9, 9);
        BoardManager.getInstance().spawnSpecial(removed);
        Cell middle = cells[0][line.length() / 2];
        // An empty middle and a plain piece both report CellType.Cell.
        return middle.empty ? CellType.Cell : middle.kind;
    }
}
