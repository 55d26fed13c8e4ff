// Stand-in for the myTarget SDK's event holder (shrunk name com.my.target.x6_2).
package com.my.target;

public interface x6_2 {
    interface a_2 {
        void a();
    }
}
