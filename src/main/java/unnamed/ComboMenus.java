/*
 * Wraps a text and a Runnable as a label content lambda and a click lambda, handing both to la.b
 * together with the composer.
 */
package unnamed;

/** Items of the combo editor's drop-down menus. */
final class ComboMenus {
    private ComboMenus() {
    }

    static void item(String text, Runnable onClick, Composer composer) {
        la.b(new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object changed) {
                ControlParts.label(text, (Composer) c);
                return Unit.INSTANCE;
            }
        }, new ea0() {
            @Override
            public Object invoke() {
                // The Runnable runs only when the click lambda is invoked, not while the item is
                // composed.
                onClick.run();
                return Unit.INSTANCE;
            }
        }, null, null, null, true, null, null, composer, 0, 0);
    }
}
