package android.support.v4.app;

/**
 * Stand-in for the obfuscated name of the support library's FragmentManager: it carries the real
 * one from the activity to the pager adapter.
 */
public class t {
	final FragmentManager manager;

	public t(FragmentManager fragmentManager) {
		manager = fragmentManager;
	}
}
