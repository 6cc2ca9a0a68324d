// Stand-in for Compose UI stringResource(id) composable lookup.
package unnamed;

public final class ResourceStrings {
    public static String getStringRes(int a0, Composer a1) { return null; }
}
