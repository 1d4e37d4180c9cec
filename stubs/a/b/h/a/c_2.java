package a.b.h.a;

import a.b.h.d.a.f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's drawer toggle: tapping the toolbar's navigation icon opens
 * and closes the drawer, and the icon's description follows the drawer's state.
 */
public class c_2 implements DrawerLayout.DrawerListener, View.OnClickListener {
	public final DrawerLayout b;
	public final f c;
	/** e: indicator on; f, g: descriptions while closed and open; i: warned. */
	public boolean e = true, i;
	public final int f, g;
	public final ToolbarDelegate a_5;

	public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription,
			int closeDescription) {
		b = drawer;
		c = new f(activity);
		f = openDescription;
		g = closeDescription;
		a_5 = new ToolbarDelegate(toolbar);
		toolbar.setNavigationOnClickListener(this);
	}

	/** Sets the icon's open position, from 0 (closed) to 1 (open). */
	public void a(float position) {
		c.setAlpha(255 - Math.round(position * 128));
	}

	@Override
	public void onClick(View view) {
		if (b.f(GravityCompat.START)) {
			b.a(GravityCompat.START);
		} else {
			b.openDrawer(GravityCompat.START);
		}
	}

	@Override
	public void onDrawerChanged(boolean open) {
		a(open ? 1 : 0);
		a_5.a(c, open ? g : f);
	}

	public static class ToolbarDelegate {
		private final Toolbar toolbar;

		ToolbarDelegate(Toolbar toolbar) {
			this.toolbar = toolbar;
		}

		/** Whether the icon can show: a toolbar always has room. */
		public boolean a() {
			return true;
		}

		public void a(Drawable icon, int description) {
			toolbar.setNavigationIcon(icon);
			toolbar.setNavigationContentDescription(description);
		}
	}
}
