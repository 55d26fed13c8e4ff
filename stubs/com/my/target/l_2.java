// Stand-in for a myTarget SDK callback holder (shrunk name com.my.target.l_2).
package com.my.target;

public interface l_2 {
    interface b_2 {
        void a(o_2 result, String error);
    }
}
