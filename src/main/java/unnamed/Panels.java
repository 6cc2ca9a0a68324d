package unnamed;

/** The panel composable that Dispatcher kind 6 restarts. */
public final class Panels {
    private Panels() {}

    /** A clickable panel for item, styled by style; onClick runs when it is clicked. */
    public static void panelView(PanelItem item, PanelStyle style, ValueSupplier onClick, Composer c, int changed) {
        c.startMovableGroup(-1633490746, item);
        BoxLayout.box(SocketUtils.clickable(DefaultModifier.INSTANCE, true, null, null, onClick, 0), null, false, null, c);
        c.endMovableGroup();
    }
}
