// Stand-in for a shrunk SDK model class (shrunk name dg.f0_2); only its companion field.
package dg;

import tf.b_2;

public final class f0_2 {
    public static final b_2<Integer> d_4 = new b_2<>();
}
