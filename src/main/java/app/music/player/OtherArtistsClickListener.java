/*
 * Dialog button handler that opens the address in the url string resource with an ACTION_VIEW
 * intent, so the system picks the app that shows it. An AlertDialog button then closes its dialog
 * by itself.
 */
package app.music.player;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.seldanix.sezenaksu.Main3Activity;
import com.seldanix.sezenaksu.R;

public class OtherArtistsClickListener implements DialogInterface.OnClickListener {
	private final Main3Activity activity;

	public OtherArtistsClickListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url))));
	}
}
