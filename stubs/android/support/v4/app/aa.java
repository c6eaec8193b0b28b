package android.support.v4.app;

/**
 * Stand-in for the obfuscated name of the support library's FragmentPagerAdapter: a(int) gives
 * the page and b() the count.
 */
public abstract class aa extends FragmentPagerAdapter {
	public aa(t fragmentManager) {
		super(fragmentManager.manager);
	}

	public abstract l a(int position);

	public abstract int b();

	@Override
	public final Fragment getItem(int position) {
		return a(position);
	}

	@Override
	public final int getCount() {
		return b();
	}
}
