// Stand-in for the B4A core runtime's LayoutValues: the screen's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	private final int width, height;
	private final float scale;

	public LayoutValues(int width, int height, float scale) {
		this.width = width;
		this.height = height;
		this.scale = scale;
	}

	/** The screen's diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.sqrt(width * width + height * height) / 160 / scale;
	}
}
