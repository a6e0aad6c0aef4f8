/*
 * Runs one game on a nine-by-nine board. It builds or restores the cell grid, spawns random balls
 * and turns touches into a selection or a path, then steps the moving ball along that path each
 * frame. createSprites shares the grid, the background sprites and the sizes by reference with
 * BoardView and BoardManager, so all three work on the same cells. A found path locks input until
 * update has walked the ball to its end. Then any matches go to BoardManager; with no match new
 * balls are spawned, and a full board ends the game.
 */
package com.neo.lines.board;

import java.util.ArrayList;

import com.neo.lines.db.SaveLoadDb;
import com.neo.lines.model.Cell;
import com.neo.lines.model.CellType;
import com.neo.lines.model.Color;
import com.neo.lines.model.Shape;
import com.neo.lines.scene.BoardScene;
import com.neo.scene.GameContext;
import org.andengine.c.d.a_2;

public final class GameController {

    private static GameController instance;

    // Context
    GameContext context;

    public ArrayList pending = new ArrayList();

    // Path of the ball being moved
    private ArrayList path = new ArrayList();
    /**
     * Seconds gathered toward the next step of the moving ball; any remainder carries over to the
     * next step.
     */
    private float moveTimer = 0.0f;
    /**
     * True while a ball travels; onTouch then ignores touches and returns null.
     */
    private boolean inputLocked = false;
    public boolean isPaused = false;

    // Board data, shared with BoardView
    private Cell[][] cells = null;
    private a_2[][] sprites = null;
    private int cols = 9;
    private int rows = 9;

    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController();
        }
        return instance;
    }

    private GameController() {
    }

    //===========================================================
    // Context
    //===========================================================

    public final void setContext(GameContext context) {
        this.context = context;
    }

    //===========================================================
    // Game lifecycle
    //===========================================================

    public final void startNewGame() {
        this.cols = 9;
        this.rows = 9;
        this.cells = new Cell[this.cols][this.rows];
        int r;
        int c;
        for (r = 0; r < this.rows; ++r) {
            for (c = 0; c < this.cols; ++c) {
                Cell cell = new Cell();
                // Every cell starts empty.
                cell.empty = true;
                // Each cell's position holds x as the column and y as the row, which BoardView
                // uses to find the cell's sprite.
                cell.position.x = c;
                cell.position.y = r;
                this.cells[r][c] = cell;
            }
        }

        // The score is reset before createSprites, which shows it on the HUD through updateScore.
        GameSettings.getInstance().score = 0L;
        // This runs before spawning: on a fresh grid no cell has a ball, so createSprites hands
        // BoardManager an empty list, and the new balls get their sprites inside spawnRandomBalls.
        this.createSprites();
        this.spawnRandomBalls();
    }

    private void createSprites() {
        int rows = this.rows;
        int cols = this.cols;
        // Background sprites are built once and reused by later games and loads, but the sharing
        // below runs every time, so a new or loaded grid replaces the old one everywhere.
        if (this.sprites == null) {
            this.sprites = new a_2[this.cols][this.rows];

            for (int r = 0; r < rows; ++r) {
                for (int c = 0; c < cols; ++c) {
                    org.andengine.opengl.c.d.e region = TextureLoader.getInstance().getBlockRegion(3, 2, 1);
                    // The sprite for column c, row r sits at (c*52+6, r*52+80), the same 52-pixel
                    // grid that BoardView uses; for example column 2, row 1 lands at (110, 132).
                    a_2 sprite = new a_2(c * 52 + 6, r * 52 + 80,
                            52.0F, 52.0F, region, this.context.getVertexBufferObjectManager());
                    BoardScene.getInstance().getScene().attachChild(sprite);
                    this.sprites[r][c] = sprite;
                }
            }
        }

        // Delegate board data to BoardView and BoardManager
        BoardView.getInstance().setup(this.cells, this.sprites, this.cols, this.rows);
        BoardManager.getInstance().setBoard(this.cells, this.cols, this.rows);

        // Update HUD
        GameScene.getInstance().updateScore();

        // Hand all cells with a ball to the board manager, which gives each its sprite
        ArrayList balls = new ArrayList();
        // After loadGame this list holds every saved ball; on a new game it is empty.
        for (int r = 0; r < this.rows; ++r) {
            for (int c = 0; c < this.cols; ++c) {
                if (!this.cells[r][c].empty) {
                    balls.add(this.cells[r][c]);
                }
            }
        }
        BoardManager.getInstance().addSprites(balls);
    }

    private void spawnRandomBalls() {
        Cell[][] board = this.cells;
        int boardCols = this.cols;
        int boardRows = this.rows;
        // The difficulty level sets how many balls each turn adds.
        int ballCount = GameSettings.getInstance().difficultyLevel;
        ArrayList spawned = new ArrayList();

        for (int i = 0; i < ballCount; ++i) {
            // Free cells are collected again each round, so a cell filled in an earlier round
            // cannot be chosen twice.
            ArrayList freeCells = CellUtils.findEmptyCells(board, boardCols, boardRows);
            int balls = freeCells.size();
            // If the board fills before all balls are placed, the null marks the turn as failed
            // and the game ends below; for example, two free cells and three balls fail on the
            // third round.
            if (balls == 0) {
                spawned = null;
                break;
            }
            // Math.random() lies in [0, 1), so the index runs from 0 to balls-1; with 7 free cells
            // a draw of 0.99 gives index 6.
            int index = (int) (Math.random() * (double) balls);
            Cell cell = (Cell) freeCells.get(index);
            cell.kind = CellType.Cell;
            Shape shape = Shape.Sphere;
            // Each of the five shapes, and below each of the five colours, has an equal chance.
            switch ((int) (Math.random() * 5.0D)) {
                case 0:
                    shape = Shape.Sphere;
                    break;
                case 1:
                    shape = Shape.Square;
                    break;
                case 2:
                    shape = Shape.Triangle;
                    break;
                case 3:
                    shape = Shape.Hexahedron;
                    break;
                case 4:
                    shape = Shape.Diamond;
            }
            cell.shape = shape;
            Color color = Color.Red;
            switch ((int) (Math.random() * 5.0D)) {
                case 0:
                    color = Color.Red;
                    break;
                case 1:
                    color = Color.Green;
                    break;
                case 2:
                    color = Color.Blue;
                    break;
                case 3:
                    color = Color.Yellow;
                    break;
                case 4:
                    color = Color.Purple;
                    break;
            }
            cell.color = color;
            cell.empty = false;
            spawned.add(cell);
        }

        // The game also ends when this turn filled the last free cell, and then the new balls get
        // no sprites and no match check.
        if (spawned != null && CellUtils.findEmptyCells(this.cells, this.cols, this.rows).size() != 0) {
            BoardManager.getInstance().addSprites(spawned);
            BoardManager.getInstance().resolveCells(spawned);
        } else {
            // The scene switch is posted to the Android UI thread.
            this.context.getActivity().runOnUiThread(new GameOverTask(this));
        }

    }

    //===========================================================
    // Update
    //===========================================================

    public final void update(float secondsElapsed) {
        int size = this.path.size();
        if (size > 1) {
            this.moveTimer += secondsElapsed;
            // One step is taken every 0.07 s, and subtracting rather than zeroing keeps the
            // leftover time: 0.05 s and then 0.03 s give one step and leave 0.01 s. At most one
            // step is taken per call.
            if ((double) this.moveTimer > 0.07D) {
                this.moveTimer = (float) ((double) this.moveTimer - 0.07D);
                Cell from = (Cell) this.path.get(0);
                Cell to = (Cell) this.path.get(1);
                // The ball moves one cell from the head of the path, and the head is then dropped,
                // so the next step starts where this one ended.
                BoardView.getInstance().moveCell(to, from);
                if (size > 1) {
                    this.path.remove(0);
                }

                // Only the destination is left, so the ball has arrived; input is released and
                // lines through the destination are checked.
                if (this.path.size() == 1) {
                    this.path.clear();
                    this.inputLocked = false;
                    ArrayList matchGroups = BoardManager.getInstance().findMatches(to);

                    // A move that makes a match spawns no new balls; each group is scored and
                    // passed to spawnSpecial.
                    if (matchGroups.size() > 0) {
                        for (int i = 0; i < matchGroups.size(); ++i) {
                            ArrayList matches = (ArrayList) matchGroups.get(i);
                            BoardManager.getInstance().awardScore(matches);
                            BoardManager.getInstance().spawnSpecial(matches);
                        }
                        return;
                    }
                    spawnRandomBalls();
                }
            }
        }
    }

    //===========================================================
    // Touch handling
    //===========================================================

    public final Cell onTouch(org.andengine.input.a.a_2 touchEvent) {
        Cell touched = null;

        if (!this.inputLocked) {
            Cell selected = BoardView.getInstance().getSelectedCell();
            touched = BoardView.getInstance().cellAt(touchEvent.b(), touchEvent.c());
            // A touch outside the 9 by 9 grid returns null and leaves the selection unchanged.
            if (touched == null) {
                return null;
            }

            if (touched.empty) {
                // Touching an empty cell while nothing is selected changes nothing.
                if (selected != null && touched != null) {
                    // The pathfinder is rebuilt from the current cells on each attempt, so it sees
                    // the board as it stands now.
                    GridPathfinder.getInstance().initGrid(this.cells, this.cols, this.rows);
                    this.path = new ArrayList();

                    // findPath fills this.path in place; when no path is found the selection is
                    // cleared, a sound plays and the touched cell is still returned.
                    if (!GridPathfinder.getInstance().findPath(selected, touched, this.path)) {
                        BoardView.getInstance().deselectAll();
                        SoundManager.getInstance().playEntityAdded();
                    } else {
                        // Touches wait until the ball has reached the end of its path.
                        this.inputLocked = true;
                        return touched;
                    }
                }
            } else {
                if (touched != null) {
                    // Touching a ball selects it alone, and touching the selected ball again
                    // clears the selection, so a ball toggles.
                    if (!touched.highlighted) {
                        BoardView.getInstance().deselectAll();
                        BoardView.getInstance().select(touched);
                        return touched;
                    }

                    BoardView.getInstance().deselectAll();
                }
            }
        }

        return touched;
    }

    //===========================================================
    // Save / Load
    //===========================================================

    public final void saveGame() {
        SaveLoadDb db = new SaveLoadDb(this.context.getContext());
        // The board is stored under the current difficulty, together with the score.
        db.saveGame(GameSettings.getInstance().difficulty, GameSettings.getInstance().score, this.cells);
        db.close();
        // Toasts must be shown from the UI thread, so the message is posted there.
        this.context.getActivity().runOnUiThread(new GameSavedToast(this));
    }

    public final void loadGame() {
        // A one-element array used as an out-parameter; its value becomes the score.
        int[] scoreHolder = new int[1];
        SaveLoadDb db = new SaveLoadDb(this.context.getContext());
        Cell[][] loaded = db.loadGame(GameSettings.getInstance().difficulty, scoreHolder);
        db.close();

        // A null result leaves the current game and score as they were.
        if (loaded != null) {
            BoardScene.getInstance().commitAttachments();
            this.cells = loaded;
            GameSettings.getInstance().score = scoreHolder[0];
            // This reuses the existing background sprites, shares the loaded grid with BoardView
            // and BoardManager, and has BoardManager give each loaded ball its sprite.
            this.createSprites();
        }

    }
}
