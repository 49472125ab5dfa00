import java.awt.Rectangle;

class Tile {
	private Board board;
	int row;
	int column;
	int id;
	boolean selected;
	Rectangle bounds;
	
	Tile(Board aBoard, int aRow, int aColumn, int i, Rectangle b) {
		board = aBoard;
		row = aRow;
		column = aColumn;
		id = i;
		bounds = b;
	}
	
}
