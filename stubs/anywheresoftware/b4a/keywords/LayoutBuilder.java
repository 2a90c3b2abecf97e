// Stand-in for the B4A core runtime's LayoutBuilder: loads a layout file from the assets, sets each view
// into the activity's field of that name, then runs the layout's designer script, which may scale them.
// A layout file has one view a line: Type name parent left top width height [extra], in dip, where Type is
// Panel, Label or ImageView, parent is activity or a name on an earlier line, and extra a #RRGGBB colour
// (Panel, Label) or an asset image (ImageView); a last word hidden starts the view hidden, as the designer's
// Visible unchecked does.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int screenWidth, screenHeight;

	public static class ViewWrapperAndAnchor {
		public final View view;

		public ViewWrapperAndAnchor(View view) {
			this.view = view;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's place and size, and a label's text size, by the screen's size against 320 x 430 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((screenWidth + screenHeight) / (750 * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) v.view.getLayoutParams();
			lp.left = (int) (lp.left * scale);
			lp.top = (int) (lp.top * scale);
			lp.width = (int) (lp.width * scale);
			lp.height = (int) (lp.height * scale);
			if (v.view instanceof TextView) {
				TextView t = (TextView) v.view;
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String layout, final BA ba) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
		parents.put("activity", ba.vg);
		BufferedReader reader = new BufferedReader(new InputStreamReader(ba.activity.getAssets().open(layout + ".bal"), "UTF-8"));
		for (String line; (line = reader.readLine()) != null;) {
			String[] f = line.trim().split("\\s+");
			if (f.length < 7)
				continue;
			final String name = f[1];
			View v;
			if (f[0].equals("Panel")) {
				v = new BALayout(ba.activity);
			} else if (f[0].equals("Label")) {
				v = new TextView(ba.activity);
				((TextView) v).setGravity(Gravity.CENTER);
			} else {
				v = new ImageView(ba.activity);
				((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
			}
			boolean hidden = f[f.length - 1].equals("hidden");
			String extra = f.length > (hidden ? 8 : 7) ? f[7] : null;
			if (extra != null && v instanceof ImageView)
				((ImageView) v).setImageBitmap(Common.LoadBitmap(Common.File.getDirAssets(), extra).getObject());
			else if (extra != null)
				v.setBackgroundColor(Color.parseColor(extra));
			if (hidden)
				v.setVisibility(View.GONE);
			v.setTag("");
			parents.get(f[2]).addView(v, new BALayout.LayoutParams(Common.DipToCurrent(Integer.parseInt(f[3])),
					Common.DipToCurrent(Integer.parseInt(f[4])), Common.DipToCurrent(Integer.parseInt(f[5])),
					Common.DipToCurrent(Integer.parseInt(f[6]))));
			((ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(v);
			if (ba.subExists(name + "_click")) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, name + "_click");
					}
				});
			}
			if (v instanceof ViewGroup)
				parents.put(name, (ViewGroup) v);
			views.put(name, new ViewWrapperAndAnchor(v));
		}
		reader.close();
		screenWidth = ba.vg.getWidth();
		screenHeight = ba.vg.getHeight();
		Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + layout)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, screenWidth, screenHeight, Common.Density);
	}
}
