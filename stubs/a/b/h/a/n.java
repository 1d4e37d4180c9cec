package a.b.h.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog: built and shown as an android.app.AlertDialog.
 */
public class n {
	public final AlertDialog dialog;

	n(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public void show() {
		dialog.show();
	}

	public static class a_2 {
		public final Params a_5;

		public a_2(Context context) {
			a_5 = new Params(context);
		}

		public n a() {
			AlertDialog.Builder builder = new AlertDialog.Builder(a_5.context)
					.setTitle(a_5.f)
					.setMessage(a_5.h)
					.setCancelable(a_5.r)
					.setPositiveButton(a_5.i, a_5.k)
					.setNegativeButton(a_5.l, a_5.n)
					.setNeutralButton(a_5.o, a_5.q);
			if (a_5.v != null) {
				builder.setItems(a_5.v, a_5.x);
			}
			return new n(builder.create());
		}
	}

	/** f title, h message, r cancelable, i/k l/n o/q three buttons, v items with x their listener. */
	public static class Params {
		final Context context;
		public CharSequence f, h, i, l, o;
		public boolean r = true;
		public DialogInterface.OnClickListener k, n, q, x;
		public CharSequence[] v;

		Params(Context context) {
			this.context = context;
		}
	}
}
