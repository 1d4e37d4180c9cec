/*
 * Rows come from the listemiz layout, with each title in its item view. Every getView stores the
 * row position as the button's tag, and this adapter handles every button click by reading that
 * tag back.
 */
package app.music.player;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.seldanix.sezenaksu.MainActivity;
import com.seldanix.sezenaksu.R;
import com.seldanix.sezenaksu.SozActivity;

/**
 * Home rows: the title, and a "Sözler" button that opens the lyrics of that row.
 */
public class SongListAdapter extends ArrayAdapter<String> implements View.OnClickListener {

	public SongListAdapter(Context context, String[] titles) {
		super(context, R.layout.listemiz, R.id.item, titles);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView may hand back a recycled row, so the tag is set again on every call to
		// keep it matching the current position.
		View row = super.getView(position, convertView, parent);
		View lyricsButton = row.findViewById(R.id.soz);
		lyricsButton.setTag(position);
		lyricsButton.setOnClickListener(this);
		return row;
	}

	@Override
	public void onClick(View v) {
		// The tag is the boxed position set in getView. For example, the button of row 7 opens the
		// lyrics of the eighth song.
		MainActivity.currentSong = (Integer) v.getTag();
		getContext().startActivity(new Intent(getContext(), SozActivity.class));
	}
}
