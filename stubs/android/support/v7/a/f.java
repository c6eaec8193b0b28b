package android.support.v7.a;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.t;

/**
 * Stand-in for the obfuscated name of the support library's ActionBarActivity: a FragmentActivity
 * whose f() is its fragment manager and g() the framework's own action bar.
 */
public class f extends FragmentActivity {
	public t f() {
		return new t(getSupportFragmentManager());
	}

	public a g() {
		return new a(getActionBar());
	}
}
