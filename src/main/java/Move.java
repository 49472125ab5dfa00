/**
 * Holds both tiles, connecting path and score of one move.
 */
class Move {
	private FourRivers game;
	Tile first;
	Tile second;
	Path path;
	int score;
	
	Move(FourRivers aGame) {
		game = aGame;
	}

}
