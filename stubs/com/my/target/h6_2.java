// Stand-in for a myTarget SDK callback holder (shrunk name com.my.target.h6_2).
package com.my.target;

public interface h6_2 {
    interface c_2 {
        void a();
    }
}
