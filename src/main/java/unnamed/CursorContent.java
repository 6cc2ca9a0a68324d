package unnamed;

/** The cursor notice below the game screen's top bar (kind 0): the position the cursor points at. */
public final class CursorContent implements Function3 {
    public final MutableState cursorState;
    public final byte kind;

    public CursorContent(MutableState cursorState, byte kind) {
        this.cursorState = cursorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Cursor cursor = (Cursor) cursorState.getValue();
        if (cursor != null) {
            LibraryUi.text("#" + (cursor.index + 1), composer);
        }
        return Unit.INSTANCE;
    }
}
