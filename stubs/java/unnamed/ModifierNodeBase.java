// Stand-in for Compose UI DelegatableNode: modifier node interface; attached() is its node (itself).
package unnamed;

public interface ModifierNodeBase {
    default Object attached() { return this; }
    default Object coroutineScope() { return null; }
}
