// Stand-in for a shrunk SDK's callback holder (shrunk name zc.a_2).
package zc;

public interface a_2 {
    interface a_3 {
        void a();
    }
}
