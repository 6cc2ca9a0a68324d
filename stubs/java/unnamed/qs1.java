package unnamed;

// Stand-in for Compose runtime's RecomposeScopeImpl (R8 name); the one made by startRestartGroup.
public final class qs1 extends RecomposeHandle {
    // updateScope(block).
    public void e(Object block) {
        d = block;
    }
}
