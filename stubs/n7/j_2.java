// Stand-in for the Mobile Ads SDK's load error (shrunk name n7.j_2).
package n7;

public final class j_2 {
    public final String a;

    public j_2(String message) {
        a = message;
    }

    @Override
    public String toString() {
        return a;
    }
}
