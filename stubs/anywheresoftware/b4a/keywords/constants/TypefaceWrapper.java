// Stand-in for the B4A core runtime's TypefaceWrapper: a Typeface, loaded from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	private Typeface typeface;

	public Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public Typeface getObject() {
		return typeface;
	}

	public void setObject(Typeface typeface) {
		this.typeface = typeface;
	}
}
