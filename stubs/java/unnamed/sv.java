package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineDispatcher, with dispatch named e(context, block).
public abstract class sv extends kotlinx.coroutines.CoroutineDispatcher {
    public abstract void e(qv context, Runnable block);

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        e(null, block);
    }
}
