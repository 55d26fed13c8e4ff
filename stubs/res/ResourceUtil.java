// Stand-in for the ad SDK's resource lookup by name.
package res;

import android.content.Context;

public final class ResourceUtil {
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
