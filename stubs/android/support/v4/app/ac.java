package android.support.v4.app;

/**
 * Stand-in for the obfuscated name of the support library's FragmentTransaction, as the tab
 * callbacks name it. None of its members is called.
 */
public class ac {
}
