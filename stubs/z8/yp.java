// Stand-in for the Mobile Ads SDK's flag store (type of t7.r_2.d.c): a plain map, false when unset.
package z8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class yp {
    public final Map<String, Boolean> b = new ConcurrentHashMap<>();

    public Boolean a(String key) {
        return b.getOrDefault(key, Boolean.FALSE);
    }
}
