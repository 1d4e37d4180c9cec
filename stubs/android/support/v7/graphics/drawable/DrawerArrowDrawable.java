package android.support.v7.graphics.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the support library's drawer icon: plain white.
 */
public class DrawerArrowDrawable extends ColorDrawable {

	/**
	 * A flat white fill, unlike the library's drawn hamburger-to-arrow icon.
	 */
	public DrawerArrowDrawable(Context context) {
		super(Color.WHITE);
	}
}
