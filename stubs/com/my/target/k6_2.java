// Stand-in for a myTarget SDK load result (shrunk name com.my.target.k6_2).
package com.my.target;

public class k6_2 extends o_2 {
}
