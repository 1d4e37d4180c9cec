/*
 * Builds the start screen: a toolbar with a navigation drawer, a banner ad, an interstitial ad,
 * and a song list. The labels in that list depend on how many whole days lie between now and a
 * fixed parsed date. The static songTitles array and the currentSong index are read directly by
 * the player and lyrics screens. Drawer items share the app, open its store page or open another
 * address from resources. Back closes an open drawer before leaving the screen.
 */
package com.seldanix.sezenaksu;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;

import app.music.player.MainAdListener;
import app.music.player.MainListClickListener;
import app.music.player.SongListAdapter;

import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Forty entries, one for each raw track in Main3Activity.songIds; both other activities index
	 * it by currentSong.
	 */
	public static String[] songTitles = {

			"1-Sen Ağlama",
			"2-İhanetten Geri Kalan",
			"3-Belalım",
			"4-Ben İmkansız Aşklar İçin Yaratılmışım ft. Erol Evgin",
			"5-Manifesto",
			"6-Gitme Dur",
			"7-Gidemem",
			"8-Vazgeçtim",
			"9-Eller Günahkar",
			"10-Sarı Odalar",
			"11-Ben Sende Tutuklu Kaldım",
			"12-Tükeneceğiz",
			"13-Son Bakış",
			"14-Gidiyorum",
			"15-Kaybolan Yıllar",
			"16-Keskin Bıçak",
			"17-Vay",
			"18-Geçer",
			"19-Perişanım Şimdi",
			"20-Seyirlik Değil Ömürlük Olsun",
			"21-Sorma Ne Haldeyim",
			"22-Unuttun Mu Beni",
			"23-Her Şeyi Yak",
			"24-Geri Dön",
			"25-Ne Kavgam Bitti Ne Sevdam",
			"26-Firuze",
			"27-Begonvil",
			"28-Rakkas",
			"29-Seni Yerler",
			"30-Sarışın",
			"31-Gitme Kal Bu Şehirde",
			"32-Eskidendi Çok Eskiden",
			"33-Ah İstanbul",
			"34-Yansın  İstabul",
			"35-Ünzile",
			"36-Onu Alma Beni Al",
			"37-Kaçın Kurası",
			"38-Kolay Olmayacak",
			"39-Ceylan ft. Tarkan",
			"40-Şanıma İnanma",

	};
	/**
	 * Ten numbered labels used instead of songTitles while daysLeft is zero or more; while they
	 * are in use, the list shows only ten rows.
	 */
	public static String[] songNames = {

			"Şarkı1",
			"Şarkı2",
			"Şarkı3",
			"Şarkı4",
			"Şarkı5",
			"Şarkı6",
			"Şarkı7",
			"Şarkı8",
			"Şarkı9",
			"Şarkı10",
	};

	/**
	 * Static, so it outlives any one activity. It has to stay within 0 to 39, because songTitles
	 * and songIds are both indexed by it.
	 */
	public static int currentSong = 0;

	public InterstitialAd reklam;
	public AdView adView;


	public ListView liste;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Date today = new Date();
		Calendar calendar1 = new GregorianCalendar();
		Date date2 = new Date();
		Calendar calendar2 = new GregorianCalendar();
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");

		try
		{
			// If parsing fails, date2 keeps the current time from its initializer, so daysLeft
			// comes out 0 and the numbered labels are shown.
			date2 = sdf.parse("21062019");

		}
		catch(ParseException e)
		{
			e.printStackTrace();
		}


		calendar1.setTime(today);
		calendar2.setTime(date2);
		daysLeft = daysBetween(calendar1.getTime(), calendar2.getTime());

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Toolbar toolbar = findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);
		DrawerLayout drawer = findViewById(R.id.drawer_layout);

		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this,
				drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		// sync the drawer indicator with the current drawer state
		toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ? 1.0F : 0.0F);
		if (toggle.mDrawerIndicatorEnabled) {
			DrawerArrowDrawable arrow = toggle.mSlider;
			int description = toggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
			if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
				Log.w("ActionBarDrawerToggle",
						"DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
				toggle.mWarnedForDisplayHomeAsUp = true;
			}
			toggle.mActivityImpl.setActionBarUpIndicator(arrow, description);
		}
		adView = findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

		// the real titles are listed only after the date above
		SongListAdapter adapter;
		// daysLeft turns negative only once now is more than a full day past the parsed date,
		// since the division truncates toward zero: 30 hours past gives -1, while 10 hours past
		// gives 0.
		if (daysLeft < 0) {

			 adapter = new SongListAdapter(this, songTitles);
		} else {

			adapter = new SongListAdapter(this, songNames);
		}

		liste = findViewById(R.id.list);
		liste.setAdapter(adapter);
		reklam = new InterstitialAd(MainActivity.this);
		reklam.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		reklam.loadAd(new AdRequest.Builder().build());
		reklam.setAdListener(new MainAdListener(this));
		liste.setOnItemClickListener(new MainListClickListener(this));
	}

	/**
	 * Subtracts the millisecond timestamps and divides by 86,400,000. Integer division drops any
	 * partial day, so 36 hours gives 1 and minus 36 hours gives -1. The result is positive when d2
	 * is later than d1.
	 */
	public int daysBetween(Date d1, Date d2) {
		return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
	}
	public int daysLeft;
	@Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Handle navigation view item clicks here.
                int id = item.getItemId();


                // Share returns true at once, so it skips the drawer close below; the other items
                // and any unmatched id fall through to closing the drawer.
                if (id == R.id.share) {
		{
			Intent i3 = new Intent(Intent.ACTION_SEND);
			i3.setType("text/plain");
			// The store link is built from this app's package name, so it follows whatever package
			// id the app is installed under.
			i3.putExtra(Intent.EXTRA_TEXT, "Çok güzel\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
			startActivity(Intent.createChooser(i3, "Uygulamayı Paylaş..."));
			return true;
		}

	} else if (id == R.id.oyver) {

		{
			Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
			startActivity(i2);


		}
	} else if (id == R.id.diger) {
	{
		Intent i4 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
		startActivity(i4);
	}

}

// Runs after the rate and other-artists branches and for ids matched by no branch.
DrawerLayout drawerLayout =  findViewById(R.id.drawer_layout);
drawerLayout.closeDrawer(GravityCompat.START);
return true;
}



@Override
public void onBackPressed() {
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        // An open drawer absorbs the first back press; only a press with the drawer closed reaches
        // the default handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
        drawer.closeDrawer(GravityCompat.START);
        } else {
        super.onBackPressed();
        }
        }

        }
