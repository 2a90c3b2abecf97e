// Stand-in for the analytics service's B4A library: it sends nothing, and logs each event it is given.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
	static final String TAG = "AnalyticsTracker";

	public void Start(BA ba) {
		Log.i(TAG, "session started");
	}

	public void Stop(BA ba) {
		Log.i(TAG, "session stopped");
	}

	public void TrackEvent(String time, String category, String action, long value) {
		Log.i(TAG, "event " + action + " at " + time + " in '" + category + "' value " + value);
	}

	/** Nothing is sent: every event was only logged. */
	public void Dispatch() {
	}
}
