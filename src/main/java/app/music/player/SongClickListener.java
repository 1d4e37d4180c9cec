/*
 * Plays a tapped row of the player's own song list at once. It keeps the shared
 * MainActivity.currentSong in step, so SeekUpdateRunnable moves on from that row when the song
 * ends.
 */
package app.music.player;

import android.view.View;
import android.widget.AdapterView;

import com.seldanix.sezenaksu.Main3Activity;
import com.seldanix.sezenaksu.MainActivity;

public class SongClickListener implements AdapterView.OnItemClickListener {
	private final Main3Activity activity;

	public SongClickListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MainActivity.currentSong = position;
		activity.playSong(position);
	}
}
