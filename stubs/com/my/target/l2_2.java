// Stand-in for a myTarget SDK component (shrunk name com.my.target.l2_2); counts its events.
package com.my.target;

public class l2_2 {
    public int events;

    public static void a(l2_2 target) {
        target.events++;
    }
}
