// Stand-in for a shrunk SDK's change listener (shrunk name fc.f_2).
package fc;

public interface f_2 {
    void a();
}
