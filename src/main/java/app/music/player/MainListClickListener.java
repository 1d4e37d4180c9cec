/*
 * Opens the player for a tapped home-list row. The row position goes into the static
 * MainActivity.currentSong before Main3Activity starts, and the player reads the song to show from
 * there. For example, tapping position 5 opens 6-Gitme Dur.
 */
package app.music.player;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldanix.sezenaksu.Main3Activity;
import com.seldanix.sezenaksu.MainActivity;

public class MainListClickListener implements AdapterView.OnItemClickListener {
	private final MainActivity activity;

	public MainListClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MainActivity.currentSong = position;
		activity.startActivity(new Intent(activity, Main3Activity.class));
	}
}
