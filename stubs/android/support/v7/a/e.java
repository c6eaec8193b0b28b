package android.support.v7.a;

import android.support.v4.app.ac;

/**
 * Stand-in for the obfuscated name of the support library's ActionBar.TabListener.
 */
public interface e {
	void a(d tab, ac transaction);

	void b(d tab, ac transaction);

	void c(d tab, ac transaction);
}
