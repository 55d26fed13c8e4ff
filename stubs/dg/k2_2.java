// Stand-in for a shrunk SDK model class (shrunk name dg.k2_2); only its companion field.
package dg;

import tf.b_2;

public final class k2_2 {
    public static final b_2<Integer> c = new b_2<>();
}
