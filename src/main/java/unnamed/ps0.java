package unnamed;

/** A library row inside its swipe box (R8 name; tag 1): the game's row, tapped to open it and held for its sheet. */
public final class ps0 implements ua0 {
    public final ImportInbox2 manager;
    public final GameEntry entry;
    public final eh0 haptics;
    public final ea0 onLongClick;
    public final ea0 onClick;
    public final byte tag;

    public ps0(ImportInbox2 manager, GameEntry entry, eh0 haptics, ea0 onLongClick, ea0 onClick, byte tag) {
        this.manager = manager;
        this.entry = entry;
        this.haptics = haptics;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        yb1 modifier = (yb1) BoxLayout.semantics(Interactions.clickable(DefaultModifier.INSTANCE, true, null, null, onClick, 0), true,
                "OnLongClick", onLongClick);
        FileComposables.showFileItem(manager, entry, modifier, (tf0) composer, 0);
        return Unit.INSTANCE;
    }
}
