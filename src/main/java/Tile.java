/*
 * Stores one board cell: its grid row and column, image id, shown flag and pixel rectangle.
 */
import java.awt.Rectangle;

class Tile {
	private Board board;
	int row;
	int column;
	int id;
	boolean selected;
	Rectangle bounds;
	
	Tile(Board aBoard, int aRow, int aColumn, int anId, Rectangle aBounds) {
		board = aBoard;
		row = aRow;
		column = aColumn;
		id = anId;
		bounds = aBounds;
	}
	
}
