package c.b.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad service's interstitial: a load succeeds at once, posted on the main looper;
 * showing it shows nothing real and tells the listener that it closed.
 */
public class g_2 {
	public final Loader a_5 = new Loader();

	public g_2(Context context) {
	}

	/** Sets the ad unit id; the stand-in serves every unit alike. */
	public void a(String unitId) {
	}

	public void a(AdListener listener) {
		a_5.listener = listener;
	}

	public static class Loader implements Runnable {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private AdListener listener;
		private boolean loaded;

		/** Loads an ad. */
		public void a(Bundle request) {
			handler.post(this);
		}

		@Override
		public void run() {
			loaded = true;
			if (listener != null) {
				listener.onAdLoaded();
			}
		}

		/** Whether one has loaded. */
		public boolean a() {
			return loaded;
		}

		/** Shows the loaded ad. */
		public void b() {
			if (loaded) {
				loaded = false;
				if (listener != null) {
					listener.onAdClosed();
				}
			}
		}
	}
}
