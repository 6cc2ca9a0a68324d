// Stand-in for Compose UI DelegatableNode: modifier node interface.
package unnamed;

public interface ModifierNodeBase {
    Object attached();
    default Object coroutineScope() { return null; }
}
