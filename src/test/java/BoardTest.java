/*
 * Tests Board's dealing, connect rules, hints, pair counts, completion and hit testing on a board
 * laid out like the game's defaults. x and y turn 1-based cells into pixel centres, and at,
 * assertDealt and partner are shared with FourRiversTest. Setting a cell selected puts its tile on
 * the board and clearing it removes the tile, which setUp and place use.
 */
import static org.junit.Assert.*;

import java.awt.Rectangle;
import org.junit.Before;
import org.junit.Test;

public class BoardTest {
	private Board board;

	@Before
	public void setUp() {
		// As the game builds it: 12 x 7 cells of 40 x 50, half a cell of margin
		board = new Board(new Rectangle(20, 65, 480, 350), 40, 50, 12, 7, null);
		board.resetSelection();
		// The rule tests place their own tiles on an empty board
		for (int i=1; i<=12; i++) {
			for (int j=1; j<=7; j++) {
				board.setSelected(i, j, false);
			}
		}
	}

	static int x(Board board, int i) {
		// x(board, 1) = 20 + 0 + 20 = 40, and x(board, 3) = 20 + 80 + 20 = 120.
		return board.getBounds().x + (i-1) * board.getCellWidth() + board.getCellWidth()/2;
	}

	static int y(Board board, int j) {
		// y(board, 1) = 65 + 0 + 25 = 90.
		return board.getBounds().y + (j-1) * board.getCellHeight() + board.getCellHeight()/2;
	}

	/** The tile on cell (i, j), 1-based, or null when it is off the board. */
	static Tile at(Board board, int i, int j) {
		return board.tileAtPoint(x(board, i), y(board, j));
	}

	/** Counts the tiles on the board by id, failing on any id not on exactly two tiles. */
	static int assertDealt(Board board) {
		// 43 slots so ids 1 to 42 index directly; slot 0 stays unused.
		int[] count = new int[43];
		int tiles = 0;
		for (int i=1; i<=12; i++) {
			for (int j=1; j<=7; j++) {
				Tile tile = at(board, i, j);
				if (tile != null) {
					count[tile.id]++;
					tiles++;
				}
			}
		}
		for (int id=1; id<=42; id++) {
			assertTrue("id " + id, count[id] == 0 || count[id] == 2);
		}
		return tiles;
	}

	/** A partner of the same id that connect joins to the tile, or null. */
	static Tile partner(Board board, Tile tile) {
		for (int i=1; i<=12; i++) {
			for (int j=1; j<=7; j++) {
				Tile other = at(board, i, j);
				// Scans with i outer, so the first joinable partner in that order is returned.
				if (other != null && other.id == tile.id && board.connect(tile, other) != null) return other;
			}
		}
		return null;
	}

	private Tile place(int i, int j) {
		// The tile keeps whatever id the deal gave it; the tests expect connect to join tiles of
		// any id.
		board.setSelected(i, j, true);
		return at(board, i, j);
	}

	@Test
	public void resetSelectionDealsEveryIdTwice() {
		board.resetSelection();
		assertEquals(84, assertDealt(board));
	}

	@Test
	public void connectJoinsStraightLines() {
		Tile a = place(3, 3);
		assertEquals(1, board.connect(a, place(4, 3)).segments.size());
		Tile far = place(3, 6);
		Path path = board.connect(a, far);
		assertEquals(1, path.segments.size());
		assertArrayEquals(new int[] {x(board, 3), y(board, 3), x(board, 3), y(board, 6)}, (int[])path.segments.elementAt(0));
		// A tile never connects to itself.
		assertNull(board.connect(a, a));
	}

	@Test
	public void connectBendsOnceThroughAnEmptyCorner() {
		// The cells differ in both coordinates on an empty board, so the path bends once.
		Path path = board.connect(place(3, 3), place(6, 5));
		assertEquals(2, path.segments.size());
	}

	@Test
	public void connectBendsTwiceThroughTheBorder() {
		// (1, 4) and the three cells of column 2 wall the pair in, so the only way leaves left
		// into the margin and back.
		Tile a = place(1, 3);
		Tile b = place(1, 5);
		place(1, 4);
		place(2, 3);
		place(2, 4);
		place(2, 5);
		Path path = board.connect(a, b);
		assertEquals(3, path.segments.size());
		int[] middle = (int[])path.segments.elementAt(1);
		assertTrue("runs in the margin", middle[0] < board.getBounds().x && middle[2] == middle[0]);
	}

	@Test
	public void connectFailsWhenTheWayIsBlocked() {
		// Boxed in on all four sides, so no path reaches any other tile.
		Tile a = place(5, 4);
		place(4, 4);
		place(6, 4);
		place(5, 3);
		place(5, 5);
		assertNull(board.connect(a, place(9, 2)));
	}

	@Test
	public void hintsAndPairsFollowTheJoinableTiles() {
		place(3, 3);
		// A lone tile has no partner, so there is no hint and no pair.
		assertNull(board.findHint());
		assertEquals(0, board.countAvailablePairs());

		for (int i=1; i<=12; i++) {
			for (int j=1; j<=7; j++) {
				// Putting every tile back gives the full deal again.
				board.setSelected(i, j, true);
			}
		}
		Tile hint = board.findHint();
		Tile other = partner(board, hint);
		assertNotNull(other);

		// Leave that pair alone on the board
		for (int i=1; i<=12; i++) {
			for (int j=1; j<=7; j++) {
				Tile tile = at(board, i, j);
				if (tile != hint && tile != other) board.setSelected(i, j, false);
			}
		}
		// With only that pair left the count is exactly 1.
		assertEquals(1, board.countAvailablePairs());
	}

	@Test
	public void completeOnceEveryTileIsMatched() {
		// A full board has 84 tiles, so 82 matches is not yet complete.
		board.addMatches(82);
		assertFalse(board.isComplete());
		board.addMatches(2);
		assertTrue(board.isComplete());
	}

	@Test
	public void tileAtPointAnswersOnlyForTilesOnTheBoard() {
		Tile tile = place(1, 1);
		// (21, 66) lies one pixel inside the board's corner at (20, 65), and x = 19 lies in the
		// left margin.
		assertSame(tile, board.tileAtPoint(21, 66));
		assertNull(board.tileAtPoint(19, 66));
		assertFalse(board.contains(19, 66));
		board.setSelected(1, 1, false);
		assertNull(board.tileAtPoint(21, 66));
	}
}
