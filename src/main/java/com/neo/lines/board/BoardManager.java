/*
 * Finds lines of five or more cells through a given cell that share a shape or a color, then
 * removes, scores and rewards them on a shared grid. resolveCells hands each cell to
 * resolveGroups, which calls findMatches. findMatches scans four axes with scanLine and
 * collectLine, merges the two directions of each axis, and lets applyLines remove the qualifying
 * lines and fire bomb and killer effects before returning them. Each returned line is then scored
 * by awardScore and may become a special piece via spawnSpecial, which calls resolveGroups again
 * on the new piece, so chains resolve recursively. The single instance holds the board array, its
 * size and the game context, and setGameContext and setBoard must run before any resolution.
 */
package com.neo.lines.board;

import java.util.ArrayList;
import java.util.Collections;

import com.neo.scene.GameContext;
import com.neo.lines.model.Cell;
import com.neo.lines.model.CellType;
import com.neo.lines.model.Color;
import com.neo.lines.model.Shape;
import com.neo.lines.scene.BoardScene;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;
import org.andengine.opengl.c.d.e;

/**
 * The class responsible for applying game rules
 *
 */
public final class BoardManager {

    /**
     * Created lazily by getInstance, so every caller shares one board state.
     */
    private static BoardManager instance;
    /**
     * Indexed as cells[y][x] by every scan and sweep, and null until setBoard is called.
     */
    private Cell[][] cells;
    /**
     * rows and columns bound collectLine's walk and default to 9 until setBoard replaces them.
     */
    private int rows = 9;
    private int columns = 9;
    /**
     * Supplies the vertex buffer manager for every sprite and score object created here, so it
     * must be set before anything is resolved.
     */
    private GameContext gameContext;

    private BoardManager() {
        cells = null;
    }

	public static BoardManager getInstance() {
		if(instance == null){
			instance = new BoardManager();
		}
		return instance;
	}
	
	public void setGameContext(GameContext context){
		gameContext = context;
	}
	
    /**
     * The array is stored by reference, so removals, repainting and spawned specials made here are
     * seen by whoever else holds it.
     */
    public void setBoard(Cell[][] board, int rows, int columns){
    	cells = board;
    	this.rows = rows;
    	this.columns = columns;
    }
    
    /**
     * Cells are resolved in list order, and a cell already emptied by an earlier cell's removal is
     * skipped by the empty check in resolveGroups.
     */
    public void resolveCells(ArrayList<Cell> cellsToBeEvaluated){
    	for (int i = 0; i < cellsToBeEvaluated.size(); i++) {
    		resolveGroups(cellsToBeEvaluated.get(i));
    	}
    }
    
    /**
     * Empty cells cannot start a match; each line found is scored and may spawn a special piece,
     * which recurses back here.
     */
    private void resolveGroups(Cell cell) {
    	if(cell.empty){
    		return;
    	}
    	
    	// By the time lines come back, their cells have already been removed and their effects
    	// fired; scoring and spawning then read the shape, color and position that removeCell
    	// leaves on the emptied cells.
    	ArrayList<ArrayList<Cell>> linesFound = findMatches(cell);
    	if(linesFound.size() > 0){
    		for (int i = 0; i < linesFound.size(); i++) {
    			ArrayList<Cell> line = linesFound.get(i);
    			awardScore(line);
    			spawnSpecial(line);
    		}
    	}
    }
    
    /**
     * Checks the diagonal, the anti-diagonal, the vertical and the horizontal through the cell;
     * each axis can add a shape line, a color line, both or neither. A null cell gives an empty
     * list.
     */
    public ArrayList<ArrayList<Cell>> findMatches(Cell clickedCell){
    	ArrayList<ArrayList<Cell>> affectedCells = new ArrayList<ArrayList<Cell>>();
    	if(clickedCell != null){
    		// Position is truncated to ints, with x as the column and y as the row.
    		int currentX = (int) clickedCell.position.x;
    		int currentY = (int) clickedCell.position.y;

    		affectedCells.addAll(scanLine(clickedCell, currentX, currentY, -1, -1, 1, 1));
    		affectedCells.addAll(scanLine(clickedCell, currentX, currentY, 1, -1, -1, 1));
    		affectedCells.addAll(scanLine(clickedCell, currentX, currentY, 0, -1, 0, 1));
    		affectedCells.addAll(scanLine(clickedCell, currentX, currentY, -1, 0, 1, 0));
    	}
    	return affectedCells;
    }
    
	/**
	 * Walks both directions of one axis and joins the runs around the clicked cell, which goes
	 * first in each joined list and so counts toward the five needed.
	 */
	private ArrayList<ArrayList<Cell>> scanLine(Cell clickedCell, int currentX,
			int currentY, int xIndexIncrement1, int yIndexIncrement1,
			int xIndexIncrement2, int yIndexIncrement2) {
		ArrayList<Cell> vShapes1 = new ArrayList<Cell>();
		ArrayList<Cell> vColors1 = new ArrayList<Cell>();
		
		// These one-element arrays act as out-parameters: collectLine overwrites the element with
		// the target it used on entry, so the initial Sphere and Red are never read.
		Shape[] vShape1 = new Shape[1]; 
		vShape1[0] = Shape.Sphere;
		Color[] vColor1 = new Color[1];
		vColor1[0] = Color.Red;
		 
		collectLine(clickedCell, currentX, currentY, xIndexIncrement1, yIndexIncrement1, vShape1, vColor1, vShapes1, vColors1);
		
		ArrayList<Cell> vShapes2 = new ArrayList<Cell>();
		ArrayList<Cell> vColors2 = new ArrayList<Cell>();
		
		Shape[] vShape2 = new Shape[1]; 
		vShape2[0] = Shape.Sphere;
		Color[] vColor2 = new Color[1];
		vColor2[0] = Color.Red;
		
		collectLine(clickedCell, currentX, currentY, xIndexIncrement2, yIndexIncrement2, vShape2, vColor2, vShapes2, vColors2);

        ArrayList<Cell> finalShapes = new ArrayList<Cell>();
        ArrayList<Cell> finalColors = new ArrayList<Cell>();
		
        finalShapes.add(clickedCell);
        finalColors.add(clickedCell);
        
        Boolean[] forClickShape = new Boolean[1];
        forClickShape[0] = false;
        Boolean[] forClickColor = new Boolean[1];
        forClickColor[0] = false;
        
        // When both directions used the same target, both runs are joined. Otherwise mergeLines
        // keeps the longer run whole and only the specials of the other. Example: a clicked
        // any-color-shape piece with five red cells on one side and two blue on the other keeps
        // the five reds, plus any specials among the blue pair.
        boolean isShape = (vShape1[0] == vShape2[0]);
        finalShapes.addAll(mergeLines(isShape, vShapes1, vShapes2, forClickShape));
		
        boolean isColor = (vColor1[0] == vColor2[0]);
        finalColors.addAll(mergeLines(isColor, vColors1, vColors2, forClickColor));

        // A shape-wild clicked piece takes the winning side's shape once its shape line qualifies.
        // When both sides matched, forClickShape stays false, and side two's target equals side
        // one's anyway.
        if((clickedCell.kind == CellType.ShapeKiller ||  clickedCell.kind == CellType.AnyColorShape) && 
        		isMatchLongEnough(finalShapes)){
        	clickedCell.shape = (forClickShape[0] == true)? vShape1[0] : vShape2[0];
        }

        // The same rule applies to color-wild pieces and the color line.
        if((clickedCell.kind == CellType.ColorKiller || clickedCell.kind == CellType.AnyColorShape) &&
        		isMatchLongEnough(finalColors)){
        	clickedCell.color = (forClickColor[0] == true)? vColor1[0] : vColor2[0];
        }

        // Only lists with at least five cells, counting the clicked cell, are removed and
        // returned.
        return applyLines(finalShapes, finalColors);
	}

	/**
	 * A tie in length goes to the second direction, and forClick[0] is written only when the two
	 * targets differ.
	 */
	private static ArrayList<Cell> mergeLines(boolean isLine, ArrayList<Cell> vectors1,
			ArrayList<Cell> vectors2, Boolean[] forClick) {
		ArrayList<Cell> destination = new ArrayList<Cell>();
    	if(isLine){
    		destination.addAll(vectors1);
    		destination.addAll(vectors2);
    	}else{
    		if(vectors1.size() > vectors2.size()){
    			destination.addAll(vectors1);
    			destination.addAll(filterSpecials(vectors2));
    			forClick[0] = true;
    		}else{
    			destination.addAll(vectors2);
    			destination.addAll(filterSpecials(vectors1));
    			forClick[0] = false;
    		}
    	}
		return destination;
	}
	
	/**
	 * Keeps only bombs and killer pieces, so a losing side still contributes the pieces whose
	 * effects should fire.
	 */
	private static ArrayList<Cell> filterSpecials(ArrayList<Cell> toFilter){
		ArrayList<Cell> res = new ArrayList<Cell>();
		
		for (int i = 0; i < toFilter.size(); i++) {
			Cell currentCell = toFilter.get(i);
			if(currentCell.kind == CellType.Bomb ||
			   currentCell.kind == CellType.ColorKiller ||
			   currentCell.kind == CellType.ShapeKiller ||
			   currentCell.kind == CellType.AnyColorShape){
				res.add(currentCell);
			}
		}
		
		return res;
	}

	/**
	 * Steps outward from the start cell, growing a shape run and a color run at the same time.
	 * Each run closes at its first mismatch, and the walk stops at the board edge, at an empty
	 * cell, or once both runs are closed.
	 */
	private void collectLine(Cell clickedCell, int currentX, int currentY, int xIndexIncrement,
			int yIndexIncrement, Shape[] vShape, Color[] vColor,
			ArrayList<Cell> vShapes, ArrayList<Cell> vColors) {
		boolean shapeRunEnded = false, colorRunEnded = false;
		boolean keepLine = true;
        // Targets start as the clicked cell's own shape and color, and an ordinary clicked cell
        // keeps them.
        vShape[0] = clickedCell.shape;
        vColor[0] = clickedCell.color;

    	do{
    		currentX += xIndexIncrement;
        	currentY += yIndexIncrement;
        	
        	if(currentX < 0 || currentX > columns-1 ||
        	   currentY < 0 || currentY > rows-1){
        		return;
        	}
        	
    		// Row comes first, matching the cells[y][x] layout.
    		Cell nextCell = this.cells[currentY][currentX];
        	
    		if(nextCell.empty){
    			return;
    		}
    		
			// A special clicked piece adopts its target from the first ordinary neighbor, taking
			// the shape, the color or both depending on its kind; a killer sets the other target
			// to null. Special neighbors seen before that neighbor do not set targets.
			if(keepLine){
				if(!(nextCell.kind == CellType.Bomb || 
					 nextCell.kind == CellType.ShapeKiller ||
					 nextCell.kind == CellType.ColorKiller ||
					 nextCell.kind == CellType.AnyColorShape)){
															
					switch(clickedCell.kind){
					case ShapeKiller:
						vShape[0] = nextCell.shape;
						vColor[0] = null;
						break;
					case ColorKiller:
						vColor[0] = nextCell.color;
						vShape[0] = null;
						break;
					case Bomb:
					case AnyColorShape:
						vShape[0] = nextCell.shape;
						vColor[0] = nextCell.color;
						break;
					default:
						// nop
					}
					// Cleared after the first ordinary neighbor whatever the clicked kind, so
					// targets are chosen at most once per direction.
					keepLine = false;
				}
			}
			
    		// Bombs, shape killers and any-color-shape pieces count as wild in a shape run. Every
    		// joined cell is repainted to the target shape, so awardScore and spawnSpecial later
    		// see the specials as matching.
    		if(!shapeRunEnded && 
    					((nextCell.kind == CellType.Cell && nextCell.shape == vShape[0]) || (nextCell.kind == CellType.Bomb) || 
    					 (nextCell.kind == CellType.ShapeKiller) || (nextCell.kind == CellType.AnyColorShape))){
    			vShapes.add(nextCell);
    			nextCell.shape = vShape[0];
    		}else{
    			// A closed run never reopens, so only an unbroken stretch next to the start
    			// counts.
    			shapeRunEnded = true;
    		}
    		// In color runs the wild kinds are bombs, color killers and any-color-shape pieces.
    		if(!colorRunEnded && 
    					((nextCell.kind == CellType.Cell && nextCell.color == vColor[0]) || (nextCell.kind == CellType.Bomb) ||
    					 (nextCell.kind == CellType.ColorKiller) || (nextCell.kind == CellType.AnyColorShape))){
    			vColors.add(nextCell);
    			nextCell.color = vColor[0];
    		}else{
    			colorRunEnded = true;
    		}
    	}while(!shapeRunEnded || !colorRunEnded);
	}
    
	/**
	 * Each list of five or more fires the effect of every bomb or killer in it and then removes
	 * the cell with a rising delay index, for example indices 0 to 4 for a five-cell shape line
	 * and 5 onward for the color line. The clicked cell appears in both lists, so its second
	 * removal returns early but still uses up an index.
	 */
	private ArrayList<ArrayList<Cell>> applyLines(ArrayList<Cell> clickedShapes, ArrayList<Cell> clickedColors){
		ArrayList<ArrayList<Cell>> affectedCells = new ArrayList<ArrayList<Cell>>();
		// The removal delay keeps counting from the shape line into the color line
		int delayExp = 0;
		if(isMatchLongEnough(clickedShapes)){
			for (int i = 0; i < clickedShapes.size(); i++) {
				Cell currentCell = clickedShapes.get(i);
				if(currentCell.kind == CellType.Bomb){
					explodeBomb(currentCell);
				}else if(currentCell.kind == CellType.ColorKiller){
					removeColorMatches(currentCell);
				}else if(currentCell.kind == CellType.ShapeKiller){
					removeShapeMatches(currentCell);
				}
				removeCell(currentCell, delayExp++);
			}
			affectedCells.add(clickedShapes);
		}
		
		if(isMatchLongEnough(clickedColors)){
			for (int i = 0; i < clickedColors.size(); i++) {
				Cell currentCell = clickedColors.get(i);
				if(currentCell.kind == CellType.Bomb){
					explodeBomb(currentCell);
				}else if(currentCell.kind == CellType.ColorKiller){
					removeColorMatches(currentCell);
				}else if(currentCell.kind == CellType.ShapeKiller){
					removeShapeMatches(currentCell);
				}				
				removeCell(currentCell, delayExp++);
			}
			affectedCells.add(clickedColors);
		}
		
		return affectedCells;
	}

	/**
	 * Removes, at once and with a blast sprite, every ordinary cell on the board whose color
	 * equals this piece's color; specials stay in place.
	 */
	private void removeColorMatches(Cell center){
    	for (int y = 0 ; y < columns ; ++y) {
    		for (int x = 0 ; x < rows ; ++x) {
    			Cell currentCell = this.cells[y][x];
    			if(!currentCell.empty && currentCell.kind == CellType.Cell &&
    					currentCell.color == center.color){
    				removeCell(currentCell, -1);
    				addBlast(x, y);
    			}
    		}
    	}
    }
    
    /**
     * The same sweep as the color version, keyed on shape.
     */
    private void removeShapeMatches(Cell center){
    	for (int y = 0 ; y < columns ; ++y) {
    		for (int x = 0 ; x < rows ; ++x) {
    			Cell currentCell = this.cells[y][x];
    			if(!currentCell.empty && currentCell.kind == CellType.Cell &&
    					currentCell.shape == center.shape){
    				removeCell(currentCell, -1);
    				addBlast(x, y);
    			}
    		}
    	}
    }
    
    /**
     * Clears a 5-by-5 square centered on the bomb, clipped to 0..8. For example, a bomb at (1,7)
     * covers x 0..3 and y 5..8.
     */
    private void explodeBomb(Cell center){
    	int centerX = (int) center.position.x;
    	int centerY = (int) center.position.y;
    	
    	int startX = (centerX - 2 < 0 ? 0 : centerX - 2);
    	int startY = (centerY - 2 < 0 ? 0 : centerY - 2);
    	int endX = (centerX + 2 > 8 ? 8 : centerX + 2);
    	int endY = (centerY + 2 > 8 ? 8 : centerY + 2);
    	
    	ArrayList<Cell> toExplode = new ArrayList<Cell>();
    	
    	// Bombs are gathered before each removal because removeCell resets kind to Cell. Every
    	// position in the square gets a blast sprite, including empty ones.
    	for (int y = startY ; y <= endY ; y++) {
    		for (int x = startX ; x <= endX ; x++) {
    			Cell currentCell = this.cells[y][x];
    			if(!currentCell.empty && currentCell.kind == CellType.Bomb){
    				toExplode.add(currentCell);
    			}
    			removeCell(currentCell, -1);
    			addBlast(x, y);
    		}
    	}
    	
    	// Gathered bombs explode after the sweep. The center bomb, if still on the board when this
    	// was called, is among them, so its square is swept a second time.
    	for (int i = 0; i < toExplode.size(); i++) {
			Cell currentCell = toExplode.get(i);
			explodeBomb(currentCell);
		}
    }
    
    /**
     * A delay of zero or more queues a DelayedSpriteRemoval lasting 0.1 plus 0.1 per step, so step
     * 3 gives 0.4. A negative delay plays the explosion sound and detaches the sprite at once.
     */
    private void removeCell(Cell cell, int delayExp) {
    	if(cell.empty || cell.sprite == null)
    		return;

    	if(!cell.sprite.c()) 
    	{
    		return;
    	}
    	if(delayExp >= 0){
    		cell.sprite.a(new DelayedSpriteRemoval(this, 0.10f + delayExp * 0.1f));
    	}else{
    		SoundManager.getInstance().playExplosion();
    		BoardScene.getCurrentBoardAttacher().detach(cell.sprite);
    	}
    	// The cell is marked empty and reset to an ordinary kind, but its shape, color and
    	// position stay for awardScore and spawnSpecial to read.
    	cell.empty = true;
    	cell.highlighted = false;
    	cell.sprite = null;
    	cell.kind = CellType.Cell;
    }

    /**
     * A five-cell line earns 10 points, doubling for each extra cell: 6 cells give 20, 7 give 40
     * and 9 give 160. A line uniform in both color and shape earns ten times that, and one uniform
     * only in shape earns twice; uniform color alone adds nothing.
     */
    public void awardScore(ArrayList<Cell> cellToBeEvaluated) {
        // Default score
        int basePoints = 10;

        if (cellToBeEvaluated.size() > 5) {
        	basePoints = (int) Math.pow(2, cellToBeEvaluated.size() - 5) * 10;
        }

        // Multiplier
        // Assume flags to be true
        boolean sameColor = cellToBeEvaluated.size() > 0;
        Color prevColor = null;
        for (int i = 0; i < cellToBeEvaluated.size(); i++) {
            Cell currentCellCycle = cellToBeEvaluated.get(i);
            if (i == 0) {
                prevColor = currentCellCycle.color;
            } else {
                // Each cell is compared with the first cell, so one mismatch anywhere clears the
                // flag.
                sameColor &= prevColor == currentCellCycle.color;
            }
        }

        boolean sameShape = cellToBeEvaluated.size() > 0;
        Shape prevShape = null;
        for (int i = 0; i < cellToBeEvaluated.size(); i++) {
            Cell currentCellCycle = cellToBeEvaluated.get(i);
            if (i == 0) {
                prevShape = currentCellCycle.shape;
            } else {
                sameShape &= prevShape == currentCellCycle.shape;
            }
        }

        if(sameColor && sameShape){
        	basePoints *= 10;
        }else{
            if(sameShape){
            	basePoints *= 2;
            }
        }

        // The score is added to the shared settings and the display is refreshed before the
        // floating value is built.
        GameSettings.getInstance().score += basePoints;
        GameScene.getInstance().updateScore();

        int size = cellToBeEvaluated.size();
        int centerX = 0;
        int centerY = 0;
        for(int i=0; i<size; i++) {
            centerX += cellToBeEvaluated.get(i).position.x;
            centerY += cellToBeEvaluated.get(i).position.y;
        }

        // Integer division truncates the averaged grid coordinate before it is scaled by the
        // 52-pixel cell. For example, columns 2 to 6 average 4, giving x = 4*52+6 = 214, and row 3
        // gives y = 3*52+80 = 236.
        centerX = (centerX / size * 52) + 6;
        centerY = (centerY / size * 52) + 74 + 6;
        b_2 scoreText = new b_2(centerX,
                centerY, FontManager.getInstance().font20,
                "0123456789", gameContext.getVertexBufferObjectManager());

        scoreText.a(basePoints + "");
        // The object gets the points as a string and a DelayedTextRemoval running from its y to 50
        // pixels above, and only then is it attached.
        scoreText.a(new DelayedTextRemoval(this, centerY, centerY - 50));
        BoardScene.getCurrentBoardAttacher().attach(scoreText);
    }

    /**
     * Turns a resolved line into a special at its middle position. Six cells give an
     * any-color-shape piece. Seven give a shape killer if all shapes match, otherwise a color
     * killer if all colors match. Eight or nine give a bomb, and any other count spawns nothing.
     */
    public void spawnSpecial(ArrayList<Cell> cellsToBeEvaluated) {

        boolean sameColor = cellsToBeEvaluated.size() > 0;
        Color prevColor = null;

        boolean sameShape = cellsToBeEvaluated.size() > 0;
        Shape prevShape = null;

        for (int i = 0; i < cellsToBeEvaluated.size(); i++) {
            Cell currentCellCycle = cellsToBeEvaluated.get(i);
            if(i == 0){
            	prevColor = currentCellCycle.color;
            	prevShape = currentCellCycle.shape;
            }else{
            	sameColor &= prevColor == currentCellCycle.color;
            	sameShape &= prevShape == currentCellCycle.shape;
            }
        }

        final int cellCount = cellsToBeEvaluated.size();
        // Sorting reorders the caller's list in place. The middle is index count/2, for example
        // index 3 of a six-cell line.
        Collections.sort(cellsToBeEvaluated, new PositionComparator());

        Cell middleCell = cellsToBeEvaluated.get((cellCount/2));
        int middleCellX = (int) middleCell.position.x;
        int middleCellY = (int) middleCell.position.y;

        Cell replacingCell = cells[middleCellY][middleCellX];
        // The middle cell was emptied by removeCell unless that call returned early; a
        // still-occupied cell gets no special.
        if (!replacingCell.empty) {
        	return;
        }

        switch (cellCount) {

			case 6:
				replacingCell.kind = CellType.AnyColorShape;
				replacingCell.empty = false;
				replacingCell.color = null;
				replacingCell.shape = null;
				setCellTexture(replacingCell);
				
				// Managing combos
				resolveGroups(replacingCell);
				break;

            case 7:
            	if(sameShape){
            		replacingCell.kind = CellType.ShapeKiller;
            		replacingCell.color = null;
            		replacingCell.shape = null;
            		replacingCell.empty = false;
            		setCellTexture(replacingCell);
            	
            		// Managing combos
            		resolveGroups(replacingCell);
            	}else if(sameColor){
            		replacingCell.kind = CellType.ColorKiller;
            		replacingCell.color = null;
            		replacingCell.shape = null;
            		replacingCell.empty = false;
            		setCellTexture(replacingCell);
            		
            		// Managing combos
            		resolveGroups(replacingCell);
            	}
                break;

            case 8:
            case 9:
                replacingCell.kind = CellType.Bomb;
                replacingCell.empty = false;
            	replacingCell.color = null;
				replacingCell.shape = null;
                setCellTexture(replacingCell);
               
				// Managing combos
				resolveGroups(replacingCell);
				
                break;
        }
    }

    /**
     * Five cells, counting the clicked one, is the shortest line that counts.
     */
    private static boolean isMatchLongEnough(ArrayList<Cell> cells){
		return (cells.size() >= 5);
    }
    
	/**
	 * Places a 52-pixel blast sprite over grid cell (x, y) and hands it a DelayedBlastRemoval,
	 * whose a override detaches it.
	 */
	private void addBlast(int x, int y) {
		e region;
		region = TextureLoader.getBlockRegion(44, 4, 4);
		
		a_2 sprite = new a_2(0, 0, 52, 52, region, 
				gameContext.getVertexBufferObjectManager());
		
		BoardView.getInstance().setSpritePosition(x, y, sprite);
		BoardScene.getCurrentBoardAttacher().attach(sprite);
		sprite.a(new DelayedBlastRemoval(this, sprite.a_(), sprite.a_()));
		sprite.t();
	}

    /**
     * Builds and attaches a sprite for each listed cell through setCellTexture.
     */
    public void addSprites(ArrayList<Cell> cells) {
        for (int i = 0; i < cells.size(); i++) {
        	setCellTexture(cells.get(i));
        }
    }

	/**
	 * Builds a fresh 52-by-52 sprite from a block region chosen by kind, and for ordinary cells by
	 * shape and then color; any unlisted combination gives a null region. The sprite is positioned
	 * from the cell, linked to it and attached to the board.
	 */
	private void setCellTexture(Cell cell) {
		e region;
		switch(cell.kind){
		case ShapeKiller:
			region = TextureLoader.getBlockRegion(27, 1, 1);
			break;
		case ColorKiller:
			region = TextureLoader.getBlockRegion(4, 1, 1);
			break;
		case AnyColorShape:
			region = TextureLoader.getBlockRegion(0, 1, 1);
			break;
		case Bomb:
			region = TextureLoader.getBlockRegion(1, 1, 1);
			break;
		case Cell:
			switch(cell.shape){
			case Sphere:
				switch(cell.color){
				case Red:
					region = TextureLoader.getBlockRegion(31, 1, 1);
					break;
				case Green:
					region = TextureLoader.getBlockRegion(29, 1, 1);
					break;
				case Blue:
					region = TextureLoader.getBlockRegion(28, 1, 1);
					break;
				case Purple:
					region = TextureLoader.getBlockRegion(30, 1, 1);
					break;
				case Yellow:
					region = TextureLoader.getBlockRegion(32, 1, 1);
					break;
				default:
					region = null;
					break;
				}
				break;
			case Square:
				switch(cell.color){
				case Red:
					region = TextureLoader.getBlockRegion(36, 1, 1);
					break;
				case Green:
					region = TextureLoader.getBlockRegion(34, 1, 1);
					break;
				case Blue:
					region = TextureLoader.getBlockRegion(33, 1, 1);
					break;
				case Purple:
					region = TextureLoader.getBlockRegion(35, 1, 1);
					break;
				case Yellow:
					region = TextureLoader.getBlockRegion(37, 1, 1);
					break;
				default:
					region = null;
					break;
				}
				break;
			case Triangle:
				switch(cell.color){
				case Red:
					region = TextureLoader.getBlockRegion(42, 1, 1);
					break;
				case Green:
					region = TextureLoader.getBlockRegion(40, 1, 1);
					break;
				case Blue:
					region = TextureLoader.getBlockRegion(39, 1, 1);
					break;
				case Purple:
					region = TextureLoader.getBlockRegion(41, 1, 1);
					break;
				case Yellow:
					region = TextureLoader.getBlockRegion(43, 1, 1);
					break;
				default:
					region = null;
					break;
				}
				break;
			case Hexahedron:
				switch(cell.color){
				case Red:
					region = TextureLoader.getBlockRegion(13, 1, 1);
					break;
				case Green:
					region = TextureLoader.getBlockRegion(11, 1, 1);
					break;
				case Blue:
					region = TextureLoader.getBlockRegion(10, 1, 1);
					break;
				case Purple:
					region = TextureLoader.getBlockRegion(12, 1, 1);
					break;
				case Yellow:
					region = TextureLoader.getBlockRegion(14, 1, 1);
					break;
				default:
					region = null;
					break;
				}
				break;
			case Diamond:
				switch(cell.color){
				case Red:
					region = TextureLoader.getBlockRegion(8, 1, 1);
					break;
				case Green:
					region = TextureLoader.getBlockRegion(6, 1, 1);
					break;
				case Blue:
					region = TextureLoader.getBlockRegion(5, 1, 1);
					break;
				case Purple:
					region = TextureLoader.getBlockRegion(7, 1, 1);
					break;
				case Yellow:
					region = TextureLoader.getBlockRegion(9, 1, 1);
					break;
				default:
					region = null;
					break;
				}
				break;
			default:
				region = null;
				break;
			}
			break;
		default:
			region = null;
			break;
		}
		cell.sprite = new a_2(0,0,52,52, 
				region, gameContext.getVertexBufferObjectManager());
		BoardView.getInstance().updateSpritePosition(cell);
		cell.sprite.a(cell);
		BoardScene.getCurrentBoardAttacher().attach(cell.sprite);
    }
}
