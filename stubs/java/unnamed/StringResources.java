// Stand-in for Compose UI stringResource (plain and formatted).
package unnamed;

public final class StringResources {
    public static String format(int id, Object[] args, UiComposer composer) { return TextFieldUtilsKt.getFormattedString(id, args, composer); }
    public static String get(int id, UiComposer composer) { return TextFieldUtilsKt.getStringRes(id, composer); }
}
