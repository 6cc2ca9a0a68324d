/*
 * Draws the sheet's three action rows in order: rename, open in window, then delete. Context and
 * View are read from composition locals while composing, and the click lambdas capture them for
 * later use. Rename and delete pass their work to hideSheetThen along with scope, sheetState and
 * sheetTarget, so it runs only after the sheet has hidden.
 */
package unnamed;

/**
 * The bottom sheet of one game (R8 name): rename, open in a window of its own (FocusStateTask mode 1,
 * which hides the sheet itself) and delete. Each other action first hides the sheet
 * (FileComposables.hideSheetThen), then runs.
 */
public final class g41 implements ua0 {
    public final zv scope;
    public final c32 sheetState;
    public final GameEntry entry;
    public final le1 sheetTarget;
    public final ImportInbox2 manager;
    public final le1 noticeVisible, renameTarget, resultCount, message;

    public g41(zv scope, c32 sheetState, GameEntry entry, le1 sheetTarget, ImportInbox2 manager, le1 noticeVisible,
            le1 renameTarget, le1 resultCount, le1 message) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.entry = entry;
        this.sheetTarget = sheetTarget;
        this.manager = manager;
        this.noticeVisible = noticeVisible;
        this.renameTarget = renameTarget;
        this.resultCount = resultCount;
        this.message = message;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        tf0 c = (tf0) composer;
        // The delete lambda runs outside composition, so it needs this Context, captured here, to
        // build its failure message.
        android.content.Context context = (android.content.Context) c.k(l6.b);
        // This uses the same ConfigWriter kind 1 on renameTarget that a rename swipe uses in c41.
        // Here it runs only after the sheet has hidden.
        FileComposables.showSheetAction(FileComposables.PencilIcon, LibraryUi.str(R.string.settings_swipe_action_rename, c), HashSeeds.UNSPECIFIED,
                new LibraryCall(() -> FileComposables.hideSheetThen(scope, sheetState, sheetTarget,
                        new ConfigWriter((GameConfig) entry, (ObservableValue) renameTarget, (byte) 1))), c, 0);
        // The View is captured now because FocusStateTask is built only when the row is tapped.
        android.view.View view = (android.view.View) c.k(l6.f);
        FileComposables.showSheetAction(nh1.OpenInNew, LibraryUi.str(R.string.library_action_open_window, c), HashSeeds.UNSPECIFIED,
                new LibraryCall(() -> new FocusStateTask(manager, (GameConfig) entry, view, noticeVisible, scope, sheetState, sheetTarget).a()), c, 0);
        // Delete is the only row tinted HashSeeds.RED. After the sheet hides, it calls
        // c41.recycle, which reports a failure through message using the captured context.
        FileComposables.showSheetAction(nh1.h, LibraryUi.str(R.string.library_action_delete, c), HashSeeds.RED,
                new LibraryCall(() -> FileComposables.hideSheetThen(scope, sheetState, sheetTarget,
                        new LibraryCall(() -> c41.recycle(manager, entry, message, context)))), c, 0);
        return Unit.INSTANCE;
    }
}
