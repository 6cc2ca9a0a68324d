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
            case 1: icon(nh1.h, R.string.library_sort, c); break;
            case 2: text(R.string.library_search, c); break;
            case 3: icon(nh1.f, R.string.library_search, c); break;
            case 4: icon(nh1.h, R.string.library_kept_title, c); break;
            case 5: icon(nh1.h, R.string.library_bin, c); break;
            case 6: text(R.string.library_kept_title, c); break;
            case 7: text(R.string.library_kept_discard_title, c); break;
            case 8: text(R.string.library_kept_discard_body, c); break;
            case 9: text(R.string.library_bin, c); break;
            case 10: text(R.string.library_forget_title, c); break;
            default: text(R.string.library_game_file_missing, c); break;
        }
        return Unit.INSTANCE;
    }

    // Kept to stand-ins only: k6 holds these, and much of the UI layer needs k6.
    static void icon(Object image, int description, Object c) {
        IconView.icon(image, TextFieldUtilsKt.getStringRes(description, (UiComposer) c), Sizes.size(DefaultModifier.INSTANCE, 24.0f),
                HashSeeds.UNSPECIFIED, (UiComposer) c, 0, 0);
    }

    static void text(int res, Object c) {
        TextNode.text(TextFieldUtilsKt.getStringRes(res, (UiComposer) c), null, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0,
                true, 0, 1, null, (UiComposer) c, 0, 0, 0);
    }
}
