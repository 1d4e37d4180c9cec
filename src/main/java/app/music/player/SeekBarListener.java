/*
 * Lets a drag on the seek bar move playback, taking the new progress in milliseconds both as
 * currentPosition and as the player's seek target.
 */
package app.music.player;

import android.widget.SeekBar;

import com.seldanix.sezenaksu.Main3Activity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private final Main3Activity activity;

	public SeekBarListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Changes made by code are skipped, such as SeekUpdateRunnable's setProgress, so they
		// never seek the player back to where it already is.
		if (fromUser) {
			activity.currentPosition = progress;
			activity.mediaPlayer.seekTo(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
