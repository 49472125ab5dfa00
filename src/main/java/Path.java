/*
 * Converts a route between two grid cells into screen line segments, each an int array of start x,
 * start y, end x and end y. The three constructors take zero, one or two corner cells and give
 * one, two or three segments. Only the first constructor sets straight.
 */
import java.util.Vector;

class Path {
	private Board board;
	Vector segments;
	int offsetX;
	int offsetY;
	boolean straight;
	
	Path(Board aBoard, int bI, int bJ, int eI, int eJ, boolean aStraight) {
		board = aBoard;
		segments = new Vector();
		offsetX = board.getCellWidth()/2;
		offsetY = board.getCellHeight()/2;
		straight = aStraight;
				
		// Goes directly from b to e (must be same row/col)
		segments.addElement(linePoints(bI, bJ, eI, eJ));
		
	}
	
	Path(Board aBoard, int bI, int bJ, int mI, int mJ, int eI, int eJ) {
		board = aBoard;
		segments = new Vector();
		offsetX = board.getCellWidth()/2;
		offsetY = board.getCellHeight()/2;
		
		// Goes directly from b to m (must be same row/col)
		// and then directly from m to e (must be same row/col)
		segments.addElement(linePoints(bI, bJ, mI, mJ));
		segments.addElement(linePoints(mI, mJ, eI, eJ));
		
	}
	
	/**
	 * Two corner cells: out from the first tile, along a clear line, then in to the second tile.
	 */
	Path(Board aBoard, int bI, int bJ, int m1I, int m1J, int m2I, int m2J, int eI, int eJ) {
		board = aBoard;
		segments = new Vector();
		offsetX = board.getCellWidth()/2;
		offsetY = board.getCellHeight()/2;
		
		segments.addElement(linePoints(bI, bJ, m1I, m1J));
		segments.addElement(linePoints(m1I, m1J, m2I, m2J));
		segments.addElement(linePoints(m2I, m2J, eI, eJ));
		
	}
	
	/**
	 * Points sit at cell centres, with the row index mapping to x and the column to y, less one
	 * for the border ring. Example with bounds.x 10 and cell width 40: row 1 gives 10+0+20=30,
	 * while border row 0 gives 10-40+26=-4, nudged 6 pixels toward the grid.
	 */
	int[] linePoints(int bI, int bJ, int eI, int eJ) {
		int bOffsetX = offsetX;
		if (bI == 0) 
			bOffsetX = offsetX+6;
		else if (bI == board.getRows()+1) 
			bOffsetX = offsetX-6;
		int bOffsetY = offsetY;
		if (bJ == 0) 
			bOffsetY = offsetY+6;
		else if (bJ == board.getColumns()+1) 
			bOffsetY = offsetY-6;
		int eOffsetX = offsetX;
		if (eI == 0) 
			eOffsetX = offsetX+6;
		else if (eI == board.getRows()+1)
			eOffsetX = offsetX-6;
		int eOffsetY = offsetY;
		if (eJ == 0) 
			eOffsetY = offsetY+6;
		else if (eJ == board.getColumns()+1) 
			eOffsetY = offsetY-6;
		return new int[] {
			board.getBounds().x + (bI-1) * board.getCellWidth() + bOffsetX, 
			board.getBounds().y + (bJ-1) * board.getCellHeight() + bOffsetY,
			board.getBounds().x + (eI-1) * board.getCellWidth() + eOffsetX,
			board.getBounds().y + (eJ-1) * board.getCellHeight() + eOffsetY};
		}

}
