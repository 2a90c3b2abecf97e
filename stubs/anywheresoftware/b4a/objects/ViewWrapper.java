// Stand-in for the B4A core runtime's ViewWrapper: wraps an Android view placed in a BALayout. Place and size
// are read back from the values last set, so that they hold before any layout pass.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	private T view;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		view.requestLayout();
	}

	public int getLeft() {
		return ((BALayout.LayoutParams) view.getLayoutParams()).left;
	}

	public int getTop() {
		return ((BALayout.LayoutParams) view.getLayoutParams()).top;
	}

	public int getWidth() {
		return view.getLayoutParams().width;
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void BringToFront() {
		view.bringToFront();
	}
}
