/*
 * Reuses AppTest.launch to start the launcher activity under Robolectric, then prints its title
 * and every list row in order. It asserts nothing, so it passes whenever the launch succeeds.
 */
package com.seldanix.sezenaksu;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: mvn test -Dtest=StartApp opens the launcher screen and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity home = AppTest.launch();
		ListView list = home.findViewById(R.id.list);
		System.out.println(home.getTitle());
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(list.getItemAtPosition(i));
		}
	}
}
