package unnamed;

/** The rename dialog's result (R8 name; tag 6): the dialog closes and the game takes the new custom name (null clears it). */
public final class av implements pa0 {
    public final zv scope;
    public final ImportInbox2 manager;
    public final GameEntry game;
    public final le1 renameTarget;
    public final byte tag;

    public av(zv scope, ImportInbox2 manager, GameEntry game, le1 renameTarget, byte tag) {
        this.scope = scope;
        this.manager = manager;
        this.game = game;
        this.renameTarget = renameTarget;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object name) {
        renameTarget.setValue(null);
        LibraryActions.rename(manager.deviceStore, game, (String) name, null);
        return Unit.INSTANCE;
    }
}
