package unnamed;

/**
 * Buttons of the library's dialogs (R8 name), each on the state that shows its dialog: 6 and 8
 * close the kept-states and bin lists, 7 and 9 cancel the discard and delete questions, 10, 11
 * and 12 acknowledge the result count, the message and the notice. 13 is the search field's clear
 * button, shown while there is a query.
 */
public final class y6 implements ta0 {
    public final le1 state;
    public final byte tag;

    public y6(le1 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        switch (tag) {
            case 13:
                if (((String) state.getValue()).length() > 0) {
                    LibraryUi.iconButton(nh1.f, LibraryUi.str(R.string.library_search_clear, c), new LibraryCall(() -> state.setValue("")), c);
                }
                break;
            case 6:
            case 8:
                LibraryUi.button(LibraryUi.str(R.string.library_close, c), new LibraryCall(() -> state.setValue(Boolean.FALSE)), c);
                break;
            case 12:
                LibraryUi.button(LibraryUi.str(android.R.string.ok, c), new LibraryCall(() -> state.setValue(Boolean.FALSE)), c);
                break;
            case 7:
            case 9:
                LibraryUi.button(LibraryUi.str(android.R.string.cancel, c), new LibraryCall(() -> state.setValue(null)), c);
                break;
            default:
                LibraryUi.button(LibraryUi.str(android.R.string.ok, c), new LibraryCall(() -> state.setValue(null)), c);
                break;
        }
        return Unit.INSTANCE;
    }
}
