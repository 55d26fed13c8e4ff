// Stand-in for a shrunk SDK's error handler (shrunk name sf.k_2).
package sf;

public interface k_2 {
    void e(q_2 exception);
}
