// Stand-in for a shrunk SDK's UI state value (shrunk name we.n_2) with its copy helper.
package we;

public final class n_2 {
    public final boolean a;
    public final int b;
    public final int c;
    public final String d;
    public final String e;

    public n_2(boolean a, int b, int c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    // Copy of s; a set bit i in mask keeps s's field i instead of the given value.
    public static n_2 a(n_2 s, boolean a, int b, int c, String d, String e, int mask) {
        return new n_2((mask & 1) != 0 ? s.a : a, (mask & 2) != 0 ? s.b : b, (mask & 4) != 0 ? s.c : c,
                (mask & 8) != 0 ? s.d : d, (mask & 16) != 0 ? s.e : e);
    }
}
