// Stand-in for Compose UI SuspendingPointerInputModifierNodeImpl.
package unnamed;

public class ModifierNodeImpl {
    public NodeHolder holder;
    public Object attached;
    public Object createCallback() { return null; }
    // Suspend body resumed by ReentryContinuation, a frame no first-commit code starts.
    public Object e0(long a0, ReentryContinuation frame) { throw new IllegalStateException("resumed a frame nothing started"); }
    public Object key;
    public Object pending;
}
