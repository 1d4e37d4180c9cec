/*
 * Opens this app's store page by appending the running package name to the Play Store details
 * address. For com.seldanix.sezenaksu this gives the same address as AppTest.STORE.
 */
package app.music.player;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.seldanix.sezenaksu.Main3Activity;

public class RateClickListener implements DialogInterface.OnClickListener {
	private final Main3Activity activity;

	public RateClickListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
				"https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
	}
}
