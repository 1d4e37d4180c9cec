/*
 * Requests a fresh interstitial whenever the player's current one is closed, so that a loaded ad
 * is ready again for the next show.
 */
package app.music.player;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.seldanix.sezenaksu.Main3Activity;

public class PlayerAdListener extends AdListener {
	private final Main3Activity activity;

	public PlayerAdListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.reklam.loadAd(new AdRequest.Builder().build());
	}
}
