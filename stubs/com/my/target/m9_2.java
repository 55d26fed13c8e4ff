// Stand-in for a myTarget SDK task (shrunk name com.my.target.m9_2); counts its events.
package com.my.target;

public class m9_2 {
    public int events;

    public void a() {
        events++;
    }
}
