package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: its child at layout_gravity start is the drawer,
 * shown while open.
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

	public void addDrawerListener(DrawerListener listener) {
		listeners.add(listener);
	}

	/**
	 * The gravity argument is ignored here, and the single start child is the drawer; the support
	 * library finds the drawer that matches the given gravity.
	 */
	public boolean isDrawerOpen(int gravity) {
		return drawer != null && drawer.getVisibility() == VISIBLE;
	}

	public void closeDrawer(int gravity) {
		show(false);
	}

	public void openDrawer(int gravity) {
		show(true);
	}

	private void show(boolean open) {
		if (drawer == null || isDrawerOpen(Gravity.START) == open) {
			return;
		}
		drawer.setVisibility(open ? VISIBLE : GONE);
		for (DrawerListener listener : listeners) {
			listener.onDrawerChanged(open);
		}
	}
}
