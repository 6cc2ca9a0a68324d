// Stand-in for Material3 NavigationBarItem(selected, onClick, icon, modifier, enabled, label,
// alwaysShowLabel, colors) on a RowScope: a selectable node (tab role) holding a column of the icon
// and, when shown, the label.
package unnamed;

public final class ItemComposables {
    private ItemComposables() {}

    public static void render(ItemModel scope, boolean selected, ValueSupplier onClick, Object icon, Alignment3 modifier,
            boolean enabled, Object label, boolean alwaysShowLabel, Object colors, UiComposer composer, int changed) {
        Alignment3 m = BoxLayout.semantics(modifier, true, "Selected", selected, "OnClick", enabled ? onClick : null,
                "Disabled", enabled ? null : Boolean.TRUE, "Role", "Tab");
        BoxLayout.node(m, new up(Spacing.CENTERED, h3.r), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            BoxLayout.run(icon, null, (UiComposer) k);
            if (label != null && (alwaysShowLabel || selected)) BoxLayout.run(label, null, (UiComposer) k);
            return Unit.INSTANCE;
        }, null, composer);
    }
}
