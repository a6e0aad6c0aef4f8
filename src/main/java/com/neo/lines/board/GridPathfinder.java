package com.neo.lines.board;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.neo.lines.model.Cell;

/**
 * Finds a non-diagonal path between two cells in a grid.
 */
public final class GridPathfinder {

	private static GridPathfinder instance = null; 

	public static GridPathfinder getInstance() { 
        if (instance == null) {
        	instance = new GridPathfinder(); 
        }
        return instance; 
    } 
	
	private PathNode[][] grid = null;
	private int rows = 9;
	private int cols = 9;
	
	private GridPathfinder() { 
	} 
	
	public void initGrid(final Cell[][] cellGrid, final int numRows, final int numCols) {
		rows = numRows;
		cols = numCols;
		grid = new PathNode[numRows][numCols];
		for(int i=0; i<numRows; i++) { 
			for(int j=0; j<numCols; j++) { 
				PathNode gridCell = new PathNode(this, cellGrid[i][j]);
				grid[i][j] = gridCell;
			} 
		} 
	} 
	
	/**
	 * Finds a non-diagonal path between two cells in a grid.
	 * @param from The starting cell.
	 * @param to The destination cell.
	 * @param path The list of cells in the resulting path.
	 * @return True if a path was found, else false.
	 */
	public boolean findPath(final Cell from, final Cell to, final ArrayList path) {
		// Grids are indexed [row][column], so y selects the row and x the column; both
		// coordinates must already be whole cell indices within rows and cols.
		PathNode start = grid[(int) from.position.y][(int) from.position.x];
		PathNode end = grid[(int) to.position.y][(int) to.position.x];
		
		ArrayList closedSet = new ArrayList();
		ArrayList openSet = new ArrayList();
		openSet.add(start);
		Map cameFrom = new HashMap();
		// Reset only for the start node; every other node keeps gCost from construction or from an
		// earlier search, because initGrid must be called again to clear it.
		start.gCost = 0;
		start.fCost = start.gCost + distance(start, end);
		 
		ArrayList resultPath = null;
		while(openSet.size() > 0) { 
			// Current = node in openSet having the lowest fCost value
			PathNode current = lowestCostNode(openSet);
			if(current == end) {
				// Found the path
				resultPath = reconstructPath(cameFrom, end); 
				break;
			} 
			openSet.remove(current); 
			closedSet.add(current);
			 
			// For all valid orthogonal neighbors
			ArrayList neighborList = new ArrayList();
			int x = (int) current.position.x;
			int y = (int) current.position.y;
			if(x - 1 >= 0) { 
				neighborList.add(grid[y][x - 1]); 
			} 
			if(x + 1 < cols) { 
				neighborList.add(grid[y][x + 1]); 
			} 
			if(y - 1 >= 0) { 
				neighborList.add(grid[y - 1][x]); 
			} 
			if(y + 1 < rows) { 
				neighborList.add(grid[y + 1][x]); 
			}
			
			Iterator it = neighborList.iterator();
			while(it.hasNext()) {
				PathNode neighbor = (PathNode) it.next();
				if(contains(closedSet, neighbor)) {
					// Skip this neighbor
					continue;
				} 
				double gCost = current.gCost + distance(current, neighbor); 
				// A neighbor already queued is kept as it is unless the new cost is no higher than
				// its stored one.
				if(contains(openSet, neighbor) && !(gCost <= neighbor.gCost)) {
					// Skip this neighbor
					continue;
				} 
				if(neighbor.walkable == false) {
					// Skip this neighbor
					continue;
				} 
				// Overwriting cameFrom here keeps only the most recent predecessor, which is the
				// one reconstructPath follows.
				cameFrom.put(neighbor, current); 
				neighbor.gCost = gCost;
				neighbor.fCost = neighbor.gCost + distance(neighbor, end);
				if(!contains(openSet, neighbor)) {
					openSet.add(neighbor);
				} 
			} 
		} 
		
		if (resultPath != null) {
			Iterator it = resultPath.iterator();
			while(it.hasNext()) {
				PathNode pathNode = (PathNode) it.next();
				path.add(pathNode.cell);
			} 
		}
		
		return (resultPath != null);
	}
	
	/**
	 * Compares by reference, as every node in the lists comes from the same grid array.
	 */
	private static boolean contains(final ArrayList list, final PathNode node) {
		for(int i=0; i<list.size(); i++) {
			if(list.get(i) == node) {
				return true;
			} 
		} 
		return false; 
	} 
	
	/**
	 * Recurses once per step back to the start node, so the result lists start first and end last,
	 * both included.
	 */
	private ArrayList reconstructPath(final Map cameFrom, final PathNode currentNode) {
		if(cameFrom.containsKey(currentNode)) { 
			ArrayList path = reconstructPath(cameFrom, (PathNode) cameFrom.get(currentNode)); 
			path.add(currentNode); 
			return path; 
		} else {
			ArrayList path = new ArrayList(); 
			path.add(currentNode); 
			return path; 
		} 
	} 
	
	/**
	 * Ties keep the earliest node in the list, since only a strictly lower fCost replaces the
	 * selection.
	 */
	private static PathNode lowestCostNode(final ArrayList list) {
		PathNode selectedNode = null;
		double lowestFCost = Double.MAX_VALUE;
		for(int i=0; i<list.size(); i++) {
			if(selectedNode == null || ((PathNode) list.get(i)).fCost < lowestFCost) {
				// Found a lower fCost
				selectedNode = ((PathNode) list.get(i));
				lowestFCost = selectedNode.fCost;
			} 
		} 
		return selectedNode; 
	} 
	
	/**
	 * Euclidean distance; between orthogonal neighbors it is always 1, e.g. (2,3) to (3,3) gives
	 * sqrt(1+0)=1.
	 */
	private static double distance(final PathNode node1, final PathNode node2) {
		return Math.sqrt(Math.pow(node1.position.x - node2.position.x, 2) + 
				Math.pow(node1.position.y - node2.position.y, 2));
	} 
}
