/*
 * Shows the home screen's interstitial in reklam as soon as its load succeeds, so it appears
 * without a further user action.
 */
package app.music.player;

import com.google.android.gms.ads.AdListener;
import com.seldanix.sezenaksu.MainActivity;

public class MainAdListener extends AdListener {
	private final MainActivity activity;

	public MainAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.reklam.show();
	}
}
