/*
 * Singleton dispatcher that sends every runnable to one shared WorkerPool, sized from
 * PoolDefaults, and refuses to be closed.
 */
package unnamed;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher INSTANCE;

    public WorkerPool pool;

    static {
        int corePoolSize = PoolDefaults.corePoolSize;
        int maxPoolSize = PoolDefaults.maxPoolSize;
        long idleTimeNanos = PoolDefaults.idleTimeNanos;
        String prefix = PoolDefaults.prefix;

        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.pool = new WorkerPool(corePoolSize, maxPoolSize, idleTimeNanos, prefix);

        INSTANCE = dispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(ElementChain context, Runnable runnable) {
        // dispatch and dispatchYield differ only in the int flag passed to submit; both ignore the
        // context argument.
        WorkerPool.submit(this.pool, runnable, 6);
    }

    @Override
    public final void dispatchYield(ElementChain context, Runnable runnable) {
        WorkerPool.submit(this.pool, runnable, 2);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
