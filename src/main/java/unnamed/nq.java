package unnamed;

/** A dialog button that dismisses it (R8 name): tag 1 "Cancel", 2 "OK". */
public final class nq implements ta0 {
    public final ea0 onDismiss;
    public final byte tag;

    public nq(ea0 onDismiss, byte tag) {
        this.onDismiss = onDismiss;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        LibraryUi.button(LibraryUi.str(tag == 1 ? android.R.string.cancel : android.R.string.ok, c), onDismiss, c);
        return Unit.INSTANCE;
    }
}
