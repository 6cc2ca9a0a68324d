/*
 * Composable content callback that draws a box filling its space. The box carries a long-press
 * semantics action that calls GameScreenParts.openMenu with the game ownership check, the link,
 * the session, and the menu anchor and selection states.
 */
package unnamed;

/**
 * Kind 1: the game screen's background content: a long press on it pauses the game and opens the
 * popup menu at its corner.
 */
public final class RenderLambda implements ActionCallback2 {
    public final MutableState menuAnchor;
    public final ValueSupplier ownsGame;
    public final ImportInbox2 link;
    public final EmulatorSession session;
    public final MutableState menuSelection;
    public final Object extra;
    public final byte kind;

    public RenderLambda(MutableState menuAnchor, ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session,
            MutableState menuSelection, Object extra, byte kind) {
        this.menuAnchor = menuAnchor;
        this.ownsGame = ownsGame;
        this.link = link;
        this.session = session;
        this.menuSelection = menuSelection;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The opener is wrapped as a ValueSupplier and runs only when the long press fires. The
        // ownership check and the menu states are therefore read at press time, not while the box
        // is composed.
        ValueSupplier open = GameScreenParts.supplier(() -> GameScreenParts.openMenu(ownsGame, link, session, menuAnchor, menuSelection));
        // The semantics helper receives the fill size, the false flag, the OnLongClick label and
        // the opener, and the box receives the composer with 0 as its flags.
        BoxLayout.box(BoxLayout.semantics(Sizes.FILL, false, "OnLongClick", open), (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
