// Stand-in for a shrunk SDK's value validator (shrunk name sf.w_2).
package sf;

public interface w_2 {
    boolean d(Object value);
}
