// Stand-in for a shrunk SDK's parsing error (shrunk name sf.q_2).
package sf;

public class q_2 extends RuntimeException {
    public q_2(String message) {
        super(message);
    }
}
