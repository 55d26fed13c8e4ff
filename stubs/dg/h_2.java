// Stand-in for a shared companion type of a shrunk SDK (shrunk name dg.h_2); holds nothing.
package dg;

public class h_2 {
}
