// Stand-in for a myTarget SDK view (shrunk name com.my.target.f5_2); counts its events.
package com.my.target;

public class f5_2 {
    public int events;

    public static void g(f5_2 target) {
        target.events++;
    }

    public interface b_2 {
        interface a_2 {
            void a();
        }
    }
}
