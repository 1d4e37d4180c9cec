package android.support.v7.app;

import android.app.Activity;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's activity base: a plain framework Activity.
 */
public class AppCompatActivity extends Activity {

	/**
	 * Sets a framework action bar, whereas the library wraps the toolbar in its own action bar.
	 */
	public void setSupportActionBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}
}
