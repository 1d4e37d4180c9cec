package c.b.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for the ad service's ad request, built by a_2.
 */
public class c_2 {
	/** The request's parameters, as handed to a load. */
	public final Bundle a = new Bundle();

	public static class a_2 {
		public c_2 a() {
			return new c_2();
		}
	}
}
