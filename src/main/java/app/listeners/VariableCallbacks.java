/*
 * Serves five callback interfaces from one source object, casting it for each callback: a forwards
 * to l2_2.a, the list callback goes to q0_2.b, execute returns c_2.l, and get resolves a named
 * variable.
 */
package app.listeners;

import com.my.target.l2_2;
import com.my.target.x6_2;
import com.my.tracker.obfuscated.q0_2;
import com.sdk.onboardlibrary.a_2;

import i7.c_2;

import if_.d_2;

import j7.b_2;

import java.util.List;

public final class VariableCallbacks implements a_2.a_3, b_2.a_2, kf.m_2, x6_2.a_2,
        com.my.tracker.obfuscated.m_2.b_2 {

    public final Object source;

    public VariableCallbacks(Object source) {
        this.source = source;
    }


    @Override
    public void a() {
        l2_2.a((l2_2) source);
    }

    @Override
    public void a(List list) {
        ((q0_2) source).b(list);
    }

    @Override
    public Object execute() {
        return ((c_2) source).l();
    }

    @Override
    public Object get(String name) {
        fe.m_2 variableController = (fe.m_2) source;

        d_2 variable = variableController.a(name);
        // A missing variable and a variable whose value is null both end in kf.b_2 naming the
        // variable, so get never returns null.
        final Object value = variable == null ? null : variable.c();
        if (value == null) {
            throw new kf.b_2("Unknown variable " + name);
        }
        return value;
    }
}
