package sydalix.app01.com.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts main as its host does and plays a phone's part: taps, keys, time, lifecycle. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
	ActivityController<main> controller;

	/** Each test is a new process: main's process statics start again. */
	@Before
	public void newProcess() throws Exception {
		main.isFirst = true;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
	}

	main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		for (int i = 0; i < 200 && controller.get()._activity == null; i++)
			idle(10);
		return controller.get();
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	View view(String name) throws Exception {
		return ((ViewWrapper<?>) main.class.getField("_" + name).get(controller.get())).getObject();
	}

	Object tag(String name) throws Exception {
		return view(name).getTag();
	}

	String text(String name) throws Exception {
		return ((TextView) view(name)).getText().toString();
	}

	boolean shown(String name) throws Exception {
		return view(name).getVisibility() == View.VISIBLE;
	}

	/** A touch down and up at the centre of the view, sent to the window: whatever covers that spot takes it. */
	void tap(String name) throws Exception {
		View v = view(name);
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		View decor = controller.get().getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
		idle(10);
	}

	/** Sets the sixteen tiles' values, p1 to p16, and restyles them as the code does. */
	void board(int... values) throws Exception {
		for (int i = 0; i < 16; i++)
			view("p" + (i + 1)).setTag(values[i]);
		main._updategroup(0);
	}

	int tile(int n) throws Exception {
		return (int) BA.ObjectToNumber(tag("p" + n));
	}

	/** A setting as the files hold it. */
	String saved(String key) throws Exception {
		statemanager._loadsettings(null);
		return statemanager._getsetting(null, key);
	}

	/** What the analytics stand-in was given, one line each. */
	String events() {
		StringBuilder s = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsTracker"))
			s.append(item.msg).append('\n');
		return s.toString();
	}

	void dataState(int state) {
		TelephonyManager tm = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDataState(state);
	}

	/** With the data connection up, asks to quit until the ad draw shows the ad panel (bounded). */
	void drawAd() throws Exception {
		dataState(TelephonyManager.DATA_CONNECTED);
		for (int i = 0; i < 40 && !shown("panelview2"); i++) {
			key(KeyEvent.KEYCODE_BACK);
			if (!shown("panelview2"))
				key(KeyEvent.KEYCODE_BACK);
		}
	}

	void key(int keyCode) {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle(10);
	}
}
