// Stand-in for a shrunk SDK's screen (shrunk name we.k_2): owns the state controller d.
package we;

public class k_2 {
    public final i_2 d = new i_2();
}
