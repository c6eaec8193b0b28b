package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the obfuscated name of the support library's ActionBar, handing on to the
 * framework's action bar.
 */
public class a {
	private final ActionBar bar;

	a(ActionBar actionBar) {
		bar = actionBar;
	}

	public void b(int navigationMode) {
		bar.setNavigationMode(navigationMode);
	}

	public void a(boolean showHome) {
		bar.setDisplayShowHomeEnabled(showHome);
	}

	public void b(boolean showTitle) {
		bar.setDisplayShowTitleEnabled(showTitle);
	}

	public d b() {
		return new d(bar.newTab());
	}

	public void a(d tab) {
		bar.addTab(tab.tab);
	}

	public void a(int position) {
		bar.setSelectedNavigationItem(position);
	}
}
