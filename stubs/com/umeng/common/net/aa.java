package com.umeng.common.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Stand-in for the vendor SDK's image loader (the SDK is not here): fetches the image in the background and shows it.
public class aa {
	public interface Callback {
		void a(boolean loaded);
	}

	public static void a(Context context, final ImageView view, final String url, final Callback callback) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
					conn.disconnect();
				} catch (Exception e) {
					com.umeng.common.a_2.c("aa", "image not loaded: " + url + " " + e);
				}
				final Bitmap result = bitmap;
				handler.post(new Runnable() {
					public void run() {
						if (result != null) {
							view.setImageBitmap(result);
						}
						callback.a(result != null);
					}
				});
			}
		}.start();
	}
}
