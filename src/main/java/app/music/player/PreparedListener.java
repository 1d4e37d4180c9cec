package app.music.player;

import android.media.MediaPlayer;

import com.seldanix.sezenaksu.Main3Activity;

/**
 * Takes the song's length and the seek bar's max from the prepared player.
 */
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
