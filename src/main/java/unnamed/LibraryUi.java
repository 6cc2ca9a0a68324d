package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Small pieces the library screen's dialogs and sheet share: a text, a text button, an icon button, a column. */
final class LibraryUi {
    private LibraryUi() {}

    static String str(int res, Object c) {
        return TextFieldUtilsKt.getStringRes(res, (UiComposer) c);
    }

    static String str(int res, Object c, Object... args) {
        return TextFieldUtilsKt.getFormattedString(res, args, (UiComposer) c);
    }

    static void text(String s, Object modifier, Object c) {
        TextNode.text(s, modifier, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, true, 0, 1, null, (UiComposer) c, 0, 0, 0);
    }

    static void text(String s, Object c) {
        text(s, null, c);
    }

    /** A TextButton: the label in a clickable box with the button role. */
    static void button(String label, Object onClick, Object c) {
        Object m = Interactions.clickable(Paddings.symmetric(Sizes.heightIn(DefaultModifier.INSTANCE, 40.0f, 0.0f, 2), 12.0f, 8.0f),
                true, null, "Button", onClick, 0);
        BoxLayout.box(m, null, false, (Function2<Object, Object, Object>) (k, ch) -> {
            text(label, k);
            return Unit.INSTANCE;
        }, (UiComposer) c);
    }

    /** An IconButton: a 48 dp clickable box holding the icon, described by description. */
    static void iconButton(Object icon, String description, Object onClick, Object c) {
        Object m = Interactions.clickable(Sizes.size(DefaultModifier.INSTANCE, 48.0f), true, null, "Button", onClick, 0);
        BoxLayout.box(m, null, false, (Function2<Object, Object, Object>) (k, ch) -> {
            IconView.icon(icon, description, Sizes.size(DefaultModifier.INSTANCE, 24.0f), HashSeeds.UNSPECIFIED, (UiComposer) k, 0, 0);
            return Unit.INSTANCE;
        }, (UiComposer) c);
    }

    static void column(Function2<Object, Object, Object> content, Object c) {
        SettingsRows.column(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), content, (UiComposer) c);
    }

    /** A clickable full-width row of text, as the dialogs' list entries. */
    static void choice(String label, Object onClick, Object c) {
        SettingsRows.row(SettingsRows.rowModifier(true, onClick), (k, ch) -> {
            text(label, k);
            return Unit.INSTANCE;
        }, (UiComposer) c);
    }

    /** The games whose id is id (none when the game is gone). */
    static GameEntry find(List games, String id) {
        for (Object game : games) {
            if (((GameEntry) game).a.equals(id)) return (GameEntry) game;
        }
        return null;
    }
}
