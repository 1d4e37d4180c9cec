/*
 * Choices arrive as dialog item indexes. An index inside minutes picks that many minutes, and any
 * index past its end counts as cancel.
 */
package app.music.player;

import android.content.DialogInterface;
import android.view.View;

import com.seldanix.sezenaksu.Main3Activity;

/**
 * A minute count starts the sleep timer anew; "İptal et" stops it and hides its countdown.
 */
public class TimerChoiceListener implements DialogInterface.OnClickListener {
	private final Main3Activity activity;
	private final int[] minutes;

	public TimerChoiceListener(Main3Activity activity, int[] minutes) {
		this.activity = activity;
		this.minutes = minutes;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any running timer is cancelled first, so a new choice replaces the old timer instead of
		// running beside it.
		if (activity.timerOn != 0) {
			activity.timer.cancel();
			activity.timerOn = 0;
		}
		if (which < minutes.length) {
			// Example: a value of 1 gives 1 * 60000 = 60000 ms.
			activity.times = minutes[which] * 60000;
			activity.timerOn = 1;
			activity.startTimer();
		} else {
			activity.txtTime.setVisibility(View.GONE);
		}
	}
}
