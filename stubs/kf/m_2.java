// Stand-in for a shrunk SDK's variable provider (shrunk name kf.m_2).
package kf;

public interface m_2 {
    Object get(String name);
}
