/*
 * Runs a pair-matching tile game as an applet. init sizes the board from a settings file, waits
 * for the tile images and wires the buttons and mouse. press and the buttons update the selection,
 * score, hint, last path and pair count, and paint draws from those fields.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class FourRivers extends Applet implements Repaintable, ActionListener {
	/**
	 * Looked up in the applet's code base.
	 */
	private static final String settingsFile = "settings.ini";
	/**
	 * Height of the strip kept above the board for the buttons, added to the board's top edge.
	 */
	private static final int buttonHeight = 40;

	Board board;
	Move move;
	/**
	 * Slot i holds tile(i+1).png, so slot 0 is tile1.png.
	 */
	Image[] images = new Image[42];
	/**
	 * Outlined in blue after Hint until the next press or new game.
	 */
	Tile hint;
	Path lastPath;
	/**
	 * Sum of the segment counts of every path matched this game.
	 */
	int score;
	/**
	 * Cached countAvailablePairs, refreshed only by newGame and after a match.
	 */
	int pairs;
	Button newGameButton = new Button("New game");
	Button hintButton = new Button("Hint");

	public void init() {
		PropertyLoader settings = new PropertyLoader();
		settings.load(getCodeBase(), settingsFile);
		// Rows multiply the cell width below, so the defaults give a 480 x 350 board at (20, 65):
		// half a 40-wide cell in, and the 40-pixel strip plus half a 50-high cell down.
		int rows = setting(settings, "rows", 12);
		int columns = setting(settings, "columns", 7);
		int cellWidth = setting(settings, "cellWidth", 40);
		int cellHeight = setting(settings, "cellHeight", 50);

		// Board.draw draws with a null observer, so every image must be loaded first
		MediaTracker tracker = new MediaTracker(this);
		for (int i=0; i<images.length; i++) {
			images[i] = getImage(getCodeBase(), "images/tile" + (i+1) + ".png");
			tracker.addImage(images[i], 0);
		}
		Image face = getImage(getCodeBase(), "images/face.png");
		tracker.addImage(face, 0);
		try {
			// Blocks until every image in group 0 has loaded or failed.
			tracker.waitForAll();
		} catch (InterruptedException e) {
		}

		// Half a cell of margin all round, for paths through the border
		board = new Board(new Rectangle(cellWidth/2, buttonHeight + cellHeight/2, rows*cellWidth, columns*cellHeight),
			cellWidth, cellHeight, rows, columns, face);

		newGameButton.addActionListener(this);
		hintButton.addActionListener(this);
		// The applet's default flow layout puts both buttons along the top.
		add(newGameButton);
		add(hintButton);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				press(e.getX(), e.getY());
			}
		});
		// Must follow the board's construction, as newGame uses it.
		newGame();
	}

	private static int setting(PropertyLoader settings, String key, int defaultValue) {
		String value = settings.findValue(key);
		// A value that is not an integer makes parseInt throw, which stops init.
		return (value == null) ? defaultValue : Integer.parseInt(value);
	}

	/**
	 * resetSelection deals the tiles again, and the fresh Move drops any selection.
	 */
	void newGame() {
		board.resetSelection();
		score = 0;
		move = new Move(this);
		hint = null;
		lastPath = null;
		pairs = board.countAvailablePairs();
		repaint();
	}

	/**
	 * Presses off the board or on an empty cell give a null tile and leave the selection as it
	 * was.
	 */
	void press(int x, int y) {
		Tile tile = board.contains(x, y) ? board.tileAtPoint(x, y) : null;
		Path path = null;
		hint = null;
		lastPath = null;

		// Pressing the selected tile again deselects it.
		if (tile != null && tile == move.first) {
			move.first = null;
		} else if (tile != null && move.first != null && tile.id == move.first.id
				&& (path = board.connect(move.first, tile)) != null) {
			// connect runs only for a same-id pair, and its path is kept from the condition;
			// clearing both cells removes the tiles.
			board.setSelected(move.first.row, move.first.column, false);
			board.setSelected(tile.row, tile.column, false);
			board.addMatches(2);
			move.second = tile;
			move.path = path;
			// One segment for a straight line, two for one bend, three for two.
			move.score = path.segments.size();
			score += move.score;
			lastPath = path;
			move = new Move(this);
			pairs = board.countAvailablePairs();
		} else if (tile != null) {
			// A tile of another id, or one with no path, becomes the new first selection.
			move.first = tile;
		}
		repaint();
	}

	/**
	 * Any source other than the new-game button counts as Hint.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == newGameButton) {
			newGame();
		} else {
			// null when no pair joins, so nothing is outlined.
			hint = board.findHint();
			repaint();
		}
	}

	private String status() {
		// Checked before the pair count, since a finished board has no pairs either.
		if (board.isComplete()) return "Well done";
		if (pairs == 0) return "No more moves";
		return "Score: " + score + "    Pairs: " + pairs;
	}

	public void paint(Graphics g) {
		board.draw(g, images);
		if (move.first != null) outline(g, move.first, Color.red);
		if (hint != null) outline(g, hint, Color.blue);

		g.setColor(Color.red);
		if (lastPath != null) {
			for (int i=0; i< lastPath.segments.size(); i++) {
				// Each segment holds x1, y1, x2, y2 in pixels.
				int[] s = (int[])lastPath.segments.elementAt(i);
				g.drawLine(s[0], s[1], s[2], s[3]);
			}
		}

		Rectangle bounds = board.getBounds();
		g.setColor(Color.black);
		// With the defaults this is y = 65 + 350 + 50 = 465.
		g.drawString(status(), bounds.x, bounds.y + bounds.height + board.getCellHeight());
	}

	private void outline(Graphics g, Tile tile, Color color) {
		Rectangle r = tile.bounds;
		g.setColor(color);
		// Two nested rectangles give a 2-pixel border inside the tile; drawRect covers width + 1
		// pixels, hence the -1 and -3.
		g.drawRect(r.x, r.y, r.width-1, r.height-1);
		g.drawRect(r.x+1, r.y+1, r.width-3, r.height-3);
	}
}
