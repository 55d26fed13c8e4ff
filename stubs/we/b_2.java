// Stand-in for a shrunk SDK's action holder (shrunk name we.b_2): runs its stored callback c.
package we;

public class b_2 {
    public final a_2 c;

    public b_2(a_2 c) {
        this.c = c;
    }

    public interface a_2 {
        void invoke();
    }
}
