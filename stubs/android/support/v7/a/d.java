package android.support.v7.a;

import android.app.ActionBar;
import android.app.FragmentTransaction;

/**
 * Stand-in for the obfuscated name of the support library's ActionBar.Tab, handing on to the
 * framework's tab. Its listener gets this tab, and no transaction.
 */
public class d {
	final ActionBar.Tab tab;

	d(ActionBar.Tab frameworkTab) {
		tab = frameworkTab;
	}

	public int a() {
		return tab.getPosition();
	}

	public d a(int textId) {
		tab.setText(textId);
		return this;
	}

	public d a(final e listener) {
		tab.setTabListener(new ActionBar.TabListener() {
			@Override
			public void onTabSelected(ActionBar.Tab selected, FragmentTransaction ft) {
				listener.a(d.this, null);
			}

			@Override
			public void onTabUnselected(ActionBar.Tab unselected, FragmentTransaction ft) {
				listener.b(d.this, null);
			}

			@Override
			public void onTabReselected(ActionBar.Tab reselected, FragmentTransaction ft) {
				listener.c(d.this, null);
			}
		});
		return this;
	}
}
