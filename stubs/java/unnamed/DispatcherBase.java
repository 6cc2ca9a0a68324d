package unnamed;

// Stand-in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher.
public abstract class DispatcherBase extends BackgroundDispatcher {
    public abstract void dispatch(ElementChain context, Runnable block);

    public abstract void dispatchYield(ElementChain context, Runnable block);

    public abstract void close();

    @Override
    public final void e(qv context, Runnable block) {
        dispatch((ElementChain) null, block);
    }

    @Override
    public void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatchYield((ElementChain) null, block);
    }
}
