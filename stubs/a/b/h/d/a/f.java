package a.b.h.d.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

/**
 * Stand-in for the support library's drawer icon: a plain white square.
 */
public class f extends ShapeDrawable {

	public f(Context context) {
		super(new RectShape());
		setIntrinsicWidth(48);
		setIntrinsicHeight(48);
		getPaint().setColor(Color.WHITE);
	}
}
