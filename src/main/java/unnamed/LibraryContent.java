package unnamed;

/**
 * The library screen's fixed pieces (its composable singletons, k6's q to Q): the toolbar's and
 * buttons' icons with their descriptions, the search field's label and icon, and the dialogs'
 * fixed titles and texts. Each tag names one.
 */
public final class LibraryContent implements ta0 {
    public final byte tag;

    public LibraryContent(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        switch (tag) {
            case 0: icon(nh1.h, R.string.library_import, c); break;
            case 1: icon(MaterialIcons.listBullet, R.string.library_sort, c); break;
            case 2: LibraryUi.text(LibraryUi.str(R.string.library_search, c), c); break;
            case 3: icon(nh1.f, R.string.library_search, c); break;
            case 4: icon(MaterialIcons.saveTray, R.string.library_kept_title, c); break;
            case 5: icon(MaterialIcons.loadTray, R.string.library_bin, c); break;
            case 6: LibraryUi.text(LibraryUi.str(R.string.library_kept_title, c), c); break;
            case 7: LibraryUi.text(LibraryUi.str(R.string.library_kept_discard_title, c), c); break;
            case 8: LibraryUi.text(LibraryUi.str(R.string.library_kept_discard_body, c), c); break;
            case 9: LibraryUi.text(LibraryUi.str(R.string.library_bin, c), c); break;
            case 10: LibraryUi.text(LibraryUi.str(R.string.library_forget_title, c), c); break;
            default: LibraryUi.text(LibraryUi.str(R.string.library_game_file_missing, c), c); break;
        }
        return Unit.INSTANCE;
    }

    static void icon(Object image, int description, Object c) {
        IconView.icon(image, LibraryUi.str(description, c), Sizes.size(DefaultModifier.INSTANCE, 24.0f), HashSeeds.UNSPECIFIED, (UiComposer) c, 0, 0);
    }
}
