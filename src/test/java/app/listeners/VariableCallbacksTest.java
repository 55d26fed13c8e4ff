/*
 * Checks that VariableCallbacks returns the stored value for a known name and throws kf.b_2 both
 * for an unknown name and for a name stored with a null value.
 */
package app.listeners;

import static org.junit.Assert.*;

import org.junit.Test;

import fe.m_2;
import if_.d_2;

public class VariableCallbacksTest {

    @Test
    public void getValueOrError() {
        m_2 variables = new m_2();
        variables.put(new d_2("size", 3));
        variables.put(new d_2("empty", null));
        VariableCallbacks callbacks = new VariableCallbacks(variables);
        assertEquals(3, callbacks.get("size"));
        assertThrows(kf.b_2.class, () -> callbacks.get("other"));
        assertThrows(kf.b_2.class, () -> callbacks.get("empty"));
    }
}
