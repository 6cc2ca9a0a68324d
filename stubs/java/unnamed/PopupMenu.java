// Stand-in for Material3 DropdownMenu composable (another name).
package unnamed;

public final class PopupMenu {
    private PopupMenu() {}

    public static void show(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float elevation, Object content, UiComposer composer, int changed) {
        Menus.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, elevation, content, composer, changed);
    }
}
