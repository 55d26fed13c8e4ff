// Stand-in for the myTracker SDK's event sink (shrunk name com.my.tracker.obfuscated.q0_2); no network.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.List;

public class q0_2 {
    public final List<Object> events = new ArrayList<>();

    public void b(List list) {
        events.addAll(list);
    }
}
