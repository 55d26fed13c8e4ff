// Stand-in for a shrunk SDK's cursor query (shrunk name i7.t_2); companion and mapper interface.
package i7;

public final class t_2 {
    public static final y6.b_2 h = new y6.b_2();

    public interface a_2 {
        Object apply(Object o);
    }
}
