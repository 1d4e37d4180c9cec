package a.b.h.a;

import android.app.Activity;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's activity base: a plain framework Activity.
 */
public class o extends Activity {

	/** Makes the toolbar this activity's action bar. */
	public void a(Toolbar toolbar) {
		setActionBar(toolbar);
	}
}
