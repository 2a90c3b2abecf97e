// Stand-in for a B4A text-functions library, written from main's calls (its member names are the library's own).
package ADR.stringdemo;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The position of search in text, -1 when absent. */
	public int _vvv1(String text, String search) {
		return text.indexOf(search);
	}

	/** The text trimmed. */
	public String _vvvvv0(String text) {
		return text.trim();
	}

	/** The text trimmed, before a setting is stored. */
	public String _vv6(String text) {
		return text.trim();
	}

	/** The text trimmed, after a setting is read. */
	public String _vv3(String text) {
		return text.trim();
	}
}
