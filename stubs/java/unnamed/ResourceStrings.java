// Stand-in for Compose UI stringResource(id) composable lookup.
package unnamed;

public final class ResourceStrings {
    public static String getStringRes(int id, UiComposer composer) { return TextFieldUtilsKt.getStringRes(id, composer); }
}
