// Stand-in for a shrunk SDK's evaluation error (shrunk name kf.b_2).
package kf;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
