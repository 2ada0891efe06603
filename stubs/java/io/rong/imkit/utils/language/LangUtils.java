/* Stand-in for the io.rong.imkit.utils.language package (IM kit, 5.x-style), written for this project.
 * The app language the user picked, kept in the app's preferences; until one is picked, the
 * system's. */
package io.rong.imkit.utils.language;

import android.content.Context;

import java.util.Locale;

public final class LangUtils {
    private static final String PREFS = "rc_lang";
    private static final String KEY = "app_locale";

    private LangUtils() {
    }

    public enum RCLocale {
        LOCALE_CHINA, LOCALE_US, LOCALE_ARAB
    }

    public static RCLocale getAppLocale(Context context) {
        String saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (saved != null) {
            return RCLocale.valueOf(saved);
        }
        String language = Locale.getDefault().getLanguage();
        if ("zh".equals(language)) {
            return RCLocale.LOCALE_CHINA;
        }
        return "ar".equals(language) ? RCLocale.LOCALE_ARAB : RCLocale.LOCALE_US;
    }

    public static void saveLocale(Context context, RCLocale locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, locale.name()).apply();
    }
}
