// Stand-in for a myTarget SDK load result (shrunk name com.my.target.o3_2).
package com.my.target;

public class o3_2 extends o_2 {
}
