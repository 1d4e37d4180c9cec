package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the design library's NavigationView: lists its app:menu, tells a tap to its listener.
 */
public class NavigationView extends ListView implements AdapterView.OnItemClickListener {

	public interface OnNavigationItemSelectedListener {
		boolean onNavigationItemSelected(MenuItem item);
	}

	private final Menu menu;
	private OnNavigationItemSelectedListener listener;

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		menu = new PopupMenu(context, this).getMenu();
		for (int i = 0; i < attrs.getAttributeCount(); i++) {
			if ("menu".equals(attrs.getAttributeName(i))) {
				new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
			}
		}
		List<CharSequence> titles = new ArrayList<>();
		for (int i = 0; i < menu.size(); i++) {
			titles.add(menu.getItem(i).getTitle());
		}
		setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
		setOnItemClickListener(this);
	}

	public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Calls the listener with no null check and ignores its result, whereas the design library
		// skips a missing listener and marks the item checked on true.
		listener.onNavigationItemSelected(menu.getItem(position));
	}
}
