package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The list of game states kept in memory (R8 name), one entry per kept state named by its game.
 * Choosing one closes the list and asks whether to discard it; a state whose game is gone from
 * the library shows the notice instead.
 */
public final class d41 implements ta0 {
    public final k62 tags;
    public final ImportInbox2 manager;
    public final le1 shown;
    public final Context context;
    public final k62 games;
    public final le1 noticeVisible;
    public final le1 selection;

    public d41(k62 tags, ImportInbox2 manager, le1 shown, Context context, k62 games, le1 noticeVisible, le1 selection) {
        this.tags = tags;
        this.manager = manager;
        this.shown = shown;
        this.context = context;
        this.games = games;
        this.noticeVisible = noticeVisible;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        List kept = (List) tags.getValue();
        List all = (List) games.getValue();
        LibraryUi.column((c, ch) -> {
            for (Object item : kept) {
                SaveSnapshot snapshot = (SaveSnapshot) item;
                GameEntry game = LibraryUi.find(all, snapshot.gameId);
                ((UiComposer) c).startMovableGroup(-1002, snapshot.token);
                LibraryUi.choice(game != null ? game.b() : snapshot.gameId, new LibraryCall(() -> {
                    shown.setValue(Boolean.FALSE);
                    if (game == null) {
                        noticeVisible.setValue(Boolean.TRUE);
                    } else {
                        selection.setValue(new k82(snapshot, game));
                    }
                }), c);
                ((UiComposer) c).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
