package base.tool;

import java.util.Vector;

public class Utils {
	/**
	 * Splits str at each sep.
	 */
	public static String[] splitString(String str, String sep) {
		Vector vec = new Vector();
		int start = 0, pos;
		while ((pos = str.indexOf(sep, start)) >= 0) {
			vec.addElement(str.substring(start, pos));
			start = pos + sep.length();
		}
		vec.addElement(str.substring(start));
		String[] strs = new String[vec.size()];
		vec.copyInto(strs);
		return strs;
	}

	public static StringBuffer AppendStr(StringBuffer sb, String str) {
		if (sb == null)
			sb = new StringBuffer();
		return sb.append(str);
	}

	public static StringBuffer AppendStr(StringBuffer sb, int i) {
		return AppendStr(sb, String.valueOf(i));
	}

	/**
	 * The text's length as the over-length check counts it: a character beyond ASCII counts two.
	 */
	public static short GetEditStrLength(String str) {
		short len = 0;
		for (int i = 0; i < str.length(); i++) {
			len += str.charAt(i) > 0x7f ? 2 : 1;
		}
		return len;
	}
}
