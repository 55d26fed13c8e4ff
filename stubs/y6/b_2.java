// Stand-in for a shrunk SDK's companion type (shrunk name y6.b_2); holds nothing.
package y6;

public final class b_2 {
}
