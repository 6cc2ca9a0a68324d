package unnamed;

/** The text of the library's result dialog: how many items the last action handled (R8 name). */
public final class f41 implements ta0 {
    public final int count;
    public final byte tag;

    public f41(int count, byte tag) {
        this.count = count;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        LibraryUi.text(LibraryUi.str(R.string.library_result_count, c, count), c);
        return Unit.INSTANCE;
    }
}
