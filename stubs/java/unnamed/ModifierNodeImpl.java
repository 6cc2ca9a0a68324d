// Stand-in for Compose UI SuspendingPointerInputModifierNodeImpl.
package unnamed;

public class ModifierNodeImpl {
    public NodeHolder holder;
    public Object attached;
    public Object createCallback() { return null; }
    public Object e0(long a0, ReentryContinuation a1) { return null; }
    public Object key;
    public Object pending;
}
