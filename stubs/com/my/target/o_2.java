// Stand-in for the myTarget SDK's base load result (shrunk name com.my.target.o_2).
package com.my.target;

public class o_2 {
}
