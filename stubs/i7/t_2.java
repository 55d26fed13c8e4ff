// Stand-in for a shrunk SDK's cursor query (shrunk name i7.t_2); its mapper interface.
package i7;

public final class t_2 {
    public interface a_2 {
        Object apply(Object o);
    }
}
