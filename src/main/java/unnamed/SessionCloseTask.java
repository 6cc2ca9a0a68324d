package unnamed;

/** Tag 0: a stopped room session's close step on the runtime thread (media detached and sealed, advertisement dropped). */
public final class SessionCloseTask implements ValueSupplier {
    public final LanHostRuntime runtime;
    public final WorkRecord session;
    public final byte tag;

    public SessionCloseTask(LanHostRuntime runtime, WorkRecord session, byte tag) {
        this.runtime = runtime;
        this.session = session;
        this.tag = tag;
    }

    @Override
    public Object a() {
        synchronized (runtime.lock) {
            runtime.releaseSession(session);
            session.advertisementId = null;
            session.listenPort = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
