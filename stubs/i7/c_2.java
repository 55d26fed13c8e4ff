// Stand-in for a shrunk SDK's computed value (shrunk name i7.c_2): l() gives what it was made with.
package i7;

public class c_2 {
    private final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
