package unnamed;

/** Texts about one game in the library's dialogs (R8 name): 0 what deleting it for good does, 1 the rename dialog's title. */
public final class e41 implements ta0 {
    public final GameEntry entry;
    public final byte tag;

    public e41(GameEntry entry, byte tag) {
        this.entry = entry;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        LibraryUi.text(tag == 0 ? LibraryUi.str(R.string.library_forget_body, c, entry.b()) : LibraryUi.str(R.string.library_rename_title, c), c);
        return Unit.INSTANCE;
    }
}
