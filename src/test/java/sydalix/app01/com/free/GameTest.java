/*
 * Plays whole game scenarios through the harness. Each test starts main, often fixes the tiles
 * with board or sets main's static scores directly, and then taps views or sends keys. It then
 * checks tile tags, label texts, visibility, settings read back from the file and logged analytics
 * lines. idle moves the main looper's clock forward so that delayed merge steps and messages run,
 * and the 800 ms waits let a full merge finish.
 */
package sydalix.app01.com.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.PowerManager;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

/** What the game does, each through main as its host starts it. */
public class GameTest extends AppHarness {
	/** Turning group A brings 4 beside B's 4; turning group C merges nothing; moves stay. */
	static final int[] PLAY = {4, 16, 32, 2, 2, 64, 128, 4, 256, 512, 1024, 8, 8, 2, 16, 32};

	@Test
	public void startDealsShowsAndSavesANewBoard() throws Exception {
		main m = start();
		for (int n = 1; n <= 16; n++) {
			// A new deal holds only 2s and 4s, and each label l<n> shows the value of its tile
			// p<n>.
			assertTrue(tile(n) == 2 || tile(n) == 4);
			assertEquals(String.valueOf(tile(n)), text("l" + n));
		}
		assertEquals("0", text("labelt22"));
		assertEquals("0", text("labelt24"));
		assertEquals("RESET", text("labelr"));
		assertNotNull(m._typeface.getObject());
		assertNotNull(main._tileimages.Get(5));
		assertEquals(m._activity.getWidth(), view("panelmain").getWidth());
		assertEquals(1, ((ViewGroup) view("paneladmob")).getChildCount());
		// saved reads from the file on disk, so this also proves that start has already written
		// the settings.
		assertEquals(String.valueOf(tile(16)), saved(""));
	}

	@Test
	public void tapTurnsTheGroupOnePlace() throws Exception {
		start();
		board(PLAY);
		tap("panelc");
		// Turning group C moves each value one tile on and the last one to the first: 256 512 1024
		// 8 becomes 8 256 512 1024. Nothing merges, so no wait is needed.
		assertEquals("8 256 512 1024", tile(9) + " " + tile(10) + " " + tile(11) + " " + tile(12));
		assertEquals("1024", text("l12"));
		assertEquals(Color.rgb(202, 186, 166), ((ColorDrawable) view("panelc").getBackground()).getColor());
	}

	@Test
	public void equalTilesAcrossABorderMergeAndScore() throws Exception {
		start();
		board(PLAY);
		tap("panela");
		// The turn carries p1's 4 to p2, which makes group A 2 4 16 32 and puts that 4 next to
		// p8's 4 in group B.
		assertEquals(4, tile(2));
		// At 600 ms the merge is still pending and w1 to w4 are tagged 1.
		idle(600);
		for (int i = 1; i <= 4; i++)
			assertEquals(1, tag("w" + i));
		idle(200);
		// By 800 ms p2 holds the merged 8, p8 has been dealt a new tile, and both score and best
		// show 4 + 4 = 8.
		assertEquals(8, tile(2));
		assertTrue(tile(8) == 2 || tile(8) == 4);
		assertEquals("8", text("labelt24"));
		assertEquals("8", text("labelt22"));
		assertFalse(shown("panelmsg"));
	}

	@Test
	public void noMatchBetweenTheGroupsLoses() throws Exception {
		start();
		board(8, 32, 64, 128, 256, 512, 1024, 8, 2, 4, 2, 4, 16, 32, 64, 128);
		tap("panela");
		idle(800);
		assertTrue(shown("panelmsg"));
		assertEquals(main._messages[5], text("labelmsg0"));
		assertEquals(4, tag("labelmsg1"));
		assertTrue(events().contains("event lost"));
		// The turn still brings p1's 8 beside p8's 8, and the saved score of 16 is that one merge.
		// The loss message comes after it.
		assertEquals("16", saved("score"));
	}

	@Test
	public void reaching2048Congratulates() throws Exception {
		start();
		board(1024, 16, 32, 2, 2, 64, 128, 1024, 256, 512, 4, 8, 8, 2, 16, 32);
		tap("panela");
		idle(800);
		// p1's 1024 lands on p2 beside p8's 1024 and merges into 2048, which is also the saved
		// score.
		assertEquals(2048, tile(2));
		assertEquals(main._messages[3], text("labelmsg0"));
		assertEquals(97, tag("labelmsg2"));
		assertTrue(events().contains("event 2048"));
		assertEquals("2048", saved("score"));
		tap("labelmsg2");
		assertFalse(shown("panelmsg"));
		assertTrue(events().contains("event continue"));
	}

	@Test
	public void resetAsksThenDealsANewBoard() throws Exception {
		start();
		// The score is set to 20 and shown first, so the later 0 proves that a reset took place
		// and not that the label was never filled.
		main._currentscore = 20;
		main._updategroup(0);
		tap("labelr");
		assertEquals(main._messages[10], text("labelmsg"));
		// The second button turns the reset down and the score stays 20.
		tap("labelmsg2");
		assertFalse(shown("panelmsg"));
		assertEquals("20", text("labelt24"));
		tap("labelr");
		// The first button confirms: the score shown and the score saved both go back to 0.
		tap("labelmsg1");
		assertFalse(shown("panelmsg"));
		assertEquals("0", text("labelt24"));
		assertEquals("0", saved("score"));
		assertTrue(events().contains("event reset"));
	}

	@Test
	public void backAsksToQuitAndTheAnswerEndsTheProcess() throws Exception {
		start();
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(main._messages[8], text("labelmsg"));
		assertEquals(3, tag("labelmsg1"));
		tap("labelmsg1");
		// The kill is only recorded, so the test can still read the final message after it.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals(main._messages[9], text("labelmsg"));
		assertFalse(shown("labelmsg1"));
		assertTrue(events().contains("event close"));
		key(KeyEvent.KEYCODE_BACK);
		assertTrue("keys are swallowed while closing", shown("panelmsg"));
	}

	@Test
	public void menuKeyShowsAndClosesTheNameMessage() throws Exception {
		start();
		key(KeyEvent.KEYCODE_MENU);
		assertTrue(shown("panelmsg"));
		assertFalse(shown("labelmsg1"));
		assertEquals(main._messages[13], text("labelmsg2"));
		// A second press of the menu key closes the same message, and after it is opened again the
		// button closes it too.
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(shown("panelmsg"));
		key(KeyEvent.KEYCODE_MENU);
		tap("labelmsg2");
		assertFalse(shown("panelmsg"));
	}

	@Test
	public void pauseSavesAndResumeRestores() throws Exception {
		start();
		board(PLAY);
		main._currentscore = 12;
		main._bestscore = 40;
		controller.pause();
		// Pausing hides the main panel and writes the score to the settings file.
		assertFalse(shown("panelmain"));
		assertEquals("12", saved("score"));
		// With the statics cleared, the values shown after resume can only have come back from the
		// file.
		main._currentscore = 0;
		main._bestscore = 0;
		controller.resume();
		idle(10);
		assertTrue(shown("panelmain"));
		assertEquals("12", text("labelt24"));
		assertEquals("40", text("labelt22"));
		// PLAY ends with 32 at p16, so all sixteen restored tiles hold 32.
		for (int n = 1; n <= 16; n++)
			assertEquals("the one hidden tile key holds p16's value", 32, tile(n));
	}

	@Test
	public void adPanelShowsWithTheNetworkAndCloses() throws Exception {
		start();
		// drawAd keeps pressing back with data up until the ad panel appears, for at most 40
		// rounds.
		drawAd();
		assertTrue(shown("panelview2"));
		// The ad panel and the banner panel are never shown together; closing the ad panel swaps
		// them back.
		assertFalse(shown("paneladmob"));
		tap("closeview2");
		assertFalse(shown("panelview2"));
		assertTrue(shown("paneladmob"));
	}

	@Test
	public void analyticsRunsWhileInFront() throws Exception {
		start();
		// The first log lines must be exactly a session start and a start event whose hour ends in
		// :00 with value 1.
		assertTrue(events(), events().matches("session started\nevent start at \\d\\d:00 in '' value 1\n"));
		controller.pause();
		assertTrue(events().endsWith("session stopped\n"));
	}

	@Test
	public void screenIsKeptOnWhileInFront() throws Exception {
		start();
		// Robolectric's latest wake lock is the one main took; it is held while main is in front
		// and released on pause.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		controller.pause();
		assertFalse(lock.isHeld());
	}

	@Test
	@Config(qualifiers = "de")
	public void textsFallToTheLastBranch() throws Exception {
		start();
		assertEquals("Combacia 2 tessere ruotando i quadrati. Raggiungi 2048.", text("labeli"));
		assertEquals("CONTINUA", main._messages[13]);
	}
}
