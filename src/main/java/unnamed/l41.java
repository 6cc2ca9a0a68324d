package unnamed;

/**
 * The rename dialog's confirm button (made with the callback first) and its name field (made with
 * the game first) (R8 name). Both hand the new name on as AnimationSpec kinds 17 and 18 do: null
 * when it is blank or the file's own base name, which clears the custom name.
 */
public final class l41 implements ta0 {
    public final pa0 onConfirm;
    public final GameEntry entry;
    public final le1 newName;
    public final boolean field;

    public l41(pa0 onConfirm, GameEntry entry, le1 newName) {
        this.onConfirm = onConfirm;
        this.entry = entry;
        this.newName = newName;
        this.field = false;
    }

    public l41(GameEntry entry, pa0 onConfirm, le1 newName) {
        this.onConfirm = onConfirm;
        this.entry = entry;
        this.newName = newName;
        this.field = true;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        if (!field) {
            LibraryUi.button(LibraryUi.str(R.string.settings_swipe_action_rename, c), new AnimationSpec(onConfirm, entry, newName, (byte) 17), c);
            return Unit.INSTANCE;
        }
        String value = (String) newName.getValue();
        LibraryCall setText = new LibraryCall(text -> newName.setValue(text instanceof te ? ((te) text).e : String.valueOf(text)));
        LibraryCall done = new LibraryCall(() -> new AnimationSpec(onConfirm, newName.getValue(), entry, (byte) 18).invoke());
        Alignment3 m = BoxLayout.semantics(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 56.0f, 0.0f, 2), false,
                "EditableText", value, "SetText", setText, "OnImeAction", done, "Focused", Boolean.FALSE);
        BoxLayout.box(m, (UiComposer) c, 0);
        return Unit.INSTANCE;
    }
}
