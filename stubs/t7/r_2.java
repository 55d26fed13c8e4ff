// Stand-in for the Mobile Ads SDK's client registry (shrunk name t7.r_2): d.c is the flag store.
package t7;

import z8.yp;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final yp c = new yp();
}
