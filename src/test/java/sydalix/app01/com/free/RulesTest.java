/*
 * Tests the rules the game depends on through the same harness. It checks where each group's turn
 * merges, when a tap is ignored, how settings outlive the activity and the process, the order in
 * which the back key closes things, and when the network counts as connected.
 */
package sydalix.app01.com.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import java.net.InetAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;

/** The rules that the game rests on. */
public class RulesTest extends AppHarness {
	@Test
	public void eachGroupMergesBothItsBordersIntoItsOwnTiles() throws Exception {
		start();
		// group, then twice: the tile that the turn brings to a border, the neighbour it meets there, where it lands
		int[][] cases = {{1, 1, 8, 2, 2, 9, 3}, {2, 7, 2, 8, 6, 13, 7}, {3, 12, 3, 9, 9, 16, 10}, {4, 16, 7, 13, 15, 10, 16}};
		for (int[] c : cases) {
			int[] v = new int[17];
			for (int n = 1; n <= 16; n++)
				v[n] = 100 + n;
			// The values 101 to 116 are all different, so only the two pairs copied here can
			// match. For group A, p1 takes p8's 108 and p2 takes p9's 109.
			v[c[1]] = v[c[2]];
			v[c[4]] = v[c[5]];
			board(java.util.Arrays.copyOfRange(v, 1, 17));
			int score = main._currentscore;
			tap("panel" + (char) ('a' + c[0] - 1));
			idle(800);
			// Each merge lands doubled on the tile after the moving one: 216 on p2 and 218 on p3
			// for group A.
			assertEquals("group " + c[0], 2 * v[c[2]], tile(c[3]));
			assertEquals("group " + c[0], 2 * v[c[5]], tile(c[6]));
			// Both neighbours are refilled with new tiles of at most 4, so their old values above
			// 100 are gone.
			assertTrue(tile(c[2]) <= 4 && tile(c[5]) <= 4);
			// The score grows by both merged values, 216 + 218 = 434 for group A.
			assertEquals(score + 2 * v[c[2]] + 2 * v[c[5]], main._currentscore);
			// Any message that appears is closed with back so that the next case starts with a
			// free board.
			if (shown("panelmsg"))
				key(KeyEvent.KEYCODE_BACK);
		}
	}

	@Test
	public void aTapIsIgnoredOnlyWhileAMergeIsPending() throws Exception {
		start();
		board(GameTest.PLAY);
		tap("panelc");
		tap("panelc");
		// Two turns move group C from 256 512 1024 8 to 1024 8 256 512, so the second tap was
		// carried out.
		assertEquals("no merge leaves the board free", 1024, tile(9));
		tap("panela");
		tap("panelb");
		// Group B's tap comes while A's merge is pending, so p5 keeps its 2 and does not take p8's
		// 4.
		assertEquals(2, tile(5));
		idle(800);
		assertEquals(8, tile(2));
	}

	@Test
	public void settingsOutliveTheActivityAndTheProcess() throws Exception {
		start();
		// A key that was never stored reads back as an empty string.
		assertEquals("", saved("no such key"));
		main._bestscore = 64;
		controller.pause();
		start();
		assertEquals("a new activity", "64", text("labelt22"));
		// newProcess resets main's process statics, so the best score of 64 can only come from the
		// file.
		newProcess();
		start();
		assertEquals("a new run", "64", text("labelt22"));
	}

	@Test
	public void backClosesTheAdThenTheMessageThenAsksToQuit() throws Exception {
		start();
		drawAd();
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(shown("panelview2"));
		assertTrue(shown("paneladmob"));
		assertTrue(shown("panelmsg"));
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(shown("panelmsg"));
		dataState(TelephonyManager.DATA_DISCONNECTED);
		// With data off, back no longer brings up the ad and goes straight to the quit question.
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(main._messages[8], text("labelmsg"));
		assertFalse(shown("panelview2"));
	}

	@Test
	public void networkIsUpWithDataOrAWifiAddress() throws Exception {
		start();
		// By default there is neither a data connection nor a wifi address.
		assertFalse(main._isnetworkconnected());
		dataState(TelephonyManager.DATA_CONNECTED);
		assertTrue(main._isnetworkconnected());
		dataState(TelephonyManager.DATA_DISCONNECTED);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
		shadowOf((WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		// A wifi connection with an address counts as connected even with data down.
		assertTrue(main._isnetworkconnected());
	}
}
