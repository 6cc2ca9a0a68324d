// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl.
package unnamed;

public class LifecycleScope extends LifecycleBoundScope {
    /**
     * Unlike androidx, the constructor does not cancel the context's job when the lifecycle is
     * already destroyed.
     */
    public LifecycleScope(LifecycleRegistry lifecycle, ElementChain context) {
        super(lifecycle, context);
    }
}
