// Stand-in for a shrunk SDK's named variable (shrunk name if_.d_2).
package if_;

public class d_2 {
    public final String name;
    private final Object value;

    public d_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
