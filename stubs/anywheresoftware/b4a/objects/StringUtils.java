// Stand-in for the B4A StringUtils library: measures text as a label lays it out.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text laid out at the label's width, in the label's font. */
	public int MeasureMultilineTextHeight(TextView label, String text) {
		int width = Math.max(0, label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}
}
