// Stand-in for a shrunk SDK's variable controller (shrunk name fe.m_2): variables by name.
package fe;

import if_.d_2;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    private final Map<String, d_2> variables = new HashMap<>();

    public void put(d_2 variable) {
        variables.put(variable.name, variable);
    }

    public d_2 a(String name) {
        return variables.get(name);
    }
}
