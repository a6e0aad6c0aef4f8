/*
 * Wraps a Cell as a GridPathfinder search node, sharing its position and taking walkability from
 * its empty flag; blocked cells start with gCost 1000000.
 */
package com.neo.lines.board;

import com.neo.lines.model.Cell;
import com.neo.scene.Position;

final class PathNode {
	
	final GridPathfinder grid;
	public Position position;
	Cell cell = null; 
	public double gCost;
	public double fCost;
	public boolean walkable;
	
	public PathNode(final GridPathfinder gridRef, final Cell cell) {
		grid = gridRef;
		position = cell.position;
		this.cell = cell;
		walkable = cell.empty;
		if (walkable == false) {
			gCost = 1000000;
		}
	}
}
