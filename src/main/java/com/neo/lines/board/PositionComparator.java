package com.neo.lines.board;

import java.util.Comparator;
import com.neo.lines.model.Cell;

public final class PositionComparator implements Comparator {
	
	@Override
	public int compare(final Object o1, final Object o2) {
		Cell p1 = (Cell) o1;
		Cell p2 = (Cell) o2;
		Double key1 = 0.0; 
		Double key2 = 0.0;
		// Cells of one column are ordered by y, others by x, e.g.
		// (0,4) before (0,7), and (2,9) before (5,1).
		if (p1.position.x == p2.position.x) {
			key1 = (double) p1.position.y;
			key2 = (double) p2.position.y;
		} else {				
			key1 = (double) p1.position.x;
			key2 = (double) p2.position.x;
		}
		return key1.compareTo(key2);
	} 
}
