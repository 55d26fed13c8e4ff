// Stand-in for a myTarget SDK loader (shrunk name com.my.target.o8_2); keeps the result it is given.
package com.my.target;

public class o8_2 {
    public r8_2 result;
    public String error;

    public static void a(o8_2 target, r8_2 result, String error) {
        target.result = result;
        target.error = error;
    }
}
