package com.neo.lines;

import android.app.Activity;

import com.neo.lines.board.BoardManager;
import com.neo.lines.board.BoardView;
import com.neo.lines.board.FontManager;
import com.neo.lines.board.GameController;
import com.neo.lines.board.GameScene;
import com.neo.lines.board.GameSettings;
import com.neo.lines.board.GridPathfinder;
import com.neo.lines.board.RateManager;
import com.neo.lines.board.SoundManager;
import com.neo.lines.board.TextureLoader;
import com.neo.lines.board.TouchHandler;
import com.neo.lines.db.SaveLoadDb;
import com.neo.lines.model.Cell;
import com.neo.lines.model.CellType;
import com.neo.lines.model.Color;
import com.neo.lines.model.Difficulty;
import com.neo.lines.model.Shape;
import com.neo.lines.scene.GameOverScene;
import com.neo.lines.scene.BoardScene;
import com.neo.lines.scene.MainMenuScene;
import com.neo.lines.scene.PauseScene;
import com.neo.lines.scene.RateScene;
import com.neo.lines.scene.SceneManager;
import com.neo.lines.scene.SplashScene;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import phone.Phone;

/**
 * Starts the game as a new process would and plays it as a player does, through the phone
 * stand-in: taps on the 480 x 800 screen, the back key, and the screen it prints.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayerTestBase {

    protected ActivityController<GameActivity> game;
    protected Activity activity;

    @Before
    public void launch() throws Exception {
        newProcess();
        game = Phone.start();
        activity = game.get();
    }

    /** Ends the game and starts it again in a new process: the stored files stay. */
    protected void restart() throws Exception {
        // pause, stop and destroy in the order the platform calls them.
        game.pause().stop().destroy();
        launch();
    }

    /** The game keeps its parts in static singletons, which a new process starts without. */
    protected static void newProcess() throws Exception {
        // Every class with a static instance field must be listed; one left out keeps the last
        // test's state, and a class without that field makes getDeclaredField throw.
        Class<?>[] singletons = {GameSettings.class, GameController.class, BoardManager.class, BoardView.class,
                GridPathfinder.class, GameScene.class, FontManager.class, TextureLoader.class, SoundManager.class,
                RateManager.class, TouchHandler.class, SceneManager.class, SplashScene.class, BoardScene.class,
                MainMenuScene.class, PauseScene.class, GameOverScene.class, RateScene.class};
        for (Class<?> singleton : singletons) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Taps, lets a second pass and returns the screen with what came since the last one. */
    protected String tap(float x, float y) {
        Phone.tap(activity, x, y);
        Phone.pass(1);
        return Phone.screen(activity);
    }

    protected String back() {
        Phone.back(activity);
        Phone.pass(1);
        return Phone.screen(activity);
    }

    protected String tapCell(int column, int row) {
        // Centre of a square drawn from 6 + 52 * column, 80 + 52 * row, e.g. column 8, row 8 gives
        // 448, 522.
        return tap(32 + 52 * column, 106 + 52 * row);
    }

    /** The cell as the game holds it under the square at column, row. */
    protected static Cell cell(int column, int row) {
        // cellAt takes screen coordinates, so this uses the same square centres as tapCell.
        return BoardView.getInstance().cellAt(32 + 52 * column, 106 + 52 * row);
    }

    /** Taps the main menu's button for the difficulty. */
    protected String startGame(Difficulty difficulty) {
        // The menu buttons are 120 apart from y 100, by the difficulty's index.
        return tap(240, 100 + 120 * Difficulty.toIndex(difficulty));
    }

    /**
     * Starts a game, saves the board as a saved game of its difficulty and loads it through the
     * pause screen.
     */
    protected String playBoard(Difficulty difficulty, long score, Cell[][] cells) {
        startGame(difficulty);
        SaveLoadDb db = new SaveLoadDb(activity);
        // Written straight to the database, then loaded over the started game's balls through the
        // pause screen's load button.
        db.saveGame(difficulty, score, cells);
        db.close();
        tap(30, 30);
        return tap(290, 434);
    }

    /**
     * A board from 9 rows of 9 characters: '.' is empty; r g b y p a sphere of that colour, R G B
     * Y P a square; W a wildcard, X a bomb, S a shape killer, C a colour killer.
     */
    protected static Cell[][] board(String... rows) {
        Cell[][] cells = new Cell[9][9];
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                // Missing rows and short rows are filled with '.'.
                char c = row < rows.length && column < rows[row].length() ? rows[row].charAt(column) : '.';
                Cell cell = new Cell();
                cell.position.x = column;
                cell.position.y = row;
                cell.empty = c == '.';
                cell.kind = c == 'W' ? CellType.AnyColorShape : c == 'X' ? CellType.Bomb
                        : c == 'S' ? CellType.ShapeKiller : c == 'C' ? CellType.ColorKiller : CellType.Cell;
                // W, X, S and C are uppercase, so they get Square.
                cell.shape = Character.isUpperCase(c) ? Shape.Square : Shape.Sphere;
                int colour = "rgbyp".indexOf(Character.toLowerCase(c));
                // indexOf gives -1 for '.', W, X, S and C, which Math.max turns into Red.
                cell.color = new Color[] {Color.Red, Color.Green, Color.Blue, Color.Yellow, Color.Purple}[Math.max(0, colour)];
                cells[row][column] = cell;
            }
        }
        return cells;
    }

    /** The balls and pieces the screen shows. */
    protected static int pictures(String screen) {
        // Limit -1 keeps trailing empty parts, so a match at the very end still counts; "_killer"
        // matches both killers.
        return screen.split("(sphere|square|triangle|hexagon|diamond)_\\w+\\.png|wildcard|bomb|_killer", -1).length - 1;
    }

    /** The balls and pieces on the board, as the game holds them. */
    protected static int pieces() {
        int count = 0;
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                // Reads every cell through the screen grid, so it depends on the same 52-unit
                // layout as tapCell.
                count += cell(column, row).empty ? 0 : 1;
            }
        }
        return count;
    }
}
