package unnamed;

/** Kind 10: the fast-forward item's text of the game screen's popup menu, which says when it is on. */
public final class ThumbIconContent implements ActionCallback2 {
    public final MutableState fastForward;
    public final byte kind;

    public ThumbIconContent(MutableState fastForward, byte kind) {
        this.fastForward = fastForward;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LibraryUi.text(LibraryUi.str(Boolean.TRUE.equals(fastForward.getValue()) ? R.string.game_fast_forward_on
                : R.string.input_shortcut_fast_forward, composer), composer);
        return Unit.INSTANCE;
    }
}
