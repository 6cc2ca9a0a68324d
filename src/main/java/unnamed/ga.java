package unnamed;

/**
 * Makes the thumbnail a library row lacks (R8 name; tag 8): only for a game whose file is stored
 * and while no earlier thumbnail failed (the graph's r). The list shows it once the cache's version grows.
 */
public final class ga extends SuspendLambda implements ta0 {
    public final u7 thumbnail;
    public final ImportInbox2 manager;
    public final GameEntry entry;
    public final k62 loadError;
    public final byte tag;

    public ga(u7 thumbnail, ImportInbox2 manager, GameEntry entry, k62 loadError, Child completion, byte tag) {
        super(2, completion);
        this.thumbnail = thumbnail;
        this.manager = manager;
        this.entry = entry;
        this.loadError = loadError;
        this.tag = tag;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new ga(thumbnail, manager, entry, loadError, completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ga) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (thumbnail == null && entry.g != null && loadError.getValue() == null) {
            LibraryActions.thumbnail(manager, entry, manager.r);
        }
        return Unit.INSTANCE;
    }
}
