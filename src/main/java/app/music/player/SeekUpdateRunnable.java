package app.music.player;

import com.seldanix.sezenaksu.Main3Activity;
import com.seldanix.sezenaksu.MainActivity;

import java.util.Random;

/**
 * While a song plays, the seek bar and the remaining time follow it every 100 ms. At its end the
 * same song plays again (repeat), a random one (shuffle) or else the next one.
 */
public class SeekUpdateRunnable implements Runnable {
	private final Main3Activity activity;
	private final Random random = new Random();

	public SeekUpdateRunnable(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// one update chain: drop any other pending post of this runnable
		activity.seekHandler.removeCallbacks(this);
		if (!activity.playOn || activity.isFinishing()) {
			return;
		}
		if (!activity.mediaPlayer.isPlaying()) {
			if (activity.randomOn) {
				MainActivity.currentSong = random.nextInt(activity.songIds.length);
			} else if (!activity.repeatOn) {
				MainActivity.currentSong = (MainActivity.currentSong + 1) % activity.songIds.length;
			}
			activity.playSong(MainActivity.currentSong);
			return;
		}
		activity.currentPosition = activity.mediaPlayer.getCurrentPosition();
		activity.seekBar.setProgress((int) activity.currentPosition);
		activity.timeRemaining = activity.totalDuration - activity.currentPosition;
		long left = (long) activity.timeRemaining;
		activity.txtSongDuration.setText(String.format("%d dk, %d sn", left / 60000, left / 1000 % 60));
		activity.seekHandler.postDelayed(this, 100);
	}
}
