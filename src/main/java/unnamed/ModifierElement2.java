/*
 * Composable callback that renders its captured modifier and content through the composer passed
 * in, forcing the lowest bit of the stored flags on before updating them.
 */
package unnamed;

public final class ModifierElement2 implements ActionCallback2 {
    public final Alignment3 modifier;
    public final ValueSupplier content;
    public final boolean enabled;
    public final byte flags;

    public ModifierElement2(Alignment3 modifier, ValueSupplier content, boolean enabled, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        ContentComposables.render(this.modifier, this.content, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
