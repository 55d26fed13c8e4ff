// Stand-in for a myTarget SDK callback holder (shrunk name com.my.target.s_2).
package com.my.target;

public interface s_2 {
    interface a_2 {
        void a();
    }
}
