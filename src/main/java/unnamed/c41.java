package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * The library list's items (R8 name): one swipeable row per visible game, keyed by its id. A tap
 * opens the game (a missing file shows the notice), a long press opens its sheet, and a swipe runs
 * that direction's configured action: rename asks for a name, delete moves the game to the bin.
 */
public final class c41 implements pa0 {
    public final List games;
    public final ImportInbox2 manager;
    public final Context context;
    public final zv scope;
    public final k62 tags;
    public final le1 noticeVisible, sheetTarget, renameTarget, resultCount, message;

    public c41(List games, ImportInbox2 manager, Context context, zv scope, k62 tags, le1 noticeVisible, le1 sheetTarget,
            le1 renameTarget, le1 resultCount, le1 message) {
        this.games = games;
        this.manager = manager;
        this.context = context;
        this.scope = scope;
        this.tags = tags;
        this.noticeVisible = noticeVisible;
        this.sheetTarget = sheetTarget;
        this.renameTarget = renameTarget;
        this.resultCount = resultCount;
        this.message = message;
    }

    @Override
    public Object invoke(Object listScope) {
        ((Scope) listScope).items(games.size(), (kotlin.jvm.functions.Function1<Object, Object>) i -> ((GameEntry) games.get((Integer) i)).a, null,
                (Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
                    GameEntry entry = (GameEntry) games.get((Integer) index);
                    FileComposables.showSwipeableItem(manager, entry,
                            new PermissionCheckAction(manager, context, (GameConfig) entry, (MutableValue) noticeVisible),
                            new ConfigWriter((GameConfig) entry, (ObservableValue) sheetTarget, (byte) 0),
                            new LibraryCall(() -> act((PendingAction) manager.c.A.getValue(), entry)),
                            new LibraryCall(() -> act((PendingAction) manager.c.y.getValue(), entry)),
                            (tf0) composer, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    void act(PendingAction action, GameEntry entry) {
        if (action == PendingAction.RENAME) {
            new ConfigWriter((GameConfig) entry, (ObservableValue) renameTarget, (byte) 1).get();
        } else if (action == PendingAction.DELETE) {
            recycle(manager, entry, message, context);
        }
    }

    /** Moves the game to the bin; a failure is told in the message dialog. */
    static void recycle(ImportInbox2 manager, GameEntry entry, le1 message, Context context) {
        LibraryActions.recycle(manager.deviceStore, entry, ok -> {
            if (!ok) message.setValue(context.getString(R.string.library_action_failed));
        });
    }
}
