// Stand-in for a myTarget SDK loader (shrunk name com.my.target.g6_2); counts its events.
package com.my.target;

public class g6_2 {
    public int events;

    public void b() {
        events++;
    }
}
