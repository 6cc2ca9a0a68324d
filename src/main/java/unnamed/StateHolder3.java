/*
 * Mutable state node holding a tracked state and two flags, enabled and active, with no behavior
 * of its own.
 */
package unnamed;

public final class StateHolder3 extends StateNodeBase {
    public TrackedState state;
    public boolean enabled;
    public boolean active;
}
