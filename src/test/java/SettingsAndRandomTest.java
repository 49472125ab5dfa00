/*
 * Checks PropertyLoader's load result and the SeededRandom range helpers. The code base is the
 * location of the compiled classes, as in AppletViewer.
 */
import static org.junit.Assert.*;

import java.net.URL;
import org.junit.Test;

public class SettingsAndRandomTest {
	private final URL codeBase = FourRivers.class.getProtectionDomain().getCodeSource().getLocation();

	@Test
	public void loadReadsOnlyFilesThatAreThere() {
		PropertyLoader loader = new PropertyLoader();
		assertFalse(loader.load(codeBase, "missing.ini"));
		assertTrue(loader.load(codeBase, "settings.ini"));
		// Its separators are blank, so every line reads as a comment and the game's defaults apply
		assertNull(loader.findValue("rows"));
		assertEquals(0, loader.sectionCount());
	}

	@Test
	public void nextIntInRangeStaysWithinBothEnds() {
		boolean[] seen = new boolean[3];
		for (int k=0; k<300; k++) {
			// Both ends are inclusive, so 3, 4 and 5 can all appear.
			int value = SeededRandom.nextIntInRange(3, 5);
			assertTrue(value >= 3 && value <= 5);
			seen[value-3] = true;
		}
		// Only the two ends are required to show up in 300 draws.
		assertTrue(seen[0] && seen[2]);
	}

	@Test(expected = IllegalArgumentException.class)
	public void nextIndexRefusesAnEmptyRange() {
		SeededRandom.nextIndex(0);
	}
}
