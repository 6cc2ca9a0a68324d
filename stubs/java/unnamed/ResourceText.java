// Stand-in for Compose UI stringResource composable.
package unnamed;

public final class ResourceText {
    public static String stringResource(int a0, UiComposer a1) { return null; }
}
