package unnamed;

/**
 * A game sheet's delete, run once the sheet closes: a game no longer in the library shows the
 * missing-game notice; otherwise it moves to the bin, and a failure is told in the message.
 */
public final class SaveCallback implements ValueSupplier {
    public final GameConfig game;
    public final zv scope;
    public final ImportInbox2 graph;
    public final MutableState notice;
    public final MutableState message;

    public SaveCallback(GameConfig game, zv scope, ImportInbox2 graph, MutableState notice, MutableState message) {
        this.game = game;
        this.scope = scope;
        this.graph = graph;
        this.notice = notice;
        this.message = message;
    }

    @Override
    public Object invoke() {
        GameConfig current = graph.deviceStore.find(game);
        if (current == null) {
            notice.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        LibraryActions.recycle(graph.deviceStore, current, ok -> {
            if (!ok) message.setValue(graph.getProfilesState().app.getString(R.string.library_action_failed));
        });
        return Unit.INSTANCE;
    }
}
