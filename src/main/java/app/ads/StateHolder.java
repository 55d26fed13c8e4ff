/*
 * Declares a state type with a mutable enabled flag, and a holder built from that state.
 */
package app.ads;

public final class StateHolder {
    public static final class State {
        public boolean enabled;
    }

    public StateHolder(State state) {
    }
}
