package unnamed;

/**
 * What FileComposables' callers reach under other names (FileComposables extends it):
 * launchSave is hideSheetThen for sheets held in a SheetState.
 */
public abstract class FileHelpers {
    /** Hides the sheet, clears what it was shown for, then runs action (a Function0). */
    public static void launchSave(Object scope, Object sheetState, MutableState target, Object action) {
        if (sheetState instanceof SheetState) {
            ((SheetState) sheetState).hide();
        }
        target.setValue(null);
        ((kotlin.jvm.functions.Function0<?>) action).invoke();
    }
}
