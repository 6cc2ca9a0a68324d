package unnamed;

/**
 * Closes a bottom sheet and then runs what was chosen in it (FileComposables.hideSheetThen under
 * the readable types): the sheet hides (the stand-in state settles at once), its target is cleared, then the action runs.
 */
public final class SheetHelpers {
    private SheetHelpers() {}

    public static void dismiss(CoroutineScope scope, SheetState sheetState, MutableState target, ValueSupplier action) {
        sheetState.hide();
        target.setValue(null);
        action.invoke();
    }
}
