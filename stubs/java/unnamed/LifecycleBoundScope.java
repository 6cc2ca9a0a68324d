// Stand-in for androidx.lifecycle.LifecycleCoroutineScope(Impl): a coroutine scope whose job is
// cancelled when its lifecycle is destroyed.
package unnamed;

public class LifecycleBoundScope implements LifecycleObserver, CoroutineScope {
    public final LifecycleRegistry lifecycle;
    public final ElementChain context;

    public LifecycleBoundScope(LifecycleRegistry lifecycle, ElementChain context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public ElementChain getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            // Cancels the scope's job, found among the context's elements.
            context.fold(new ActionCallback2() {
                @Override
                public Object invoke(Object acc, Object element) {
                    if (element instanceof Job) {
                        ((Job) element).cancel(null);
                    }
                    return acc;
                }
            }, null);
        }
    }
}
