/*
 * Each tick writes the minutes and seconds left to txtTime, for example 30000 ms as 0 dk, 30 sn.
 * At the finish the song is paused first, and then finishAffinity closes this activity and those
 * under it in its task.
 */
package app.music.player;

import android.os.CountDownTimer;

import com.seldanix.sezenaksu.Main3Activity;

/**
 * Counts down in tvZaman; at the end the music stops and the app closes.
 */
public class SleepTimer extends CountDownTimer {
	private final Main3Activity activity;

	public SleepTimer(Main3Activity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.txtTime.setText(String.format("%d dk, %d sn",
				millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
	}

	@Override
	public void onFinish() {
		activity.pauseSong();
		activity.finishAffinity();
	}
}
