/*
 * Menu content for a save slot; each call builds a ContentBlockRenderer from the session, slot and
 * menu state and hands the composition over to it.
 */
package unnamed;

/** The save slot's menu items; the same body as ContentBlockRenderer. */
public final class SlotMenuContent implements Function3 {
    public final EmulatorSession session;
    public final Slot slot;
    public final MutableState menuOpen;

    public SlotMenuContent(EmulatorSession session, Slot slot, MutableState menuOpen) {
        this.session = session;
        this.slot = slot;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A new renderer is made on every invocation, and menuOpen is passed on cast to le1.
        return new ContentBlockRenderer(session, slot, (le1) menuOpen).f(scope, composer, changed);
    }
}
