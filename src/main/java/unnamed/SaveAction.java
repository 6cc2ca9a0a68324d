package unnamed;

/** A game sheet's action that hands the game on to a state once the sheet closes (tag 1: the game to rename). */
public final class SaveAction implements ValueSupplier {
    public final GameConfig game;
    public final MutableState target;
    public final byte tag;

    public SaveAction(GameConfig game, MutableState target, byte tag) {
        this.game = game;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        target.setValue(game);
        return Unit.INSTANCE;
    }
}
