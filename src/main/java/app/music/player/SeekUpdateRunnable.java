/*
 * One instance reschedules itself every 100 ms on activity.seekHandler while playOn is set. A
 * player that has stopped is read as the song's end, and control passes to playSong; after that
 * call the chain is not reposted from here.
 */
package app.music.player;

import com.seldanix.sezenaksu.Main3Activity;
import com.seldanix.sezenaksu.MainActivity;

import java.util.Random;

/**
 * The seek bar and remaining time follow the song; at its end the same (repeat), a random (shuffle)
 * or the next song plays.
 */
public class SeekUpdateRunnable implements Runnable {
	private final Main3Activity activity;
	private final Random random = new Random();

	public SeekUpdateRunnable(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// keeps one update chain
		activity.seekHandler.removeCallbacks(this);
		// Ends the chain when playback is switched off or the activity is closing, so nothing
		// touches the views of a finished screen.
		if (!activity.playOn || activity.isFinishing()) {
			return;
		}
		if (!activity.mediaPlayer.isPlaying()) {
			// Shuffle wins over repeat. With repeat alone, currentSong stays as it is, so the same
			// song starts again.
			if (activity.randomOn) {
				MainActivity.currentSong = random.nextInt(activity.songIds.length);
			} else if (!activity.repeatOn) {
				// Wraps to the first song: with 40 songs, index 39 becomes (39 + 1) % 40 = 0.
				MainActivity.currentSong = (MainActivity.currentSong + 1) % activity.songIds.length;
			}
			activity.playSong(MainActivity.currentSong);
			return;
		}
		activity.currentPosition = activity.mediaPlayer.getCurrentPosition();
		activity.seekBar.setProgress((int) activity.currentPosition);
		// Example: a totalDuration of 65000 at position 2000 leaves 63000 ms, shown as 63000 /
		// 60000 = 1 dk and 63000 / 1000 % 60 = 3 sn.
		activity.timeRemaining = activity.totalDuration - activity.currentPosition;
		long left = (long) activity.timeRemaining;
		activity.txtSongDuration.setText(String.format("%d dk, %d sn", left / 60000, left / 1000 % 60));
		activity.seekHandler.postDelayed(this, 100);
	}
}
