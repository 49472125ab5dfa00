import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Vector;

class Board {
	private Tile[][] tiles;
	private Rectangle bounds;
	private int cellWidth;
	private int cellHeight;
	private int rows;
	private int columns;
	private int matchedCount;
	private Rectangle[][] cellBounds;
	private Image background;
	
	private static String logPrefix = "";
	static {
		logPrefix = decrypt(logPrefix);
	}
	
	Board(Rectangle aBounds, int aWidth, int aHeight, int nRows, int nColumns, Image image) {
		bounds = aBounds;
		cellWidth = aWidth;
		cellHeight = aHeight;
		rows = nRows;
		columns = nColumns;
		background = image;
		
		cellBounds = new Rectangle[nRows][nColumns];
		
		for (int i=0; i< nRows; i++) {
			for (int j=0; j< nColumns; j++) {
				cellBounds[i][j] = new Rectangle(bounds.x + i*cellWidth, bounds.y + j*cellHeight, cellWidth, cellHeight);

			}
		}

		tiles = new Tile[nRows+2][nColumns+2];
		
		// Add surrounding border tiles as an easy approximation
		// for pathfinding algorithm
		for (int i=0; i< nRows+2; i++) {
			for (int j=0; j< nColumns+2; j++) {
				if (i == 0 || j == 0 || i == nRows+1 || j == nColumns+1) {
					tiles[i][j] = new Tile(this, i, j, -1, null);
				} else {
					tiles[i][j] = new Tile(this, i, j, -1, cellBounds[i-1][j-1]);
				}
			}
		}
	}
	
	boolean resetSelection() {
		matchedCount = 0;
		System.out.println(logPrefix + fillBoard(0));

		for (int i=1; i< rows+1; i++) {
			for (int j=1; j< columns+1; j++) {
				tiles[i][j].selected = true;
			}
		}

		return true;
	}
	
	int countAvailablePairs() {
		Tile t1;
		Tile t2;
		int count = 0;
		
		// Linear search to find pairs
		for (int i=1; i< rows+1; i++) {
			for (int j=1; j< columns+1; j++) {
				t1 = tiles[i][j];
				if (t1.selected) {
					for (int k=1; k< rows+1; k++) {
						for (int l=1; l< columns+1; l++) {
							t2 = tiles[k][l];
							if (t2.selected && t1.id == t2.id) {
								if (connect(t1, t2) != null) {
									count++;
								}
							}
						}
					}
				}
			}
		}
		
		return count/2;
	
	}
	
	private int fillBoard(int attemptCount) {
		Tile t1;
		Tile t2;
		int i;
		int j;
		int l;
		int m;
		int n;
		boolean adjacentAllowed = true;
		int adjacentCount = 0;
		
		// Limit on how many pairs may be placed on adjacent tiles,
		// growing with the number of attempts
		int adjacentLimit = 4 + (++attemptCount)/5;
		
		// Ids 1 to 42
		int[] imageList = new int[42];
		for (i=0; i<imageList.length; i++)
			imageList[i] = i+1;
		
		// Initialize all tiles to not selected
		for (i=1; i< rows+1; i++) {
			for (j=1; j< columns+1; j++) {
				tiles[i][j].selected = false;
			}
		}
	
		// Create a list with all tiles unassigned
		Vector tileList = new Vector();
		for (i=1; i< rows+1; i++) {
			for (j=1; j< columns+1; j++) {
				tileList.addElement(tiles[i][j]);
			}
		}
		
		shuffleTiles(tileList);
		
		// Find a matched pair for each icon from the order determined by the imageList
		for (m=0; m<imageList.length; m++) {
			// Pick the first element so it can be removed from the list
			t1 = (Tile)tileList.elementAt(0);
			n = tileList.size();

			// Find another element that matches in the list that can be connected
			// Skip if it is adjacent to t1 and adjacent matches are no longer allowed
			for (l=1; l<n; l++) {
				t2 = (Tile)tileList.elementAt(l);
				if (connect(t1, t2) != null  &&  
					!(adjacent(t1,t2) && adjacentAllowed == false) ) {

					// Match found, mark both tiles as selected and assigned a match
					t1.selected = true;
					t2.selected = true;
					t1.id = imageList[m];
					t2.id = imageList[m];
					tileList.removeElement(t1);
					tileList.removeElement(t2);
					
					// If the tiles are adjacent, count the number of times adjacency has occurred
					if (adjacent(t1,t2) && ++adjacentCount >= adjacentLimit) {
						adjacentAllowed = false;
					}
					break;
				}
			}
			
			// If no match was made and was not allowed due to adjacency,
			// then match it anyway so the board can be filled
			if (! t1.selected) { 
				for (l=1; l<n; l++) {
					t2 = (Tile)tileList.elementAt(l);
					if (! ( adjacent(t1,t2) && adjacentAllowed == false && l!=n-1) ) {
						// No match found, but adjacency allowed or is last in list, so match it
						t1.selected = true;
						t2.selected = true;
						t1.id = imageList[m];
						t2.id = imageList[m];
						tileList.removeElement(t1);
						tileList.removeElement(t2);
						// Check for adjacency and adjacent count
						if (adjacent(t1,t2) && ++adjacentCount >= adjacentLimit) {
							adjacentAllowed = false;
						}
						break;
					}
				}
			}
		
		}
		
		// If the resulting board is not solvable, retry
		// If it tries more than 50 times, fall back to ids from a fixed grid pattern
		if (! isSolvable()) { 
			if (attemptCount > 50) {
				return assignRandomIds(attemptCount);
			} else { 
				return fillBoard(attemptCount);
			}
			
		}
		
		return attemptCount;
    }
	
	private boolean adjacent(Tile t1, Tile t2) {
		if (
			// Same column, vertically adjacent rows
			(t1.column == t2.column && Math.abs(t1.row-t2.row) == 1)  
			|| 
			// Same row, horizontally adjacent columns
			(t1.row == t2.row && Math.abs(t1.column-t2.column) == 1)) {
			return true;
			
		} else if (
			// Same column, both in the first or last column
			(t1.column == t2.column && (t1.column == 1 || t1.column == columns)) 
			|| 
			// Same row, both in the first or last row
			(t1.row == t2.row && (t1.row == 1 || t1.row == rows))
		) {
			return true;
			
		}
		return false;
	
	}
	
	private void shuffleArray(int[] array) {
        for (int i = array.length - 1; i > 0; i--) {
            int j = SeededRandom.nextIndex(i);
            int tmp = array[j];
            array[j] = array[i];
            array[i] = tmp;
        }
    }
	
	private void shuffleTiles(Vector list) {
		Object tmp;
	
        for (int i = list.size() - 1; i > 0; i--) {
            int j = SeededRandom.nextIndex(i);
            tmp = list.elementAt(j);
            list.setElementAt(list.elementAt(i), j);
            list.setElementAt(tmp, i);
        }
    }
	
	private boolean isSolvable() {
		Tile t1;
		Tile t2;
		int k;
		int l;
		int n;
	
		// Remember which tiles are selected
		Vector removed = new Vector(rows*columns);
		boolean[][] selected = new boolean[rows+2][columns+2];
		for (int i=1; i< rows+1; i++) {
			for (int j=1; j< columns+1; j++) {
				selected[i][j] = tiles[i][j].selected;
			}
		}
		
		// Pair up selected tiles with identical ids
		for (k=1; k< rows+1; k++) {
			for (l=1; l< columns+1; l++) {
				t1 = tiles[k][l];
				if (t1.selected) {
					innerloop:
					for (int i=1; i< rows+1; i++) {
						for (int j=1; j< columns+1; j++) {
							t2 = tiles[i][j];
							if (t2.selected && t1 != t2 && t1.id == t2.id) {
								t1.selected = false;
								t2.selected = false;
								removed.addElement(t1);
								removed.addElement(t2);
								break innerloop;
							}
						}
					}
				}
			}
		}
		
		// Restore to original selected state
		for (int i=1; i< rows+1; i++) {
			for (int j=1; j< columns+1; j++) {
				tiles[i][j].selected = selected[i][j];
			}
		}
		
		// Remove any pairs that can reduce the board in this pass
		n = removed.size();
		for (k=0; k<n; k+=2) {
			t1 = (Tile)removed.elementAt(k);
			t2 = (Tile)removed.elementAt(k+1);
			if (connect(t1,t2) != null) {
				t1.selected = false;
				t2.selected = false;
				removed.removeElementAt(k);
				removed.removeElementAt(k);
				n -= 2;
				k = -2;  // It resets before incrementing to 0
			}
		}
		
		// Restore to original selected state
		for (int i=1; i< rows+1; i++) {
			for (int j=1; j< columns+1; j++) {
				tiles[i][j].selected = selected[i][j];
			}
		}
		
		return n == 0;
	
	}
	
	void addMatches(int i) {
		matchedCount += i;
	}
	
	boolean isComplete() {
		return (matchedCount == rows*columns);
	}
	
	void setSelected(int i, int j, boolean value) {
		tiles[i][j].selected = value;
	}
	
	Tile tileAtPoint(int x, int y)  {
		for (int i=0; i< rows; i++) {
			for (int j=0; j< columns; j++) {
				if (cellBounds[i][j].contains(x, y) && tiles[i+1][j+1].selected) {
					return tiles[i+1][j+1];
				}
			}
		}
		
		return null;
	}
	
	void draw(Graphics g, Image[] images) {
		for (int i=0; i< rows; i++) {
			for (int j=0; j< columns; j++) {
				if (tiles[i+1][j+1].selected) {
					g.drawImage(background, cellBounds[i][j].x, cellBounds[i][j].y, null);
					g.drawImage(images[tiles[i+1][j+1].id-1], cellBounds[i][j].x + 1, cellBounds[i][j].y + 1, null);
				}
			}
		}
	
	}

	boolean contains(int x, int y) {
		return (bounds.contains(x, y));		
	}
	
	Tile findHint() {
		for (int i=0; i < rows; i++) {
			for (int j=0; j < columns; j++) {
				Tile tile = tiles[i+1][j+1];
				if (! tile.selected) continue;
				for (int k=0; k < rows; k++) {
					for (int l=0; l < columns; l++) {
						Tile otherTile = tiles[k+1][l+1];
						if (otherTile.selected && tile.id == otherTile.id) {
							if (connect(tile, otherTile) != null) {
								return tile;
							}
						}
					}
				}
			}
		}
		
		return null;
	}
	
	private String boardToString() {
		return StringConstants.tilesToString(tiles, this.rows, this.columns);
	}
	
	private int assignRandomIds(int attemptCount) {
		int[][] rotatedGridLabels = StringConstants.rotatedGrid(this.rows, this.columns);
		
		// Map for random number of each 1 to 42
		int[] imageList = new int[42];
		for (int i=0; i<imageList.length; i++)
			imageList[i] = i+1;
		
		shuffleArray(imageList);


		// Assign ids from the grid pattern
		for (int i=1; i< rows+1; i++) {
			for (int j=1; j< columns+1; j++) {
				tiles[i][j].id = imageList[rotatedGridLabels[i][j] % imageList.length];
			}
		}

		return attemptCount;

	}

	Path connect(Tile t1, Tile t2) {
		int[] bPoint;
		int[] ePoint;
		int k, l, m, n;
		int bi = t1.row;
		int bj = t1.column;
		int ei = t2.row;
		int ej = t2.column;
		Vector bConnects;
		Vector eConnects;
		
		// Ensure tiles are different
		if (bi == ei && bj == ej) return null;
		
		// Orthogonal
		if (bi == ei && (Math.abs(bj - ej) == 1 || isRowClear(bj, ej, bi))) {
			return new Path(this, bi, bj, ei, ej, Math.abs(bj - ej) == 1);
		} else if (bj == ej && (Math.abs(bi - ei) == 1 || isColumnClear(bi, ei, bj))) {
			return new Path(this, bi, bj, ei, ej, Math.abs(bi - ei) == 1);
		}
		// Connect in one direction, then other
		 else if ( ! tiles[bi][ej].selected && isRowClear(bj, ej, bi) && isColumnClear(bi, ei, ej)) {
			return new Path(this, bi, bj, bi, ej, ei, ej);
		} else if ( ! tiles[ei][bj].selected && isRowClear(bj, ej, ei) && isColumnClear(bi, ei, bj)) {
			return new Path(this, bi, bj, ei, bj, ei, ej);
		}
		
		// Find orthogonal connections from first tile
		// Find orthogonal connections form second tile
		bConnects = freeNeighbours(bi, bj);
		eConnects = freeNeighbours(ei, ej);
		m = bConnects.size();
		n = eConnects.size();
		
		// Search for double connection
		for (k=0; k<m; k++) {
			bPoint = (int[])bConnects.elementAt(k);
			for (l=0; l<n; l++) {
				ePoint = (int[])eConnects.elementAt(l);
				if ( (bPoint[0] == ePoint[0] && isRowClear(bPoint[1], ePoint[1], bPoint[0])) ||
					(bPoint[1] == ePoint[1] && isColumnClear(bPoint[0], ePoint[0], bPoint[1]))) {
					return new Path(this, bi, bj, bPoint[0], bPoint[1], ePoint[0], ePoint[1], ei, ej);
				}
			}
		}

		return null;		
	}
	
	private Vector freeNeighbours(int bI, int bJ) {
		Vector neighbours = new Vector(); 
		int i,j;
		
		for (i=bI+1; i<rows+2; i++) {
			if (tiles[i][bJ].selected) 
				break;
			neighbours.addElement(new int[]{i, bJ});
		}
		for (j=bJ+1; j<columns+2; j++) {
			if (tiles[bI][j].selected) 
				break;
			neighbours.addElement(new int[]{bI, j});
		}
		for (i=bI-1; i>=0; i--) {
			if (tiles[i][bJ].selected) 
				break;
			neighbours.addElement(new int[]{i, bJ});
		}
		for (j=bJ-1; j>=0; j--) {
			if (tiles[bI][j].selected) 
				break;
			neighbours.addElement(new int[]{bI, j});
		}

		return neighbours;
	}

	private boolean isRowClear(int bJ, int eJ, int i) {
		int j;
		int lesser = Math.min(bJ, eJ);
		int greater = Math.max(bJ, eJ);

		for (j=lesser+1; j<greater; j++) {
			if (tiles[i][j].selected) 
				return false;
		}
		
		return true;	
	}
	
	private boolean isColumnClear(int bI, int eI, int j) {
		int i;
		int lesser = Math.min(bI, eI);
		int greater = Math.max(bI, eI);

		for (i=lesser+1; i<greater; i++) {
			if (tiles[i][j].selected) 
				return false;
		}
		
		return true;	
	}
	
	int getCellWidth() { return cellWidth; }
	int getCellHeight() { return cellHeight; }
	int getRows() { return rows; }
	int getColumns() { return columns; }
	Rectangle getBounds() { return bounds; }

	private static String decrypt(String string) {
   		int length = string.length();
   		char[] decrypted = new char[length];
   		for (int i=0; i < length; i++) {
   			decrypted[i] = (char)(string.charAt(i) ^ 0xffff700e);
   		}
   		
   		return new String(decrypted);
   	}
}
