/*
 * Plays one of forty bundled audio tracks, with a seek bar, play and pause, previous and next,
 * shuffle and repeat toggles, a sleep-timer dialog, a banner ad and an interstitial ad. The
 * current track index is MainActivity.currentSong, a static field shared with the other screens.
 * completeViews builds the first player for that index. playSong later releases that player and
 * creates a new one whenever the index changes. Timing state sits in public fields
 * (currentPosition, totalDuration, timeRemaining) that the seek runnable and seek listener objects
 * receive through this activity. Every playSong call passes through show_ad before any audio work.
 */
package com.seldanix.sezenaksu;

import android.support.v7.app.AlertDialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.music.player.CloseClickListener;
import app.music.player.OtherArtistsClickListener;
import app.music.player.PlayerAdListener;
import app.music.player.PreparedListener;
import app.music.player.RateClickListener;
import app.music.player.SeekBarListener;
import app.music.player.SeekUpdateRunnable;
import app.music.player.SleepTimer;
import app.music.player.SongClickListener;
import app.music.player.SongListAdapter;
import app.music.player.TimerChoiceListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Main3Activity extends Activity {
	public MediaPlayer mediaPlayer;

	//list of songs
	public int songIds[] = {
			R.raw.seldanix1, R.raw.seldanix2, R.raw.seldanix3, R.raw.seldanix4, R.raw.seldanix5,
			R.raw.seldanix6, R.raw.seldanix7, R.raw.seldanix8, R.raw.seldanix9, R.raw.seldanix10,
			R.raw.seldanix11, R.raw.seldanix12, R.raw.seldanix13, R.raw.seldanix14, R.raw.seldanix15,
			R.raw.seldanix16, R.raw.seldanix17, R.raw.seldanix18, R.raw.seldanix19, R.raw.seldanix20,
			R.raw.seldanix21, R.raw.seldanix22, R.raw.seldanix23, R.raw.seldanix24, R.raw.seldanix25,
			R.raw.seldanix26, R.raw.seldanix27, R.raw.seldanix28, R.raw.seldanix29, R.raw.seldanix30,
			R.raw.seldanix31, R.raw.seldanix32, R.raw.seldanix33, R.raw.seldanix34, R.raw.seldanix35,
			R.raw.seldanix36, R.raw.seldanix37, R.raw.seldanix38, R.raw.seldanix39, R.raw.seldanix40
	};


    public InterstitialAd reklam;
	/**
	 * Counts playSong calls for show_ad. It starts at zero for each new instance of this activity,
	 * so the ad threshold counts only plays made since this screen was created.
	 */
	public int devamsayac = 0;
    public AdView adView;

	//variables
	public boolean repeatOn = false, randomOn = false, playOn = false;
	/**
	 * times is passed to SleepTimer as its countdown argument. onDestroy cancels timer only when
	 * timerOn is non-zero, so timerOn has to be non-zero whenever timer holds a started countdown.
	 */
	public int times, timerOn;
	public ImageButton btnPlay, btnRepeat, btnRandom;
	public TextView status, txtTtitle, txtTime, txtSongName, txtSongDuration;
	public ListView listView;
	public Typeface typeface;
	public SeekBar seekBar;
	public long startTime, timeLeft;
	public CountDownTimer timer;
	/**
	 * Created during construction on the main thread, so anything posted to it, such as
	 * UpdateCountdown, runs on the UI thread.
	 */
	public Handler handler = new Handler();
	public Runnable UpdateCountdown;

	//complete the views and set the adapter
	public void completeViews() {
		// Must run after setContentView(R.layout.activity_main3), because every lookup here
		// resolves against that layout; onCreate keeps that order.
		status = findViewById(R.id.tvCal);

		// ListView
		listView = findViewById(R.id.musicList);
		new SongListAdapter(this, MainActivity.songTitles);
		// Each title string is bound into the view with id item inside the listemiz2 row layout,
		// giving one row per entry of songTitles.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.listemiz2, R.id.item, MainActivity.songTitles);

		listView.setAdapter(adapter);

		//set the marquee
		typeface = Typeface.createFromAsset(getAssets(), "fonts/sanstaina.ttf");
		txtTtitle = findViewById(R.id.tvAdi);
		txtTtitle.setText(getResources().getString(R.string.app_name2) + " : "
                + MainActivity.songTitles[MainActivity.currentSong]);
		txtTtitle.setTypeface(typeface);
		// A marquee TextView scrolls only while it is selected, so this is what makes the long
		// title scroll.
		txtTtitle.setSelected(true);

		//start the media plauer and set the button of ImageButton
		mediaPlayer = MediaPlayer.create(this, songIds[MainActivity.currentSong]);
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(new PreparedListener(this));
		btnPlay = findViewById(R.id.media_play);
		btnRepeat = findViewById(R.id.media_try);
		btnRandom = findViewById(R.id.media_x);
		txtSongName = findViewById(R.id.songName);
		txtTime = findViewById(R.id.tvZaman);
		ImageButton btnFav = findViewById(R.id.media_liste);

		// The player from MediaPlayer.create is already prepared, so getDuration here gives the
		// track length in milliseconds, and the seek bar range matches it one to one.
		totalDuration = mediaPlayer.getDuration();
		txtSongDuration = findViewById(R.id.songDuration);
		seekBar = findViewById(R.id.seekBar);
		// seekListener is declared further down, but field initializers run at construction, so it
		// is already set when onCreate calls this method.
		seekBar.setOnSeekBarChangeListener(seekListener);
		seekBar.setMax((int) totalDuration);
		seekBar.setClickable(false);
		// On the onCreate path currentPosition still holds its initial 0, so timeRemaining equals
		// the full length. For 185000 ms the format gives 3 minutes and 185 - 180 = 5 seconds,
		// printed as "3 dk, 5 sn".
		timeRemaining = totalDuration - currentPosition;
		String dauerStr = String.format(
				"%d dk, %d sn",
				TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining),
				TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining) -
						TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining))
		);
		txtSongDuration.setText(dauerStr);
		txtSongName.setText(MainActivity.songTitles[MainActivity.currentSong]);
		txtTtitle.setText(getResources().getString(R.string.app_name2) + " : "

                + MainActivity.songTitles[MainActivity.currentSong]);
		// Scrolls the list so the row of the song being loaded is visible when the screen opens.
		listView.setSelection(MainActivity.currentSong);

		//item-click event
		listView.setOnItemClickListener(new SongClickListener(this));
	}

	//start the timer
	public void startTimer() {
		txtTime.setVisibility(View.VISIBLE);
		// times is the countdown length and 1000 ms is the tick interval. start() returns the same
		// timer, which is kept so onDestroy can cancel it.
		timer = new SleepTimer(this, times, 1000L).start();
	}
	public void showTimerDialog()
	{
		final ArrayList<String> duration = new ArrayList<>();
		duration.add("1 dk");
		duration.add("5 dk");
		duration.add("10 dk");
		duration.add("15 dk");
		duration.add("30 dk");
		duration.add("45 dk");
		duration.add("60 dk");
		duration.add("İptal et");

		// The first seven labels line up index by index with the minute values in time; the eighth
		// label has no counterpart there.
		final String[] amount = duration.toArray(new String[duration.size()]);
		final int[] time = new int[]{1,5,10,15,30,45,60};

		AlertDialog.Builder builder = new AlertDialog.Builder(Main3Activity.this);
		builder.P.mTitle = "Kapanma Süresi Seçiniz";
		builder.P.mItems = amount;
		// TimerChoiceListener receives the minute array together with this activity, and the
		// dialog is shown only after title, labels and listener are all set.
		builder.P.mOnClickListener = new TimerChoiceListener(Main3Activity.this, time);
		builder.create().show();
	}
	//alert to rate the app and suggest other artists
	public void showRatingDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.P.mTitle = "Merhaba";
		dialog.P.mMessage = "Lütfen destek için 5 yıldızı bizden esirgemeyin :)";
		// With cancelable off, back presses and taps outside leave the dialog open, so the user
		// leaves it through one of its three buttons.
		dialog.P.mCancelable = false;

		// The positive, neutral and negative slots hold the other-artists, close and rate actions,
		// each listener getting this activity.
		dialog.P.mPositiveButtonText = "Diğer Sanatçılar";
		dialog.P.mPositiveButtonListener = new OtherArtistsClickListener(this);
		dialog.P.mNeutralButtonText = "Kapat";
		dialog.P.mNeutralButtonListener = new CloseClickListener(this);
		dialog.P.mNegativeButtonText = "Oy ver";
		dialog.P.mNegativeButtonListener = new RateClickListener(this);
		dialog.create().show();
	}

	//init the values and the interstitial ad
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main3);
		completeViews();
		// The interstitial is requested once here; later, show_ad either shows this ad once it has
		// loaded or requests a new one.
		reklam = new InterstitialAd(Main3Activity.this);
        reklam.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        reklam.loadAd(new AdRequest.Builder().build());
        reklam.setAdListener(new PlayerAdListener(this));
        adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
	}

	//count the played songs; from the third one on show the interstitial ad, or load it if it is not ready
	public void show_ad() {
		// Example: with devamsayac at 2, the next call makes it 3 and passes the check. Nothing in
		// this method resets it, so every later call also tries to show or reload.
		devamsayac++;

		if (devamsayac >= 3) {
			if (reklam.isLoaded())
			{
				reklam.show();
			}
			else
			{
				AdRequest adRequest = new AdRequest.Builder().build();
				reklam.loadAd(adRequest);

			}
		}
	}

	//play a song
	public void playSong(int position) {
		// Runs before any player work, so each track change, including a wrap-around step, adds to
		// the ad counter.
		show_ad();
			status.setText("Durdur");
			// Releases the previous track so two tracks never play at once.
			if (mediaPlayer != null) mediaPlayer.release();
			txtSongName.setText(MainActivity.songTitles[position]);
			txtTtitle.setText(getResources().getString(R.string.app_name2) + " : " + MainActivity.songTitles[position]);
			mediaPlayer = MediaPlayer.create(Main3Activity.this, songIds[MainActivity.currentSong]);
			// The fresh player starts at position 0, so the duration, the seek bar range and the
			// remaining time shown are all recomputed for it and the remaining time equals its
			// full length.
			totalDuration = mediaPlayer.getDuration();
			seekBar.setOnSeekBarChangeListener(seekListener);
			seekBar.setMax((int) totalDuration);
			seekBar.setClickable(false);
			timeRemaining = totalDuration - mediaPlayer.getCurrentPosition();
			txtSongDuration.setText(String.format("%d dk, %d sn",
					TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining),
					TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining) -
							TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining))));

			btnPlay.setImageResource(android.R.drawable.ic_media_pause);

			// playOn is set before start so the next press on the play button takes the pause
			// branch. The seek update is posted after 100 ms and the countdown update after 1000
			// ms.
			playOn = true;
			mediaPlayer.start();
			currentPosition = mediaPlayer.getCurrentPosition();
			seekBar.setProgress((int) currentPosition);
			seekHandler.postDelayed(seekRunnable, 100);
			handler.postDelayed(UpdateCountdown, 1000);

	}

	//set song
	public void play(View v) {
		// One click handler serves every button on the player screen, dispatching on the view id;
		// an id that matches no case does nothing.
		switch (v.getId()) {
			case R.id.media_play:
				// playOn decides between resuming the existing player, which keeps its paused
				// position, and pausing it through pauseSong.
				if (!playOn) {
					status.setText("Durdur");
					btnPlay.setImageResource(android.R.drawable.ic_media_pause);
					playOn = true;
					mediaPlayer.start();
					currentPosition = mediaPlayer.getCurrentPosition();
					seekBar.setProgress((int) currentPosition);
					seekHandler.postDelayed(seekRunnable, 100);
					handler.postDelayed(UpdateCountdown, 1000);
					Toast toast = Toast.makeText(this, R.string.playmusic, Toast.LENGTH_SHORT);
					toast.show();
				} else {
					pauseSong();
				}
				break;
			case R.id.media_liste:
				showRatingDialog();
				break;
			case R.id.media_once:
				// Wraps around: "previous" on the first song jumps to the last (index 39), and
				// "next" on the last returns to 0. playSong releases the old player in every case.
				if (MainActivity.currentSong != 0) {
					if (mediaPlayer != null) mediaPlayer.pause();
					MainActivity.currentSong = MainActivity.currentSong - 1;
				} else {
					MainActivity.currentSong = songIds.length - 1;
				}
				playSong(MainActivity.currentSong);
				break;
			case R.id.media_next:
				if (MainActivity.currentSong != songIds.length - 1) {
					if (mediaPlayer != null) mediaPlayer.pause();
					MainActivity.currentSong = MainActivity.currentSong + 1;
				} else {
					MainActivity.currentSong = 0;
				}
				playSong(MainActivity.currentSong);
				break;
			case R.id.media_x:
				// Shuffle and repeat exclude each other: turning one on clears the other's flag
				// and icon, while turning one off leaves the other untouched.
				if (randomOn) {
					randomOn = false;
					btnRandom.setImageResource(R.drawable.media_x);
				} else {
					btnRandom.setImageResource(R.drawable.media_x2);
					randomOn = true;
					btnRepeat.setImageResource(R.drawable.media_try);
					repeatOn = false;
					Toast toast = Toast.makeText(this, "Karışık modu etkin.", Toast.LENGTH_SHORT);
					toast.show();
				}
				break;
			case R.id.media_try:
				if (repeatOn) {
					repeatOn = false;
					btnRepeat.setImageResource(R.drawable.media_try);
				} else {
					repeatOn = true;
					btnRepeat.setImageResource(R.drawable.media_try2);
					btnRandom.setImageResource(R.drawable.media_x);
					randomOn = false;
					Toast toast = Toast.makeText(this, "Tekrar modu etkin.", Toast.LENGTH_SHORT);
					toast.show();
				}
				break;
			case R.id.media_timer:
				showTimerDialog();
				break;
			case R.id.btnBack:
				onBackPressed();
				break;
		}
	}

	//pause a song and set the status, img and the toast
	public void pauseSong() {
		// Reverses the play branch: with playOn false, the next press on the play button resumes
		// this same player from where it stopped.
		status.setText("Oynat");
		btnPlay.setImageResource(android.R.drawable.ic_media_play);
		playOn = false;
		mediaPlayer.pause();
		mediaPlayer.isLooping();
		Toast toast = Toast.makeText(this, R.string.stopmusic, Toast.LENGTH_SHORT);
		toast.show();
	}

	//create the options menu and inflate it
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// cancel the timer
	@Override
	public void onDestroy() {
		// Cancels the sleep timer when timerOn is non-zero, removes pending seek updates from
		// seekHandler, then frees the player before the framework teardown runs.
		if (timerOn != 0)
		{
			timer.cancel();
		}
		seekHandler.removeCallbacks(seekRunnable);
		mediaPlayer.release();
		super.onDestroy();
	}

	//set or quit the timer
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The up button pauses and leaves through onBackPressed. The settings item gets no action
		// here, and only the timer item opens the dialog. Every id is then passed on to the
		// superclass, whose result is returned.
		if (id == android.R.id.home) {
			if (mediaPlayer != null) mediaPlayer.pause();
			onBackPressed();
		} else if (id != R.id.action_settings) {
			if (id == R.id.timer) {
				showTimerDialog();
			}
		}
		return super.onOptionsItemSelected(item);
	}



	/**
	 * Millisecond values from MediaPlayer, held as doubles and cast to int for seekTo and the seek
	 * bar. They are declared below the methods that use them but are set at construction, before
	 * onCreate.
	 */
	public double currentPosition = 0, totalDuration = 0, timeRemaining;


	/**
	 * Built at construction with this activity. playSong and the play button post it on
	 * seekHandler, and onDestroy removes it.
	 */
	public Runnable seekRunnable = new SeekUpdateRunnable(this);

	//func of seek event
	public SeekBar.OnSeekBarChangeListener seekListener = new SeekBarListener(this);

	public int timesForward = 3000;

	public void forward(View view) {

		// Skips ahead 3000 ms only if the result stays within the track. Example: at 10000 of
		// 12000, 13000 is past the end, so nothing happens.
		if ((currentPosition + timesForward) <= totalDuration) {
			currentPosition += timesForward;
			mediaPlayer.seekTo((int) currentPosition);
		}
	}

	public int timesRewind = 5000;

	public void rewind(View view) {


		// Steps back 5000 ms only if the result stays above zero. Example: at 4000 or at exactly
		// 5000 nothing happens, and at 7000 the player seeks to 2000.
		if ((currentPosition - timesRewind) > 0) {
			currentPosition -= timesRewind;
			mediaPlayer.seekTo((int) currentPosition);
		}
	}


	//update seek bar value
	public Handler seekHandler = new Handler();

	@Override
	public void onBackPressed() {
		// Pauses rather than releases; the player is released in onDestroy once the finished
		// activity is torn down.
		if (mediaPlayer != null) mediaPlayer.pause();
		Main3Activity.this.finish();
	}

}
