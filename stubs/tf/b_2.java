// Stand-in for a shrunk SDK's typed companion holder (shrunk name tf.b_2).
package tf;

public final class b_2<T> {
}
