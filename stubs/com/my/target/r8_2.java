// Stand-in for a myTarget SDK load result (shrunk name com.my.target.r8_2).
package com.my.target;

public class r8_2 extends o_2 {
}
