/*
 * Shows the title and lyric of the song at MainActivity.currentSong, taking the lyric from a
 * string-array resource by that same index.
 */
package com.seldanix.sezenaksu;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.TextView;

public class SozActivity extends AppCompatActivity {

	public TextView title, lyric;
	public String[] lyrics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_soz);
		lyrics = getResources().getStringArray(R.array.sozelr);
		title = findViewById(R.id.tvBaslik);
		lyric = findViewById(R.id.tvSoz);
		title.setText(MainActivity.songTitles[MainActivity.currentSong]);
		// The resource array needs an entry for every index the player can reach.
		lyric.setText(lyrics[MainActivity.currentSong]);
	}
}
