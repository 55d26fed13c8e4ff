/*
 * Serves several callback interfaces with one owner: the no-argument callback casts owner to g6_2,
 * and the result callback casts it to o8_2, so owner must match the callback actually fired.
 */
package app.listeners;

import com.my.target.g6_2;
import com.my.target.o8_2;
import com.my.target.r8_2;

import zc.a_2;

public final class AdCallbacks implements a_2.a_3, com.my.target.s_2.a_2, com.my.target.l_2.b_2 {

    public final Object owner;

    public AdCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        ((g6_2) owner).b();
    }

    @Override
    public final void a(com.my.target.o_2 result, String str) {
        o8_2.a((o8_2) owner, (r8_2) result, str);
    }

}
