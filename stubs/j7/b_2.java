// Stand-in for a shrunk SDK's task holder (shrunk name j7.b_2).
package j7;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
