/*
 * Renders a content block for one session and slot. f receives a scope, a composer and an int
 * change mask. It either calls V and does nothing else, or remembers a CacheCleaner and passes it
 * to la.b along with fixed pn0 values.
 */
package unnamed;

public final class ContentBlockRenderer implements ua0 {
    public final EmulatorSession session;
    public final Slot slot;
    public final le1 state;

    public ContentBlockRenderer(EmulatorSession session, Slot slot, le1 state) {
        this.session = session;
        this.slot = slot;
        this.state = state;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        vp scopeValue = (vp) scope;
        tf0 composer = (tf0) composerObject;
        int intValue = ((Number) changedObject).intValue();
        scopeValue.getClass();
        if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
            sr value = pn0.o;
            EmulatorSession session = this.session;
            boolean sessionChanged = composer.i(session);
            Slot slot = this.slot;
            boolean changed = sessionChanged | composer.i(slot);
            Object remembered = composer.P();
            // A new CacheCleaner is built when i reports a change to session or slot, or when P
            // yields vs.a. state is not compared, so a new state alone does not rebuild it.
            if (changed || remembered == vs.a) {
                remembered = new CacheCleaner(session, slot, state);
                composer.k0(remembered);
            }
            la.b(value, (ea0) remembered, null, pn0.p, null, false, null, null, composer, 3078, 500);
        } else {
            composer.V();
        }
        return hp2.a;
    }
}
