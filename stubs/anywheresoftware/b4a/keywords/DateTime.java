// Stand-in for the B4A core runtime's DateTime keywords: ticks are milliseconds since 1970.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

	public long getNow() {
		return System.currentTimeMillis();
	}

	public int GetHour(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(Calendar.HOUR_OF_DAY);
	}

	public void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	public String Date(long ticks) {
		return dateFormat.format(ticks);
	}
}
