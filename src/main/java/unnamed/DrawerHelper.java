/*
 * Keeps two titles and puts one of them on the action bar. init must run before any drawer event,
 * or both titles are still null.
 */
package unnamed;

import android.support.v7.app.ActionBar;

import com.example.dianzikouanv1.ModelDetailActivity;

/**
 * The action bar of ModelDetailActivity: home as up (the drawer indicator), the activity's title
 * while the drawer is open and the chosen query's title while it is closed.
 */
public class DrawerHelper {
	final ModelDetailActivity activity;
	private final ActionBar actionBar;
	private CharSequence title;
	private CharSequence drawerTitle;

	public DrawerHelper(ModelDetailActivity activity) {
		this.activity = activity;
		this.actionBar = activity.getSupportActionBar();
	}

	public void init() {
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		// Both titles start as the activity's title, so until a query is chosen the bar shows the
		// same text whether the drawer is open or closed.
		title = drawerTitle = activity.getTitle();
	}

	public void onDrawerOpened() {
		actionBar.setTitle(drawerTitle);
	}

	public void onDrawerClosed() {
		actionBar.setTitle(title);
	}

	/**
	 * Only records the title; the bar shows it on the next drawer close.
	 */
	public void setTitle(CharSequence title) {
		this.title = title;
	}
}
