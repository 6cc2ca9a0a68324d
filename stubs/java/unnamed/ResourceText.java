// Stand-in for Compose UI stringResource composable.
package unnamed;

public final class ResourceText {
    public static String stringResource(int id, UiComposer composer) { return TextFieldUtilsKt.getStringRes(id, composer); }
}
