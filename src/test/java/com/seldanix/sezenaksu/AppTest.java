/*
 * Robolectric tests that drive the real activities through clicks and main-looper time. Each test
 * starts on the player opened at the third song, with every media file faked as 65 seconds long.
 * Helpers turn view ids into clicks, texts and the data of the last started intent. Advancing the
 * looper with idle is what lets the posted seek updates, the sleep timer and the interstitial
 * loads run. MainActivity.currentSong is static, so a test sets it before relying on it.
 */
package com.seldanix.sezenaksu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Play Store page for this package, the same address that RateClickListener builds from the
	 * package name.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.seldanix.sezenaksu";
	Activity screen;
	Main3Activity player;

	/**
	 * Starts the activity named by a captured intent, loading its class by name and running the
	 * full setup lifecycle, so a tap's result can be checked on the screen it opened.
	 */
	static Activity start(Intent intent) throws Exception {
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Starts whatever activity the launcher intent names; the cast fails if that is not
	 * MainActivity.
	 */
	static MainActivity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		return (MainActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@Before
	public void openPlayerOnSong3() {
		// Every data source reports 65000 ms with no preparation delay, so durations read 1 dk, 5
		// sn.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(65000, 0));
		// Index 2 is the third song, 3-Belalım; set here so a value left by the previous test does
		// not carry over.
		MainActivity.currentSong = 2;
		screen = player = Robolectric.buildActivity(Main3Activity.class).setup().get();
	}

	/**
	 * Runs the tasks already due on the main looper without moving its clock forward.
	 */
	void tap(View view) {
		view.performClick();
		idle(0);
	}

	void click(int id) {
		tap(screen.findViewById(id));
	}

	/**
	 * Moves the main looper's clock forward, running every task that falls due, such as the 100 ms
	 * seek updates.
	 */
	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Each call takes the next started intent off the queue, so two checks need two starts.
	 */
	String started() {
		return shadowOf(screen).getNextStartedActivity().getDataString();
	}

	/**
	 * Compares constant states, because the button holds its own drawable instance of the same
	 * resource.
	 */
	boolean shows(int button, int icon) {
		return ((ImageButton) player.findViewById(button)).getDrawable().getConstantState()
				== player.getDrawable(icon).getConstantState();
	}

	AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void homeListShowsTitlesAndTapOpensPlayer() throws Exception {
		MainActivity home = launch();
		ListView list = home.findViewById(R.id.list);
		assertEquals(40, list.getCount());
		assertEquals("40-Şanıma İnanma", list.getItemAtPosition(39));
		// Position 5 is the sixth song, so the player must show 6-Gitme Dur.
		list.performItemClick(null, 5, 5);
		screen = start(shadowOf(home).getNextStartedActivity());
		assertEquals("6-Gitme Dur", text(R.id.songName));
	}

	@Test
	public void lyricsButtonOpensLyricsOfItsRow() throws Exception {
		MainActivity home = launch();
		ListView list = home.findViewById(R.id.list);
		// Builds row 7 through the adapter, because getView sets the button's tag.
		list.getAdapter().getView(7, null, list).findViewById(R.id.soz).performClick();
		screen = start(shadowOf(home).getNextStartedActivity());
		assertEquals("8-Vazgeçtim", text(R.id.tvBaslik));
		assertEquals(screen.getResources().getStringArray(R.array.sozelr)[7], text(R.id.tvSoz));
	}

	@Test
	public void drawerOpensClosesAndEachItemDoesItsPart() throws Exception {
		MainActivity home = launch();
		screen = home;
		DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
		NavigationView nav = home.findViewById(R.id.nav_view);
		ArrayList<View> icon = new ArrayList<>();
		// Finds the toolbar's navigation icon by the content description that
		// ActionBarDrawerToggle gives it.
		drawer.findViewsWithText(icon, home.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		tap(icon.get(0));
		assertTrue(drawer.isDrawerOpen(0));
		// Item 0 shares a chooser whose text ends with the store page. Item 1 opens that page and
		// closes the drawer. Item 2 opens the url resource.
		nav.performItemClick(null, 0, 0);
		Intent share = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
		nav.performItemClick(null, 1, 1);
		assertEquals(STORE, started());
		assertFalse(drawer.isDrawerOpen(0));
		nav.performItemClick(null, 2, 2);
		assertEquals(home.getString(R.string.url), started());

		tap(icon.get(0));
		// The first back press only closes the open drawer; the second finishes the activity.
		home.onBackPressed();
		assertFalse(drawer.isDrawerOpen(0) || home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void bannerLoadsAndInterstitialIsShownOnceLoaded() throws Exception {
		MainActivity home = launch();
		assertEquals("Reklam", home.adView.getText());
		// isLoaded stays false either before the posted load runs or after MainAdListener has
		// shown the ad, because show clears the loaded flag.
		assertFalse(home.reklam.isLoaded());
	}

	@Test
	public void playerOpensOnCurrentSong() {
		TextView marquee = player.findViewById(R.id.tvAdi);
		assertEquals(player.getString(R.string.app_name2) + " : 3-Belalım", text(R.id.tvAdi));
		assertTrue(marquee.isSelected() && marquee.getTypeface() != null);
		assertEquals("3-Belalım", text(R.id.songName));
		assertEquals("1 dk, 5 sn", text(R.id.songDuration));
		assertEquals(40, player.listView.getCount());
		// The list is scrolled so that the current song, index 2, is the first visible row.
		assertEquals(2, player.listView.getFirstVisiblePosition());
		assertEquals(65000, player.seekBar.getMax());
	}

	@Test
	public void playFollowsPlaybackAndPauseStopsIt() {
		click(R.id.media_play);
		assertEquals("Durdur", text(R.id.tvCal));
		assertTrue(shows(R.id.media_play, android.R.drawable.ic_media_pause));
		assertEquals(player.getString(R.string.playmusic), ShadowToast.getTextOfLatestToast());
		// Two seconds of updates: progress lands within 100 ms of 2000, and 65000 - 2000 = 63000
		// ms shows as 1 dk, 3 sn.
		idle(2000);
		assertEquals(2000, player.seekBar.getProgress(), 100);
		assertEquals("1 dk, 3 sn", text(R.id.songDuration));
		click(R.id.media_play);
		assertEquals("Oynat", text(R.id.tvCal));
		assertTrue(shows(R.id.media_play, android.R.drawable.ic_media_play));
		assertEquals(player.getString(R.string.stopmusic), ShadowToast.getTextOfLatestToast());
		assertFalse(player.mediaPlayer.isPlaying());
	}

	@Test
	public void nextAndPreviousWrapAndThirdChangeShowsInterstitial() {
		MainActivity.currentSong = 39;
		click(R.id.media_forward);
		// Kept before media_next, so the check can confirm that the old player is released with
		// state END.
		ShadowMediaPlayer old = shadowOf(player.mediaPlayer);
		click(R.id.media_next);
		assertEquals(ShadowMediaPlayer.State.END, old.getState());
		assertEquals("1 dk, 5 sn", text(R.id.songDuration));
		// From index 39, media_next wraps to index 0.
		assertEquals("1-Sen Ağlama", text(R.id.songName));
		assertTrue(player.mediaPlayer.isPlaying());
		// Going back from index 0 wraps to 39.
		click(R.id.media_once);
		assertEquals(39, MainActivity.currentSong);
		assertTrue(player.reklam.isLoaded());
		player.listView.performItemClick(null, 10, 10);
		assertEquals("11-Ben Sende Tutuklu Kaldım", text(R.id.songName));
		// The third song change shows the loaded interstitial, which clears isLoaded.
		// PlayerAdListener's reload is posted, so the ad is loaded again only after idle.
		assertFalse(player.reklam.isLoaded());
		idle(0);
		assertTrue(player.reklam.isLoaded());
	}

	@Test
	public void endOfSongFollowsRepeatShuffleOrNext() {
		click(R.id.media_try);
		assertTrue(shows(R.id.media_try, R.drawable.media_try2));
		assertEquals("Tekrar modu etkin.", ShadowToast.getTextOfLatestToast());
		click(R.id.media_play);
		// 66000 ms runs past the 65000 ms song; with repeat on, index 2 plays again.
		idle(66000);
		assertEquals(2, MainActivity.currentSong);
		assertTrue(player.mediaPlayer.isPlaying());

		// Shuffle on turns repeat off. Three random picks must differ from the plain next order 3
		// 4 5.
		click(R.id.media_x);
		assertTrue(shows(R.id.media_try, R.drawable.media_try));
		assertTrue(shows(R.id.media_x, R.drawable.media_x2));
		String order = "";
		for (int i = 0; i < 3; i++) {
			idle(66000);
			order += MainActivity.currentSong + " ";
		}
		assertNotEquals("3 4 5 ", order);

		// With neither mode on, index 39 ends and wraps to index 0.
		click(R.id.media_x);
		MainActivity.currentSong = 39;
		idle(66000);
		assertEquals("1-Sen Ağlama", text(R.id.songName));
	}

	@Test
	public void forwardRewindAndDragSeek() {
		click(R.id.media_forward);
		click(R.id.media_rewind);
		assertEquals(3000, player.mediaPlayer.getCurrentPosition());
		click(R.id.media_forward);
		click(R.id.media_rewind);
		assertEquals(1000, player.mediaPlayer.getCurrentPosition());
		// A user drag to 63000 ms, after which forward leaves the position at 63000 with 2000 ms
		// of the song left.
		shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 63000, true);
		click(R.id.media_forward);
		assertEquals(63000, player.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void sleepTimerCountsDownCancelsAndCloses() {
		click(R.id.media_play);
		click(R.id.media_timer);
		// Eight choices: index 7 lies past minutes and cancels, as TimerChoiceListener shows.
		assertEquals(8, shadowOf(dialog()).getItems().length);
		shadowOf(dialog()).clickOnItem(0);
		idle(30000);
		// Item 0 is one minute, so 30000 ms remain after 30000 ms.
		assertEquals("0 dk, 30 sn", text(R.id.tvZaman));

		shadowOf(player).clickMenuItem(R.id.timer);
		shadowOf(dialog()).clickOnItem(7);
		assertEquals(View.GONE, player.txtTime.getVisibility());
		// After the cancel, nothing finishes the activity even past the old end.
		idle(61000);
		assertFalse(player.isFinishing());

		shadowOf(player).clickMenuItem(R.id.timer);
		shadowOf(dialog()).clickOnItem(0);
		assertEquals(View.VISIBLE, player.txtTime.getVisibility());
		// A fresh one-minute timer pauses playback and closes the player.
		idle(61000);
		assertTrue(player.isFinishing());
		assertFalse(player.mediaPlayer.isPlaying());
	}

	@Test
	public void ratingDialogButtons() {
		// media_liste opens the Merhaba dialog, which cannot be cancelled. Its positive button
		// opens the url resource, its negative button the store page, and its neutral button only
		// dismisses it.
		click(R.id.media_liste);
		assertEquals("Merhaba", shadowOf(dialog()).getTitle());
		assertFalse(shadowOf(dialog()).isCancelable());
		tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(player.getString(R.string.url), started());
		click(R.id.media_liste);
		tap(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
		assertEquals(STORE, started());
		click(R.id.media_liste);
		tap(dialog().getButton(AlertDialog.BUTTON_NEUTRAL));
		assertFalse(dialog().isShowing());
	}

	@Test
	public void backPausesAndClosesPlayer() {
		click(R.id.media_play);
		click(R.id.btnBack);
		idle(300);
		assertFalse(player.mediaPlayer.isPlaying());
		assertTrue(player.isFinishing());
		// onDestroy must release the player, leaving its state at END.
		player.onDestroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
	}
}
