// Stand-in for the Mobile Ads SDK's startup-thread switches (shrunk name z8.jr); off, so startup runs on the calling thread.
package z8;

public final class jr {
    public static final jr a = new jr();
    public static final jr b = new jr();

    // Tests may switch this on to start on d80.a (for a) or d80.b (for b).
    public volatile Boolean value = Boolean.FALSE;

    public Boolean e() {
        return value;
    }
}
