// Stand-in for Material3 AlertDialog(title, text, buttons): a dialog node with its title and text,
// then the buttons content (defaults bit 1: no title, bit 2: no text).
package unnamed;

public final class Dialogs {
    private Dialogs() {}

    public static void AlertDialog(String title, String text, Object buttons, UiComposer composer, int changed, int defaults) {
        Alignment3 m = BoxLayout.semantics(DefaultModifier.INSTANCE, false, "Dialog", Boolean.TRUE, "PaneTitle", title);
        BoxLayout.node(m, new up(Spacing.TOP, null), new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object ch) {
                UiComposer k = (UiComposer) c;
                uo2 type = (uo2) k.consume(wo2.a);
                if (title != null) TextNode.text(title, null, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, true, 0, 1, type.headlineSmall, k, 0, 0, 0);
                if (text != null) TextNode.text(text, null, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, true, 0, 1, type.bodyMedium, k, 0, 0, 0);
                BoxLayout.run(buttons, BoxLayout.BoxScopeImpl.INSTANCE, k);
                return Unit.INSTANCE;
            }
        }, null, composer);
    }
}
