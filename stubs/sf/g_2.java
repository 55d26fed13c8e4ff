// Stand-in for a shrunk SDK's list-validator holder (shrunk name sf.g_2).
package sf;

import java.util.List;

public interface g_2 {
    interface a_2 {
        boolean a(List list);
    }
}
