/*
 * Once a track is prepared, stores its length in milliseconds as totalDuration and as the seek
 * bar's maximum, so progress and remaining time share one scale.
 */
package app.music.player;

import android.media.MediaPlayer;

import com.seldanix.sezenaksu.Main3Activity;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
	private final Main3Activity activity;

	public PreparedListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.totalDuration = mp.getDuration();
		activity.seekBar.setMax(mp.getDuration());
	}
}
