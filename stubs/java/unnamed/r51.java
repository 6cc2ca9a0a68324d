// Stand-in for androidx.lifecycle.LifecycleRegistry (obfuscated name): i mirrors the state,
// a adds and f removes an observer.
package unnamed;

public class r51 extends LifecycleRegistry {
    public LifecycleState i = LifecycleState.INITIALIZED;

    public r51(Object owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }

    public final void a(Object observer) {
        addObserver(observer);
    }

    public final void f(Object observer) {
        removeObserver(observer);
    }

    @Override
    protected void onStateSet(LifecycleState newState) {
        i = newState;
        super.onStateSet(newState);
    }
}
