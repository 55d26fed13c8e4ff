// Stand-in for the ad SDK's overlay callbacks: records the events fired, in order.
package overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Callbacks {
    public String lastMessage;
    public Object lastData;
    public boolean overlayOpen;
    public final List<String> events = new ArrayList<>();
    // Parameters of each event, at the same index.
    public final List<Map<String, String>> eventParams = new ArrayList<>();

    public void fire(String event) {
        fireWithParams(event, Collections.emptyMap());
    }

    public void fireWithParams(String event, Map<String, String> params) {
        events.add(event);
        eventParams.add(params);
    }
}
