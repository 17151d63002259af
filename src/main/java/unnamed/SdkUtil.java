/*
 * Two static helpers: log writes at error level, adding dashes to the tag, only while debug is
 * true, and urlEncode returns UTF-8 percent-encoding, or "" for null, empty or failed input.
 */
package unnamed;

import android.util.Log;

import java.net.URLEncoder;

public class SdkUtil {
	public static boolean debug = false;

	public static void log(String tag, String msg) {
		if (debug)
			Log.e(tag + "-----------", msg + "");
	}

	public static String urlEncode(String value) {

		String content = "";
		if (value != null && !value.equals("")) {
			try {
				content = URLEncoder.encode(new String(value.getBytes(), "UTF-8"), "UTF-8");
			} catch (Exception e) {
				log("toURLEncoded error:" + value, e.toString());
			}
		} else {
			log("toURLEncoded error:", value);
		}
		return content;
	}

}
