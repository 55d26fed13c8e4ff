// Stand-in for the billing library's offer preferences; the app sets prefs at start.
package premium;

import android.content.SharedPreferences;

public final class OfferPrefs {
    public static SharedPreferences prefs;
}
