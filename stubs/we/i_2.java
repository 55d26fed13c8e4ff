// Stand-in for a shrunk SDK's state controller (shrunk name we.i_2): holds the current state g.
package we;

public class i_2 {
    public n_2 g = new n_2(false, 0, 0, null, null);

    public void a(n_2 state) {
        g = state;
    }
}
