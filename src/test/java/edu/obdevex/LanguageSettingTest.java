/*
 * Checks which locale the app ends on for each saved language, and that the system's locale is
 * used when nothing was saved.
 */
package edu.obdevex;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {
	static Locale appLocale() {
		return RuntimeEnvironment.getApplication().getResources().getConfiguration().locale;
	}

	@Test
	public void appStartAppliesTheSavedLanguage() {
		Application app = RuntimeEnvironment.getApplication();
		// Pairs of saved value and resulting locale: case is ignored (ZH_cn gives zh_CN), and an
		// unlisted language such as de falls back to zh_CN.
		String[][] cases = {{"zh_TW", "zh_TW"}, {"ZH_cn", "zh_CN"}, {"en_US", "en_US"}, {"es", "es"},
				{"ja", "ja"}, {"ko", "ko"}, {"fr", "fr"}, {"de", "zh_CN"}};
		for (String[] c : cases) {
			LanguageSetting.saveLanguage(c[0]);
			app.onCreate();
			assertEquals(c[0], c[1], appLocale().toString());
			// getCurrentLanguage is the first two letters of the resulting locale.
			assertEquals(c[0], c[1].substring(0, 2), LanguageSetting.getCurrentLanguage());
		}
	}

	@Test
	public void withNoSavedLanguageTheSystemsIsUsed() {
		Locale.setDefault(Locale.JAPAN);
		LanguageSetting.initLocale();
		assertEquals(Locale.JAPAN, appLocale());
		assertEquals("ja", LanguageSetting.getCurrentLanguage());
		Locale.setDefault(Locale.UK);
		LanguageSetting.initLocale();
		// A UK default gives en_US, not en_GB.
		assertEquals(Locale.US, appLocale());
		assertEquals("en", LanguageSetting.getCurrentLanguage());
	}
}
