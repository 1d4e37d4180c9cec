/*
 * Handles any button of a dialog by dismissing that dialog; the button index does not matter.
 */
package app.music.player;

import android.content.DialogInterface;

import com.seldanix.sezenaksu.Main3Activity;

public class CloseClickListener implements DialogInterface.OnClickListener {

	public CloseClickListener(Main3Activity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
