// Stand-in for the myTracker SDK's batch listener holder (shrunk name com.my.tracker.obfuscated.m_2).
package com.my.tracker.obfuscated;

import java.util.List;

public interface m_2 {
    interface b_2 {
        void a(List list);
    }
}
