// Stand-in for the ad service's B4A library: it never serves an ad. Its view is a plain placeholder that shows.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public final String SIZE_SMART_BANNER = "SMART_BANNER";
	public final String SIZE_IAB_MRECT = "IAB_MRECT";

	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		TextView placeholder = new TextView(ba.activity);
		placeholder.setText("AD");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setTextColor(Color.WHITE);
		placeholder.setBackgroundColor(Color.rgb(60, 90, 140));
		setObject(placeholder);
	}

	public void LoadAd() {
		Log.i("AdViewWrapper", "no ad is served here");
	}
}
