/*
 * Sends a GBK-encoded POST body to a URL and returns the response text, and reports whether any
 * network, or Wi-Fi in particular, is connected. Every request goes through openConnection2, which
 * sets the timeouts. post reads the body only for status 200 and always disconnects afterwards.
 */
package net.ixtano.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUtils {
	public static String post(final String url, final String data) throws IOException {
		String ret = null;
		HttpURLConnection conn = HttpUtils.openConnection2(url);
		BufferedReader reader = null;
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			// The body is written and the response read as GBK, so the server must use the same
			// charset for non-ASCII text.
			byte[] p = data.getBytes("gbk");
			Logger.debug("HttpTools", "sending to " + url + " with data " + data);
			// Getting the output stream opens the connection, so the body goes out before
			// connect(), which then has no further effect.
			OutputStream os = conn.getOutputStream();
			os.write(p);
			os.flush();
			os.close();

			conn.connect();
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "gbk"));
				StringBuilder sb = new StringBuilder();
				try {
					String line = null;
					while ((line = reader.readLine()) != null) {
						Logger.debug("HttpTools", "read line:" + line);
						// readLine drops line breaks, so a multi-line body comes back joined with
						// none.
						sb.append(line);
					}
				} catch (Exception e) {
					// a body cut short is a failed request, not a shorter answer
					Logger.error("HttpTools", "read line error", e);
					throw e;
				}
				ret = sb.toString();
				Logger.debug("HttpTools", "success response:" + ret);
			} else {
				// Any status other than 200 leaves ret null, so callers must treat null as a
				// failure.
				Logger.debug("HttpTools", "status code error:" + code);
			}
		} finally {
			if (reader != null) {
				reader.close();
			}
			conn.disconnect();
		}
		return ret;
	}

	public static HttpURLConnection openConnection2(final String url) throws IOException {
		URL realUrl = new URL(url);
		HttpURLConnection ret = (HttpURLConnection) realUrl.openConnection();
		// Allows 5 seconds to connect and 20 seconds between reads.
		ret.setConnectTimeout(5000);
		ret.setReadTimeout(20000);
		return ret;
	}

	public static boolean isNetworkConnected(final Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Any connected network type counts here; isWifiConnected also requires the Wi-Fi type.
		return activeNetworkInfo != null && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
	}

	public static NetworkInfo getActiveNetworkInfo2(final Context ctx){
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo();	
	}
	public static boolean isWifiConnected(final Context ctx) {
		NetworkInfo activeNetworkInfo = getActiveNetworkInfo2(ctx);
		return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
