package com.neo.lines.board;

import java.util.Comparator;
import com.neo.lines.model.Cell;

public final class PositionComparator implements Comparator {
	
	@Override
	public int compare(final Object o1, final Object o2) {
		Cell p1 = (Cell) o1;
		Cell p2 = (Cell) o2;
		Double y1 = 0.0; 
		Double y2 = 0.0;
		// Cells of one column are ordered by y, others by x, e.g.
		// (0,4) before (0,7), and (2,9) before (5,1).
		if (p1.position.x == p2.position.x) {
			y1 = (double) p1.position.y;
			y2 = (double) p2.position.y;
		} else {				
			y1 = (double) p1.position.x;
			y2 = (double) p2.position.x;
		}
		return y1.compareTo(y2);
	} 
}
