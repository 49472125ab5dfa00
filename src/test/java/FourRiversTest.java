/*
 * Drives the game through AWT events delivered to the applet and its buttons. The AppletViewer
 * host builds the window and calls init and start, so each test starts on a freshly dealt board.
 * Fields of FourRivers are read directly to check the effect of each press.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The game as the stand-in host starts it; needs a display. */
public class FourRiversTest {
	private AppletViewer viewer;
	private FourRivers game;

	@Before
	public void start() {
		viewer = new AppletViewer();
		game = viewer.applet;
	}

	@After
	public void close() {
		// Each test gets a new window, so the last one is closed here.
		viewer.dispose();
	}

	private void press(Tile tile) {
		// tile.row picks the x centre and tile.column the y centre, as in BoardTest; dispatchEvent
		// delivers synchronously, so the asserts see the result.
		game.dispatchEvent(new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0,
			BoardTest.x(game.board, tile.row), BoardTest.y(game.board, tile.column), 1, false));
	}

	private void push(Button button) {
		// The button passes the event to its listeners, here the game's actionPerformed.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	@Test
	public void startDealsAFullBoard() {
		assertEquals(84, BoardTest.assertDealt(game.board));
		assertEquals(0, game.score);
		assertEquals(game.board.countAvailablePairs(), game.pairs);
	}

	@Test
	public void aJoinablePairLeavesTheBoardAndScores() {
		Tile first = game.board.findHint();
		Tile second = BoardTest.partner(game.board, first);
		// Counted before the presses, since the match removes both tiles.
		int segments = game.board.connect(first, second).segments.size();
		press(first);
		assertSame(first, game.move.first);
		press(second);
		assertNull(BoardTest.at(game.board, first.row, first.column));
		assertNull(BoardTest.at(game.board, second.row, second.column));
		assertEquals(82, BoardTest.assertDealt(game.board));
		assertEquals(segments, game.score);
		assertEquals(segments, game.lastPath.segments.size());
		assertNull(game.move.first);
		assertEquals(game.board.countAvailablePairs(), game.pairs);
	}

	@Test
	public void aMismatchMovesTheSelection() {
		Tile first = BoardTest.at(game.board, 1, 1);
		Tile second = BoardTest.at(game.board, 1, 2);
		// Keeps the ids different, so the second press only moves the selection.
		if (second.id == first.id) second = BoardTest.at(game.board, 1, 3);
		press(first);
		press(second);
		assertEquals(84, BoardTest.assertDealt(game.board));
		assertSame(second, game.move.first);
		assertEquals(0, game.score);
		// The selected tile pressed again clears the selection.
		press(second);
		assertNull(game.move.first);
	}

	@Test
	public void hintOutlinesAJoinableTile() {
		push(game.hintButton);
		assertNotNull(BoardTest.partner(game.board, game.hint));
	}

	@Test
	public void newGameDealsAgain() {
		Tile first = game.board.findHint();
		press(first);
		press(BoardTest.partner(game.board, first));
		// A new game after a match restores all 84 tiles and a zero score.
		push(game.newGameButton);
		assertEquals(84, BoardTest.assertDealt(game.board));
		assertEquals(0, game.score);
		assertNull(game.move.first);
	}
}
