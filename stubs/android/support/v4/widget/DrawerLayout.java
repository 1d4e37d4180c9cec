package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: the child laid out at layout_gravity start is
 * the drawer, hidden while closed and shown over the content while open.
 */
public class DrawerLayout extends FrameLayout {

	public interface DrawerListener {
		void onDrawerChanged(boolean open);
	}

	private final List<DrawerListener> listeners = new ArrayList<>();
	private View drawer;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
				drawer = child;
				drawer.setVisibility(GONE);
			}
		}
	}

	public void a(DrawerListener listener) {
		listeners.add(listener);
	}

	/** Whether the drawer is open. */
	public boolean f(int gravity) {
		return drawer != null && drawer.getVisibility() == VISIBLE;
	}

	/** Closes the drawer. */
	public void a(int gravity) {
		show(false);
	}

	public void openDrawer(int gravity) {
		show(true);
	}

	private void show(boolean open) {
		if (drawer == null || f(Gravity.START) == open) {
			return;
		}
		drawer.setVisibility(open ? VISIBLE : GONE);
		for (DrawerListener listener : listeners) {
			listener.onDrawerChanged(open);
		}
	}
}
