package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's drawer toggle: the toolbar's navigation icon opens and closes
 * the drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
	public final DrawerLayout mDrawerLayout;
	public final DrawerArrowDrawable mSlider;
	public boolean mDrawerIndicatorEnabled = true, mWarnedForDisplayHomeAsUp;
	public final int mOpenDrawerContentDescRes, mCloseDrawerContentDescRes;
	public final Delegate mActivityImpl;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar,
			int openDescription, int closeDescription) {
		mDrawerLayout = drawer;
		mSlider = new DrawerArrowDrawable(activity);
		mOpenDrawerContentDescRes = openDescription;
		mCloseDrawerContentDescRes = closeDescription;
		mActivityImpl = new Delegate(toolbar);
		toolbar.setNavigationOnClickListener(this);
	}

	public void setPosition(float position) {
		// Fades the icon by alpha, whereas the library moves its arrow with setProgress.
		mSlider.setAlpha(255 - Math.round(position * 128));
	}

	@Override
	public void onClick(View view) {
		// Toggles even with mDrawerIndicatorEnabled false, whereas the library then calls its own
		// navigation click listener instead.
		if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
			mDrawerLayout.closeDrawer(GravityCompat.START);
		} else {
			mDrawerLayout.openDrawer(GravityCompat.START);
		}
	}

	@Override
	public void onDrawerChanged(boolean open) {
		setPosition(open ? 1 : 0);
		mActivityImpl.setActionBarUpIndicator(mSlider,
				open ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
	}

	public static class Delegate {
		private final Toolbar toolbar;

		Delegate(Toolbar toolbar) {
			this.toolbar = toolbar;
		}

		public boolean isNavigationVisible() {
			return true;
		}

		public void setActionBarUpIndicator(Drawable icon, int description) {
			toolbar.setNavigationIcon(icon);
			toolbar.setNavigationContentDescription(description);
		}
	}
}
