package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog: built as an android.app.AlertDialog.
 */
public class AlertDialog {

	public static class Builder {
		public final AlertParams P;

		public Builder(Context context) {
			P = new AlertParams(context);
		}

		/**
		 * Returns a framework android.app.AlertDialog from a Builder with no setters, unlike the
		 * support library, whose Builder chains setters and returns its own AlertDialog.
		 */
		public android.app.AlertDialog create() {
			return new android.app.AlertDialog.Builder(P.mContext)
					.setTitle(P.mTitle)
					.setMessage(P.mMessage)
					.setCancelable(P.mCancelable)
					.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
					.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
					.setNeutralButton(P.mNeutralButtonText, P.mNeutralButtonListener)
					.setItems(P.mItems, P.mOnClickListener)
					.create();
		}
	}

	public static class AlertParams {
		final Context mContext;
		public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText, mNeutralButtonText;
		public boolean mCancelable = true;
		public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener,
				mNeutralButtonListener, mOnClickListener;
		public CharSequence[] mItems;

		AlertParams(Context context) {
			mContext = context;
		}
	}
}
