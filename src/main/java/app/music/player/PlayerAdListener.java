package app.music.player;

import c.b.b.a.a.c_2;

import com.google.android.gms.ads.AdListener;
import com.seldanix.sezenaksu.Main3Activity;

public class PlayerAdListener extends AdListener {
	private final Main3Activity activity;

	public PlayerAdListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.reklam.a_5.a(new c_2.a_2().a().a);
	}
}
