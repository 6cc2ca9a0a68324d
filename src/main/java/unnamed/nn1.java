package unnamed;

import java.util.List;

/**
 * The bin (R8 name). Made with the game list: the dialog's text, one row per game in the bin with
 * "Restore" (back into the library; the result dialog counts it) and "Delete" (asks first). Made
 * with one game: the confirm button of that question, which deletes the game's file for good.
 */
public final class nn1 implements ta0 {
    public final k62 games;
    public final GameEntry pending;
    public final zv scope;
    public final ImportInbox2 manager;
    public final le1 resultCount;
    public final le1 pendingEntry;

    public nn1(k62 games, zv scope, ImportInbox2 manager, le1 resultCount, le1 pendingEntry) {
        this.games = games;
        this.pending = null;
        this.scope = scope;
        this.manager = manager;
        this.resultCount = resultCount;
        this.pendingEntry = pendingEntry;
    }

    public nn1(GameEntry pending, zv scope, ImportInbox2 manager, le1 pendingEntry, le1 resultCount) {
        this.games = null;
        this.pending = pending;
        this.scope = scope;
        this.manager = manager;
        this.resultCount = resultCount;
        this.pendingEntry = pendingEntry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (pending != null) {
            LibraryUi.button(LibraryUi.str(R.string.library_action_delete, composer), new LibraryCall(() -> {
                pendingEntry.setValue(null);
                LibraryActions.forget(manager.deviceStore, pending, null);
            }), composer);
            return Unit.INSTANCE;
        }
        List all = (List) games.getValue();
        LibraryUi.column((c, ch) -> {
            for (Object item : all) {
                GameEntry game = (GameEntry) item;
                if (game.k == null) continue;
                ((UiComposer) c).startMovableGroup(-1003, game.a);
                LibraryUi.text(game.b(), c);
                SettingsRows.row(DefaultModifier.INSTANCE, (k, ch2) -> {
                    LibraryUi.button(LibraryUi.str(R.string.library_restore, k), new LibraryCall(() ->
                            LibraryActions.restore(manager.deviceStore, game, ok -> resultCount.setValue(ok ? 1 : 0))), k);
                    LibraryUi.button(LibraryUi.str(R.string.library_action_delete, k), new LibraryCall(() -> pendingEntry.setValue(game)), k);
                    return Unit.INSTANCE;
                }, (UiComposer) c);
                ((UiComposer) c).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
