// Stand-in for a shrunk SDK's observer holder (shrunk name fc.u_2).
package fc;

public interface u_2 {
    interface a_2 {
        void c(Object listener, Object value);
    }
}
