package android.support.v4.view;

/**
 * Stand-in for the obfuscated name of ViewPager's page-change listener: the real callbacks reach
 * a(int, float, int), a(int) and b(int).
 */
public interface ci extends ViewPager.OnPageChangeListener {
	void a(int position, float offset, int offsetPixels);

	void a(int position);

	void b(int state);

	@Override
	default void onPageScrolled(int position, float offset, int offsetPixels) {
		a(position, offset, offsetPixels);
	}

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
