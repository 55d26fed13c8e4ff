// Stand-in for the Mobile Ads SDK's native ad loader (shrunk name n7.d_2).
package n7;

import android.content.Context;

import t7.z2_2;

public final class d_2 {
    private final z2_2 loader;

    public d_2(Context context, z2_2 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.a();
    }
}
