/*
 * Runs the harness from a script file named by the input system property. It starts main, prints
 * the screen, then carries out each line and prints again. print reads the sixteen labels l1 to
 * l16 in groups of four, the best and current score labels, the message panel with its two
 * buttons, the ad panel, and whether a kill of the process was recorded. shot draws the window's
 * decor view into a bitmap and saves it as a PNG.
 */
package sydalix.app01.com.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: a phone for main, run by {@code mvn -q test -Dtest=Device -Dinput=FILE}. It starts main, then
 * plays FILE's lines (tap NAME, key back, key menu, wait MS, pause, resume, network on, network off,
 * shot FILE.png), printing what the screen shows after the start and after each line.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device extends AppHarness {
	@Test
	public void run() throws Exception {
		String input = System.getProperty("input");
		// When no input property is given the script is empty, so the run only starts main and
		// prints its first state.
		List<String> lines = input == null ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(input));
		start();
		print("start");
		for (String line : lines) {
			// The split stops after the first run of whitespace, so the rest of the line stays one
			// argument: "shot a b.png" gives the command "shot" and the argument "a b.png".
			String[] w = line.trim().split("\\s+", 2);
			String arg = w.length > 1 ? w[1] : "";
			switch (w[0]) {
				case "tap": tap(arg); break;
				// Any argument other than menu, and no argument at all, sends the back key.
				case "key": key(arg.equals("menu") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_BACK); break;
				case "wait": idle(Long.parseLong(arg)); break;
				case "pause": controller.pause(); break;
				case "resume": controller.resume(); idle(10); break;
				case "network": dataState(arg.equals("on") ? TelephonyManager.DATA_CONNECTED : TelephonyManager.DATA_DISCONNECTED); break;
				case "shot": shot(arg); break;
				// continue skips the print for any line that is not a command; only a line that is
				// not blank is reported as unknown.
				default: if (!line.isBlank()) System.out.println("unknown line: " + line); continue;
			}
			print(line.trim());
		}
	}

	private void print(String after) throws Exception {
		StringBuilder s = new StringBuilder("--- after ").append(after).append('\n');
		for (int g = 0; g < 4; g++) {
			// Group g is shown as the letter 'A' + g with labels l(4g+1) to l(4g+4), so g = 2
			// prints C with l9 to l12.
			s.append("group ").append((char) ('A' + g)).append(':');
			for (int i = 1; i <= 4; i++)
				s.append(' ').append(text("l" + (g * 4 + i)).trim());
			s.append('\n');
		}
		s.append("BEST ").append(text("labelt22")).append("  SCORE ").append(text("labelt24")).append('\n');
		if (shown("panelmsg"))
			s.append("message: [").append(text("labelmsg0")).append("] [").append(text("labelmsg"))
					.append("] buttons [").append(shown("labelmsg1") ? text("labelmsg1") : "-").append("] [")
					.append(shown("labelmsg2") ? text("labelmsg2") : "-").append("]\n");
		s.append("ad panel: ").append(shown("panelview2") ? "shown" : "hidden").append('\n');
		// Robolectric only records the kill and does not end the test JVM, so the script goes on
		// and this line marks the state.
		if (ShadowProcess.wasKilled(Process.myPid()))
			s.append("the process has ended\n");
		System.out.print(s);
	}

	private void shot(String file) throws Exception {
		View decor = controller.get().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
